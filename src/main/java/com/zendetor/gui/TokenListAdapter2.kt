/*
 * Paging adapter that shows SplTokenJoinTokenInfo rows through BindingViewHolder2, diffed by
 * SplTokenDiffCallback. Every holder is inflated from HiddenTokenItemBinding whatever the view
 * type. Binding passes the PlaceholderDialog and the item to the generated binding, then flushes
 * pending bindings.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.gui.utils.Constants

class TokenListAdapter2(val viewModel: PlaceholderDialog) :
    PagingDataAdapter<SplTokenJoinTokenInfo, RecyclerView.ViewHolder>((DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<SplTokenJoinTokenInfo>)) {

    companion object {
        val DIFF_CALLBACK = SplTokenDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        // The two separate-title constants map to 1 and 3, -1 or 2 map to 2, and anything else,
        // including a null item, maps to 4. Earlier branches win if values overlap.
        return when (getItem(position)?.displayState) {
            Constants.separateTitleAdded -> 1
            Constants.separateTitleNotAdded -> 3
            -1, 2 -> 2
            else -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as BindingViewHolder2
        val item = getItem(position)
        item.let {
            itemHolder.binding.run {
                bindItem(viewModel)
                bindTokenInfo(item)
                // Applies the new values at once rather than on the next frame, so a recycled row
                // does not show stale data.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BindingViewHolder2(
            HiddenTokenItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }
}
