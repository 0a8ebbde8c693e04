/*
 * Exposes one shared service instance and the input connection read from it once, when the class
 * is first initialized; the connection field is marked nullable.
 */
package ads.config;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;

import androidx.annotation.Nullable;

public final class KeyboardService extends InputMethodService {

    public static final KeyboardService INSTANCE = new KeyboardService();

    @Nullable
    public static final InputConnection currentConnection = INSTANCE.getCurrentInputConnection();
}
