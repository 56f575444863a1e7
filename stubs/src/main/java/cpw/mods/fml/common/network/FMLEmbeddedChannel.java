// Stand-in for FML's FMLEmbeddedChannel: a plain stand-in without netty's channel. It holds the channel's attributes
// and hands each inbound message to its handlers in order; a handler's exception reaches the writer.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import io.netty.util.DefaultAttributeMap;

import java.util.List;
import java.util.function.Consumer;

public class FMLEmbeddedChannel extends DefaultAttributeMap {
    private final List<Consumer<Object>> handlers;

    public FMLEmbeddedChannel(String channelName, Side source, List<Consumer<Object>> handlers) {
        this.handlers = handlers;
    }

    public void writeInbound(Object message) {
        handlers.forEach(handler -> handler.accept(message));
    }
}
