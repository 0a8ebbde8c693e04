package app.workers;

/**
 * Stand-in for camera2's capture session internals (a device the code can't reach here): its lock,
 * state (5 = opened) and pending session config, and issuing its requests.
 */
public final class CameraSession {
    public final Object lock = new Object();
    public int state;
    public Object sessionConfig;
    public final java.util.List<Object> issued = new java.util.ArrayList<>();

    public void issueRequests(Object config) {
        issued.add(config);
    }
}
