/*
 * Concrete binding for the receiving-call screen that wires the decline and accept buttons to
 * CallController and shows the view model's contact as photo, theme image and name. Setting the
 * view model, or a change in its contact LiveData, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and refreshes
 * only the views the bits cover. Clicks come back through handleClick with the id each
 * ClickHandler was built with, and act on whatever view model is set at click time.
 */
package app.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.contacts.CallController;
import listeners.ClickHandler;

public final class CallBindingImpl extends CallBinding implements ClickHandler.Callback {

    /**
     * mapBindings uses this table to place the views with these three ids into slots 6 to 8 of its
     * 9-slot array. The constructor passes only slots 1 to 5 on to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.textView20, 8);
    }
    // listeners
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;
    /**
     * Every bit starts set. The constructor's invalidateAll overwrites this with just 0x4, which
     * still triggers every view update because each rebind mask includes that bit.
     */
    public long mDirtyFlags = -1L;

    public CallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (CircularImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views. The root then carries
        // the binding itself under R.id.dataBinding, so the binding can be looked up from the
        // view.
        this.declineButton.setTag(null);
        this.acceptButton.setTag(null);
        this.contactImage.setTag(null);
        this.themeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs only after the listeners exist, because invalidateAll() marks the state that
        // attaches them.
        invalidateAll();
    }


    @Override
    public final void handleClick(int arg0, View arg1) {
        CallViewModel viewModel = mViewModel;
        switch(arg0) {
            case 1: {
                if (viewModel != null) {
                    CallController.INSTANCE.rejectCall(viewModel.getContext());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    CallController.INSTANCE.answerCall(viewModel.getContext());
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a bit set by a setter or a
        // LiveData callback during this pass stays set for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        CallViewModel viewModel = mViewModel;
        // viewModel.contact
        Contact contact = null;
        // viewModel.contact.getDisplayName()
        String contactDisplayName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelContact = viewModel != null ? viewModel.contact : null;
            // Registers the contact LiveData as local field 0 so its changes reach onFieldChange.
            // Passing null when no view model is set drops any earlier registration.
            updateLiveDataRegistration(0, viewModelContact);

            if (viewModelContact != null) {
                contact = (Contact) viewModelContact.getValue();
            }
            if (contact != null) {
                contactDisplayName = contact.getDisplayName();
            }
        }
        // Listeners are attached only on the initial 0x4 pass; later view model or contact changes
        // leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.declineButton.setOnClickListener(mCallback1);
            this.acceptButton.setOnClickListener(mCallback2);
        }
        // This block runs for a change to the contact, the view model, or the initial pass. A null
        // contact still reaches loadContactPhoto and sets a null name text, but it leaves the
        // theme image untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            ThemePreviewFragment.loadContactPhoto(this.contactImage, contact, getRoot().getContext());
            ImageView themeImage = this.themeImage;
            Context context = getRoot().getContext();
            if (contact != null) {
                // a contact without its own theme falls back to the default theme
                String theme = contact.getTheme();
                String themeUrl = theme == null
                        ? context.getSharedPreferences("shared_pref", 0).getString("default_theme_url", "") : theme;
                Glide.with(context).load(themeUrl).into(themeImage);
            }
            TextViewBindingAdapter.setText(this.nameText, contactDisplayName);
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
        if (variableId == 14) {
            setViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((MutableLiveData<Contact>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(MutableLiveData<Contact> ViewModelContact, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks flag 0x1. Returning true
        // makes the base class ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(CallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
