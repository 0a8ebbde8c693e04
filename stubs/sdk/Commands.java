package sdk;

/** Plain stand-in for an outside SDK's commands (sdk.Commands in the decompiled code; not rebuilt here): a command, only handed to the dispatcher. */
public final class Commands {
    private Commands() {
    }

    public interface Command {
    }
}
