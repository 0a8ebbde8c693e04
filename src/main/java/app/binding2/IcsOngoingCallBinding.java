/*
 * Binds the ongoing-call screen to the call-state flags, the keyboard presenter, a toggle listener
 * and a CallViewModel whose contact LiveData supplies the avatar, name and number. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then updates only the
 * views tied to changed bits, and switches between the contact views and the included numpad when
 * hold changes. Five ClickHandler callbacks feed handleClick, which toggles hold through the
 * listener, flips mic or speaker state in the fragment's binding and launches a coroutine to apply
 * it, or ends the call through CallController.
 */
package app.binding2;

import android.content.Context;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.contacts.CallController;
import app.ui.core.KeyboardViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsOngoingCallFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.ToggleMicCoroutine;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.ToggleSpeakerCoroutine;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.ClickHandler;

public final class IcsOngoingCallBinding extends CallOngoingBinding implements ClickHandler.Callback {
    /**
     * Thirteen slots match the bindings array; only slot 9, a LinearLayout, declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    /**
     * The ClickHandler ids select the handleClick case: mCallback1 id 4 keypad container,
     * mCallback2 id 1 hold, mCallback3 id 5 end call, mCallback4 id 3 speaker, mCallback5 id 2
     * mic.
     */
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback5;
    /**
     * Bits: 0x1 contact LiveData, 0x2 mic, 0x4 hold, 0x8 presenter, 0x10 listener, 0x20 speaker,
     * 0x40 connected, 0x80 view model, 0x100 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mEndCallButton;
    public final IcsLayoutNumpadBinding mNumpad;
    public final TextView mDisplayNameView;
    public final FrameLayout mKeypadContainer;
    public final TextView mNumberView;
    public final ConstraintLayout mInfoLayout;

    public IcsOngoingCallBinding(DataBindingComponent bindingComponent, View root) {
        // No views-with-ids table is passed, so mapBindings finds every view here through
        // data-binding tags in slots 0 to 11, and the include fills slot 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private IcsOngoingCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6, 4, 7 and 8 go to the superclass as the avatar, hold, timer, mic and speaker
        // views.
        super(bindingComponent, root, (CircularImageView) bindings[1], (LinearLayout) bindings[6],
            (Chronometer) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[8]);

        this.mAvatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mKeypadContainer = (FrameLayout) bindings[10];
        this.mKeypadContainer.setTag(null);
        this.mEndCallButton = (FrameLayout) bindings[11];
        this.mEndCallButton.setTag(null);
        this.mDisplayNameView = (TextView) bindings[2];
        this.mDisplayNameView.setTag(null);
        this.mNumberView = (TextView) bindings[3];
        this.mNumberView.setTag(null);
        this.mInfoLayout = (ConstraintLayout) bindings[5];
        this.mInfoLayout.setTag(null);
        ((LinearLayout) bindings[9]).setTag(null);
        // The include declared on slot 9's LinearLayout puts its binding in slot 12, and
        // setContainedBinding makes it a child of this binding.
        this.mNumpad = (IcsLayoutNumpadBinding) bindings[12];
        if (mNumpad != null) {
            setContainedBinding(mNumpad);
        }
        this.mHoldButton.setTag(null);
        this.mTimer.setTag(null);
        this.mMicButton.setTag(null);
        this.mSpeakerButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 3);
        mCallback5 = new ClickHandler(this, 2);
        // Setting 0x100 makes the first pass bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes made during the pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean holdState = mOnHold;
        KeyboardViewModel presenter = mPresenter;
        Boolean connected = mConnected;
        CallViewModel vm = mViewModel;

        boolean holdTrue = false;
        int visHoldRelated = 0;
        int visHoldShown = 0;
        int visConnected = 0;
        String strVmName = null;
        Contact contact = null;
        String strVmNumber = null;

        // 0x104 is hold plus full invalidation. For example, setOnHold(true) sets 0x4, so this
        // block makes visHoldShown VISIBLE and visHoldRelated GONE; a null hold counts as false
        // and shows the contact views.
        if ((dirtyFlags & 0x104) != 0) {
            holdTrue = ViewDataBinding.safeUnbox(holdState);
            if ((dirtyFlags & 0x104) != 0) {
                dirtyFlags |= holdTrue ? 0x1000 : 0x800;
            }
            if ((dirtyFlags & 0x104) != 0) {
                dirtyFlags |= holdTrue ? 0x400 : 0x200;
            }
            visHoldShown = holdTrue ? View.VISIBLE : View.GONE;
            visHoldRelated = holdTrue ? View.GONE : View.VISIBLE;
        }

        // 0x140 is connected plus full invalidation; the timer is visible only while connected is
        // true.
        if ((dirtyFlags & 0x140) != 0) {
            boolean connectedTrue = ViewDataBinding.safeUnbox(connected);
            if ((dirtyFlags & 0x140) != 0) {
                dirtyFlags |= connectedTrue ? 0x2000 : 0x4000;
            }
            visConnected = connectedTrue ? View.VISIBLE : View.GONE;
        }

        // 0x181 covers the contact LiveData, a new view model and full invalidation. Registering
        // slot 0 makes contact changes reach onFieldChange, which sets 0x1; a null view model
        // drops the observation and leaves contact, name and number null.
        if ((dirtyFlags & 0x181) != 0) {
            LiveData liveContact = (vm != null) ? vm.contact : null;
            updateLiveDataRegistration(0, liveContact);
            contact = (liveContact != null) ? (Contact) liveContact.getValue() : null;
            if (contact != null) {
                strVmName = contact.getDisplayName();
                strVmNumber = contact.getNumber();
            }
        }

        // 0x108 passes a new presenter to the numpad when the presenter changes or on full
        // invalidation.
        if ((dirtyFlags & 0x108) != 0) {
            mNumpad.setViewModel(presenter);
        }

        // While on hold, the avatar, name, number and info layout hide, the keypad container and
        // numpad show, and the end-call button takes the mid-rounded background; otherwise it
        // takes the full-rounded one.
        if ((dirtyFlags & 0x104) != 0) {
            this.mAvatar.setVisibility(visHoldRelated);
            this.mKeypadContainer.setVisibility(visHoldShown);
            View endButton = this.mEndCallButton;
            Context context = getRoot().getContext();
            int background = holdTrue ? R.drawable.ics_button_close_mid_rounded
                : R.drawable.ics_button_close_full_rounded;
            endButton.setBackground(ContextCompat.getDrawable(context, background));
            this.mDisplayNameView.setVisibility(visHoldRelated);
            this.mNumberView.setVisibility(visHoldRelated);
            this.mInfoLayout.setVisibility(visHoldRelated);
            // The numpad's visibility is set on its root view because the include is held as a
            // binding, not as a view.
            mNumpad.getRoot().setVisibility(visHoldShown);
        }

        // The listeners are final objects, so attaching them once on full invalidation is enough.
        if ((dirtyFlags & 0x100) != 0) {
            this.mKeypadContainer.setOnClickListener(mCallback1);
            this.mEndCallButton.setOnClickListener(mCallback3);
            this.mHoldButton.setOnClickListener(mCallback2);
            this.mMicButton.setOnClickListener(mCallback5);
            this.mSpeakerButton.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 0x181) != 0) {
            // contact may be null here when the view model or its value is missing, and it is
            // passed as is to loadContactPhoto.
            ThemePreviewFragment.loadContactPhoto(this.mAvatar, contact,
                getRoot().getContext());
            TextViewBindingAdapter.setText(this.mDisplayNameView, strVmName);
            TextViewBindingAdapter.setText(this.mNumberView, strVmNumber);
        }

        if ((dirtyFlags & 0x140) != 0) {
            this.mTimer.setVisibility(visConnected);
        }

        // Runs the included numpad's pending pass after its presenter and visibility were set
        // above.
        executeBindingsOn(mNumpad);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included numpad also counts as pending here.
        if (mNumpad.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so assigning it alone selects
            // all view updates.
            mDirtyFlags = 0x100;
        }
        // The numpad is invalidated too, so its own expressions are re-evaluated in the next pass.
        mNumpad.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contact LiveData registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return viewModelContact((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean viewModelContact(MutableLiveData object, int fieldId) {
        // Only field id 0 marks the contact dirty; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        switch (variableId) {
            case 4: setListener((IcsOngoingCallFragment.ToggleHandler) variable); return true;
            case 5: setMicMuted((Boolean) variable); return true;
            case 7: setOnHold((Boolean) variable); return true;
            case 8: setPresenter((KeyboardViewModel) variable); return true;
            case 12: setConnected((Boolean) variable); return true;
            case 13: setSpeakerOn((Boolean) variable); return true;
            case 14: setViewModel((CallViewModel) variable); return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so LiveData in the numpad's expressions is observed with it
        // too.
        mNumpad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setListener(IcsOngoingCallFragment.ToggleHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // The listener, mic and speaker bits (0x10, 0x2, 0x20) are not tested in
            // executeBindings; handleClick reads those values when a click arrives.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setMicMuted(Boolean micMuted) {
        this.mMicMuted = micMuted;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setOnHold(Boolean onHold) {
        this.mOnHold = onHold;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setPresenter(KeyboardViewModel keyboardViewModel) {
        this.mPresenter = keyboardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setConnected(Boolean connected) {
        this.mConnected = connected;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSpeakerOn(Boolean speakerOn) {
        this.mSpeakerOn = speakerOn;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(CallViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void handleClick(int callbackArg, android.view.View view) {
        // Cases 1 and 4 (the hold button and the keypad container) both hand the current hold
        // state to the listener's onToggle.
        switch (callbackArg) {
            case 1: {
                IcsOngoingCallFragment.ToggleHandler handler = mListener;
                Boolean holdEnabled = mOnHold;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onToggle(holdEnabled);
                }
                break;
            }
            case 2: {
                IcsOngoingCallFragment.ToggleHandler handler = mListener;
                Boolean currentMicState = mMicMuted;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    // The new state is shown before it is applied: the fragment's mic button
                    // background and its binding's mic flag change first, then the coroutine runs.
                    // For example, with mMicMuted false, newMicState is true, the background is
                    // updated for true and setMicMuted(true) sets bit 0x2.
                    boolean newMicState = !currentMicState;
                    IcsOngoingCallFragment fragment = handler.fragment;
                    CallOngoingBinding micBinding = fragment.binding;
                    LinearLayout toggleMicBtn = micBinding.mMicButton;
                    handler.fragment.updateWidgetBackground(toggleMicBtn, newMicState);

                    CallOngoingBinding micBinding2 = handler.fragment.binding;
                    // The fragment's binding is used instead of this one, so the update goes to
                    // whichever binding the fragment currently holds.
                    micBinding2.setMicMuted(newMicState);

                    // the coroutine receives the state from before the toggle
                    ToggleMicCoroutine coroutine =
                        new ToggleMicCoroutine(handler.fragment, currentMicState, null);
                    // The coroutine starts at once in a new scope on Dispatchers.Default, so its
                    // work runs off the main thread.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                break;
            }
            case 3: {
                IcsOngoingCallFragment.ToggleHandler handler = mListener;
                Boolean currentSpeakerState = mSpeakerOn;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    // Same order as the mic case, applied to the speaker button and the speakerOn
                    // flag.
                    boolean newSpeakerState = !currentSpeakerState;
                    IcsOngoingCallFragment fragment = handler.fragment;
                    CallOngoingBinding speakerBinding = fragment.binding;
                    LinearLayout toggleSpeakerBtn = speakerBinding.mSpeakerButton;
                    handler.fragment.updateWidgetBackground(toggleSpeakerBtn, newSpeakerState);

                    CallOngoingBinding speakerBinding2 = handler.fragment.binding;
                    speakerBinding2.setSpeakerOn(newSpeakerState);

                    // the coroutine receives the state from before the toggle
                    ToggleSpeakerCoroutine coroutine =
                        new ToggleSpeakerCoroutine(handler.fragment, currentSpeakerState, null);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                break;
            }
            case 4: {
                IcsOngoingCallFragment.ToggleHandler handler = mListener;
                Boolean holdEnabled = mOnHold;
                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onToggle(holdEnabled);
                }
                break;
            }
            case 5: {
                // Ending the call needs the view model's context, so with no view model the click
                // does nothing.
                CallViewModel vm = mViewModel;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    CallController.INSTANCE.endCall(vm.getContext());
                }
                break;
            }
        }
    }
    static {
        // Puts the ics_layout_numpad binding into slot 12 for the include declared inside slot 9.
        String[] includeLayouts = {"ics_layout_numpad"};
        int[] includeIds = {
            12
        };
        int[] includeResources = {
            R.layout.ics_layout_numpad
        };
        sIncludes.layouts[9] = includeLayouts;
        sIncludes.indexes[9] = includeIds;
        sIncludes.layoutIds[9] = includeResources;
    }
}
