/*
 * Opens the EVM send screen to a fresh address, waits for its gas estimate and opens the gas fee
 * sheet from the fee row. Picking the slow preset fills the tip and max fee fields. Invalid tips
 * must keep saving disabled, and saving a 1.2 gwei tip must reach the send fragment as slow mode
 * with that priority fee.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.api.ApiTestSupport
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GasFeeSheetTest {
    @Test
    fun presetChoiceFillsTheSheetAndReachesTheSendScreen() {
        GuiSendTestSupport.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletSendActivity::class.java)
            .putExtra(RouterPath.TokenSend.toString(), WalletSendParams(null, ApiTestSupport.newKey().address))
        val activity = Robolectric.buildActivity(WalletSendActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WalletEvmSendFragment
        // The fee row is tapped only after the estimate exists.
        GuiSendTestSupport.await { fragment.gasResult }

        GuiSendTestSupport.click(fragment.binding.clGasFee)
        // The sheet is the fragment's first child fragment, and its dialog is cast to
        // GasFeeViewModel, whose binding holds the fields used below.
        val sheet = GuiSendTestSupport.await {
            (fragment.childFragmentManager.fragments.firstOrNull() as DualViewModelBottomSheet?)?.dialog as GasFeeViewModel?
        }
        sheet.binding.ivGasSlow.performClick()
        GuiSendTestSupport.await { sheet.binding.etTipGwei.text.toString().takeIf { it.isNotEmpty() } }
        // The stub's low tier: 1 gwei tip, 21 gwei max fee (twice the 10 gwei base fee plus the tip).
        assertEquals(1.0, sheet.binding.etTipGwei.text.toString().toDouble(), 0.0)
        assertEquals(21.0, sheet.binding.etMaxTipGwei.text.toString().toDouble(), 0.0)

        // A tip under the low tier is an error and blocks saving.
        sheet.binding.etTipGwei.setText("0.5")
        assertEquals(View.VISIBLE, sheet.binding.tvTipNormalError.visibility)
        assertFalse(sheet.binding.btSave.isEnabled)
        // A lone decimal point, on the way to ".5", reads as 0: an error, not a crash.
        sheet.binding.etTipGwei.setText(".")
        sheet.binding.etMaxTipGwei.setText(".")
        // With a lone point in both fields, saving must stay disabled.
        assertFalse(sheet.binding.btSave.isEnabled)
        // The max fee is restored before the tip. When the tip then becomes 1.2, above the 1 gwei
        // low tier, both fields are valid and Save enables.
        sheet.binding.etMaxTipGwei.setText("21")
        sheet.binding.etTipGwei.setText("1.2")
        assertTrue(sheet.binding.btSave.isEnabled)

        sheet.binding.btSave.performClick()
        GuiSendTestSupport.await { fragment.gasParams }
        // Editing the tip by hand keeps the slow mode picked from the preset.
        assertEquals(GasFeeMode.slow, fragment.gasFeeMode)
        // The saved priority fee equals the typed gwei value, 1.2.
        assertEquals(1.2, fragment.gasParams!!.evmGasInfo!!.maxPriorityFeePerGas.toDouble(), 0.0)
        // The fee label shows the mode's name.
        assertEquals(GasFeeMode.slow.toString(), fragment.binding.tvFeeMode.text.toString())
    }
}
