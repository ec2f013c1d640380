/*
 * Pages token rows joined with their rates into a list. Each row's generated layout is bound to
 * the shared TripleQueueHolder and to its item. Rows are diffed with the companion's
 * TokenInfoDiffCallback.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

class TokenListAdapter3(private val viewModel: TripleQueueHolder) :
    PagingDataAdapter<TokenInfoJoinSplTokenRates, BindingViewHolder4>(
        (DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates>)
    ) {
    override fun onBindViewHolder(holder: BindingViewHolder4, position: Int) {
        // getItem returns null for a placeholder, and in that case the holder keeps its previous
        // content.
        getItem(position)?.let { item ->
            holder.run {
                val size = itemCount
                binding.item = viewModel
                binding.tokenInfo = item
                // Applies the new bindings immediately, so a recycled row does not briefly show
                // the previous item.
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder4 {
        val binding = AbstractTokenItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent
        )
        return BindingViewHolder4(binding)
    }

    companion object {
         /**
          * One callback instance is shared by every adapter instance and passed to the superclass
          * through a cast.
          */
         val DIFF_CALLBACK = TokenInfoDiffCallback()

    }
}
