package a0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Stand-in for CameraX's LiveDataObservable (a0.g1_2 in the decompiled code; its live data is private in the served library): a is the live data its observers (a_2) watch. */
public final class g1_2 {
    public final MutableLiveData<Object> a = new MutableLiveData<>();

    public abstract static class a_2 implements Observer<Object> {
    }
}
