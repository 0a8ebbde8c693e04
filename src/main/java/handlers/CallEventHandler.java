package handlers;

import androidx.navigation.NavDestination;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallState;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallActivity;

import io.reactivex.functions.Consumer;

/**
 * Subscriber of the call states; kind selects the target. Kind 1: CallActivity shows the screen
 * of each new state.
 */
public final class CallEventHandler implements Consumer<CallState> {
    public final Object target;
    public final int kind;

    public CallEventHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(CallState state) {
        // Any kind but 1 ignores the state.
        switch (kind) {
            case 1:
                // For kind 1 the target must be a CallActivity.
                CallActivity activity = (CallActivity) target;
                // With no destination shown yet, the state's screen is always opened.
                NavDestination current = activity.navController.getCurrentDestination();
                // A state whose screen is already shown (ACTIVE after DIALING) keeps it.
                if (current == null || current.getId() != state.getFragmentId()) {
                    activity.navController.navigate(state.getFragmentId());
                }
                break;
        }
    }
}
