/*
 * Binds an SPL token row made of an icon, a symbol label, and add and remove buttons whose
 * visibility follows the token's display state. Setters record which inputs changed as bits in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits under a lock
 * and refreshes only the affected views. Clicks on either button arrive in onIndexChanged as index
 * 1 or 2, which launches a display-state toggle in the view model's scope.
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
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class TokenItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    SearchAddedTokenItemBinding(bindingComponent, root, bindings[1] as ImageView), IndexCallback {
    /**
     * Bit 1 marks a tokenInfo change, bit 4 a view model change and bit 8 a full invalidation. The
     * start value -1 sets every bit until init calls invalidateAll.
     */
    private var dirtyFlags = -1L
    private val symbolView: TextView
    private val addButton: AppCompatImageView
    private val removeButton: AppCompatImageView
    private val addClickListener: ItemClickListener
    private val removeClickListener: ItemClickListener

    /**
     * mapBindings collects 6 views from root into the array, and sViewsWithIds places ivChecked at
     * slot 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 6, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds
        )
    )

    init {
        // Slot 5 is only cast and not kept. Slots 0 to 4 hold the root, icon, symbol, add and
        // remove views, and their tags are cleared.
        bindings[5] as RelativeLayout
        icon.tag = null
        (bindings[0] as RelativeLayout).tag = null
        symbolView = bindings[2] as TextView
        symbolView.tag = null
        addButton = bindings[3] as AppCompatImageView
        addButton.tag = null
        removeButton = bindings[4] as AppCompatImageView
        removeButton.tag = null
        setRootTag(root)
        // The ids 1 and 2 given here are the index values onIndexChanged receives for add and
        // remove clicks.
        addClickListener = ItemClickListener(this, 1)
        removeClickListener = ItemClickListener(this, 2)
        // Sets dirtyFlags to 8, so the first executeBindings draws every view and attaches the
        // click listeners.
        invalidateAll()
    }

    override fun setTokenInfo(tokenInfo: SplTokenJoinTokenInfo?) {
        this.tokenInfo = tokenInfo
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change made during a rebind is therefore kept for the next pass.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val typedTokenInfo = this.tokenInfo
        var logoUrl: String? = null
        val removeButtonVisibility: Int
        val addButtonVisibility: Int
        // Mask 9 covers bits 1 and 8, so token data is recomputed only when tokenInfo changed or
        // everything was invalidated. A view model change alone (bit 4) skips this work.
        if (dirtyFlagsLocal and 9L != 0L) {
            val displayState = typedTokenInfo?.displayState
            val tokenInfoSplToken = typedTokenInfo?.splToken
            // safeUnbox turns a null displayState into 0, so a null token or a null state counts
            // as not displayed.
            val displayState2 = ViewDataBinding.safeUnbox(displayState)
            if (tokenInfoSplToken != null) {
                logoUrl = tokenInfoSplToken.logoURI
            }
            // display state 2 means the token is currently shown in the wallet
            val isDisplayed = displayState2 == 2
            if (dirtyFlagsLocal and 9L != 0L) {
                dirtyFlagsLocal = if (isDisplayed) {
                    dirtyFlagsLocal or 160L
                } else {
                    dirtyFlagsLocal or 80L
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. A displayed token shows only the remove
            // button, and any other state shows only the add button.
            removeButtonVisibility = if (isDisplayed) 0 else 8
            addButtonVisibility = if (isDisplayed) 8 else 0
        } else {
            // These defaults never reach the views, because the block below runs only under the
            // same mask 9.
            removeButtonVisibility = 0
            addButtonVisibility = 0
        }
        if (dirtyFlagsLocal and 9L != 0L) {
            ImageUtils.loadTokenImage(
                icon,
                logoUrl,
                AppCompatResources.getDrawable(
                    icon.context,
                    R.drawable.pn_ic_placeholder_circle
                ),
                true,
                AppCompatResources.getDrawable(
                    icon.context,
                    R.drawable.pn_ic_token_normal
                ),
                null,
                null
            )
            TokenLabelHelper.setSplTokenLabel(symbolView, typedTokenInfo)
            addButton.visibility = addButtonVisibility
            removeButton.visibility = removeButtonVisibility
        }
        // Click listeners are attached only when bit 8 is set, that is after invalidateAll, and
        // not on every token change.
        if (dirtyFlagsLocal and 8L != 0L) {
            addButton.setOnClickListener(addClickListener)
            removeButton.setOnClickListener(removeClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, means a rebind is pending.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // Id 21 routes to setTokenInfo and id 27 to setViewModel. Id 18 is accepted and cast
            // but not stored, and any other id returns false.
            21 -> {
                setTokenInfo(value as SplTokenJoinTokenInfo?)
            }
            18 -> {
                value as Int?
            }
            27 -> {
                setViewModel(value as SeparateAddressInitializer?)
            }
            else -> return false
        }

        return true
    }

    override fun onIndexChanged(index: Int) {
        // Both indices launch the same ToggleTokenDisplayState(token).toggle(). Nothing happens
        // without a view model, and a token whose symbol equals the native Solana currency symbol
        // is skipped. tokenInfo and its splToken must be non-null whenever a click arrives with a
        // view model set.
        if (index == 1) {
            val token = tokenInfo
            val model = viewModel
            if (model != null) {
                val solanaSymbol = ChainInfo.solana.nativeCurrency.symbol
                val splCoin = token!!.splToken!!
                if (solanaSymbol != splCoin.symbol) {
                    model.viewModelScope.launch { ToggleTokenDisplayState(token).toggle() }
                }
            }
        } else if (index == 2) {
            val token = tokenInfo
            val model = viewModel
            if (model != null) {
                val solanaSymbol = ChainInfo.solana.nativeCurrency.symbol
                val splCoin = token!!.splToken!!
                if (solanaSymbol != splCoin.symbol) {
                    model.viewModelScope.launch { ToggleTokenDisplayState(token).toggle() }
                }
            }
        }
    }

    override fun setViewModel(viewModel: SeparateAddressInitializer?) {
        this.viewModel = viewModel
        // Sets bit 4 and notifies id 27, the same id that setVariable maps to this setter.
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, newFields: Any?, messageId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    companion object {
        /**
         * Maps the ivChecked view id to binding slot 5, the slot that init casts.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.ivChecked, 5)
        }

    }
}
