/*
 * Pages a sectioned token list, where each item's displayState picks a view type,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. Title rows show
 * an "added" or "not added" heading. Token rows receive the shared view model and the item.
 * SplTokenDiffCallback2 tells the pager which items changed.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants

class TokenListAdapter4(private val viewModel: SeparateAddressInitializer) :
    PagingDataAdapter<SplTokenJoinTokenInfo, RecyclerView.ViewHolder>((diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<SplTokenJoinTokenInfo>)) {

    companion object {
        val diffCallback = SplTokenDiffCallback2()
    }

    /**
     * Branches are tested in order, so the two title constants win if they share a value with -1
     * or 2. A null paging placeholder falls to type 4. For example, displayState 2 gives type 2
     * and a WalletViewHolder4 row.
     */
    override fun getItemViewType(position: Int): Int {
        val tokenInfo = getItem(position)
        return when (tokenInfo?.displayState) {
            Constants.separateTitleAdded -> 1
            Constants.separateTitleNotAdded -> 3
            -1, 2 -> 2
            else -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholders are not bound, so a recycled holder keeps its previous content until the
        // item loads.
        if (item != null) {
            when (holder) {
                is BindingViewHolder7 -> {
                    // Types 1 and 3 both reach this branch; only separateTitleAdded gets the added
                    // heading.
                    if (item.displayState != Constants.separateTitleAdded) {
                        holder.binding.setTitle(ParticleNetwork.getContext().getString(R.string.pn_token_not_added))
                    } else {
                        holder.binding.setTitle(ParticleNetwork.getContext().getString(R.string.pn_added_token))
                    }
                    holder.binding.executePendingBindings()
                }
                is WalletViewHolder4 -> {
                    holder.binding.setViewModel(viewModel)
                    holder.binding.setTokenInfo(item)
                    holder.binding.executePendingBindings()
                }
                is BindingViewHolder6 -> {
                    holder.binding.setViewModel(viewModel)
                    holder.binding.setToken(item)
                    holder.binding.executePendingBindings()
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 1 and 3 build the same title holder; the heading text is chosen only when the
            // row is bound.
            1 -> {
                BindingViewHolder7(
                    WalletSearchTokenTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            3 -> {
                BindingViewHolder7(
                    WalletSearchTokenTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            2 -> {
                WalletViewHolder4(
                    SearchAddedTokenItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            else -> {
                BindingViewHolder6(
                    WalletSearchTokenItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }

    }
}
