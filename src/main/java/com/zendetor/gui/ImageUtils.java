package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.ArrayUtils;
import coil.transform.CircleCropTransformation;
import com.zendetor.core.DensityUtil;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaderProvider;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils2;

import java.net.URLEncoder;

public abstract class ImageUtils {
    /**
     * Rounds the view's corners with a fixed 6 dp radius, converted to pixels, by setting an
     * outline provider and turning on outline clipping.
     */
    public static void clipOutlineRounded(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setOutlineProvider(new RoundedOutlineProvider(DensityUtil.dpToPx(6)));
        imageView.setClipToOutline(true);
    }

    public static final void loadDrawableRounded(ImageView imageView, Drawable drawable, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Clipping is set only for a positive radius; null or 0 leaves the view's current outline
        // as it is.
        if (num != null && num.intValue() > 0) {
            imageView.setOutlineProvider(new RoundedOutlineProvider(DensityUtil.dpToPx(num.intValue())));
            imageView.setClipToOutline(true);
        }
        // The drawable itself is the request data, so no URL is fetched.
        ImageLoader imageLoader = ImageLoaderProvider.imageLoader(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = drawable;
        builder.target(imageView);
        coil.request.ImageRequest request = builder.build();
        ((ImageLoaderImpl) imageLoader).enqueue(request);
    }

    public static final void loadImageUrl(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        String iconUrl;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // TextUtils.isEmpty is true for both null and "", so either case loads the default token
        // icon and returns.
        if (TextUtils.isEmpty(url)) {
            Integer defaultIcon = R.drawable.pn_ic_token_normal;
            ImageLoader imageLoader = ImageLoaderProvider.imageLoader(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = defaultIcon;
            builder.target(imageView);
            coil.request.ImageRequest request = builder.build();
            ((ImageLoaderImpl) imageLoader).enqueue(request);
            return;
        }
        if (url != null) {
            if (StringUtils2.startsWith(url, "ipfs://", false)) {
                String substring = url.substring(7);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                iconUrl = "https://ipfs.io/ipfs/" + URLEncoder.encode(substring).replace("%2F", "/");
            } else {
                iconUrl = url;
            }
            ImageLoader imageLoader = ImageLoaderProvider.imageLoader(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = iconUrl;
            builder.target(imageView);
            // Every image loaded from a URL by this method is run through BlurTransformation.
            builder.transformations = ImageTransformations.toImmutableList(ArrayUtils.asList(
                    new Transformation[]{new BlurTransformation(ParticleNetwork.INSTANCE.getContext())}));
            // A supplied drawable takes over from any resource id because placeholderResId is
            // zeroed; the error drawable below is handled the same way.
            if (placeholder != null) {
                builder.placeholderDrawable = placeholder;
                builder.placeholderResId = 0;
            }
            if (error != null) {
                builder.errorDrawable = error;
                builder.errorResId = 0;
            }
            coil.request.ImageRequest request = builder.build();
            ((ImageLoaderImpl) imageLoader).enqueue(request);
        }
    }

    public static final void loadTokenImage(ImageView imageView, String url, Drawable placeholder, Boolean rounded, Drawable error, String tokenAddress, Long chainId) {
        String iconUrl;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null or non-native token address loads from the URL; a native EVM address takes the
        // chain-icon path after this block.
        if (tokenAddress == null || !ChainExtKt.isEvmNativeAddress(tokenAddress)) {
            // With no URL, nothing is requested and the view keeps whatever it showed before.
            if (url != null) {
                if (StringUtils2.startsWith(url, "ipfs://", false)) {
                    String substring = url.substring(7);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    iconUrl = "https://ipfs.io/ipfs/" + URLEncoder.encode(substring).replace("%2F", "/");
                } else {
                    iconUrl = url;
                }
                ImageLoader imageLoader = ImageLoaderProvider.imageLoader(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.data = iconUrl;
                builder.target(imageView);
                // Only Boolean.TRUE crops the image to a circle; null and false load it uncropped.
                if (Intrinsics.areEqual(rounded, Boolean.TRUE)) {
                    builder.transformations = ImageTransformations.toImmutableList(ArrayUtils.asList(
                            new Transformation[]{new CircleCropTransformation()}));
                }
                if (placeholder != null) {
                    builder.placeholderDrawable = placeholder;
                    builder.placeholderResId = 0;
                }
                if (error != null) {
                    builder.errorDrawable = error;
                    builder.errorResId = 0;
                }
                coil.request.ImageRequest request = builder.build();
                ((ImageLoaderImpl) imageLoader).enqueue(request);
                return;
            }
            return;
        }
        // A null or negative chainId falls back to getNativeChainIcon(null); otherwise the chain
        // info is looked up by that id.
        String stringValue = chainId != null && chainId.longValue() >= 0
                ? ChainInfoKt.getNativeChainIcon(ChainInfoKt.getChainInfoById(chainId.longValue()))
                : ChainInfoKt.getNativeChainIcon(null);
        ImageLoader imageLoader = ImageLoaderProvider.imageLoader(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = stringValue;
        builder.target(imageView);
        // No placeholder, error drawable or crop is applied to the native icon.
        coil.request.ImageRequest request = builder.build();
        ((ImageLoaderImpl) imageLoader).enqueue(request);
    }
}
