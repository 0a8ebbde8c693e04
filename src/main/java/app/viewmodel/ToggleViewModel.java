/*
 * Holds one Boolean LiveData flag, initially without a value; setEnabled uses setValue, so it must
 * be called on the main thread.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ToggleViewModel extends AndroidViewModel {

  public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

  public ToggleViewModel(final Application app) {
    super(app);
  }

  public final void setEnabled(final boolean enabled) {
    this.enabled.setValue(enabled);
  }
}
