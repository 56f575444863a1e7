// Stand-in for AE2's CableBusContainer: a plain stand-in of a cable bus's parts. Adding or removing a part marks the
// host for an update; the parts themselves are not kept.
package appeng.parts;

import appeng.api.parts.IPart;
import appeng.api.parts.IPartHost;

public class CableBusContainer {
    private final IPartHost tcb;

    public CableBusContainer(IPartHost host) {
        this.tcb = host;
    }

    public void addPart(IPart part, int side) {
        markForUpdate();
    }

    public void removePart(int side) {
        markForUpdate();
    }

    public void markForUpdate() {
        tcb.markForUpdate();
    }
}
