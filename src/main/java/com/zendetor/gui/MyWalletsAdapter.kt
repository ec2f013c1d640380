/*
 * Shows the stored wallets as rows with a name, an icon, an abbreviated address and a marker for
 * the wallet in use. On EVM chains with AA mode enabled, the row shows the smart account address
 * derived from the stored one. When a listener is set, tapping a row either returns the address to
 * the calling activity with result code 201 or copies it to the clipboard. The choice depends on
 * the enabled flag of the listener fragment's view model.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.Pm
import com.zendetor.core.Wn0
import coil.transform.Transformation
import com.zendetor.core.rO0
import com.zendetor.core.ClipboardUtil
import com.zendetor.core.uM

class MyWalletsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener : GuiMarkerInterface? = null

    /**
     * Items are typed as Any, but binding casts each one to WalletInfo, so any other type throws
     * ClassCastException.
     */
    var items  : MutableList<Any> = ArrayList()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as WalletViewHolder5
        val item = items[position] as WalletInfo
        h.walletNameView.text = item.name
        var address = item.resolveAddress()
        if(ParticleNetwork.getChainInfo().isEvmChain){
            if (ParticleNetwork.isAAModeEnable()){
                try {
                    // If the smart address lookup throws or returns null, the error is printed and
                    // the stored address is kept.
                    address = ParticleNetwork.getAAService().getSmartAddress(address)!!
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            // A row is marked active only when both the displayed address and the wallet name
            // match the current wallet. In AA mode the comparison uses the smart address.
            if (address == ParticleWallet.getWalletAddress() && ParticleWallet.wallet!!.walletName == item.walletName)
            {
                h.activeView.visibility = View.VISIBLE
            }else{
                h.activeView.visibility = View.INVISIBLE
            }
        }else {
            if (address == ParticleWallet.getWalletAddress() && ParticleWallet.wallet!!.walletName == item.walletName)
            {
                h.activeView.visibility = View.VISIBLE
            }else{
                h.activeView.visibility = View.INVISIBLE
            }
        }

        // Load the wallet icon into the icon view
        val iconView = h.iconView
        val walletIcon = getWalletIcon(item.walletName)
        val imageLoader = Pm.q(iconView.context)
        val requestBuilder = uM(iconView.context)
        requestBuilder.c = walletIcon
        requestBuilder.m = rO0.I(arrayOf<Transformation>(Wn0.f(requestBuilder, iconView)).toList())
        val request = requestBuilder.a()
        imageLoader.enqueue(request)

        // The same base58 form is shown here, abbreviated, and is handed back in full when the row
        // is tapped.
        val formattedAddress1 = TokenAmountFormatter.abbreviateAddressSafe(address.toTronBase58())
        h.addressView.text = formattedAddress1
        // Either hands the address back to the calling screen or copies it to the clipboard
        holder.itemView.setOnClickListener {
            // The listener is read once into a local so the null check and the cast see the same
            // value. A listener that is not an AddressBookFragmentHolder fails the cast.
            val currentListener = listener
            if (currentListener != null) {
                val addressBaseResult = address.toTronBase58()
                val fragmentMarker = currentListener as AddressBookFragmentHolder
                if(fragmentMarker.fragment.viewModel.enabled){
                    val data = Intent()
                    data.putExtra("ADDRESS_BOOK_ITEM_RESULT",addressBaseResult)
                    // Result code 201 with the ADDRESS_BOOK_ITEM_RESULT extra returns the address
                    // captured at bind time, and then the activity finishes.
                    fragmentMarker.fragment.requireActivity().setResult(201, data)
                    fragmentMarker.fragment.requireActivity().finish()
                }else{
                    ClipboardUtil.copyToClipboard(addressBaseResult)
                    ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view2 = inflater.inflate(R.layout.pn_item_wallet_address_my_wallets, parent, false)
        return WalletViewHolder5(view2)
    }
}
