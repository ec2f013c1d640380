/*
 * Drives the demo app end to end under Robolectric, reaching each wallet or login screen by clicks
 * and catching the activities those clicks start. startDemo starts the demo's servers and resets
 * the SDK before building MainActivity. Tests that need a wallet call openWalletHome, which
 * imports a new key into the EVM adapter, taps the demo's wallet card and takes the
 * WalletMainFragment out of two nested fragment containers. open catches each launched screen from
 * the shadow application's queue of started intents and builds that activity from the caught
 * intent. tearDown puts back a default SecurityAccountConfig and calls AuthTestSupport.stopBlocks
 * after every test.
 */
package com.zendetor.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.auth.AuthCore
import com.zendetor.auth.AuthTestSupport
import com.zendetor.auth.ui.login.AuthCoreLoginActivity
import com.zendetor.auth.ui.login.AuthCoreLoginFragment
import com.zendetor.auth.ui.login.adapter.CountryCodeAdapter
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.data.SignOutput
import com.zendetor.base.model.SecurityAccountConfig
import com.zendetor.base.model.SecurityAccountConfigPromptSetting
import com.zendetor.connect.ParticleConnect
import com.zendetor.core.ViewIds
import com.zendetor.gui.ChainChangeFragment
import com.zendetor.gui.ChainListAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlinx.coroutines.runBlocking
import network.particle.auth.ui.DemoTestSupport
import network.particle.auth.ui.MainActivity
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.zendetor.gui.BindingViewHolder3
import com.zendetor.gui.TransactionAdapter
import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment
import java.math.BigInteger
import java.time.Duration

/**
 * The base jobs no screen test reaches from the demo's start: the wallet home's buy button (a
 * Custom Tab with the buy page), its chain card (the SDK's chain switch), the fiat currency
 * chosen in the settings (ParticleNetwork's and the home's balance), the security-account config
 * (the sign sheet's payment-password prompt) and the country filter (the phone login's country
 * picker); and a private-key wallet's pending payment cancelled from its detail, and a pending
 * payment listed first on the home's Activity tab.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFromStartTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun startDemo(): MainActivity {
        // The servers start and the SDK is reset before MainActivity is built, so the demo's start
        // sees them; setup() takes the activity through create, start and resume.
        DemoTestSupport.startServers()
        DemoTestSupport.resetSdk()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Waits for the next started screen of [type] (the screens' taps need a second after start). */
    private fun <A : Activity> open(type: Class<A>): ActivityController<A> {
        // nextStartedActivity removes each intent it returns, so intents for other screens seen
        // while waiting are consumed here and a later open never sees them; the `!!` assumes every
        // started intent names a component.
        val intent = AuthTestSupport.await { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == type.name } }
        // The screen is built from the caught intent, so it receives the extras exactly as the app
        // sent them.
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Advances the main looper's clock by two seconds, the delay the doc comment gives before
        // the screen's taps work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return controller
    }

    /** The demo started, a key imported through its EVM adapter, the wallet opened with "open wallet". */
    private fun openWalletHome(): Pair<ActivityController<WalletMainActivity>, WalletMainFragment> {
        val main = startDemo()
        // first() throws NoSuchElementException if no EVMConnectAdapter is registered.
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().first()
        runBlocking {
            // A new key for each test, passed as the hex digits of its private key
            // (BigInteger.toString(16), so without leading zeros); runBlocking waits for the
            // import and setWallet to finish before the card is tapped.
            val account = adapter.importWalletFromPrivateKey(ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16))
            ParticleWallet.setWallet(account.publicAddress, adapter)
        }
        // The click starts WalletMainActivity, which open then catches from the started-intent
        // queue.
        main.binding.cardItemFx.performClick()
        val wallet = open(WalletMainActivity::class.java)
        // The home sits two levels deep: PnWalletMainFragment in R.id.container,
        // WalletMainFragment in that fragment's R.id.flContainer; either cast throws if the
        // fragment is missing.
        val frame = wallet.get().supportFragmentManager.findFragmentById(R.id.container) as PnWalletMainFragment
        return wallet to frame.childFragmentManager.findFragmentById(R.id.flContainer) as WalletMainFragment
    }

    @Test
    fun theHomesBuyButtonOpensTheBuyPageInACustomTab() {
        val browser = ComponentName("com.android.chrome", "com.android.chrome.CustomTabsService")
        // Registering a service for the Custom Tabs connection action makes the package manager
        // report this package as a Custom Tabs browser, so the buy page is sent to it.
        shadowOf(app.packageManager).addServiceIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForService(browser, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        val (_, home) = openWalletHome()

        home.binding.btnBuy.performClick()
        // Intents started before the one with the buy page's host are consumed and skipped.
        val tab = AuthTestSupport.await { shadowOf(app).nextStartedActivity?.takeIf { it.data?.host == "ramp.example" } }
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("com.android.chrome", tab.`package`)
        // CustomTabsIntent puts EXTRA_SESSION on its intent, which sets a Custom Tab apart from a
        // plain view intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals(ParticleWallet.getWalletAddress(), tab.data!!.getQueryParameter("walletAddress"))
        assertEquals("eth", tab.data!!.getQueryParameter("cryptoCoin"))
        assertEquals("usd", tab.data!!.getQueryParameter("fiatCoin"))
    }

    @Test
    fun aChainChosenFromTheHomesChainCardBecomesTheSdksChain() {
        val (wallet, home) = openWalletHome()
        home.binding.cardChainSwitch.performClick()
        // The recorded intent keeps its request code, so receiveResult can route the answer back
        // to the home.
        val picker = shadowOf(wallet.get()).nextStartedActivityForResult
        assertEquals(ChainChangeActivity::class.java.name, picker.intent.component!!.className)

        // the picker's answer (ChainChangeTest: the tapped chain comes back as result 400)
        val result = Intent().putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", ChainInfo.Polygon.name)
            .putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", ChainInfo.Polygon.id)
        // Delivers result code 400 with the chain's name and id to the home, in the form the
        // picker returns them.
        shadowOf(wallet.get()).receiveResult(picker.intent, 400, result)
        // The test waits for the label first, then checks the three places the chain is kept:
        // ParticleNetwork, ParticleConnect and the wallet.
        AuthTestSupport.await { home.binding.tvChain.text.toString().takeIf { it == "Polygon" } }
        assertEquals(ChainInfo.Polygon, ParticleNetwork.getChainInfo())
        assertEquals(ChainInfo.Polygon.id, ParticleConnect.chainId)
        assertEquals(ChainInfo.Polygon.id, ParticleWallet.wallet!!.chainId)
    }

    @Test
    fun theChainPickersSwitchListsTheTestNetworksAndThenTheMainnets() {
        val (wallet, home) = openWalletHome()
        home.binding.cardChainSwitch.performClick()
        // The picker is built directly from the home's request intent, because it was started for
        // a result and open only reads the plain started queue.
        val picker = Robolectric.buildActivity(ChainChangeActivity::class.java, shadowOf(wallet.get()).nextStartedActivityForResult.intent).setup().get()
        // The sheet is a fragment that may not be added yet right after setup, so the test waits
        // for it.
        val sheet = AuthTestSupport.await { picker.supportFragmentManager.fragments.filterIsInstance<ChainChangeFragment>().firstOrNull() }
        assertEquals(View.VISIBLE, sheet.binding.testNetworkLayout.visibility) // the demo's start turned the row on
        // A lambda, so each call reads the adapter's list as it stands after a toggle.
        val chains = { (sheet.binding.chainList.adapter as ChainListAdapter).chains }
        assertTrue(chains().all { it.isMainnet })

        // Two seconds pass before each toggle, the same delay open allows other screens before
        // tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.binding.networkSwitch.performClick()
        // Switched on, the list gains non-mainnet chains; switched off again, it holds only
        // mainnets.
        assertTrue(sheet.binding.networkSwitch.checked && chains().any { !it.isMainnet })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.binding.networkSwitch.performClick()
        assertTrue(!sheet.binding.networkSwitch.checked && chains().all { it.isMainnet })
    }

    @Test
    fun aCurrencyChosenInTheSettingsBecomesTheFiatOfTheHomesBalance() {
        val (wallet, home) = openWalletHome()
        // a new account on the server holds 1 ETH (3000 USD), 100 USDT and 100 USDC
        AuthTestSupport.await { home.binding.tvBalance.text.toString().takeIf { it == "$3,200" } }

        // The settings and currency screens are loaded by class name, and the unchecked casts let
        // open handle them as Activity.
        home.binding.ivSetting.performClick()
        @Suppress("UNCHECKED_CAST")
        val settings = open(Class.forName("com.zendetor.gui.ui.setting.SettingActivity") as Class<Activity>).get()
        settings.findViewById<View>(R.id.rlCurrency).performClick()
        @Suppress("UNCHECKED_CAST")
        val currencies = open(Class.forName("com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity") as Class<Activity>).get()
        val list = currencies.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out at 1080 by 1920 creates the rows' view holders; CNY's ordinal
        // is used as its row, so this relies on the list keeping CurrencyEnum's order.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(CurrencyEnum.CNY.ordinal)!!.itemView.performClick()
        assertEquals(CurrencyEnum.CNY, ParticleNetwork.getFiatCoin())

        // back on the home: the balance is priced again in yuan (7.1 per dollar)
        wallet.pause().resume()
        // 3,200 dollars at 7.1 yuan each is 22,720 yuan; the pause and resume before this gives
        // the home a resume in which to price the balance again.
        AuthTestSupport.await { home.binding.tvBalance.text.toString().takeIf { it == "¥22,720" } }
    }

    @After
    fun tearDown() {
        // Restores the default config so the FORCE prompt setting from the sign-sheet test does
        // not reach later tests.
        ParticleNetwork.setSecurityAccountConfig(SecurityAccountConfig())
        AuthTestSupport.stopBlocks()
    }

    @Test
    fun aPendingPaymentCancelledFromItsDetailNeverReachesTheRecipient() {
        // With a block every 12 seconds on chain 1, a new payment stays in the pool until the next
        // block, leaving time to cancel it.
        val chain = AuthTestSupport.startBlocksEvery(12).evm.chain(1)
        val (_, home) = openWalletHome()
        val to = ApiTestSupport.newKey().address.lowercase()
        // Read first so that only what arrives during the test is compared.
        val before = chain.balance(to)
        AuthTestSupport.sendFromTheHome(home, to, "0.01")
        val first = AuthTestSupport.await { chain.txs.values.firstOrNull { it.to == to } } // mined: the next block is 12 s away
        AuthTestSupport.sendFromTheHome(home, to, "0.02")
        // singleOrNull waits until exactly one transaction is pooled: the second payment, since
        // the first is already mined.
        val pending = AuthTestSupport.await { chain.pool.values.singleOrNull() }

        val detail = AuthTestSupport.openFromTheOutTab(home, pending.hash)
        assertTrue(AuthTestSupport.offersSpeedUpAndCancel(detail))
        assertEquals(listOf("Pending", pending.hash), AuthTestSupport.statusAndHash(detail))
        // Cancelling and then raising the fees on the gas sheet sends a replacement transaction.
        detail.binding.mcvCancel.performClick()
        AuthTestSupport.raiseTheFeesOnTheGasSheet(detail)
        val cancel = AuthTestSupport.await { chain.pool.values.singleOrNull()?.takeIf { it.hash != pending.hash } }
        // The replacement reuses the pending payment's nonce 1 (the new key's first payment took
        // 0), carries zero value and goes to the sender's own address.
        assertEquals(listOf(1L, BigInteger.ZERO, pending.from), listOf(cancel.nonce, cancel.value, cancel.to))
        AuthTestSupport.await { chain.txs[cancel.hash] } // the block
        // 0.01 ETH is 10^16 wei, so only the first payment arrived and the cancelled 0.02 never
        // did.
        assertEquals(before + BigInteger.TEN.pow(16), chain.balance(to))

        // the home's Activity rows: a new payment, pending till the next block, first with its Pending label; the confirmed ones dated today
        AuthTestSupport.sendFromTheHome(home, to, "0.03")
        val next = AuthTestSupport.await { chain.pool.values.singleOrNull() }
        // Item 2 of the home's pager is the Activity tab.
        home.binding.viewPager.currentItem = 2
        val activity = AuthTestSupport.await { home.childFragmentManager.fragments.filterIsInstance<WalletActivityFragment>().firstOrNull() }
        val list = activity.binding.recyclerView
        // Three rows, newest first: the pending third payment, the mined cancel and the first
        // payment; the replaced second payment is not listed.
        val rows = AuthTestSupport.await { (list.adapter as TransactionAdapter).items.takeIf { it.size == 3 } }
        assertEquals(listOf(next.hash, cancel.hash, first.hash), rows.map { (it as TransInfoEvm).hash!!.lowercase() })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Each row keeps only its visible time and status texts.
        val shown = rows.indices.map { i -> (list.findViewHolderForAdapterPosition(i) as BindingViewHolder3).binding.let { row ->
            listOf(row.timeText, row.statusText).filter { it.visibility == View.VISIBLE }.map { it.text.toString() } } }
        assertEquals(listOf("Pending"), shown[0])
        // shown.toString() is the failure message, so a failing run prints every row's visible
        // texts.
        assertTrue(shown.toString(), shown.drop(1).all { it.size == 1 && it[0].startsWith(AuthTestSupport.today()) })
    }

    @Test
    fun theHostsSecurityConfigDecidesTheSignSheetsPaymentPasswordPrompt() {
        // The JWT login comes after the demo's start, so personalSign runs for a logged-in user.
        AuthTestSupport.start()
        startDemo()
        AuthTestSupport.loginWithJwt()
        // Set before personalSign, so the sheet that call opens sees FORCE.
        ParticleNetwork.setSecurityAccountConfig(SecurityAccountConfig(promptSettingWhenSign = SecurityAccountConfigPromptSetting.FORCE.value))

        // Outcome receives the sign result; the test checks only the sheet that the call opens.
        AuthCore.evm.personalSign("0x68656c6c6f", AuthTestSupport.Outcome<SignOutput>())
        val sign = open(SignActivity::class.java).get()
        // The sheet is a DialogFragment tagged "sign"; its views live in its dialog, not in the
        // activity's layout.
        val sheet = (sign.supportFragmentManager.findFragmentByTag("sign") as DialogFragment).requireDialog()
        // Returning null keeps await waiting until the loading view is GONE.
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        // FORCE: the payment password must be set before anything is signed
        assertEquals(View.VISIBLE, sheet.findViewById<View>(ViewIds.btSetPaymentPwd).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(ViewIds.btConfirm).visibility)
    }

    @Test
    fun thePhoneLoginsCountryPickerOffersOnlyTheFilteredCountries() {
        AuthTestSupport.start()
        val main = startDemo()
        // The filter receives a nullable CountryInfo and keeps only the codes DE and JP.
        ParticleNetwork.setCountryFilter { it?.code == "DE" || it?.code == "JP" }

        main.binding.ivOther.performClick()
        // Idling the main looper lets the click add LoginOptFragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val options = main.supportFragmentManager.fragments.filterIsInstance<LoginOptFragment>().first()
        options.binding.phone.performClick()
        val login = open(AuthCoreLoginActivity::class.java).get()
        val sheet = login.supportFragmentManager.findFragmentByTag("login") as AuthCoreLoginFragment
        // Even the preselected country has to pass the filter.
        assertTrue(sheet.currCountryInfo.code in setOf("DE", "JP"))
        (sheet as DialogFragment).requireDialog().findViewById<View>(ViewIds.llCountryChoice).performClick()
        val popup = AuthTestSupport.await { sheet.popupWindow }
        val adapter = popup.contentView.findViewById<RecyclerView>(ViewIds.recyclerView).adapter as CountryCodeAdapter
        // Sorted, so the adapter's order does not affect the check.
        assertEquals(listOf("DE", "JP"), adapter.data.map { it.code }.sorted())
    }
}
