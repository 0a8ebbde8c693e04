/*
 * Receives the answer to the new-call screen's CALL_PHONE request and, when it is granted, dials
 * the number the fragment's numpad view model holds at that moment.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsNewCallFragment;

/**
 * Answer to the new-call screen's CALL_PHONE request: once granted, calls the typed number.
 */
public final class NewCallResultCallback implements ActivityResultCallback<Boolean> {
    public final IcsNewCallFragment fragment;

    public NewCallResultCallback(IcsNewCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        String number = fragment.numpadViewModel.text.getValue();
        // A denied or null answer, or no typed number yet, ends here with no call, since
        // ACTION_CALL needs the permission.
        if (Boolean.TRUE.equals(granted) && number != null) {
            fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
        }
    }
}
