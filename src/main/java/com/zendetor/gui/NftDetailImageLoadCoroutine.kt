/*
 * Shows a loading placeholder in the NFT image view, then fetches the NFT's image and shows it.
 * The view is sized to fit the image inside a square box, keeping the image's aspect ratio. Any
 * failure other than cancellation is printed and leaves the placeholder in place.
 */
package com.zendetor.gui

import androidx.core.view.marginStart

import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment

import kotlin.math.min

suspend fun EvmWalletNftDetailSendFragment.loadNftImage(info: NftInfo) {
    binding.ivNFT.apply {
        val placeholder = R.drawable.pn_nft_loading_nft
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(placeholder)
                .target(this)
                .build()
        )
    }

    try {
        val imageRequest = ImageRequest.Builder(requireContext()).apply {
            data(info.image)
        }.build()
        // A fresh loader runs this request, and execute suspends until the fetch finishes.
        val imageLoader = ImageLoader.Builder(requireContext()).build()
        val drawable = imageLoader.execute(imageRequest).drawable

        // Both bounds use the screen width, so the box is square. For example, 1080 - 2*24 = 1032.
        val maxWidth = imageSizeLazy.value - binding.flNFT.marginStart * 2
        val maxHeight = imageSizeLazy.value - binding.flNFT.marginStart * 2
        // A null drawable throws at this !! and is caught below.
        val widthRatio = maxWidth / drawable!!.intrinsicWidth.toFloat()
        val heightRatio = maxHeight / drawable.intrinsicHeight.toFloat()
        // The smaller ratio keeps both sides in the box. For example, a 2064×1032 image in a 1032
        // box gives 0.5 and 1.0, so the view becomes 1032×516.
        val ratio = min(widthRatio, heightRatio)


        binding.ivNFT.apply {
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(drawable)
                    .target(this)
                    .build()
            )
        }

        val params = binding.ivNFT.layoutParams
        params.width = (drawable.intrinsicWidth * ratio).toInt()
        params.height = (drawable.intrinsicHeight * ratio).toInt()
        binding.ivNFT.layoutParams = params
    } catch (e: java.lang.Exception) {
        // Cancellation is rethrown so that the coroutine's cancellation still propagates.
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        e.printStackTrace()
    }

}
