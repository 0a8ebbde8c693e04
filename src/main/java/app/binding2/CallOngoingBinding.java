/*
 * Abstract data-binding base for the ongoing-call layout. It pairs the call-state flags
 * (connected, mic muted, on hold, speaker on), the keyboard presenter, the toggle listener and the
 * call view model with the avatar, timer, hold, mic and speaker views. A concrete subclass
 * implements the setters, each of which stores a value, marks it dirty and requests a rebind. The
 * getters only return the stored fields, and inflate creates the binding from its layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.core.KeyboardViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsOngoingCallFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CallOngoingBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;

    // fields
    public Boolean mConnected;
    public Boolean mMicMuted;
    public Boolean mOnHold;
    public Boolean mSpeakerOn;
    public KeyboardViewModel mPresenter;
    public IcsOngoingCallFragment.ToggleHandler mListener;
    public CallViewModel mViewModel;

    // views
    public final CircularImageView mAvatar;
    public final LinearLayout mHoldButton;
    public final Chronometer mTimer;
    public final LinearLayout mMicButton;
    public final LinearLayout mSpeakerButton;

    public CallOngoingBinding(Object bindingComponent, View root, CircularImageView avatar,
                              LinearLayout holdButton, Chronometer timer, LinearLayout micButton,
                              LinearLayout speakerButton) {
        // The count of 1 reserves one observed local-field slot, which the subclass uses as slot 0
        // for the view model's contact LiveData.
        super(bindingComponent, root, 1);
        this.mAvatar = avatar;
        this.mHoldButton = holdButton;
        this.mTimer = timer;
        this.mMicButton = micButton;
        this.mSpeakerButton = speakerButton;
    }

    public abstract void setConnected(Boolean connected);
    public abstract void setMicMuted(Boolean micMuted);
    public abstract void setOnHold(Boolean onHold);
    public abstract void setSpeakerOn(Boolean speakerOn);
    public abstract void setPresenter(KeyboardViewModel keyboardViewModel);
    public abstract void setListener(IcsOngoingCallFragment.ToggleHandler toggleHandler);
    public abstract void setViewModel(CallViewModel vm);

    public Boolean getMicMuted() {
        return mMicMuted;
    }

    public Boolean getOnHold() {
        return mOnHold;
    }

    public Boolean getSpeakerOn() {
        return mSpeakerOn;
    }

    public KeyboardViewModel getPresenter() {
        return mPresenter;
    }

    public IcsOngoingCallFragment.ToggleHandler getListener() {
        return mListener;
    }

    public CallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil inflates ics_fragment_ongoing_call and returns the binding built for it;
     * with attachToRoot false, the caller must add the root view to root itself.
     */
    public static CallOngoingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ics_fragment_ongoing_call, root, attachToRoot);
    }

}
