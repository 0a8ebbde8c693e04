/*
 * Concrete theme preview binding that shows the view model's contact, title and enabled state,
 * plus a theme color. Each of these inputs owns one bit of mDirtyFlags: the three LiveData fields
 * set 0x1, 0x2 and 0x4 through onFieldChange, the two setters set 0x8 and 0x10, and invalidateAll
 * sets 0x20. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose mask it hits. A new view model re-reads all three LiveData fields, while a theme color
 * change only redraws the preview avatar and mboundView5.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.ui.callscreen.CallScreenAdapter;

public final class ThemePreviewBindingImpl extends ThemePreviewBinding  {

    /**
     * mapBindings places these three ids in slots 7 to 9 of its 10-slot array; slots 7 and 8
     * become the set-theme button and the add-contact image.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonSetTheme, 7);
        sViewsWithIds.put(R.id.addContact, 8);
        sViewsWithIds.put(R.id.textView2, 9);
    }
    // views
    public final TextView mboundView5;
    /**
     * Every bit stays set until invalidateAll in the constructor replaces the value with the
     * initial bit 0x20.
     */
    public long mDirtyFlags = -1L;

    public ThemePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ThemePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (AppCompatButton) bindings[7]
            , (ImageView) bindings[6]
            , (CircularImageView) bindings[3]
            , (CircularImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.statusIcon.setTag(null);
        this.previewAvatar.setTag(null);
        this.contactAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.themeImage.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer themeColor = mThemeColor;
        ThemePreviewViewModel viewModel = mViewModel;
        int integerThemeColor;
        // A null color, or a pass where neither the color bit nor the initial bit is dirty, yields
        // 0. Only the 0x28 branch below uses the value.
        if ((dirtyFlags & 0x28L) != 0 && themeColor != null) {
            integerThemeColor = themeColor;
        } else {
            integerThemeColor = 0;
        }
        // viewModel.contact
        Contact viewModelContact;
        // viewModel.contact.getDisplayName()
        String viewModelContactDisplayName;
        // viewModel.title
        String viewModelTitle;
        // visibility of the status icon, taken from viewModel.enabled
        int viewModelEnabledVisibility;
        // visibility of the preview avatar
        int viewModelContactPhotoVisibility;
        // visibility of mboundView5
        int viewModelDisplayNameVisibility;
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 covers the contact, the view model or the initial pass. The 0x32 and 0x34
            // checks below swap in the title or enabled bit the same way.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData contactData = viewModel != null ? viewModel.contact : null;
                // Slot 0 ties the contact LiveData to onFieldChange case 0. A null argument drops
                // the old registration when no view model is set.
                updateLiveDataRegistration(0, contactData);
                viewModelContact = contactData != null ? (Contact) contactData.getValue() : null;
                viewModelContactDisplayName = viewModelContact != null ? viewModelContact.getDisplayName() : null;
                boolean viewModelContactJavaLangObjectNull = viewModelContact != null;
                dirtyFlags |= viewModelContactJavaLangObjectNull ? 0x800L : 0x400L;
                // These are view visibility values: when a contact is present, 4 (INVISIBLE) hides
                // the preview avatar; with no contact, 0 (VISIBLE) shows it.
                viewModelContactPhotoVisibility = viewModelContactJavaLangObjectNull ? 4 : 0;
                boolean displayNameIsNull = viewModelContactDisplayName == null;
                dirtyFlags |= displayNameIsNull ? 0x80L : 0x40L;
                // The reverse holds for mboundView5: a null display name shows it, and a present
                // name makes it invisible.
                viewModelDisplayNameVisibility = displayNameIsNull ? 0 : 4;
            } else {
                viewModelContact = null;
                viewModelContactDisplayName = null;
                viewModelContactPhotoVisibility = 0;
                viewModelDisplayNameVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData titleData = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(1, titleData);
                viewModelTitle = titleData != null ? (String) titleData.getValue() : null;
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData enabledData = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(2, enabledData);
                // safeUnbox turns a null Boolean into false, so an unset or missing enabled value
                // hides the status icon with 8 (GONE), while true shows it.
                boolean viewModelEnabledValue = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                dirtyFlags |= viewModelEnabledValue ? 0x200L : 0x100L;
                viewModelEnabledVisibility = viewModelEnabledValue ? 0 : 8;
            } else {
                viewModelEnabledVisibility = 0;
            }
        } else {
            viewModelTitle = null;
            viewModelContact = null;
            viewModelContactDisplayName = null;
            viewModelContactPhotoVisibility = 0;
            viewModelDisplayNameVisibility = 0;
            viewModelEnabledVisibility = 0;
        }
        // Each view is written only when its mask bit is dirty, so a title change alone leaves the
        // avatars and texts as they are.
        if ((dirtyFlags & 0x34L) != 0) {
            this.statusIcon.setVisibility(viewModelEnabledVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.previewAvatar.setVisibility(viewModelContactPhotoVisibility);
            ThemePreviewFragment.loadContactPhoto(this.contactAvatar, viewModelContact, getRoot().getContext());
            this.mboundView5.setVisibility(viewModelDisplayNameVisibility);
            TextViewBindingAdapter.setText(this.nameText, viewModelContactDisplayName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: setThemeColor(null) sets 0x8. Since 0x8 & 0x28 is non-zero and themeColor
            // is null, loadAvatar and setAvatarName both get 0.
            CallScreenAdapter.loadAvatar(this.previewAvatar, integerThemeColor, getRoot().getContext());
            CallScreenAdapter.setAvatarName(this.mboundView5, integerThemeColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageView themeImage = this.themeImage;
            // Glide uses the title string as the image source and loads it into the theme image,
            // using the context of the view's root.
            Glide.with(themeImage.getRootView().getContext()).load(viewModelTitle).into(themeImage);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 is the contact, 1 the
        // title and 2 the enabled state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((MutableLiveData<Contact>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(MutableLiveData<Contact> ViewModelContact, int fieldId) {
        // Field id 0 is a change of the LiveData value; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
            // This assigns rather than ORs, but 0x20 sits in every mask, so the next pass still
            // refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final void setThemeColor(Integer themeColor) {
        this.mThemeColor = themeColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 9 is the theme color variable id, the same one setVariable checks.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setViewModel(ThemePreviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 14 is the view model variable id; setting 0x10 makes the next pass re-register all three
        // LiveData slots.
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9 and 14 are accepted and return true; any other id returns false without changing
        // anything.
        if (variableId == 9) {
            setThemeColor((Integer) variable);
        } else if (variableId == 14) {
            setViewModel((ThemePreviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): themeColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
