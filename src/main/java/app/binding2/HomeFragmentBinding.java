/*
 * Binds the home screen layout to a HomeViewModel, an empty-state flag and a click handler.
 * Setters and LiveData change callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed: root visibility from the empty flag, the city name from the data source, and prayer
 * times plus the next-prayer label from a pair held in LiveData. The two click callbacks go
 * through handleClick, which runs the handler's fragment action at once on a first session or when
 * no ad manager exists, and otherwise parks it in AdFlowState and triggers an interstitial.
 */
package app.binding2;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adflow.AdFlowState;
import tasks.FragmentRunnable;
import app.workers.RefreshTask;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.City;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Pray;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;

import java.util.Map;

public final class HomeFragmentBinding extends HomeBinding implements listeners.ClickHandler.Callback {
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array (10 to
     * 21), so mapBindings can find them without data-binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The id passed to each ClickHandler selects the case in handleClick: 1 for the menu image, 2
     * for the logo image.
     */
    public final listeners.ClickHandler mCallback1;
    public final listeners.ClickHandler mCallback2;
    /**
     * Bits: 0x1 next-prayer LiveData, 0x2 data-source LiveData, 0x4 empty flag, 0x10 handler, 0x20
     * view model, 0x40 full invalidation; the constructor's invalidateAll replaces this starting
     * value with 0x40.
     */
    public long mDirtyFlags = -1;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 22-slot array, putting tagged views at
        // their tag index and the views in sViewsWithIds at their mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[9], (TextView) bindings[2],
            (ImageView) bindings[3], (RecyclerView) bindings[21],
            (LinearLayout) bindings[20], (RecyclerView) bindings[19], (ConstraintLayout) bindings[1],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
            (TextView) bindings[8]);

        // Clearing the tags removes the data-binding markers that mapBindings used to locate these
        // views, which leaves the views' tags free.
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.menuImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);

        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // return it for this view later.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new listeners.ClickHandler(this, 1);
        mCallback2 = new listeners.ClickHandler(this, 2);
        // Marking every expression dirty makes the first executeBindings pass set all texts,
        // listeners and visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a setter or LiveData change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean emptyValue = emptyState;
        HomeViewModel vm = viewModel;

        int boolVisEmpty = 0;
        String strVmPrayerLabel = null;
        String strDataSourceName = null;
        String strVmFajr = null;
        String strVmMaghrib = null;
        String strMaghribText = null;
        String strFajrText = null;

        // 0x44 is the empty-flag bit plus full invalidation. safeUnbox turns a null emptyState
        // into false, so the root layout stays GONE until setEmpty(true) is called.
        if ((dirtyFlags & 0x44) != 0) {
            boolean empty = ViewDataBinding.safeUnbox(emptyValue);
            if ((dirtyFlags & 0x44) != 0) {
                dirtyFlags |= empty ? 0x100 : 0x80;
            }
            if (empty) boolVisEmpty = View.VISIBLE;
            else boolVisEmpty = View.GONE;
        }

        // The Fajr and Maghrib label strings come from fixed enum resources, so they are resolved
        // only on full invalidation.
        if ((dirtyFlags & 0x40) != 0) {
            int fajrTextRes = Pray.FAJR.getText();
            int maghribTextRes = Pray.MAHRIB.getText();
            strFajrText = getRoot().getContext().getString(fajrTextRes);
            strMaghribText = getRoot().getContext().getString(maghribTextRes);
        }

        // 0x63 covers the view-model bit, both LiveData bits and full invalidation, so setting a
        // new view model re-reads both LiveData sources.
        if ((dirtyFlags & 0x63) != 0) {
            if ((dirtyFlags & 0x61) != 0) {
                // Registering under slot 0 makes this binding observe the LiveData; on a change,
                // onFieldChange with slot 0 sets bit 0x1 and the next pass re-reads it. Passing
                // null when vm is null drops any earlier observation.
                LiveData t2PrayerLabel = (vm != null) ? vm.nextPrayerLabel : null;
                updateLiveDataRegistration(0, t2PrayerLabel);
                // The value is a kotlin Pair of the next-prayer label and a map from Pray to time
                // text. For example, Pair("Asr", {FAJR="05:10", MAHRIB="19:02"}) sets labelText4
                // to Asr, labelText1 to 05:10 and labelText3 to 19:02. A null pair or map leaves
                // those texts null.
                kotlin.Pair prayerState = (t2PrayerLabel != null) ? (kotlin.Pair) t2PrayerLabel.getValue() : null;

                String strFromNextPrayer = null;
                Map<Pray, String> mapTimes = null;
                if (prayerState != null) {
                    strFromNextPrayer = (String) prayerState.getFirst();
                    mapTimes = (Map<Pray, String>) prayerState.getSecond();
                }
                if (mapTimes != null) {
                    strVmMaghrib = mapTimes.get(Pray.MAHRIB);
                    strVmFajr = mapTimes.get(Pray.FAJR);
                }
                strVmPrayerLabel = strFromNextPrayer;
            }

            if ((dirtyFlags & 0x62) != 0) {
                LiveData t2City = (vm != null) ? vm.dataSource : null;
                // Slot 1 observes the data source the same way; a change sets bit 0x2 and
                // refreshes only the title text with the city name.
                updateLiveDataRegistration(1, t2City);
                City cityObj = (t2City != null) ? (City) t2City.getValue() : null;
                if (cityObj != null) {
                    strDataSourceName = cityObj.getName();
                }
            }
        }

        if ((dirtyFlags & 0x44) != 0) {
            this.rootLayout.setVisibility(boolVisEmpty);
        }
        // The click listeners are final objects, so attaching them once on full invalidation is
        // enough.
        if ((dirtyFlags & 0x40) != 0) {
            this.logoImage.setOnClickListener(mCallback2);
            this.menuImage.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, strFajrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText2, strMaghribText);
        }
        if ((dirtyFlags & 0x62) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strDataSourceName);
        }
        if ((dirtyFlags & 0x61) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText1, strVmFajr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, strVmMaghrib);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText4, strVmPrayerLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a LiveData change, means a binding pass is
            // still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of OR-ing it is enough, because 0x40 is part of every mask
            // tested in executeBindings and so selects every update block.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the next-prayer
        // label, 1 for the data source. Returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return viewModelNextPrayerLabel((LiveData) object, fieldId);
            case 1:
                return viewModelDataSource((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean viewModelNextPrayerLabel(LiveData object, int fieldId) {
        // Only field id 0, the whole-value change that LiveData reports, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelDataSource(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4, 10 and 14 match the ids the setters pass to notifyPropertyChanged; returning
        // false tells the caller this layout has no such variable.
        if (variableId == 4) {
            setHandler((HomeFragment.HomeHandler) variable);
        } else if (variableId == 10) {
            setEmpty((Boolean) variable);
        } else if (variableId == 14) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setHandler(HomeFragment.HomeHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler is read directly in handleClick when a click arrives, so no view update
            // in executeBindings depends on this bit.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setEmpty(Boolean empty) {
        this.emptyState = empty;
        synchronized (this) {
            // Bit 0x4 selects the root-layout visibility update in the next pass.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 0x20 selects both LiveData blocks, which move observation onto the new view
            // model's LiveData.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void handleClick(int callbackArg, android.view.View view) {
        // callbackArg is the id given to each ClickHandler: 1 from the menu image, 2 from the logo
        // image. Both cases do nothing while no handler is set.
        switch (callbackArg) {
            case 1: {
                HomeFragment.HomeHandler handlerRef = this.handler;
                boolean handlerNotNull = handlerRef != null;
                if (handlerNotNull) {
                    HomeFragment fragment = handlerRef.fragment;
                    Runnable originalCallback = new RefreshTask(fragment, 4);
                    SharedPreferences prefs = AdFlowState.preferences;

                    // getBoolean defaults to true, so a missing key counts as a first session;
                    // when preferences are null, isNewSession is false and the action takes the ad
                    // path.
                    boolean isNewSession = prefs != null && prefs.getBoolean("at_first session", true);
                    if (isNewSession) {
                        // On a first session the action runs at once and the interstitial is
                        // skipped.
                        originalCallback.run();
                        return;
                    }

                    // The action is stored before the interstitial is triggered so the ad flow can
                    // run it afterwards; with no ad manager it runs directly.
                    AdFlowState.pendingAction = originalCallback;

                    if (AdFlowState.adManager != null) {
                        AdFlowState.adManager.onInterstitialTrigger();
                    } else {
                        originalCallback.run();
                    }
                }
                break;
            }
            case 2: {
                HomeFragment.HomeHandler handlerRef = this.handler;
                boolean handlerNotNull = handlerRef != null;
                if (handlerNotNull) {
                    HomeFragment fragment = handlerRef.fragment;
                    // Same gating as case 1, with a FragmentRunnable on the handler's fragment as
                    // the action.
                    Runnable originalCallback = new FragmentRunnable(fragment, 3);
                    SharedPreferences prefs = AdFlowState.preferences;

                    boolean isNewSession = prefs != null && prefs.getBoolean("at_first session", true);
                    if (isNewSession) {
                        originalCallback.run();
                        return;
                    }

                    AdFlowState.pendingAction = originalCallback;

                    if (AdFlowState.adManager != null) {
                        AdFlowState.adManager.onInterstitialTrigger();
                    } else {
                        originalCallback.run();
                    }
                }
                break;
            }
        }
    }
    static {
        // Slots 10 to 21 follow the tagged slots 0 to 9; slots 19, 20 and 21 are the recycler
        // views and native container passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.icLocation, 11);
        sViewsWithIds.put(R.id.imageView22, 12);
        sViewsWithIds.put(R.id.imageView26, 13);
        sViewsWithIds.put(R.id.imageView29, 14);
        sViewsWithIds.put(R.id.imageView30, 15);
        sViewsWithIds.put(R.id.textView34, 16);
        sViewsWithIds.put(R.id.tvHome, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.nativeContainer, 20);
        sViewsWithIds.put(R.id.moduleRecyclerView, 21);
    }
}
