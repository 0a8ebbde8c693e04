package sdk;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for an outside SDK's command dispatcher (sdk.Dispatcher in the decompiled code; not rebuilt here): keeps the commands dispatched to it. */
public final class Dispatcher {
    public final List<Commands.Command> dispatched = new ArrayList<>();

    public synchronized void dispatch(Commands.Command command) {
        dispatched.add(command);
    }
}
