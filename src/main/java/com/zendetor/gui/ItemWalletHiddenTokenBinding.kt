/*
 * Data binding for a hidden-token list row, holding its icon, label and two radio images. The
 * setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, then updates only the views whose bits are set. A click on either radio
 * image arrives at onIndexChanged, which starts a display-state toggle for the current token in
 * the item's view model scope.
 */
package com.zendetor.gui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo

class ItemWalletHiddenTokenBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>
) : HiddenTokenItemBinding(bindingComponent, root, mapBindings[1] as ImageView),
    IndexCallback {
    /**
     * Pending-work bits: 1 token info, 4 item, 8 full rebind. The starting value -1 has every bit
     * set.
     */
    var mDirtyFlags: Long = -1L

    val textView: TextView
    val ivRadioOff: ImageView
    val ivRadioOn: AppCompatImageView
    val onRadioOffClick: ItemClickListener
    val onRadioOnClick: ItemClickListener

    /**
     * mapBindings collects 6 views under root. Index 5 is the view with id ivChecked registered in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        val layoutRadio = mapBindings[5] as RelativeLayout?
        icon.tag = null
        val container = mapBindings[0] as RelativeLayout
        container.tag = null
        val textView = mapBindings[2] as TextView
        this.textView = textView
        textView.tag = null
        val ivRadioOff = mapBindings[3] as ImageView
        this.ivRadioOff = ivRadioOff
        ivRadioOff.tag = null
        val ivRadioOn = mapBindings[4] as AppCompatImageView
        this.ivRadioOn = ivRadioOn
        ivRadioOn.tag = null
        setRootTag(root)
        // The ids 1 and 2 are the indexes onIndexChanged checks to tell the two radio images
        // apart.
        onRadioOffClick = ItemClickListener(this, 1)
        onRadioOnClick = ItemClickListener(this, 2)
        // Sets the flags to 8, so the first pass binds the views and attaches the click listeners.
        invalidateAll()
    }

    /**
     * Sets bit 1 and notifies property 21, the same id setVariable routes here.
     */
    override fun bindTokenInfo(tokenInfo: SplTokenJoinTokenInfo?) {
        mTokenInfo = tokenInfo
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        this.notifyPropertyChanged(21)
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    // Both radio buttons hand the token to the view model in the same way.
    override fun onIndexChanged(index: Int) {
        // Indexes other than 1 and 2 do nothing, and nothing is launched while mItem is null.
        if (index != 1) {
            if (index == 2) {
                val tokenInfo = mTokenInfo
                mItem?.let { viewModel ->
                    viewModel.viewModelScope.launch { ToggleTokenDisplayState2(tokenInfo!!).toggle() }
                }
            }
        } else {
            val tokenInfo2 = mTokenInfo
            mItem?.let { viewModel ->
                viewModel.viewModelScope.launch { ToggleTokenDisplayState2(tokenInfo2!!).toggle() }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and zeroing the flags together means a change made during this pass stays
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val splTokenJoinTokenInfo = mTokenInfo
        var logoUrl: String? = null
        var radioOnVisibility = 0
        var radioOffVisibility = 0
        // Mask 9 covers bit 1 (token changed) and bit 8 (full rebind).
        if (dirtyFlags and 9L != 0L) {
            val displayState = splTokenJoinTokenInfo?.displayState
            val splToken = splTokenJoinTokenInfo?.splToken
            val safeUnbox = ViewDataBinding.safeUnbox(displayState)
            if (splToken != null) {
                logoUrl = splToken.logoURI
            }
            // Here 0 is VISIBLE and 8 is GONE. For example, displayState -3 gives off 0 and on 8.
            // Any other value, including null (unboxed to 0), gives the reverse.
            val hidden = safeUnbox == -3
            dirtyFlags = dirtyFlags or (if (hidden) 160L else 80L)
            radioOffVisibility = if (hidden) 0 else 8
            radioOnVisibility = if (hidden) 8 else 0
        }
        // This uses the same mask as the block above, so the visibilities applied here are the
        // ones computed there.
        if (dirtyFlags and 9L != 0L) {
            ImageUtils.loadTokenImage(
                icon,
                logoUrl,
                AppCompatResources.getDrawable(this.icon.context, R.drawable.pn_ic_placeholder_circle),
                true,
                AppCompatResources.getDrawable(this.icon.context, R.drawable.pn_ic_token_normal),
                null,
                null
            )
            TokenLabelHelper.setSplTokenLabel(textView, splTokenJoinTokenInfo)
            ivRadioOff.visibility = radioOffVisibility
            ivRadioOn.visibility = radioOnVisibility
        }
        // Listeners are attached only on a full rebind, not on every token change.
        if (dirtyFlags and 8L != 0L) {
            ivRadioOff.setOnClickListener(onRadioOffClick)
            ivRadioOn.setOnClickListener(onRadioOnClick)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        this.requestRebind()
    }

    /**
     * Id 21 binds token info and 27 binds the item. Id 18 is accepted, but its value is not kept.
     * Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (21 == variableId) {
            bindTokenInfo(variable as SplTokenJoinTokenInfo?)
        } else if (18 == variableId) {
            val num = variable as Int?
        } else if (27 != variableId) {
            return false
        } else {
            bindItem(variable as PlaceholderDialog?)
        }
        return true
    }

    override fun bindItem(item: PlaceholderDialog?) {
        this.mItem = item
        synchronized(this) {
            // Bit 4 lies outside masks 9 and 8, so a new item alone changes no view; the item is
            // read when a radio is clicked.
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(27)
        this.requestRebind()
    }

    companion object {
        /**
         * Maps the ivChecked id to binding index 5 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivChecked, 5)
        }
    }
}
