/*
 * Picks a logo source for a token and, given an image view, loads that source through the app's
 * image loader. loadTokenLogo and loadLogoUri use the logo URI when it is non-empty. Otherwise
 * they use the native chain icon when the token address equals the native constant, and the
 * generic token drawable in any other case. getTokenLogoSource only chooses, and it checks the
 * native case first. Each method returns the chosen source so callers can reuse it.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.gui.utils.Constants;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaderProvider;
import com.zendetor.core.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class TokenLogoLoader {

    /**
     * Returns Object because the source is either a String (a URI or the native icon) or an
     * Integer drawable id. For example, an empty logoURI with a non-native address returns
     * R.drawable.pn_ic_token_normal. A null view skips loading but still returns the source.
     */
    public static Object loadTokenLogo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates, ImageView imageView) {
        Object obj;
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenInfo");
        // TextUtils.isEmpty treats null and "" alike, so a missing logo falls through to the
        // address check.
        if (TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getLogoURI())) {
            String address = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress();
            if (Intrinsics.areEqual((Object) address, (Object) Constants.INSTANCE.getNATIVE())) {
                obj = ChainInfoKt.getNativeChainIcon(null);
                if (imageView != null) {
                    ImageLoader imageLoader = ImageLoaderProvider.with(imageView.getContext());
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                    imageRequestBuilder.source = obj;
                    imageRequestBuilder.into(imageView);
                    ((ImageLoaderImpl) imageLoader).load(imageRequestBuilder.build());
                }
            } else {
                if (imageView != null) {
                    Integer placeholder = R.drawable.pn_ic_token_normal;
                    ImageLoader imageLoader = ImageLoaderProvider.with(imageView.getContext());
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                    imageRequestBuilder.source = placeholder;
                    imageRequestBuilder.into(imageView);
                    ((ImageLoaderImpl) imageLoader).load(imageRequestBuilder.build());
                }
                // The placeholder id is returned even when no view was given, so the caller still
                // gets a usable source.
                obj = R.drawable.pn_ic_token_normal;
            }
        } else {
            if (imageView != null) {
                String logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
                ImageLoader imageLoader = ImageLoaderProvider.with(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.source = logoURI;
                imageRequestBuilder.into(imageView);
                ((ImageLoaderImpl) imageLoader).load(imageRequestBuilder.build());
            }
            obj = tokenInfoJoinSplTokenRates.getLogoURI();
            Intrinsics.checkNotNull(obj);
        }
        return obj;
    }

    /**
     * Checks the native address before the URI, so a native token gets the chain icon even when it
     * has a logo URI. Other tokens return their URI as is, possibly null or empty, with no
     * placeholder.
     */
    public static Object getTokenLogoSource(SplToken splToken) {
        String address = splToken.getAddress();
        if (Intrinsics.areEqual((Object) address, (Object) Constants.INSTANCE.getNATIVE())) {
            return ChainInfoKt.getNativeChainIcon(null);
        }
        return splToken.getLogoURI();
    }

    /**
     * Makes the same choice as loadTokenLogo but from a raw address and URI. The view is required,
     * so every branch loads an image, and all three arguments must be non-null.
     */
    public static Object loadLogoUri(ImageView imageView, String token, String logoURI) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(logoURI, "logoURI");
        if (TextUtils.isEmpty(logoURI)) {
            // For example, a token equal to the native constant with an empty URI loads and
            // returns the native chain icon instead of the placeholder.
            if (token.equals(Constants.INSTANCE.getNATIVE())) {
                logoURI = ChainInfoKt.getNativeChainIcon(null);
                ImageLoader imageLoader = ImageLoaderProvider.with(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.source = logoURI;
                imageRequestBuilder.into(imageView);
                ((ImageLoaderImpl) imageLoader).load(imageRequestBuilder.build());
                return logoURI;
            }
            Integer placeholder = R.drawable.pn_ic_token_normal;
            ImageLoader imageLoader = ImageLoaderProvider.with(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.source = placeholder;
            imageRequestBuilder.into(imageView);
            ((ImageLoaderImpl) imageLoader).load(imageRequestBuilder.build());
            return R.drawable.pn_ic_token_normal;
        }
        ImageLoader imageLoader = ImageLoaderProvider.with(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder.source = logoURI;
        imageRequestBuilder.into(imageView);
        ((ImageLoaderImpl) imageLoader).load(imageRequestBuilder.build());
        return logoURI;
    }
}
