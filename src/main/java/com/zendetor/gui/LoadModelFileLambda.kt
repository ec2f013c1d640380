/*
 * Loads a glTF model file into the fragment's model viewer and animates the NFT frame's layout
 * change. It hides the progress indicator whether loading succeeds or fails.
 */
package com.zendetor.gui

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class LoadModelFileLambda(val fragment: SolWalletNftDetailSendFragment) : (File) -> Unit {

    override fun invoke(modelFile: File) {
        TransitionManager.beginDelayedTransition(
            fragment.binding.flNFT, AutoTransition()
        )

        try {
            // Reads the whole file into memory; use closes the stream even if reading throws.
            val buffer = ByteBuffer.wrap(FileInputStream(modelFile).use { it.readBytes() })
            fragment.modelViewer.loadModelGltf(buffer, NftModelUriHandler(fragment))
            // With auto-scale on, the model is fitted to a unit cube; otherwise any previous root
            // transform is cleared.
            if (fragment.animator.viewerOptions.autoScaleEnabled) {
                fragment.modelViewer.transformToUnitCube()
            } else {
                fragment.modelViewer.clearRootTransform()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(fragment.getString(R.string.pn_model_load_failed))
        }
        // Runs after both success and a caught failure, so the spinner does not stay up on load
        // errors.
        fragment.binding.progress.visibility = View.GONE
    }
}
