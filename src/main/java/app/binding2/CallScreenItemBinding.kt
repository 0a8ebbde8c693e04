/*
 * Binds one call-screen list item's views to four inputs (background color, subtitle, enabled
 * flag, call screen) and records which inputs changed in a bit mask. Each setter stores its value,
 * sets its bit under the lock, notifies with a property id and requests a rebind. executeBindings
 * then takes and clears the mask and updates only the views whose inputs changed. Construction
 * maps seven views from the root, tags the root with this binding and calls invalidateAll, so the
 * first pass updates every view.
 */
package app.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.callscreen.CallScreenAdapter
import com.google.android.material.card.MaterialCardView
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen
import com.mikhaellopez.circularimageview.CircularImageView

/**
 * The array comes from mapBindings; each slot is cast to the view type the superclass expects, and
 * slot 1 is kept here as the card view.
 */
class CallScreenItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                                               varArgs: Array<Any>):
        CallScreenBinding2(bindingComponent, root
, varArgs[2] as ImageView
, varArgs[5] as ImageView
, varArgs[3] as CircularImageView
, varArgs[0] as ConstraintLayout
, varArgs[4] as TextView
) {
    /**
     * Bits: 0x1 background color, 0x2 subtitle, 0x4 enabled flag, 0x8 call screen, 0x10 refresh
     * everything. The -1 start value is replaced by invalidateAll in the init block.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val materialCardView: MaterialCardView

    /**
     * Seven is the size of the view array; sViewsWithIds gives slot 6 to a view found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 7,
            null, sViewsWithIds
        )
    )

    override fun hasPendingBindings(): Boolean = synchronized(this)  {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this)
        {
            // This assigns rather than ORs, which is enough because 0x10 is part of every mask
            // executeBindings tests.
            mDirtyFlags = 0x10L
        }
        requestRebind();
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    /**
     * Every setter follows this order: store the value, set its own bit under the lock, notify,
     * then request a rebind.
     */
    override fun setCallScreen(callScreen: CallScreen?) {
        this.mCallScreen = callScreen
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }
    override fun setSubtitle(subtitle: String?) {
        this.mSubtitle = subtitle
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        requestRebind()

    }
    override fun setEnabledFlag(enabledFlag: Boolean?) {
        this.mEnabledFlag = enabledFlag
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        requestRebind()

    }
    override fun setBackgroundColor(backgroundColor: Int?) {
        this.mBackgroundColor = backgroundColor
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()

    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this)
        {
            // Reading and clearing together under the lock means a setter call during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val backgroundColor = mBackgroundColor
        val subtitle = mSubtitle
        val enabledFlag = mEnabledFlag
        val callScreenCallScreen = mCallScreen


        var backgroundColorvalue: Int = 0
        if (dirtyFlags and 0x11L != 0L)
        {
            backgroundColorvalue = backgroundColor ?: 0
        }
        var viewVISIBLEViewGONE: Int = 0
        var strokeWidthViewVISIBLEViewGONE: Int = 0
        if (dirtyFlags and 0x1aL != 0L)
        {
            // Null subtitle gives false. Example: subtitle and url both equal "a" gives visibility
            // 0 (VISIBLE) and stroke 5; any other case gives 8 (GONE) and 0.
            val callScreenBackgroundViewVISIBLEViewGONE1 = subtitle?.equals(callScreenCallScreen?.url)?:false
            if (dirtyFlags and 0x1aL != 0L)
            {
                if (callScreenBackgroundViewVISIBLEViewGONE1)
                {
                    dirtyFlags = dirtyFlags or 0x40L
                    dirtyFlags = dirtyFlags or 0x100L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x20L
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            viewVISIBLEViewGONE = if (callScreenBackgroundViewVISIBLEViewGONE1) 0 else 8
            strokeWidthViewVISIBLEViewGONE = if (callScreenBackgroundViewVISIBLEViewGONE1) 5 else 0
        }

        if (dirtyFlags and 0x18L != 0L) {
            // Runs when the call screen changed or on a full refresh; the call screen must be
            // non-null then, since !! throws otherwise.
            com.bumptech.glide.Glide.with(root.context).load(callScreenCallScreen!!.url).centerCrop()
                    .into(previewImage)
        }

        if (dirtyFlags and 0x1aL != 0L) {
            backgroundImage.visibility = viewVISIBLEViewGONE
            materialCardView.setStrokeWidth(strokeWidthViewVISIBLEViewGONE)
        }
        if (dirtyFlags and 0x11L != 0L) {
            // A null color reaches both adapter calls as 0.
            CallScreenAdapter.loadAvatar(avatarImage,backgroundColorvalue, root.context)
            CallScreenAdapter.setAvatarName(titleText,backgroundColorvalue)
        }
        if (dirtyFlags and 0x14L != 0L) {

            run {
                // Only true changes layout; false or null leaves earlier width changes in place.
                if (enabledFlag == true) {
                    val layoutParams = materialCardView.layoutParams as ConstraintLayout.LayoutParams
                    // Width 0 lets the card's constraints size it; -1 below is MATCH_PARENT.
                    layoutParams.width = 0
                    materialCardView.layoutParams = layoutParams
                    rootLayout?.layoutParams?.width = -1
                    // The params are reassigned so the view takes up the changed width.
                    rootLayout?.layoutParams = rootLayout?.layoutParams
                }

            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds :SparseIntArray = SparseIntArray()
                .apply {
                    put(R.id.textView19, 6)
                }

    }

    init
    {
        this.avatarImage.tag = null
        this.backgroundImage.tag = null
        this.previewImage.tag = null
        this.rootLayout.tag = null
        // Assigned here because the card view is a field of this class, not of the superclass.
        materialCardView = varArgs[1] as MaterialCardView
        materialCardView.tag = null
        this.titleText.tag = null
        // The root's dataBinding tag is set to this binding.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
