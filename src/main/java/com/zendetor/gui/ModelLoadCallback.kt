/*
 * Loads a downloaded glTF file into the NFT send screen's model viewer and scales it according to
 * the viewer options. The progress bar is hidden whether loading works or fails.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class ModelLoadCallback(private val fragment: EvmWalletNftDetailSendFragment) :
    Function1<File, Unit> {
    override fun invoke(file: File) {
        try {
            // Reads the whole file into memory, and use closes the stream before the buffer is
            // passed on.
            val buffer = ByteBuffer.wrap(FileInputStream(file).use { it.readBytes() })
            fragment.modelViewer.loadModelGltf(buffer, NftUriLoader(fragment))
            if (fragment.automationEngine.viewerOptions.autoScaleEnabled) {
                fragment.modelViewer.transformToUnitCube()
            } else {
                fragment.modelViewer.clearRootTransform()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(fragment.getString(R.string.pn_model_load_failed))
        }
        // This sits outside the try, so the spinner also goes away after an error toast.
        fragment.binding.progress.visibility = View.GONE
    }
}
