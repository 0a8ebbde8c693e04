package app.workers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for camera2's camera implementation internals (g0_2 in the decompiled code; the camera is a
 * device not reached here): its use-case attach state u, capture session B, state y, and the steps
 * detaching and closing call.
 */
public final class g0_2 {
    public final AttachState u = new AttachState();
    public final Session B = new Session();
    public final Closer C = new Closer();
    public Object E;
    public Object G;
    public int y;

    public void q(String message, Throwable error) {
    }

    public void n() {
    }

    public void A() {
    }

    public Object v() {
        return null;
    }

    public void B(int state) {
        y = state;
    }

    public void o() {
    }

    public boolean u() {
        return true;
    }

    public void r() {
    }

    public void H() {
    }

    public void x() {
    }

    /** The use cases attached to the camera, by id. */
    public static final class AttachState {
        public final Map<Object, Object> b = new HashMap<>();

        public boolean e(Object id) {
            return b.containsKey(id);
        }

        public void g(Object id, Object sessionConfig) {
            b.put(id, sessionConfig);
        }

        public Collection<Object> b() {
            return new ArrayList<>(b.values());
        }
    }

    /** The capture session. */
    public static final class Session {
        public Object h;

        public void i() {
        }

        public void q(boolean open) {
        }
    }

    /** Whether the camera may close now. */
    public static final class Closer {
        public boolean a() {
            return true;
        }
    }

    /** One use case's info: its id (c) and class (d). */
    public static final class f_2 {
        public final Object id;
        public final Class<?> type;

        public f_2(Object id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public Object c() {
            return id;
        }

        public Class<?> d() {
            return type;
        }
    }
}
