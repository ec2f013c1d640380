/*
 * Binds paged NftInfo rows into square cards and loads either a fixed scam icon or the NFT's own
 * image, both with rounded corners. Scam items get the icon only if RateItemViewHolder.isLoaded is
 * set. That shared flag is copied from scamWarningEnabled each time a view holder is created, so a
 * change reaches only holders created afterwards. Each bind also writes the item into
 * NftSelectionHolder, so that holder reflects the most recently bound row rather than a user's
 * choice.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.core.ArrayUtils
import com.zendetor.core.CollectionUtils
import com.zendetor.core.DensityUtil
import com.zendetor.core.ImageLoaderImpl
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformation
import com.zendetor.core.Logger
import coil.transform.Transformation

class NftListAdapter(
    val viewModel: PagedDataProvider,
) : PagingDataAdapter<NftInfo, RecyclerView.ViewHolder>((diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<NftInfo>)) {

    companion object {
        @JvmField
        val diffCallback = NftInfoDiffCallback()
    }

    var scamWarningEnabled: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        RateItemViewHolder.isLoaded = scamWarningEnabled
        val binding = WalletNftItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return RateItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder creates every holder as a
        // RateItemViewHolder.
        val viewHolder = holder as RateItemViewHolder
        val item = getItem(position)
        // getItem returns null for paging placeholders, and such a row is left unbound.
        item?.let {
            with(viewHolder.binding) {
                itemModel = viewModel
                nftInfo = it
                NftSelectionHolder.selectedAddress = it.getNftName()
                NftSelectionHolder.selectedNft = it
                contentModel = NftSelectionHolder.INSTANCE

                // The scam path loads a local drawable, so it sets no placeholder or error image.
                if (RateItemViewHolder.isLoaded && it.isScamNFT()) {
                    val imageLoader = ImageLoaders.getImageLoader(image.context)
                    val builder = ImageRequestBuilder(image.context)
                    builder.data = R.drawable.pn_ic_nft_scam
                    builder.target(image)
                    builder.transformations = CollectionUtils.toImmutableList(
                        ArrayUtils.toList(arrayOf<Transformation>(ImageTransformation(DensityUtil.dp2px(18.0f))))
                    )
                    (imageLoader as ImageLoaderImpl).enqueue(builder.build())
                } else {
                    Logger.d("nft image: ${it.image}")
                    val imageLoader = ImageLoaders.getImageLoader(image.context)
                    val builder = ImageRequestBuilder(image.context)
                    // The placeholder and the error image are the same loading drawable, so a
                    // failed load looks like one still in progress.
                    builder.data = it.image
                    builder.target(image)
                    builder.placeholder(R.drawable.pn_nft_loading)
                    builder.error(R.drawable.pn_nft_loading)
                    builder.transformations = CollectionUtils.toImmutableList(
                        ArrayUtils.toList(arrayOf<Transformation>(ImageTransformation(DensityUtil.dp2px(18.0f))))
                    )
                    (imageLoader as ImageLoaderImpl).enqueue(builder.build())
                }

                // Applies pending binding values now, before the card is resized, instead of on
                // the next frame.
                executePendingBindings()

                // lazyRates.value must be an Int or the cast throws. Example: with value 1080,
                // left margin 8 and padding 4, cardWidth is 540 - 16 - 8 = 516; if 10dp converts
                // to 30px, width and height both become 486, keeping the card square.
                val layoutParams = card.layoutParams
                // half of the available width minus the card's horizontal margins and paddings
                val cardWidth = (viewHolder.lazyRates.value as Int / 2) -
                    ((root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) * 2 -
                    root.paddingLeft * 2
                val spaceBetweenCards = DensityUtil.dp2px(10.0f)
                layoutParams.width = cardWidth - spaceBetweenCards
                layoutParams.height = cardWidth - spaceBetweenCards
            }
        }
    }
}
