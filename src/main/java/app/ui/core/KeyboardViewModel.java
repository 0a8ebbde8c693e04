/*
 * Keeps the text typed through the custom keyboard. appendChar sends each character to
 * KeyboardService's current InputConnection when there is one. It then appends the character to
 * the text LiveData, whether or not a connection existed. setValue must run on the main thread, as
 * LiveData requires.
 */
package app.ui.core;

import android.app.Application;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ads.config.KeyboardService;

public final class KeyboardViewModel extends AndroidViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();

    public KeyboardViewModel(Application application) {
        super(application);
    }

    public void appendChar(char c) {
        InputConnection inputConnection = KeyboardService.currentConnection;
        if (inputConnection != null) {
            // The new cursor position of 1 places the cursor just after the committed character.
            inputConnection.commitText(String.valueOf(c), 1);
        }
        // Example: "ab" plus 'c' gives "abc". With no value yet, 'c' starts the text as "c".
        String currentText = text.getValue();
        if (currentText != null) {
            currentText += c;
        } else {
            currentText = String.valueOf(c);
        }
        text.setValue(currentText);
    }

}
