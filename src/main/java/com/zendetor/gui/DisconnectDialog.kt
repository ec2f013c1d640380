/*
 * Bottom sheet that asks the user to confirm disconnecting a WalletConnect session, and the caller
 * sets session and message before showing it. The first card dismisses the sheet and sends a Sign
 * disconnect for the session's topic. The second card and the icon only dismiss it.
 */
package com.zendetor.gui

import com.zendetor.core.DpConverter
import com.zendetor.core.ScreenMetrics
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient

class DisconnectDialog : BaseBottomSheetDialog(R.layout.pn_dialog_disconnect) {

    var session: SessionSiteArgs? = null
    var message: String = ""

    override fun setupViews() {
        (binding!! as CardsImageTextBinding).titleView.text = message
    }

    override fun setupListeners() {
        (binding!! as CardsImageTextBinding).firstCard.setOnClickListener {
            dismissAllowingStateLoss()
            // With no session set, confirming only closes the sheet and nothing is disconnected.
            session?.let {
                val disconnectParams = Sign.Params.Disconnect(sessionTopic = it.session.topic)
                SignClient.disconnect(
                    disconnectParams,
                    DisconnectListener(it.activity),
                    SignErrorIgnorer.INSTANCE
                )
            }
        }
        (binding!! as CardsImageTextBinding).secondCard.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding!! as CardsImageTextBinding).iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogWidth(): Int {
        // The width is the screen width minus 36 dp converted to pixels, and the height is a fixed
        // 300 dp.
        return ScreenMetrics.getScreenWidth() - DpConverter.dpToPx(36.0f)
    }

    override fun getDialogHeight(): Int {
        return DpConverter.dpToPx(300.0f)
    }
}
