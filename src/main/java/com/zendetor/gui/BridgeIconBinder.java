/*
 * Binds chain and token icons for one side of a bridge onto ImageViews. bindChainIcon loads the
 * chain's icon when chain info is present and otherwise shows an accent-tinted unknown-token
 * drawable. bindTokenIcon picks its source in order: joined token info first, then the SplToken,
 * then the same tinted fallback. A native token or an EVM native address shows the native icon of
 * its chain; otherwise the logo URI is used. Every non-fallback path clears the tint first,
 * because the fallback leaves an accent tint on the view that would otherwise colour a real icon.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.ChainExtKt;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionJoiner;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ThemeAttrs;

public abstract class BridgeIconBinder {
    /**
     * A null bridgeData is handled like missing chain info and ends in the fallback branch.
     */
    public static final void bindChainIcon(ImageView imageView, BridgeData bridgeData) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if ((bridgeData != null ? bridgeData.getChainInfo() : null) != null) {
            // Removes any accent tint left by an earlier fallback bind of this same view.
            imageView.setImageTintList((ColorStateList) null);
            String chainIcon = ChainInfoKt.getChainIcon(bridgeData.getChainInfo());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.data = chainIcon;
            // The builder targets the view; the request is then run by the loader obtained for the
            // view's context.
            imageRequestBuilder.into(imageView);
            ((ImageLoaderImpl) ImageLoaders.get(imageView.getContext())).load(imageRequestBuilder.build());
        } else {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Resolves the theme's accent colour. getColor(0, 0) yields 0 (fully transparent) when
            // the attribute is not set in the current theme.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{ThemeAttrs.pnAccent});
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
            // A TypedArray must be recycled after use; the colour has already been copied out at
            // this point.
            obtainStyledAttributes.recycle();
            // The resource id is boxed, so the loader receives a drawable id rather than a URI
            // string.
            Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
            ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder2.data = valueOf;
            imageRequestBuilder2.into(imageView);
            ((ImageLoaderImpl) ImageLoaders.get(imageView.getContext())).load(imageRequestBuilder2.build());
        }
    }

    public static final void bindTokenIcon(ImageView imageView, BridgeData bridgeData) {
        String address;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        TokenInfo tokenInfo = null;
        // Joined token info wins over the SplToken; the SplToken is only consulted when the join
        // is absent.
        if ((bridgeData != null ? bridgeData.getTokenInfoJoinSplTokenRates() : null) != null) {
            imageView.setImageTintList((ColorStateList) null);
            if (bridgeData != null) {
                TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = bridgeData.getTokenInfoJoinSplTokenRates();
                if (tokenInfoJoinSplTokenRates != null) {
                    tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                }
            }
            // The join is non-null here but its token info may not be, and this check fails fast
            // in that case instead of failing later on isNative.
            Intrinsics.checkNotNull(tokenInfo);
            if (tokenInfo.isNative()) {
                // Native tokens use the native icon of the chain looked up by the token's chainId,
                // not a logo URI.
                String nativeChainIcon = ChainInfoKt.getNativeChainIcon(ChainInfoKt.getChainInfoById(tokenInfo.getChainId()));
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.data = nativeChainIcon;
                imageRequestBuilder.transformations = ImageTransformations.of(ArrayUtils.toList(new ImageTransformation[]{CollectionJoiner.create(imageRequestBuilder, imageView)}));
                // Unlike bindChainIcon, token requests add a transformation built from the builder
                // and the view, and go through ImageLoadHelper.loadIcon together with the
                // normal-token drawable id.
                ImageLoadHelper.loadIcon(imageRequestBuilder, R.drawable.pn_ic_token_normal, ImageLoaders.get(imageView.getContext()));
                return;
            }
            // Reached for non-native tokens; the logo URI comes from the join itself, not from the
            // inner token info.
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = bridgeData.getTokenInfoJoinSplTokenRates();
            Intrinsics.checkNotNull(tokenInfoJoinSplTokenRates2);
            String logoURI = tokenInfoJoinSplTokenRates2.getLogoURI();
            ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder2.data = logoURI;
            imageRequestBuilder2.transformations = ImageTransformations.of(ArrayUtils.toList(new ImageTransformation[]{CollectionJoiner.create(imageRequestBuilder2, imageView)}));
            ImageLoadHelper.loadIcon(imageRequestBuilder2, R.drawable.pn_ic_token_normal, ImageLoaders.get(imageView.getContext()));
        } else if ((bridgeData != null ? bridgeData.getSplToken() : null) != null) {
            imageView.setImageTintList((ColorStateList) null);
            if (bridgeData != null) {
                SplToken splToken = bridgeData.getSplToken();
                if (splToken != null) {
                    address = splToken.getAddress();
                    // A null address skips the native-icon path and falls through to the
                    // SplToken's logo URI.
                    if (address != null && ChainExtKt.isEvmNativeAddress(address)) {
                        SplToken splToken2 = bridgeData.getSplToken();
                        Intrinsics.checkNotNull(splToken2);
                        String nativeChainIcon2 = ChainInfoKt.getNativeChainIcon(ChainInfoKt.getChainInfoById(splToken2.getChainId()));
                        ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imageView.getContext());
                        imageRequestBuilder3.data = nativeChainIcon2;
                        imageRequestBuilder3.transformations = ImageTransformations.of(ArrayUtils.toList(new ImageTransformation[]{CollectionJoiner.create(imageRequestBuilder3, imageView)}));
                        ImageLoadHelper.loadIcon(imageRequestBuilder3, R.drawable.pn_ic_token_normal, ImageLoaders.get(imageView.getContext()));
                        return;
                    }
                }
            }
            // Reached when the address is null or is not an EVM native address.
            SplToken splToken3 = bridgeData.getSplToken();
            Intrinsics.checkNotNull(splToken3);
            String logoURI2 = splToken3.getLogoURI();
            ImageRequestBuilder imageRequestBuilder4 = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder4.data = logoURI2;
            imageRequestBuilder4.transformations = ImageTransformations.of(ArrayUtils.toList(new ImageTransformation[]{CollectionJoiner.create(imageRequestBuilder4, imageView)}));
            ImageLoadHelper.loadIcon(imageRequestBuilder4, R.drawable.pn_ic_token_normal, ImageLoaders.get(imageView.getContext()));
        } else {
            // Reached when bridgeData is null or carries neither a join nor a SplToken. The same
            // tinted unknown drawable as bindChainIcon is used, but here it is loaded through
            // loadIcon with the transformation.
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{ThemeAttrs.pnAccent});
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
            obtainStyledAttributes.recycle();
            Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
            ImageRequestBuilder imageRequestBuilder5 = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder5.data = valueOf;
            imageRequestBuilder5.transformations = ImageTransformations.of(ArrayUtils.toList(new ImageTransformation[]{CollectionJoiner.create(imageRequestBuilder5, imageView)}));
            ImageLoadHelper.loadIcon(imageRequestBuilder5, R.drawable.pn_ic_token_normal, ImageLoaders.get(imageView.getContext()));
        }
    }
}
