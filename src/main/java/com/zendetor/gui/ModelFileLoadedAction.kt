/*
 * Reads a model file into memory and loads it into the NFT detail fragment's model viewer as glTF.
 * The viewer's auto-scale option then decides whether the model is fitted to a unit cube or its
 * root transform is cleared.
 */
package com.zendetor.gui

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class ModelFileLoadedAction(
    private val fragment: SolWalletNftDetailFragment,
) : Function1<File, Unit> {

        override fun invoke(file: File) {
            // The transition starts before the view changes below, so the layout change in flNFT
            // is animated.
            TransitionManager.beginDelayedTransition(fragment.binding.flNFT, AutoTransition())

            // Load the model
            try {
                val stream = FileInputStream(file)
                // use closes the stream even when reading fails, and the whole file is held in
                // memory as one buffer.
                val buffer = stream.use { ByteBuffer.wrap(it.readBytes()) }
                fragment.modelViewer.loadModelGltf(buffer, NftModelUriLoader(fragment))

                if (fragment.automationEngine.viewerOptions.autoScaleEnabled) {
                    fragment.modelViewer.transformToUnitCube()
                } else {
                    fragment.modelViewer.clearRootTransform()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(fragment.getString(R.string.pn_model_load_failed))
            }

            // This line is outside the try, so the progress view is hidden after a failed load
            // too.
            fragment.binding.progress.visibility = View.GONE
        }
}
