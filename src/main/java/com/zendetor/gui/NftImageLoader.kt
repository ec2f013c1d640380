/*
 * Loads an NFT image into the detail screen and sizes the view to fit a square box while keeping
 * its aspect ratio. A loading placeholder is enqueued first. The real image is then fetched with a
 * separate loader and measured, and its drawable is handed back to the view. Any failure is
 * printed and swallowed.
 */
package com.zendetor.gui

import androidx.core.view.marginStart
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.core.ImageLoaderBuilder
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import coil.request.ImageResult
import kotlin.math.min

class NftImageLoader(
    private val fragment: EvmWalletNftDetailFragment,
    private val nftInfo: NftInfo
) {
    suspend fun load() {
        // Show the loading placeholder while the NFT image is fetched
        val placeholderView = fragment.binding.ivNFT
        val placeholderLoader = ImageLoaders.imageLoader(placeholderView.context)
        val placeholderRequest = ImageRequestBuilder(placeholderView.context).apply {
            data = R.drawable.pn_nft_loading_nft
            target(placeholderView)
        }.build()
        (placeholderLoader as ImageLoaderImpl).enqueue(placeholderRequest)
        try {
            val imageRequest = ImageRequestBuilder(fragment.requireContext()).apply {
                data = nftInfo.image
            }.build()
            val imageLoader = ImageLoaderBuilder(fragment.requireContext()).build()
            // execute suspends until the image loads or fails, unlike enqueue.
            val nftImageResult: ImageResult =
                imageLoader.execute(imageRequest)

            val mediaSize = fragment.mediaSizeLazy.value

            val paddingHorizontal =
                fragment.binding.flNFT.marginStart * 2
            // Both limits come from the same media size and margin, so the box is square. For
            // example, a size of 300 with a 16 margin gives 268 by 268.
            val maxWidth: Int = mediaSize.toInt() - paddingHorizontal

            val paddingVertical =
                fragment.binding.flNFT.marginStart * 2
            val maxHeight: Int = mediaSize.toInt() - paddingVertical

            // A failed load carries no drawable, so !! throws and the catch below handles it.
            val drawable = nftImageResult.drawable!!
            val originWidth = drawable.intrinsicWidth
            val originHeight = drawable.intrinsicHeight

            val imageWidth = originWidth.toFloat()
            val imageHeight = originHeight.toFloat()

            // The smaller ratio keeps the whole image inside the box. A 536 by 268 image in a 268
            // box scales by 0.5 to 268 by 134, and small images are scaled up.
            val wScale = min(
                maxWidth / imageWidth,
                maxHeight / imageHeight
            )

            val imageView = fragment.binding.ivNFT
            val displayLoader = ImageLoaders.imageLoader(imageView.context)
            val displayRequest = ImageRequestBuilder(imageView.context).apply {
                data = drawable
                target(imageView)
            }.build()
            (displayLoader as ImageLoaderImpl).enqueue(displayRequest)

            val params = fragment.binding.ivNFT.layoutParams
            params.width = (imageWidth * wScale).toInt()
            params.height = (imageHeight * wScale).toInt()
            fragment.binding.ivNFT.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
