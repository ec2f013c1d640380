/*
 * Shows the wallet management list as title rows, login rows and wallet rows, all built from
 * walletItems. getItemViewType turns each item's type ordinal into a view type, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder fills the row and
 * attaches click handlers. Each handler reaches the activity through host, so clicks do nothing
 * while host is null. Wallet rows show a name, an icon, a selected mark and an abbreviated
 * address, which is switched to a smart address in AA mode.
 */
package com.zendetor.gui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import auth.core.adapter.ConnectConfigEmail
import coil.load
import coil.transform.CircleCropTransformation
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.toTronBase58
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import kotlinx.coroutines.launch

internal class WalletListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gives click handlers the activity they launch work and dialogs on; null makes every click a
     * no-op.
     */
    var host: ManageWalletHolder? = null

    /**
     * Indexed by adapter position in every callback; RecyclerView only sees a replaced list after
     * a notify call.
     */
    var walletItems: MutableList<ManageWalletItem> = ArrayList()

    /**
     * Read only at bind time, so a change shows on rows bound afterwards.
     */
    var deleteEnabled: Boolean = true
        set(value) {
            field = value
        }

    override fun getItemCount(): Int {
        return walletItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // 0: title row, 2: login row, 1: wallet row
        return when (walletItems[position].walletItemType.ordinal) {
            0 -> {
                0
            }
            2 -> {
                2
            }
            3 -> {
                2
            }
            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WalletTitleViewHolder2) {
            holder.title.text = walletItems[position].title
        } else if (holder is WalletViewHolder2) {
            val item = walletItems[position]
            // In AA mode the aaName is shown; a null walletInfo leaves the name empty.
            holder.name.text = if (ParticleNetwork.isAAModeEnable()) {
                item.walletInfo?.aaName
            } else {
                item.walletInfo?.name
            }
            ImageUtils.clipOutlineRounded(holder.icon)
            // Particle wallets use the configured walletIcon when one is set; all others load the
            // icon chosen by walletName.
            if (isParticleWallet(item.walletInfo)) {
                if (ParticleWalletSetting.walletIcon != null) {
                    holder.icon.load(ParticleWalletSetting.walletIcon!!) {
                        transformations(CircleCropTransformation())
                    }
                } else {
                    holder.icon.load(getWalletIcon(item.walletInfo!!.walletName)) {
                        transformations(CircleCropTransformation())
                    }
                }
            } else {
                holder.icon.load(getWalletIcon(item.walletInfo!!.walletName)) {
                    transformations(CircleCropTransformation())
                }
            }
            // Only isSelected equal to 1 shows the mark; null or any other value hides it.
            holder.selectStatus.visibility =
                if (item.walletInfo?.isSelected == 1) View.VISIBLE else View.GONE
            // The address starts from resolveAddress. In AA mode it is swapped for the smart
            // address. If that lookup throws or returns null, the !! throws, the catch keeps the
            // original address, and the row still binds.
            var walletAddress = resolveAddress(item.walletInfo!!)
            if (ParticleNetwork.isAAModeEnable()) {
                try {
                    val aaAddress = ParticleNetwork.getAAService().getSmartAddress(walletAddress)
                    walletAddress = aaAddress!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Particle wallet addresses pass through toTronBase58 before abbreviation; other
            // wallets are abbreviated as stored.
            if (isParticleWallet(item.walletInfo)) {
                holder.address.text =
                    TokenAmountFormatter.abbreviateAddressSafe(walletAddress.toTronBase58())
            } else {
                holder.address.text = TokenAmountFormatter.abbreviateAddressSafe(walletAddress)
            }
        }
        // Title rows get no click handling.
        if (getItemViewType(position) != 0) {
            holder.itemView.setOnClickListener {
                host?.let { walletHost ->
                    val walletItem = walletItems[position]
                    // Runs in the activity's lifecycleScope, so the work is cancelled when the
                    // activity is destroyed.
                    walletHost.activity.lifecycleScope.launch {
                        ManageWalletInitCoroutine(walletItem, walletHost.activity).run()
                    }
                }
            }
            if (holder is WalletViewHolder2) {
                // INVISIBLE hides the option button but keeps its space, so the row layout does
                // not shift.
                holder.option.visibility = if (!deleteEnabled) View.INVISIBLE else View.VISIBLE
                holder.option.setOnClickListener {
                    host?.let { walletHost ->
                        val walletItem = walletItems[position]
                        // The chosen wallet is put into the view model's stateHolder before the
                        // rename dialog is shown.
                        walletHost.activity.walletViewModel.stateHolder.value = walletItem.walletInfo!!
                        ChangeWalletNameFragment2().show(
                            walletHost.activity.supportFragmentManager,
                            "javaClass"
                        )
                    }
                }
            }
            if (holder is SimpleViewHolder2) {
                // This replaces the listener set above for login rows, so a login row starts an
                // AuthCore connect instead of ManageWalletInitCoroutine.
                holder.itemView.setOnClickListener {
                    host?.let { walletHost ->
                        val adapters = ParticleConnect.getAdapters();
                        // first throws NoSuchElementException when no adapter is named AuthCore.
                        adapters.first {
                            it.name == MobileWCWalletName.AuthCore.name
                        }.let {
                            // Connects by email config with the SelectAccount prompt; the callback
                            // receives both the activity and this adapter.
                            it.connect(
                                ConnectConfigEmail(
                                    prompt = LoginPrompt.SelectAccount,
                                ),
                                ManageWalletConnectCallback(
                                    walletHost.activity,
                                    it
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the title layout, 2 inflates the login layout, and any other value
        // inflates the wallet row.
        return if (viewType == 0) {
            WalletTitleViewHolder2(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pn_item_wallet_title, parent, false)
            )
        } else if (viewType == 2) {
            SimpleViewHolder2(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pn_item_wallet_pn_login, parent, false)
            )
        } else if (viewType == 3) {
            SimpleViewHolder2(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pn_item_wallet_pn_login, parent, false)
            )
        } else {
            WalletViewHolder2(
                LayoutInflater.from(parent.context).inflate(R.layout.pn_item_wallet, parent, false)
            )
        }
    }

    private var onClickMap = mutableMapOf<String, (v: View) -> Unit>()

}
