/*
 * Renders one NFT row of a transaction's estimated changes. The convert method colors and signs
 * the amount by the entity's selected flag, shows the absolute token count, picks a display name,
 * and loads the NFT image with a loading drawable and a transformation sized from 18 dp.
 */
package com.zendetor.gui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.DensityUtil;
import com.zendetor.core.ErrorUtils;
import com.zendetor.core.Glide;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;
import com.zendetor.core.ListHashing;
import com.zendetor.core.ThemeAttrs;

import java.math.BigInteger;

public final class TransNftItemProvider extends BaseItemProvider {
    public TransNftItemProvider() {
    }

    @Override
    public final int getItemViewType() {
        // Type 2 keeps this row apart from the token row's type 0 in the shared adapter.
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_nft;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ProviderMultiEntity entity = (ProviderMultiEntity) item;
        ImageView nftImage = (ImageView) holder.getView(R.id.ivChangedNFT);
        TextView nftName = (TextView) holder.getView(R.id.tvNftName);
        TextView nftAmount = (TextView) holder.getView(R.id.tvNFTAmount);
        // nftChanges must be non-null, because its amount, name, token id and image are all read
        // below.
        boolean selected = entity.selected;
        EstimatedChangesNft nftChanges = entity.nftChanges;
        String sign;
        if (selected) {
            Context context = nftAmount.getContext();
            int color = ListHashing.getThemeColor(context, new int[]{ThemeAttrs.pnTextErrorPrimary}, "obtainStyledAttributes(...)", 0, 0);
            nftAmount.setTextColor(color);
            sign = "-";
        } else {
            Context context = nftAmount.getContext();
            int color = ListHashing.getThemeColor(context, new int[]{ThemeAttrs.pnBgSuccess}, "obtainStyledAttributes(...)", 0, 0);
            nftAmount.setTextColor(color);
            sign = "+";
        }

        // The sign comes from the selected flag, so the parsed change is made absolute: a change
        // of -3 shows as -3 when selected and +3 otherwise. A non-integer string throws
        // NumberFormatException.
        BigInteger amount = (new BigInteger(nftChanges.getAmountChange())).abs();
        nftAmount.setText(ErrorUtils.newBuilder(sign).append(amount).toString());
        String name;
        // A null or empty name falls back to NFT# plus the token id, so token id 42 shows as
        // NFT#42.
        if (!TextUtils.isEmpty(nftChanges.getName())) {
            name = nftChanges.getName();
        } else {
            name = "NFT#" + nftChanges.getTokenId();
        }

        nftName.setText(name);
        String image = nftChanges.getImage();
        ImageLoader imageLoader = Glide.with(nftImage.getContext());
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(nftImage.getContext());
        requestBuilder.url = image;
        requestBuilder.into(nftImage);
        int loadingRes = R.drawable.pn_nft_loading;
        // The same loading drawable serves as both placeholder and error image, so a failed load
        // keeps showing it.
        requestBuilder.placeholder(loadingRes);
        requestBuilder.error(loadingRes);
        ImageTransformation corners = new ImageTransformation(DensityUtil.dpToPx(18.0F));
        requestBuilder.transformations = ImageTransformations.toImmutable(ArrayUtils.asList(new Transformation[]{corners}));
        // The request targets nftImage through the earlier into call and is handed to the loader,
        // which must be an ImageLoaderImpl for the cast to succeed.
        coil.request.ImageRequest request = requestBuilder.build();
        ((ImageLoaderImpl) imageLoader).load(request);
    }
}
