package callstate;

import app.contacts.CallController;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallState;

import state.StateHolder;

/**
 * Where the telephony listener of older APIs publishes call states: the same holder the call
 * screen follows for Telecom's calls.
 */
public final class CallStateRepository {
    public static final CallStateRepository INSTANCE = new CallStateRepository();

    /**
     * This is CallController's holder itself, not a copy, so both sources of call states feed one
     * stream.
     */
    public static final StateHolder<CallState> stateFlow = CallController.INSTANCE.getCallStates();

    private CallStateRepository() {
    }
}
