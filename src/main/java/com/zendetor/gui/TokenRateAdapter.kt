/*
 * Shows paged token rows with rates. Each view holder wraps an inflated SwapTokenItemBinding.
 * Binding fills the row from the shared view model and the row item, then runs pending bindings
 * immediately. All adapters share one RateDiffCallback for diffing.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate

class TokenRateAdapter(
    private val viewModel: TokenTransferViewModelState
) : PagingDataAdapter<SplTokenJoinTokenInfoRate, ItemViewHolder>(
    diffCallback
) {

    companion object {
        val diffCallback = RateDiffCallback()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, and such rows are left
        // unbound.
        getItem(position)?.let { item ->
            holder.binding.apply {
                bindTokenItem(viewModel)
                bindTokenRate(item)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            SwapTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent),
        )
    }

}
