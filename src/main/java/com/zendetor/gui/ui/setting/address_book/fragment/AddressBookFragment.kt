/*
 * Shows the address book as a paged list inside a fragment. initView builds the adapter from the
 * activity-scoped ToggleStateHolder. setListeners then attaches the add button and a load-state
 * handler to that adapter, so it must run after initView or the lateinit adapter throws
 * UninitializedPropertyAccessException. setObserver feeds a Pager's LiveData into
 * AddressBookPagingSubmitter and routes the two companion events to their handlers. The companion
 * fields are static, so every instance of this fragment and any other caller share the same
 * events, touch point and flag.
 */
package com.zendetor.gui.ui.setting.address_book.fragment

import android.content.Intent
import android.graphics.Point
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.RemoteMediator
import androidx.paging.liveData
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.gui.AddressBookBinding
import com.zendetor.gui.AddressBookItemClickHandler
import com.zendetor.gui.AddressBookLoadStateHandler
import com.zendetor.gui.AddressBookPagingSubmitter
import com.zendetor.gui.AddressInfoLoader
import com.zendetor.gui.AddressListAdapter
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.DeleteAddressAction
import com.zendetor.gui.NoOpRemoteMediator
import com.zendetor.gui.R
import com.zendetor.gui.SingleLiveEvent
import com.zendetor.gui.ToggleStateHolder
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity

class AddressBookFragment : BaseBindingFragment<AddressBookBinding>(R.layout.pn_fragment_address_book) {

    /**
     * activityViewModels scopes this holder to the host activity, so other fragments of that
     * activity see the same instance.
     */
    val viewModel by activityViewModels<ToggleStateHolder>()
    lateinit var addressInfoAdapter: AddressListAdapter

    override fun initView() {
        // Copies the holder's flag into the shared companion field once per initView; later
        // changes to the holder are not mirrored here.
        aaModeEnabled = viewModel.enabled
        addressInfoAdapter = AddressListAdapter(viewModel)
        binding.recyclerView.adapter = addressInfoAdapter
    }

    override fun setListeners() {
        binding.btAddNewAddress.setOnClickListener { onAddClick() }
        addressInfoAdapter.addLoadStateListener(AddressBookLoadStateHandler(this))
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun setObserver() {
        // With pageSize 1000 and placeholders disabled, the adapter holds only rows that have
        // actually loaded. The pages are observed for as long as this fragment's lifecycle is
        // active.
        Pager<Int, AddressInfo>(
            PagingConfig(
                pageSize = 1000,
                enablePlaceholders = false,
            ), remoteMediator = @Suppress("UNCHECKED_CAST") (NoOpRemoteMediator() as RemoteMediator<Int, AddressInfo>), pagingSourceFactory = AddressInfoLoader.INSTANCE
        ).liveData.observe(this@AddressBookFragment, AddressBookPagingSubmitter(this@AddressBookFragment))

        // The delete and error events are static, so a value posted from anywhere reaches
        // whichever fragment instance is observing at that time.
        deleteEvent.observe(
            this@AddressBookFragment,
            DeleteAddressAction(this@AddressBookFragment)
        )
        errorEvent.observe(this, AddressBookItemClickHandler(this@AddressBookFragment))
    }

    companion object {

        @JvmField
        val lastTouchPoint = Point()
        /**
         * Cast so that observers and posters exchange nullable AddressInfo values.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST") val deleteEvent = SingleLiveEvent() as MutableLiveData<AddressInfo?>
        @JvmField
        @Suppress("UNCHECKED_CAST") val errorEvent = SingleLiveEvent() as MutableLiveData<AddressInfo?>
        @JvmField
        var aaModeEnabled = false
    }


    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the button
     * is tapped.
     */
    fun onAddClick() {
        val newOrModify = Intent(requireActivity(), NewOrEditAddressActivity::class.java)
        newOrModify.putExtra("ADDRESS_KEY", "")
        startActivity(newOrModify)
    }
}
