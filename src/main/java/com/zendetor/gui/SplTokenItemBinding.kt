/*
 * Binds one SPL token row: the token's symbol, its logo, and one of two toggle icons chosen by the
 * token's display state. Clicks on those icons start a save of the token in the view model's
 * scope. Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose inputs changed.
 * Bit 1 marks the token, 4 the view model and 8 a full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.table.SplToken
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class SplTokenItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : WalletSearchTokenItemBinding(bindingComponent, root, bindings[1] as ImageView), IndexCallback {

    /**
     * mapBindings collects 6 views: slot 0 is the root, 1 the icon, 2 to 4 the symbol and toggle
     * views, and 5 ivChecked, whose slot comes from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            null,
            sViewsWithIds
        )
    )

    /**
     * Starts with every bit set, so the row counts as pending until invalidateAll narrows the
     * flags to 8.
     */
    var mDirtyFlags: Long = -1

    val mboundView2: TextView
    val mboundView3: ImageView
    val mboundView4: AppCompatImageView

    val itemClickListener: ItemClickListener
    val itemClickListener2: ItemClickListener

    init {
        val ivCheckedLayout: RelativeLayout = bindings[5] as RelativeLayout
        ivIcon.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as AppCompatImageView
        mboundView4.setTag(null)
        setRootTag(root)

        // The index given to each listener matches a case in onIndexChanged, and both cases lead
        // to the same action.
        itemClickListener = ItemClickListener(this, 2)
        itemClickListener2 = ItemClickListener(this, 1)

        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns true for ids 21, 18 and 27 and false for any other id, which tells the caller
        // whether this row took the variable.
        when (variableId) {
            21 -> {
                setToken(variable as SplTokenJoinTokenInfo?)
            }

            18 -> {
                variable as Int?
            }

            27 -> {
                setViewModel(variable as SeparateAddressInitializer?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Sets bit 1 so the next executeBindings redraws the symbol, icon and toggles.
     */
    override fun setToken(token: SplTokenJoinTokenInfo?) { //超级类变量
        this.mToken = token
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        this.notifyPropertyChanged(21)
        this.requestRebind()
    }

    override fun setViewModel(viewModel: SeparateAddressInitializer?) { //超级类变量
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(27)
        this.requestRebind()
    }

    /**
     * Executes pending data binding changes on the UI thread.
     * Fields execution is for UI thread only
     */
    public override fun executeBindings() {
        // Flags are copied and cleared inside the lock. A setter that runs while the views are
        // updating therefore sets fresh bits and triggers another pass instead of being lost.
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val token = this.mToken

        var textSymbol: String? = null
        var icon: String? = null
        var mboundView3Visibility = 0
        var mboundView4Visibility = 0

        // Mask 9 means token (1) or full refresh (8), so a view-model change alone (4) redraws
        // nothing here.
        if ((mDirtyFlags and 9) != 0L) {
            val displayState = token?.displayState
            val token2SplToken: SplToken? = token?.splToken
            val auto = ViewDataBinding.safeUnbox(displayState)

            textSymbol = token2SplToken?.symbol
            icon = token2SplToken?.logoURI
            // A null token or display state unboxes to 0. Only a value of exactly 1 shows
            // mboundView3 (0) and hides mboundView4 (8); every other value swaps them.
            val tokenDisplayState = auto == 1
            if ((mDirtyFlags and 9) != 0L) {
                mDirtyFlags = mDirtyFlags or if (tokenDisplayState) 160L else 80L
            }
            mboundView3Visibility = if (tokenDisplayState) {
                0
            } else {
                8
            }
            mboundView4Visibility = if (tokenDisplayState) {
                8
            } else {
                0
            }
        }
        if ((mDirtyFlags and 9) != 0L) {
            // The icon is reloaded with the placeholder-circle and normal-token drawables on each
            // token change, and icon is null when no token is set.
            val context = ivIcon.context
            val dr1 = AppCompatResources.getDrawable(
                context,
                R.drawable.pn_ic_placeholder_circle
            )
            ImageUtils.loadTokenImage(
                ivIcon, icon, dr1, true,
                AppCompatResources.getDrawable(
                    ivIcon.context,
                    R.drawable.pn_ic_token_normal
                ), null, null
            )
            TextViewBindingAdapter.setText(mboundView2, textSymbol)
            mboundView3.setVisibility(mboundView3Visibility)
            mboundView4.setVisibility(mboundView4Visibility)
        }
        // Click listeners are attached only on a full refresh, since the listener objects are
        // fixed at init.
        if ((mDirtyFlags and 8) != 0L) {
            mboundView3.setOnClickListener(itemClickListener2)
            mboundView4.setOnClickListener(itemClickListener)
        }
    }


    override fun onIndexChanged(index: Int) {
        when (index) {
            1 -> launchSymbolCheck()
            2 -> launchSymbolCheck()
        }
    }

    // 非 Solana 原生币时在 viewModel 作用域内处理该 token
    private fun launchSymbolCheck() {
        // Without a view model nothing happens. The token and its splToken must already be set, or
        // the !! calls throw.
        val viewModel = mViewModel ?: return
        val token = mToken!!

        val solanaNativeSymbol = ChainInfo.Solana.nativeCurrency.symbol
        // Tokens whose symbol equals Solana's native currency symbol are skipped.
        if (solanaNativeSymbol != token.splToken!!.symbol) {
            viewModel.viewModelScope.launch {
                saveSplTokenInfo(token)
            }
        }
    }

    public override fun onFieldChange(id: Int, value: Any?, index: Int): Boolean {
        // No observable fields are watched, so field changes never mark this row dirty.
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Only ivChecked is looked up by id, and it goes to slot 5 of the bindings array.
            sViewsWithIds.put(R.id.ivChecked, 5)
        }
    }
}
