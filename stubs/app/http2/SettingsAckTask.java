package app.http2;

import concurrent.Task;

import kotlin.jvm.internal.Ref;

/** Stand-in for OkHttp 4's task that tells the connection's listener of the peer's new settings: no listener is kept here, so it only runs once. */
public final class SettingsAckTask extends Task {
    public final Connection.Reader reader;
    public final Ref.ObjectRef<Settings2> peerSettings;

    public SettingsAckTask(String name, Connection.Reader reader, Ref.ObjectRef<Settings2> peerSettings) {
        super(name, true);
        this.reader = reader;
        this.peerSettings = peerSettings;
    }

    @Override
    public long runOnce() {
        return -1L;
    }
}
