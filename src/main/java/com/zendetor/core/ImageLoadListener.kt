package com.zendetor.core

import coil.request.ErrorResult
import coil.request.ImageRequest

/** Logs a failed image load of the login sheet's logo (kind 22). */
class ImageLoadListener(private val kind: Int) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        Logger3.error("image load failed: ${result.throwable.message}")
    }
}
