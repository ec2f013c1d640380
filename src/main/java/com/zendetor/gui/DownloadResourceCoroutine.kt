/*
 * Waits one second, then downloads url into the app's internal files directory. The error,
 * progress and finished-file callbacks each go to their own suspend handler. The progress and file
 * handlers receive this view model; the error handler does not.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.download.KCHttpV2
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun NftDetailViewModel.downloadResourceCoroutine(url: String) {
    delay(1000)
    KCHttpV2.download(url,
        ParticleNetwork.getContext().filesDir.path,
        { e -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> ErrorLoggingCoroutine(null).invoke(e, c) } },
        { cur, len, p -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> ProgressUpdateCoroutine(this, null).invoke(cur, len, p, c) } },
        { file -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> AvatarFileLoader(this, null).invoke(file, c) } })
}
