package app.http2;

import concurrent.Task;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for OkHttp 4's HTTP/2 connection as app/http2/SettingsTask uses it (the served OkHttp
 * 3.14 has another shape): its name, peer settings, open streams by id, the frame writer, a task
 * runner that runs a scheduled task at once, and its reader.
 */
public final class Connection {
    public final String connectionName;
    public Settings2 peerSettings = new Settings2();
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    public final Writer writer = new Writer();
    public final TaskRunner taskRunner = new TaskRunner();
    public IOException failure;

    public Connection(String connectionName) {
        this.connectionName = connectionName;
    }

    public static void failConnection(Connection connection, IOException e) {
        connection.failure = e;
    }

    /** The frame writer: the settings it last acknowledged. */
    public static final class Writer {
        public Settings2 appliedSettings;

        public void applyAndAckSettings(Settings2 settings) throws IOException {
            appliedSettings = settings;
        }
    }

    public static final class TaskRunner {
        public void schedule(Task task, long delayNanos) {
            // Runs the task at once and ignores delayNanos, unlike OkHttp's runner, which runs it
            // later.
            task.runOnce();
        }
    }

    /** The frame reader of a connection. */
    public static final class Reader {
        public final Connection connection;

        public Reader(Connection connection) {
            this.connection = connection;
        }
    }
}
