/*
 * Turns a string into a square QR code bitmap off the main thread. generateQrCode resolves two
 * color resources through the context held by ParticleNetwork, packs them into QrParams, and
 * passes everything to BarcodeEncoder.
 */
package com.zendetor.connectkit.ui.qr.interactor

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.zendetor.base.ParticleNetwork
import com.zendetor.connectkit.ui.qr.model.BarcodeEncoder
import com.zendetor.connectkit.ui.qr.model.QrParams
import com.google.zxing.BarcodeFormat
import com.zendetor.core.ColorRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QrCodeInteractor {
    /**
     * Encoding runs on Dispatchers.Default, so callers can await this from the main thread without
     * doing the encoding work there.
     */
    suspend fun generateQrCode(address: String): Bitmap = withContext(Dispatchers.Default) {
        val width = 900
        val height = 900
        val qrParams = QrParams(
            contentColor = ContextCompat.getColor(
                ParticleNetwork.context,
                ColorRes.pn_black
            ),
            backgroundColor = ContextCompat.getColor(
                ParticleNetwork.context,
                ColorRes.pn_white
            )
        )
        BarcodeEncoder.encodeBitmap(
            address,
            BarcodeFormat.QR_CODE,
            width,
            height,
            qrParams
        )
    }
}
