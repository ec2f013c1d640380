/*
 * Shows the user's wallets in a list. initView attaches a MyWalletsAdapter created along with the
 * fragment, starts AddressBookWalletLoader in a coroutine and sets AddressBookFragmentHolder as
 * the adapter's listener.
 */
package com.zendetor.gui.ui.setting.address_book.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.AddressBookFragmentHolder
import com.zendetor.gui.AddressBookWalletLoader
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.MyWalletsAdapter
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerContentBinding
import com.zendetor.gui.ToggleStateHolder
import kotlinx.coroutines.launch

class AddressBookWalletFragment : BaseBindingFragment<RecyclerContentBinding>(R.layout.pn_fragment_address_wallet) {

    val adapter = MyWalletsAdapter()
    val viewModel by activityViewModels<ToggleStateHolder>()

    override fun initView() {
        binding.recyclerView.adapter = adapter
        // lifecycleScope cancels this load when the fragment's lifecycle is destroyed.
        lifecycleScope.launch { AddressBookWalletLoader(this@AddressBookWalletFragment)() }
        adapter.listener = AddressBookFragmentHolder(this)
    }
}
