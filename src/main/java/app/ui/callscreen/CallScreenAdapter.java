/*
 * Binds a list of CallScreen items to RecyclerView rows inflated from a data-binding layout, and
 * offers static helpers that pick one of four sample avatars by index. submitScreens replaces the
 * whole list, sets each item's position to its index modulo 4 and refreshes the view.
 * onBindViewHolder then gives each row its screen, its index, the subtitle label and a click
 * listener. A tap goes through TaggedClickListener kind 0 back to onScreenClick with that row's
 * item. The label flag is applied once, when a row is created, and the label text at every bind.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;

import java.util.ArrayList;
import java.util.List;

import base.UnitResult;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import app.binding2.CallScreenBinding2;
import functions.Callback;
import kotlin.collections.CollectionsKt;

public final class CallScreenAdapter extends RecyclerView.Adapter {
    /**
     * Holds four drawable-and-name pairs, which loadAvatar and setAvatarName index modulo 4: index
     * 5 uses the second pair and index 8 the first. A negative index gives a negative remainder,
     * and get then throws.
     */
    public static ArrayList<Pair<Integer, String>> avatars = (ArrayList) CollectionsKt.arrayListOf(new Pair(Integer.valueOf((int) R.drawable.ics_p1), "Muhammad"), new Pair(Integer.valueOf((int) R.drawable.ics_p2), "Hamza"), new Pair(Integer.valueOf((int) R.drawable.ics_p3), "Marriam"), new Pair(Integer.valueOf((int) R.drawable.ics_p4), "Fatma"));
    /**
     * Called with the tapped screen by TaggedClickListener. The constructor narrows the wider
     * callback type through an unchecked cast.
     */
    public final Callback<CallScreen, UnitResult> onScreenClick;
    /**
     * Passed to each row binding only when its view holder is created, not on rebind.
     */
    public final boolean isLabelVisible;
    public final String labelText;
    /**
     * Starts empty, so getItemCount is 0 before the first submit. submitScreens replaces the list
     * rather than changing it in place.
     */
    public ArrayList<CallScreen> screens = new ArrayList<>();

    public static final class CallScreenViewHolder extends RecyclerView.ViewHolder {
        public CallScreenBinding2 binding;

        public CallScreenViewHolder(CallScreenBinding2 callScreenBinding2) {
            super(callScreenBinding2.getRoot());
            this.binding = callScreenBinding2;
        }
    }

    public CallScreenAdapter(Callback<? super CallScreen, UnitResult> onScreenClick, String str, boolean z) {
        this.onScreenClick = (Callback<CallScreen, UnitResult>) onScreenClick;
        this.labelText = str;
        this.isLabelVisible = z;
    }

    public static final void loadAvatar(ImageView imageView, int i, Context context) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: index 6 gives 6 % 4 = 2, the third drawable.
        int intValue = avatars.get(i % 4).first.intValue();
        imageView.setImageDrawable(ContextCompat.getDrawable(context, intValue));
    }

    public static final void setAvatarName(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setText(avatars.get(i % 4).second);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.screens.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CallScreenViewHolder callScreenViewHolder = (CallScreenViewHolder) holder;
        CallScreen callScreen = this.screens.get(i);
        callScreenViewHolder.binding.setCallScreen(callScreen);
        // The binding receives the row index as an Integer, not a resolved color.
        callScreenViewHolder.binding.setBackgroundColor(Integer.valueOf(i));
        callScreenViewHolder.binding.setSubtitle(this.labelText);
        // A new listener is built at each bind and captures the current item, so a recycled row
        // reports the item it now shows.
        callScreenViewHolder.binding.rootLayout.setOnClickListener(new TaggedClickListener(this, callScreen, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        CallScreenBinding2 callScreenBinding2 = (CallScreenBinding2) DataBindingUtil.inflate(from, R.layout.ics_item_caller_screen, viewGroup, false, null);
        callScreenBinding2.setEnabledFlag(this.isLabelVisible);
        return new CallScreenViewHolder(callScreenBinding2);
    }

    /**
     * A null list is ignored and the current items stay on screen. Otherwise the items are copied
     * into a new list and their positions are set on the caller's own objects. The whole view is
     * then redrawn with notifyDataSetChanged, since no diff is computed.
     */
    public final void submitScreens(List<CallScreen> list) {
        if (list != null) {
            // Presizes the new list to the input size when the input is a Collection, and to 10
            // otherwise.
            int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList arrayList = new ArrayList(capacity);
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // The counter only goes negative after int overflow, and in that case
                // throwIndexOverflow throws.
                if (i >= 0) {
                    CallScreen callScreen = (CallScreen) obj;
                    MimeTypeMap.getFileExtensionFromUrl(callScreen.getUrl());
                    // positions cycle through the four sample avatars
                    callScreen.setPosition(i % 4);
                    arrayList.add(callScreen);
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            this.screens = arrayList;
            notifyDataSetChanged();
        }
    }
}
