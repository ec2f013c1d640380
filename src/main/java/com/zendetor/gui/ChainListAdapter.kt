package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

/**
 * Shows chains in a RecyclerView, puts a mark on the row whose id equals selectedChainId and
 * starts a chain switch when a row is tapped. chains and showFullName are plain fields that are
 * read only at bind time, so changes to them appear only after the adapter is notified. Taps do
 * nothing while listener is null.
 */
class ChainListAdapter(val selectedChainId: Long) :
    RecyclerView.Adapter<ChainViewHolder>() {

    var chains: List<ChainInfo> = ArrayList()
    var showFullName = false
    var listener: ViewStateHolder? = null

    override fun getItemCount() = chains.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChainViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.pn_item_chain_change, viewGroup, false)
        return ChainViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ChainViewHolder, position: Int) {
        val info = chains[position]
        if (showFullName) {
            viewHolder.chainName.text = info.fullname
        } else {
            // Every occurrence of " Mainnet" is removed, not just a trailing one; "X Mainnet"
            // shows as "X".
            viewHolder.chainName.text = info.fullname.replace(" Mainnet", "")
        }
        // The same circle placeholder is shown while the icon loads and if loading fails.
        viewHolder.chainIcon.load(getChainIcon(info)) {
            placeholder(R.drawable.pn_ic_placeholder_circle)
            error(R.drawable.pn_ic_placeholder_circle)
        }
        // Both branches set visibility because holders are recycled, and a mark left VISIBLE from
        // an earlier row would otherwise stay.
        if (selectedChainId == info.id) {
            viewHolder.selectStatus.visibility = View.VISIBLE
        } else {
            viewHolder.selectStatus.visibility = View.GONE
        }

        viewHolder.itemView.setOnClickListener {
            onChainClicked(info, it)

        }
    }

    fun onChainClicked(chainInfo: ChainInfo, view: View) {
        listener?.let { listener ->
            listener.state.lifecycleScope.launch {
                ChainChangeCoroutine(listener.state, chainInfo, null).invokeSuspend(Unit)
            }

        }
    }
}
