/*
 * Covers the address book settings. An entry typed into the edit screen is stored in the database
 * under the selected wallet and chain. A caller that opened the book in pick mode gets that entry
 * back, and it is removed after a confirmation dialog. The edit screen enables Save only for a
 * well-formed address. Two view checks follow: a tabs adapter shows a fragment added after the
 * adapter is set on a pager, and the identicon invalidates itself when given an address.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment
import com.zendetor.gui.view.BlockiesIdenticon
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Address book: a new entry is saved for the selected wallet, picked back by the sender, and
 * deleted; the address rule decides whether Save is offered.
 */
@RunWith(RobolectricTestRunner::class)
class SettingAddressBookTest {
    /**
     * A 0x prefix followed by 40 hex digits, the one form the validation test below shows enabling
     * Save.
     */
    private val friend = "0xabababababababababababababababababababab"

    @Before
    fun setUp() = SettingTestSupport.start()

    /**
     * The lookup uses the current wallet address (the Tron-aware form), the current chain type and
     * the friend's address. A null result means the entry is not stored, which await treats as
     * "not yet".
     */
    private fun saved() = runBlocking {
        DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(), ParticleNetwork.chainInfo.chainType, friend
        )
    }

    @Test
    fun aNewAddressIsSavedPickedAndDeleted() {
        val edit = Robolectric.buildActivity(NewOrEditAddressActivity::class.java,
            Intent().putExtra("ADDRESS_KEY", "")).setup().get()
        edit.binding.etAddress.setText(friend)
        edit.binding.etName.setText("Friend")
        // The save is read back through await rather than at once, because the database write
        // finishes later on the looper.
        edit.binding.btnSave.performClick()
        val info = SettingTestSupport.await { saved() }
        assertEquals("Friend", info.name)

        // The sender opens the book in pick mode; a tapped row hands its address back (201).
        val pick = Robolectric.buildActivity(AddressBookActivity::class.java,
            Intent().putExtra(RouterPath.AddressBook.toString(), true)).setup()
        // The row tap is driven by setting the fragment's shared errorEvent directly, with the
        // saved entry as its value.
        AddressBookFragment.errorEvent.value = info
        assertEquals(201, shadowOf(pick.get()).resultCode)
        assertEquals(friend, shadowOf(pick.get()).resultIntent.getStringExtra("ADDRESS_BOOK_ITEM_RESULT"))
        // The pick-mode activity is torn down before the delete step, so only the list screen
        // built next reacts to the shared events.
        pick.pause().stop().destroy()

        // Delete from the row menu, confirmed in the dialog.
        val list = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        // Setting deleteEvent does what the row menu's delete does; the confirmation dialog then
        // shows up in the fragment's child fragment manager, which is where the test looks for it.
        AddressBookFragment.deleteEvent.value = info
        val fragment = list.supportFragmentManager.fragments.first { it is AddressBookFragment }
        val dialog = SettingTestSupport.await {
            fragment.childFragmentManager.fragments.firstOrNull { it is NormalDialogFragment } as NormalDialogFragment?
        }
        (dialog.binding as DialogNormalBinding).btnAgree.performClick()
        // The delete also completes later, so the test waits until the lookup returns null.
        SettingTestSupport.await { if (saved() == null) true else null }
        assertNull(saved())
    }

    @Test
    fun saveIsOfferedOnlyForAWellFormedAddress() {
        val edit = Robolectric.buildActivity(NewOrEditAddressActivity::class.java).setup().get()
        // Three inputs are rejected: an empty field, the too-short "0x1234" (which also shows the
        // error text), and the right length with non-hex characters. Only the full 40-hex-digit
        // address enables Save.
        assertFalse(edit.binding.btnSave.isEnabled)
        edit.binding.etAddress.setText("0x1234")
        assertFalse(edit.binding.btnSave.isEnabled)
        assertEquals(View.VISIBLE, edit.binding.tvAddressError.visibility)
        edit.binding.etAddress.setText("0xzzababababababababababababababababababab")
        assertFalse(edit.binding.btnSave.isEnabled)
        edit.binding.etAddress.setText(friend)
        assertTrue(edit.binding.btnSave.isEnabled)
    }

    @Test
    fun aTabAddedAfterThePagerHasTheAdapterIsShown() {
        // The fragment is added after the adapter is set on the pager, and the pager is then laid
        // out at 1080×1920. Passing means the adapter's late addition still put the fragment into
        // the fragment manager.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager(host).apply { id = View.generateViewId() }
        val tabs = FragmentTabsAdapter(host.supportFragmentManager)
        pager.adapter = tabs
        tabs.addFragment(AddressBookWalletFragment(), "A")
        host.setContentView(pager)
        pager.measure(0, 0); pager.layout(0, 0, 1080, 1920)
        assertTrue(tabs.getItem(0).isAdded)
    }

    @Test
    fun anIdenticonRedrawsForANewAddress() {
        val icon = BlockiesIdenticon(RuntimeEnvironment.getApplication())
        // The invalidation flag is cleared first, so the assertion sees only an invalidation
        // caused by setAddress.
        shadowOf(icon).clearWasInvalidated()
        icon.setAddress(friend)
        assertTrue(shadowOf(icon).wasInvalidated())
    }
}
