/*
 * Fills each country row with a flag emoji, the country name and the dialing code with a leading
 * plus sign.
 */
package com.zendetor.connectkit.ui.login.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.getFlagEmoji
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitItemCountryCodeBinding

class CountryCodeAdapter :
    BaseQuickAdapter<CountryInfo, BaseDataBindingHolder<ConnectKitItemCountryCodeBinding>>(R.layout.connect_kit_item_country_code) {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ConnectKitItemCountryCodeBinding>,
        item: CountryInfo
    ) {
        // If the holder has no binding, the row is left unchanged.
        holder.dataBinding?.apply {
            tvIcon.text = item.getFlagEmoji()
            tvName.text = item.name
            // A phoneCode of 44 is shown as "+44"; building the text by concatenation is why the
            // lint warning is suppressed.
            tvCode.text = "+${item.phoneCode}"
        }
    }

    /**
     * Returns a data-binding holder that wraps the inflated row view.
     */
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<ConnectKitItemCountryCodeBinding> {
        return BaseDataBindingHolder(view)
    }
}
