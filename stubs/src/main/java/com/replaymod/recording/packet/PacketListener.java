// Stand-in for ReplayMod's PacketListener: a plain stand-in of the recorder. Each packet the client receives is saved
// to the recording on the client thread; one received on another thread is scheduled there.
package com.replaymod.recording.packet;

import com.replaymod.core.versions.MCVer;

import java.util.List;

public class PacketListener {
    private final List<Object> recording;

    public PacketListener(List<Object> recording) {
        this.recording = recording;
    }

    public void save(Object packet) {
        if (!MCVer.isOnMainThread()) {
            MCVer.scheduleOnMainThread(() -> save(packet));
            return;
        }
        recording.add(packet);
    }
}
