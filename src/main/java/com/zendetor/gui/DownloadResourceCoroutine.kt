package com.zendetor.gui

import com.zendetor.api.infrastructure.net.download.KCHttpV2
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.delay

internal suspend fun NftDetailViewModel.downloadResourceCoroutine(url: String) {
    // Waits one second, then downloads into the app's internal files directory.
    delay(1000)
    KCHttpV2.download(url,
        ParticleNetwork.getContext().filesDir.path,
        ErrorLoggingCoroutine(),
        ProgressUpdateCoroutine(this),
        AvatarFileLoader(this))
}
