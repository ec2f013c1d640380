/*
 * Loads the receive screen's logo. A non-native token address is looked up in the token table by
 * chain name, chain id and address, and the stored image URI is shown through showTokenLogo.
 * Missing receive data, an empty token address or the native token fall back to the chain icon
 * from getNativeChainIcon. Both paths build a request for binding.ivLogo with the
 * pn_ic_placeholder_circle drawable.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import com.zendetor.core.Pm
import com.zendetor.core.Wn0
import coil.transform.Transformation
import com.zendetor.core.rO0
import com.zendetor.core.uM

suspend fun ReceiveFragment.loadTokenLogo() {
    val receiveData = receiveData
    if (receiveData != null && !TextUtils.isEmpty(receiveData.tokenAddress)) {
        // the native token has no entry in the token table, it falls through to the chain icon
        if (Constants.NATIVE != receiveData.tokenAddress) {
            // The non-null assertion holds because the address was checked non-empty above.
            val token = receiveData.tokenAddress!!
            val iconUrl =
                DBService.splTokenDao.getImageURI(ParticleNetwork.chainName,
                    ParticleNetwork.chainId, token)
            showTokenLogo(iconUrl)
            return
        }
    }
    val iconUrl = getNativeChainIcon(null)
    val imageLoader = Pm.q(binding.ivLogo.context)
    val builder = uM(binding.ivLogo.context)
    builder.c = iconUrl
    builder.e(binding.ivLogo)
    builder.c(R.drawable.pn_ic_placeholder_circle)
    builder.b(R.drawable.pn_ic_placeholder_circle)
    val request = builder.a()
    imageLoader.enqueue(request)
}

private fun ReceiveFragment.showTokenLogo(token: String?) {
    val imageLoader = Pm.q(binding.ivLogo.context)
    val builder = uM(binding.ivLogo.context)
    builder.c = token
    // Adds a transformation list before loading, which the fallback path does not do.
    builder.m_2 = rO0.I(arrayOf<Transformation>(Wn0.f(builder, binding.ivLogo)).toList())
    builder.c(R.drawable.pn_ic_placeholder_circle)
    // The request is handed to ImageLoadHelper with pn_ic_token_normal rather than enqueued
    // directly as on the fallback path.
    ImageLoadHelper.loadIcon(builder, R.drawable.pn_ic_token_normal, imageLoader)
}
