/*
 * Waits two seconds, then starts the camera preview of the given activity's code scanner.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.qr.ScanQrActivity
import kotlinx.coroutines.delay

suspend fun startScanQr(activity:ScanQrActivity) {
    delay(2000)
    activity. codeScanner.startPreview()
}
