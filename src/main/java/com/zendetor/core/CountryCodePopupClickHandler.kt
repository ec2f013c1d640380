/*
 * Shows a country-code picker when a view is clicked. It hides the keyboard and fills a list popup
 * with the login fragment's countries. The popup is stored on the fragment, and the fragment is
 * then asked, in a main-thread coroutine, to show it. Taps on list rows go to CountrySelectHandler
 * along with the same fragment.
 */
package com.zendetor.core

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.auth.databinding.AcItemCountryCodeBinding
import com.zendetor.auth.ui.login.AuthCoreLoginFragment
import com.zendetor.auth.ui.login.adapter.CountryCodeAdapter
import com.zendetor.base.data.CountryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryCodePopupClickHandler(
    private val authCoreLoginFragment: AuthCoreLoginFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Closes the keyboard opened from the phone/email field before the popup is placed over
        // the screen.
        ViewUtils.hideSoftInput(authCoreLoginFragment.binding.etPhoneOrEmail)
        val popView = LayoutInflater.from(authCoreLoginFragment.context)
            .inflate(R.layout.ac_pop_country_code_list, null)
        val recyclerView: RecyclerView = popView.findViewById(R.id.recyclerView)
        val adapter: BaseQuickAdapter<CountryInfo, BaseDataBindingHolder<AcItemCountryCodeBinding>> = CountryCodeAdapter()

        adapter.setOnItemClickListener(CountrySelectHandler(authCoreLoginFragment, 1))

        adapter.setList(authCoreLoginFragment.countries)
        recyclerView.adapter = adapter
        // The width is the screen width minus 76dp and the height is a third of the screen. For
        // example, on a 1080px-wide screen at density 3 the popup is 1080 - 228 = 852px wide. The
        // final true makes the window focusable.
        authCoreLoginFragment.popupWindow = PopupWindow(
            popView,
            ViewUtils.getScreenWidth() - DensityUtil.dp2px(76f),
            ViewUtils.getScreenHeight() / 3,
            true
        )
        authCoreLoginFragment.popupWindow?.isOutsideTouchable = false

        // Display is left to the fragment's isShowPopup, which runs on the main dispatcher after
        // the popupWindow field has been assigned above.
        CoroutineScope(Dispatchers.Main).launch {
            authCoreLoginFragment.isShowPopup(authCoreLoginFragment, true)
        }
    }
}
