/*
 * Holds the arguments of one image save and hands them to a SaveImageTask, which gets only whether
 * a bitmap is present, not the bitmap itself.
 */
package com.zendetor.core

import android.graphics.Bitmap

class SaveImageContinuation(
    private val scope: ImageRequest,
    private val cache: ImageLoaderImpl,
    private val request: Size2,
    private val account: Account,
    private val bitmap: Bitmap?
) {

    suspend fun saveImage(): Any? {
        return SaveImageTask(scope, cache.items, 0, scope, request, account, bitmap != null).execute(scope)
    }
}
