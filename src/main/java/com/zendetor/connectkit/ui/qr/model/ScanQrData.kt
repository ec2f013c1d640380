/*
 * Result of reading a QR code: rejected, or accepted with its text.
 */
package com.zendetor.connectkit.ui.qr.model

sealed class ScanQrData {
    object IncorrectQR : ScanQrData()
    class Success(val data: String) : ScanQrData()
}
