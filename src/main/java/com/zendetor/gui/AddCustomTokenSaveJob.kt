/*
 * Saves a user-entered custom token for the current chain, then closes the add-token screen with
 * RESULT_OK. The token is stored twice: once as a token definition, and once as a balance record
 * tied to the current wallet address and stamped with the current time. If there is no custom
 * token, nothing is stored and the screen still closes with the same OK result.
 */
package com.zendetor.gui

import android.app.Activity
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

suspend fun addCustomTokenSaveJob(activity: AddCustomTokenActivity) {
    val customToken = activity.customToken
    if (customToken == null) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return
    }
    DBService.splTokenDao.insert(
        SplToken(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            customToken.address,
            customToken.symbol,
            customToken.decimals,
            customToken.name,
            customToken.image,
            1,
        )
    )

    // The balance record is written after the definition. BigInteger(customToken.amount) throws if
    // the amount is not an integer string, and then the activity is not finished. The last
    // argument is the scale, so 6 decimals gives 1000000.
    DBService.tokenInfoDao.insert(
        TokenInfo(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            customToken.address,
            customToken.symbol,
            BigInteger(customToken.amount),
            customToken.decimals,
            1,
            System.currentTimeMillis(),
            // 10^decimals
            BigDecimal.valueOf(10.0.pow(customToken.decimals)).toBigInteger(),
        )
    )

    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
