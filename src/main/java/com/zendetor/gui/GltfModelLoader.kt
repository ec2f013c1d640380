/*
 * Reads a glTF file fully into memory and loads it into the NFT detail fragment's Filament
 * ModelViewer. If the auto-scale option is on, it then fits the model to a unit cube; otherwise it
 * resets the root transform.
 */
package com.zendetor.gui

import android.view.View
import com.google.android.filament.utils.ModelViewer
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class GltfModelLoader(private val fragment: EvmWalletNftDetailFragment) : (File) -> Unit {
    override fun invoke(it: File) {
        with(fragment) {
            try {
                val buffer = ByteBuffer.wrap(FileInputStream(it).use { stream -> stream.readBytes() })
                val viewer: ModelViewer = modelViewer
                viewer.loadModelGltf(buffer, NftUriLambda(this))

                // transformToUnitCube rescales and recentres the model, while clearRootTransform
                // leaves it at its own size.
                if (automationEngine.viewerOptions.autoScaleEnabled) {
                    modelViewer.transformToUnitCube()
                } else {
                    modelViewer.clearRootTransform()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(getString(R.string.pn_model_load_failed))
            }
            // This sits outside the try, so the spinner is hidden after both success and failure.
            binding.progressBar.visibility = View.GONE
        }
    }
}
