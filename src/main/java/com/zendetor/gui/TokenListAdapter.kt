/*
 * Paged list of TokenInfoJoinSplTokenRates rows, compared by TokenRateDiffCallback. Each row is
 * bound to the shared view model and to its own item.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

internal class TokenListAdapter(val viewModel: TokenTransferViewModelState) :
    PagingDataAdapter<TokenInfoJoinSplTokenRates, RecyclerView.ViewHolder>((diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates>)) {

    companion object {
        /**
         * Being a companion field, it is created before any adapter, so it can be passed to the
         * superclass constructor.
         */
        @JvmField
        val diffCallback = TokenRateDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            WalletChoiceTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = getItem(position)
        // Placeholder positions return null, and such rows are skipped rather than cleared.
        item?.let {
            with(viewHolder.binding) {
                setItem(viewModel)
                setTokenInfo(item)
                // Forces the binding to apply immediately, so a recycled row does not show the
                // previous token for a frame.
                executePendingBindings()
            }
        }
    }
}
