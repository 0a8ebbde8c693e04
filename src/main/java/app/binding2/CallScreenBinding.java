/*
 * Connects a call screen layout's views to the contact held by a CallViewModel and to an
 * IcsEndCallFragment.ClickHandler. The constructor maps 24 view slots, hands 14 of them to
 * IcsEndCallBinding and creates eight numbered click listeners that route taps back into
 * handleClick. Setters and LiveData changes set bits in dirtyFlags and call requestRebind, which
 * leads to executeBindings; that pass clears the bits, reloads the contact's photo and name and,
 * on a full rebind, attaches the listeners. handleClick forwards most taps to the handler, but tap
 * 5 sends the typed SMS itself.
 */
package app.binding2;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsEndCallFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

import listeners.ClickHandler;

public final class CallScreenBinding extends IcsEndCallBinding implements ClickHandler.Callback {
   public final FrameLayout overlayFrame;
   public final ClickHandler clickListener8;
   public final ClickHandler clickListener6;
   public final ClickHandler clickListener4;
   public final ClickHandler clickListener2;
   public final ClickHandler clickListener1;
   public final ClickHandler clickListener7;
   public final ClickHandler clickListener5;
   public final ClickHandler clickListener3;
   /**
    * Maps layout view ids to slots 11 to 23 of the array built by mapBindings; slots 1 to 10,
    * absent here, are filled from the layout's binding tags, and slot 0 is the root.
    */
   public static final SparseIntArray viewIds;
   /**
    * Pending work as bits, read and written under synchronized(this): 1 contact value changed, 2
    * handler replaced, 4 view model replaced, 8 full rebind.
    */
   public long dirtyFlags;

   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.ViewIds.imageView12, 11);
      viewIds.put(R.ViewIds.nativeContainer, 12);
      viewIds.put(R.ViewIds.divider, 13);
      viewIds.put(R.ViewIds.divider2, 14);
      viewIds.put(R.ViewIds.divider3, 15);
      viewIds.put(R.ViewIds.linearLayout5, 16);
      viewIds.put(R.ViewIds.etSms, 17);
      viewIds.put(R.ViewIds.imageView11, 18);
      viewIds.put(R.ViewIds.textView8, 19);
      viewIds.put(R.ViewIds.imageView18, 20);
      viewIds.put(R.ViewIds.textView9, 21);
      viewIds.put(R.ViewIds.imageView3, 22);
      viewIds.put(R.ViewIds.textView23, 23);
   }

   public CallScreenBinding(DataBindingComponent component, View root) {
      // 24 is the slot count, one past the highest index (23) used in viewIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 24, null, viewIds));
   }

   private CallScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The first 14 views go to IcsEndCallBinding in its constructor's order, e.g. slot 9 becomes
      // headerLayout and slot 17 smsEditText, so these indices must match viewIds and the layout
      // tags.
      super(component, root, (LinearLayout)bindings[9], (ImageView)bindings[4], (ImageView)bindings[3], (LinearLayout)bindings[10], (LinearLayout)bindings[8], (ImageView)bindings[5], (ImageView)bindings[6], (View)bindings[13], (View)bindings[14], (View)bindings[15], (EditText)bindings[17], (CircularImageView)bindings[1], (LinearLayout)bindings[12], (TextView)bindings[2]);
      ImageView imageView11 = (ImageView)bindings[18];
      ImageView imageView12 = (ImageView)bindings[11];
      ImageView imageView18 = (ImageView)bindings[20];
      ImageView imageView3 = (ImageView)bindings[22];
      LinearLayout linearLayout5 = (LinearLayout)bindings[16];
      TextView textView23 = (TextView)bindings[23];
      TextView textView8 = (TextView)bindings[19];
      TextView textView9 = (TextView)bindings[21];
      // Starts with every bit set; invalidateAll at the end of the constructor replaces this with
      // 8.
      this.dirtyFlags = -1L;
      // Clears the tags that mapBindings used to find these views.
      this.headerLayout.setTag((Object)null);
      this.speakerImage.setTag((Object)null);
      this.muteImage.setTag((Object)null);
      this.buttonLayout.setTag((Object)null);
      this.keypadLayout.setTag((Object)null);
      this.endCallImage.setTag((Object)null);
      this.callerImage.setTag((Object)null);
      this.contactAvatar.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      FrameLayout overlay = (FrameLayout)bindings[7];
      this.overlayFrame = overlay;
      overlay.setTag((Object)null);
      this.contactNameText.setTag((Object)null);
      // Stores this binding on the root under the dataBinding key, so it can be looked up from the
      // root view later.
      root.setTag(R.ViewIds.dataBinding, this);
      // The number passed to each listener is the sourceId seen in handleClick.
      this.clickListener8 = new ClickHandler(this, 8);
      this.clickListener6 = new ClickHandler(this, 6);
      this.clickListener4 = new ClickHandler(this, 4);
      this.clickListener2 = new ClickHandler(this, 2);
      this.clickListener1 = new ClickHandler(this, 1);
      this.clickListener7 = new ClickHandler(this, 7);
      this.clickListener5 = new ClickHandler(this, 5);
      this.clickListener3 = new ClickHandler(this, 3);
      // Sets bit 8 and schedules the first executeBindings, which attaches the listeners and loads
      // the contact.
      this.invalidateAll();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      boolean hasHandler = false;
      if (sourceId == 1) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      } else if (sourceId == 2) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      } else if (sourceId == 3) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      } else if (sourceId == 4) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      } else if (sourceId == 5) {
         // The overlay frame's tap does not go through handler.onClick: it reads the SMS text and
         // opens a SENDTO intent itself, taking the contact number from the fragment's view model.
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null && this.smsEditText != null) {
            EditText smsText = this.smsEditText;
            smsText.getText();
            if (this.smsEditText.getText() != null) {
               this.smsEditText.getText().toString();
               String sms = this.smsEditText.getText().toString();
               IcsEndCallFragment fragment = handler.fragment;
               // Example: a contact number of 12345 gives the URI smsto:12345.
               StringBuilder uriBuilder = new StringBuilder("smsto:");
               CallViewModel viewModel = fragment.viewModel;
               Contact contact = viewModel.contact.getValue();
               Uri uri = Uri.parse(uriBuilder.append(contact != null ? contact.getNumber() : null).toString());
               Intent intent = new Intent("android.intent.action.SENDTO", uri);
               // sms_body pre-fills the message text; NEW_TASK lets the activity start in its own
               // task.
               intent.putExtra("sms_body", sms);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               fragment.startActivity(intent);
            }
         }
      } else if (sourceId == 6) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      } else if (sourceId == 7) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      } else if (sourceId == 8) {
         IcsEndCallFragment.ClickHandler handler = this.handler;
         if (handler != null) {
            hasHandler = true;
         }

         if (hasHandler) {
            handler.onClick(view);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CallViewModel viewModel = this.callViewModel;
      String displayName = null;
      Contact contact = null;
      boolean contactChanged;
      // 13 = contact data changed (1) | view model set (4) | full rebind (8)
      if ((flags & 13L) != 0L) {
         LiveData contactData;
         if (viewModel != null) {
            contactData = viewModel.contact;
         } else {
            contactData = null;
         }

         // Observes the contact LiveData as local field 0, re-registering when the view model
         // changed; its changes arrive in onFieldChange, and passing null drops the earlier
         // observation.
         this.updateLiveDataRegistration(0, contactData);
         if (contactData != null) {
            contact = (Contact)contactData.getValue();
         } else {
            contact = null;
         }

         // A null contact leaves displayName null, so the name text is cleared below.
         if (contact != null) {
            displayName = contact.getDisplayName();
         }
      }

      // Bit 8 comes only from invalidateAll(), so listeners are set once per full rebind.
      if ((flags & 8L) != 0L) {
         this.headerLayout.setOnClickListener(this.clickListener7);
         this.speakerImage.setOnClickListener(this.clickListener2);
         this.muteImage.setOnClickListener(this.clickListener1);
         this.buttonLayout.setOnClickListener(this.clickListener8);
         this.keypadLayout.setOnClickListener(this.clickListener6);
         this.endCallImage.setOnClickListener(this.clickListener3);
         this.callerImage.setOnClickListener(this.clickListener4);
         this.overlayFrame.setOnClickListener(this.clickListener5);
      }

      // Same mask as above: the photo and name are redrawn whenever the contact was reloaded, even
      // when it is null.
      if ((flags & 13L) != 0L) {
         contactChanged = true;
      } else {
         contactChanged = false;
      }

      if (contactChanged) {
         ThemePreviewFragment.loadContactPhoto(this.contactAvatar, contact, getRoot().getContext());
         TextViewBindingAdapter.setText(this.contactNameText, displayName);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (variableId == 4) {
         setHandler((IcsEndCallFragment.ClickHandler) variable);
      } else if (variableId == 14) {
         setViewModel((CallViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the contact LiveData registered in executeBindings, is observed; any
      // other id is ignored.
      return localFieldId != 0 ? false : this.onContactChanged((MutableLiveData)object, fieldId);
   }

   /**
    * Field id 0 means the whole value changed; setting bit 1 and returning true lets the base
    * class schedule a rebind, while other ids return false.
    */
   private boolean onContactChanged(MutableLiveData contactData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setHandler(IcsEndCallFragment.ClickHandler handler) {
      this.handler = handler;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(CallViewModel viewModel) {
      this.callViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(14);
      this.requestRebind();
   }
}
