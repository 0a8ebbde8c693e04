/*
 * Binds a dial pad layout to a KeyboardViewModel. The search field shows the model's text
 * LiveData, each of the twelve keys appends its character to the model, and a separate image view
 * deletes the last character. The fourteen listeners are built once in the constructor with fixed
 * ids and attached on the first rebind; clicks come back to handleClick, which turns the id into a
 * character. Text changes and view model swaps set bits in mDirtyFlags and request a rebind, and
 * executeBindings clears the bits under the lock and refreshes the field.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.core.KeyboardViewModel;
import kotlin.text.StringsKt;
import listeners.ClickHandler;
import listeners.LongClickHandler;

public final class DialpadBindingImpl extends IcsLayoutNumpadBinding implements ClickHandler.Callback,
        LongClickHandler.Callback {

    /**
     * mapBindings puts these five divider ids into slots 15 to 19 of the 20-slot bindings array.
     * The constructor passes them to the base class as its first five views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.id.divider4, 15);
        sViewsWithIds.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.id.divider5, 16);
        sViewsWithIds.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.id.divider8, 17);
        sViewsWithIds.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.id.divider9, 18);
        sViewsWithIds.put(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.id.divider6, 19);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView mboundView14;
    // listeners
    public final ClickHandler mCallback14;
    public final LongClickHandler mCallback12;
    public final ClickHandler mCallback10;
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback13;
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback2;

    public DialpadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private DialpadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[19]
            , (View) bindings[17]
            , (View) bindings[18]
            , (EditText) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.searchField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image view in slot 14 has no field in the base class, so this class keeps it in
        // order to attach the delete listener.
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key1.setTag(null);
        this.keyAsterisk.setTag(null);
        this.key0.setTag(null);
        this.keyHash.setTag(null);
        root.setTag(com.sellerex.wallpaper.callerscreen.colorthemesapp.R.id.dataBinding, this);
        // listeners
        mCallback14 = new ClickHandler(this, 14);
        // Key 0 also gets this long-click handler in executeBindings. Unlike the click handlers,
        // it is built without an id.
        mCallback12 = new LongClickHandler(this);
        mCallback10 = new ClickHandler(this, 10);
        mCallback8 = new ClickHandler(this, 8);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback13 = new ClickHandler(this, 13);
        mCallback11 = new ClickHandler(this, 11);
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }


    @Override
    public final void handleClick(int arg0, View arg1) {
        // viewModel
        KeyboardViewModel viewModel = mViewModel;
        // character code of the pressed key
        int callbackArg_0 = 0;

        // The id picks a char code for the key it was attached to. Ids 1 to 9 give 49 to 57, which
        // as chars are '1' to '9'; 10 (the asterisk key) gives '*', 11 (key 0) gives '0' and 13
        // (the hash key) gives '#'.
        switch(arg0) {
            case 1:
                callbackArg_0 = 49;
                break;
            case 2:
                callbackArg_0 = 50;
                break;
            case 3:
                callbackArg_0 = 51;
                break;
            case 4:
                callbackArg_0 = 52;
                break;
            case 5:
                callbackArg_0 = 53;
                break;
            case 6:
                callbackArg_0 = 54;
                break;
            case 7:
                callbackArg_0 = 55;
                break;
            case 8:
                callbackArg_0 = 56;
                break;
            case 9:
                callbackArg_0 = 57;
                break;
            case 10:
                callbackArg_0 = 42;
                break;
            case 11:
                callbackArg_0 = 48;
                break;
            case 13:
                callbackArg_0 = 35;
                break;
            case 14: {
                // removes the last character of the entered text
                if (viewModel != null) {
                    String viewModelTextValue = viewModel.text.getValue();
                    MutableLiveData<String> viewModelText = viewModel.text;
                    String callbackArg_1;
                    if (viewModelTextValue != null) {
                        int length = viewModelTextValue.length() - 1;
                        callbackArg_1 = StringsKt.take(viewModelTextValue, length >= 0 ? length : 0);
                    } else {
                        callbackArg_1 = null;
                    }
                    viewModelText.setValue(callbackArg_1);
                }
                return;
            }
            default:
                // Any id not listed, including 12, leaves the model unchanged.
                return;
        }
        // A character is appended only when a view model is set; without one the tap is dropped.
        if (viewModel != null) {
            viewModel.appendChar((char) callbackArg_0);
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps any bits set by setViewModel or a text change
        // during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        KeyboardViewModel viewModel = mViewModel;
        // viewModel.text.getValue()
        String textValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelText = viewModel != null ? viewModel.text : null;
            // Registers viewModel.text as local field 0 so its changes call onFieldChange. With no
            // view model, the registration is cleared.
            updateLiveDataRegistration(0, viewModelText);

            if (viewModelText != null) {
                textValue = (String) viewModelText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null text value, from a missing model or an unset LiveData, is passed to setText
            // as null.
            TextViewBindingAdapter.setText(this.searchField, textValue);
        }
        // Only the initial 0x4 pass attaches listeners. They stay in place when the view model
        // later changes, and they read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView14.setOnClickListener(mCallback14);
            this.key4.setOnClickListener(mCallback4);
            this.key5.setOnClickListener(mCallback5);
            this.key6.setOnClickListener(mCallback6);
            this.key7.setOnClickListener(mCallback7);
            this.key8.setOnClickListener(mCallback8);
            this.key9.setOnClickListener(mCallback9);
            this.key2.setOnClickListener(mCallback2);
            this.key3.setOnClickListener(mCallback3);
            this.key1.setOnClickListener(mCallback1);
            this.keyAsterisk.setOnClickListener(mCallback10);
            // Key 0 uses the callbacks with ids 11 and 12, and the asterisk key uses the one with
            // id 10, so the ids do not follow the key labels.
            this.key0.setOnClickListener(mCallback11);
            this.key0.setOnLongClickListener(mCallback12);
            this.keyHash.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 8 is this layout's view model variable id; every other id returns false.
        if (variableId == 8) {
            setViewModel((KeyboardViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // Field id 0 means the LiveData value changed. Setting 0x1 and returning true causes a
        // rebind that rereads the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(KeyboardViewModel viewModel) {
        // Setting 0x2 makes the next executeBindings re-register the new model's text LiveData and
        // refresh the field.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
