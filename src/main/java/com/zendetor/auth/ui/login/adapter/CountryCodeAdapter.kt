/*
 * Fills each country code list row from a CountryInfo through data binding, showing a flag emoji,
 * the country name and the dial code with a plus prefix.
 */
package com.zendetor.auth.ui.login.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.auth.databinding.AcItemCountryCodeBinding
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.getFlagEmoji
import com.zendetor.core.LayoutIds

class CountryCodeAdapter: BaseQuickAdapter<CountryInfo, BaseDataBindingHolder<AcItemCountryCodeBinding>>(LayoutIds.ac_item_country_code) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AcItemCountryCodeBinding>,
        item: CountryInfo
    ) {
        val binding = holder.dataBinding
        // dataBinding is nullable; when it is null the row keeps its inflated contents.
        binding?.run {
            tvIcon.text = item.getFlagEmoji()
            tvName.text = item.name
            // Example: a phoneCode of 44 is shown as +44.
            tvCode.text = "+${item.phoneCode}"
        }
    }

    /**
     * Builds the data-binding holder that convert later reads its binding from.
     */
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<AcItemCountryCodeBinding> {
        return BaseDataBindingHolder(view)
    }

}
