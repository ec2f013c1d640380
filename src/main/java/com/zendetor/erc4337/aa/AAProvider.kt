/*
 * Extension property that builds a new list of five AA providers, in fixed order, on every read.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider

@get:Keep
val IAAProvider.providers: List<IAAProvider>
    get() = listOf(
        BiconomyV1AAProvider,
        BiconomyV2AAProvider,
        SimpleV1AAProvider,
        CyberConnectAAProvider,
        LightAAProvider,
    )
