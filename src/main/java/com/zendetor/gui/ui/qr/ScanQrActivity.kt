package com.zendetor.gui.ui.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.budiyev.android.codescanner.DecodeCallback
import com.zendetor.core.ScannerController
import com.zendetor.gui.R
import com.zendetor.gui.ScanQrGalleryClickListener
import com.zendetor.gui.ScanQrPermissionCallback
import com.zendetor.gui.ScanSource
import com.zendetor.gui.ScannerBindingBase
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil

/**
 * Scans a QR code with the camera, or decodes one from a picture of the gallery, and returns its
 * text with RESULT_OK under "QR_SCAN_RESULT". Opened from the wallet home (extra "from" =
 * ScanSource.HOME) it also offers the connected sites.
 */
class ScanQrActivity : BaseActivity<ScannerBindingBase>(R.layout.pn_activity_scan_qr) {

    lateinit var codeScanner: ScannerController

    /** Set while a picture is decoded, so a camera result arriving meanwhile is ignored. */
    @JvmField
    var processing = false

    override fun initView() {
        codeScanner = ScannerController(this, binding.scannerView)
        codeScanner.decodeCallback = DecodeCallback { result ->
            runOnUiThread { if (!processing) handleScanResult(result.text) }
        }
        val from = intent.getSerializableExtra("from") as? ScanSource
        binding.btConnectedSite.visibility = if (from == ScanSource.HOME) View.VISIBLE else View.GONE
    }

    override fun setListeners() {
        binding.closeImageView.setOnClickListener { finish() }
        binding.btScanPic.setOnClickListener { ScanQrGalleryClickListener(this).invoke(it) }
        binding.btConnectedSite.setOnClickListener {
            startActivity(Intent(this, ConnectedSiteActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            codeScanner.startPreview()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), companionIndex)
        }
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != companionIndex) return
        val callback = ScanQrPermissionCallback(this)
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        if (granted.isNotEmpty()) {
            callback.onGranted(granted, granted.size == permissions.size)
        } else {
            val denied = permissions.toList()
            callback.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) })
        }
    }

    /** A decoded text ends the scan with RESULT_OK; null (nothing found) keeps scanning. */
    fun handleScanResult(text: String?) {
        processing = false
        if (text.isNullOrEmpty()) {
            ToastyUtil.showError(getString(R.string.pn_failed))
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(Constants.QR_SCAN_RESULT, text))
        finish()
    }

    companion object {
        /** Request code of the camera permission. */
        @JvmField
        var companionIndex = 0x51
    }
}
