/*
 * Paging adapter for EVM transaction records. It diffs items with a shared TransInfoDiffCallback2
 * and binds each row to both the state view model's token rates and its own record.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zendetor.api.infrastructure.db.table.TransInfoEvm

class TransactionPagingAdapter(private val viewModel: StateViewModel) : PagingDataAdapter<TransInfoEvm, BindingViewHolder9>(
    (DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<TransInfoEvm>)
) {
    companion object {
        val DIFF_CALLBACK = TransInfoDiffCallback2()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder9 {
        val binding = TransEvmItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return BindingViewHolder9(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder9,
        position: Int
    ) {
        // getItem can return null for placeholder positions; those rows are left unbound.
        val transInfo = getItem(position)
        if (transInfo != null) {
            holder.binding.apply {
                bindTokenRates(viewModel)
                bindTransInfo(transInfo)
                // Applying the bindings immediately keeps a recycled row from briefly showing
                // stale values.
                executePendingBindings()
            }
        }
    }
}
