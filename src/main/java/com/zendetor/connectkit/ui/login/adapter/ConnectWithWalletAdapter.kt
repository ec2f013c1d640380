/*
 * Binds ConnectWithWalletItem rows: a circle-cropped wallet icon, a display name and a status
 * badge. The badge text is chosen by precedence: recent connection first, then the RECOMMENDED
 * label, then POPULAR, then installed; otherwise the badge is hidden. status1 or status2 recolour
 * the badge from theme attributes on every bind, so a recycled row keeps no earlier colours.
 */
package com.zendetor.connectkit.ui.login.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.connectkit.EnableWalletLabel
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitItemConnectWalletBinding
import coil.transform.CircleCropTransformation
import com.zendetor.core.Pm
import coil.transform.Transformation
import com.zendetor.core.rO0
import com.zendetor.core.uM

class ConnectWithWalletAdapter :
    BaseQuickAdapter<ConnectWithWalletItem, BaseDataBindingHolder<ConnectKitItemConnectWalletBinding>>(
        R.layout.connect_kit_item_connect_wallet
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ConnectKitItemConnectWalletBinding>,
        item: ConnectWithWalletItem
    ) {
        holder.dataBinding?.run {
            val imageLoader = Pm.q(ivWalletIcon.context)
            val builder = uM(ivWalletIcon.context)
            builder.c = item.adapter.icon
            builder.e(ivWalletIcon)
            builder.m_2 = rO0.I(arrayOf<Transformation>(CircleCropTransformation()).toList())
            imageLoader.enqueue(builder.a())
            // Only the exact name WalletConnect is shown with a space; every other name is shown
            // as given.
            tvWalletName.text = if (item.adapter.name == "WalletConnect") {
                "Wallet Connect"
            } else {
                item.adapter.name
            }
            // The checks run in this order, so an item that is both recently connected and
            // recommended shows last used with status1 colours.
            if (item.isRecentConnected) {
                status1(this)
                // Each branch that shows the badge sets rlStatus visible again, because a recycled
                // row may have been made invisible for an earlier item.
                rlStatus.isVisible = true
                tvStatus.text = context.getString(R.string.ck_last_used)
            } else if (item.label == EnableWalletLabel.RECOMMENDED) {
                status2(this)
                rlStatus.isVisible = true
                tvStatus.text = context.getString(R.string.ck_recommended)
            } else if (item.label == EnableWalletLabel.POPULAR) {
                status2(this)
                rlStatus.isVisible = true
                tvStatus.text = context.getString(R.string.ck_popular)
            } else {
                // Installed matters only when the item has no recent connection and neither a
                // RECOMMENDED nor a POPULAR label.
                if (item.isInstalled) {
                    status1(this)
                    rlStatus.isVisible = true
                    tvStatus.text = context.getString(R.string.ck_installed)
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so rows with and without
                    // a badge lay out alike.
                    rlStatus.isInvisible = true
                }
            }
        }

    }

    /**
     * Accent style: the card background comes from pnBtnSecondary, and the text and icon tint come
     * from pnAccent. An attribute missing from the theme yields 0, a transparent colour.
     */
    private fun status1(binding: ConnectKitItemConnectWalletBinding) {
        context.obtainStyledAttributes(intArrayOf(R.attr.pnBtnSecondary)).also {
            binding.mcvStatus.setCardBackgroundColor(it.getColor(0, 0))
            // Each TypedArray is recycled right after its one colour is read and is not used
            // afterwards.
            it.recycle()
        }

        // 获取主题中的颜色
        context.obtainStyledAttributes(intArrayOf(R.attr.pnAccent)).also {
            val pnAccentColor = it.getColor(0, 0)
            binding.tvStatus.setTextColor(pnAccentColor)
            // 设置 ivStatus 的颜色
            binding.ivStatus.imageTintList = ColorStateList.valueOf(pnAccentColor)
            it.recycle()
        }
    }

    /**
     * Muted style: text and icon use pnSurface1 as it is, and the card uses the same colour at
     * alpha 51 of 255, about 20%. For example, 0xFF112233 becomes 0x33112233.
     */
    private fun status2(binding: ConnectKitItemConnectWalletBinding) {
        context.obtainStyledAttributes(intArrayOf(R.attr.pnSurface1)).also {
            val alphaColor = it.getColor(0, 0)
            binding.mcvStatus.setCardBackgroundColor(
                ColorUtils.setAlphaComponent(
                    alphaColor,
                    51
                )
            )
            binding.tvStatus.setTextColor(alphaColor)
            binding.ivStatus.imageTintList = ColorStateList.valueOf(alphaColor)
            it.recycle()
        }
    }

    /**
     * The data-binding holder gives convert its dataBinding; when that is null, the row is left
     * unbound.
     */
    override fun createBaseViewHolder(view: View)
            : BaseDataBindingHolder<ConnectKitItemConnectWalletBinding> {
        return BaseDataBindingHolder(view)
    }

}
