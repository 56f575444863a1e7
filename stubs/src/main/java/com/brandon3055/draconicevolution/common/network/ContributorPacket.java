// Stand-in for Draconic Evolution's ContributorPacket: a plain stand-in (a contributor's wings and badge switches).
// Draconic Evolution's own handler keeps no switches in this stand-in and does nothing.
package com.brandon3055.draconicevolution.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ContributorPacket implements IMessage {
    public String contributor;
    public boolean wings;
    public boolean badge;

    public ContributorPacket(String contributor, boolean wings, boolean badge) {
        this.contributor = contributor;
        this.wings = wings;
        this.badge = badge;
    }

    public static class Handler implements IMessageHandler<ContributorPacket, IMessage> {
        @Override
        public IMessage onMessage(ContributorPacket message, MessageContext ctx) {
            return null;
        }
    }
}
