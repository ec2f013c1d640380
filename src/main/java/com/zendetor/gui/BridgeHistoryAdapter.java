/*
 * Binds one bridge-history record into a data-binding row holder. For the source and destination
 * sides it picks either the chain's native currency or the token's own metadata, loads the token
 * and chain icons, and shows signed amounts. Each amount is formatted with the decimals of
 * whichever currency was chosen. It then sets the status text and its color from the record's
 * pending and done flags. createBaseViewHolder supplies the BaseDataBindingHolder that convert
 * casts its holder to.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken;
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory;
import com.zendetor.base.ChainExtKt;
import com.zendetor.core.ArrayUtils;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ListUtils;
import com.zendetor.core.ThemeAttrs;
import com.zendetor.core.ThemeColors;

import network.particle.chains.ChainInfo;

/**
 * The base adapter is given the row layout and a null initial list.
 */
public final class BridgeHistoryAdapter extends BaseQuickAdapter {
    public BridgeHistoryAdapter() {
        super(R.layout.pn_item_bridge_history, null);
    }

    /**
     * The holder must be the BaseDataBindingHolder built by createBaseViewHolder, and the item
     * must be a BridgeHistory. Otherwise the casts below throw.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String str;
        int i;
        int i2;
        BaseDataBindingHolder baseViewHolder2 = (BaseDataBindingHolder) baseViewHolder;
        BridgeHistory bridgeHistory = (BridgeHistory) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(bridgeHistory, "item");
        BridgeHistoryItemBinding bridgeHistoryItemBinding = (BridgeHistoryItemBinding) baseViewHolder2.getDataBinding();
        // With no binding attached there are no views to fill, so the row is left untouched.
        if (bridgeHistoryItemBinding == null) {
            return;
        }
        // The timestamp is integer-divided by 1000 before formatting, so 12345 becomes 12.
        bridgeHistoryItemBinding.tvTime.setText(DateUtils.formatTimestamp(bridgeHistory.getCreatedAt() / 1000));
        // This chain lookup serves both the from-token branch and the from-chain icon below.
        ChainInfo chainInfoById = ChainInfoKt.getChainInfoById(bridgeHistory.getFromToken().getChainId());
        // A native-currency address takes its icon, symbol and decimals from the chain. Any other
        // address uses the token's logo, symbol and decimals. The decimals end up in i for the
        // amount formatting further down.
        if (ChainExtKt.isEvmNativeAddress(bridgeHistory.getFromToken().getAddress())) {
            ImageView imageView = bridgeHistoryItemBinding.ivFromToken;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivFromToken");
            String nativeChainIcon = ChainInfoKt.getNativeChainIcon(chainInfoById);
            ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
            builder.data = nativeChainIcon;
            // The token icon gets a transformation built from the builder and the target view. The
            // request is then handed to loadIcon with a placeholder resource.
            builder.transformations = ListUtils.toImmutableList(ArrayUtils.toList(new Transformation[]{ImageTransformations.of(builder, imageView)}));
            builder.placeholder(R.drawable.pn_ic_token_normal);
            ImageLoadHelper.loadIcon(builder, R.drawable.pn_ic_token_normal, imageLoader);
            bridgeHistoryItemBinding.tvFromSymbol.setText(chainInfoById.getNativeCurrency().getSymbol());
            i = chainInfoById.getNativeCurrency().getDecimals();
        } else {
            ImageView imageView2 = bridgeHistoryItemBinding.ivFromToken;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivFromToken");
            String logoURI = bridgeHistory.getFromToken().getLogoURI();
            ImageLoader imageLoader2 = ImageLoaders.imageLoader(imageView2.getContext());
            ImageRequestBuilder builder2 = new ImageRequestBuilder(imageView2.getContext());
            builder2.data = logoURI;
            builder2.transformations = ListUtils.toImmutableList(ArrayUtils.toList(new Transformation[]{ImageTransformations.of(builder2, imageView2)}));
            builder2.placeholder(R.drawable.pn_ic_token_normal);
            ImageLoadHelper.loadIcon(builder2, R.drawable.pn_ic_token_normal, imageLoader2);
            bridgeHistoryItemBinding.tvFromSymbol.setText(bridgeHistory.getFromToken().getSymbol());
            i = bridgeHistory.getFromToken().getDecimals();
        }
        // Chain icons are enqueued directly with the view as target, with no transformation or
        // placeholder, unlike the token icons.
        ImageView imageView3 = bridgeHistoryItemBinding.ivFromChain;
        Intrinsics.checkNotNullExpressionValue(imageView3, "ivFromChain");
        String fromChainIcon = chainInfoById.getIcon();
        ImageLoader imageLoader3 = ImageLoaders.imageLoader(imageView3.getContext());
        ImageRequestBuilder builder3 = new ImageRequestBuilder(imageView3.getContext());
        builder3.data = fromChainIcon;
        builder3.target(imageView3);
        coil.request.ImageRequest request3 = builder3.build();
        ((ImageLoaderImpl) imageLoader3).enqueue(request3);
        TextView textView = bridgeHistoryItemBinding.tvFromUIAmount;
        // The source amount is prefixed with a minus sign. It is formatted with the decimals
        // picked above, so a native source uses the chain's decimals, not the token's.
        StringBuilder sb = new StringBuilder("-");
        sb.append(TokenAmountFormatter.formatDecimalOrScientific(bridgeHistory.getFromTokenAmount(), i, 9));
        textView.setText(sb.toString());
        BridgeGetQuoteToken toToken = bridgeHistory.getToToken();
        // When the destination token is null, its amount text, icon and symbol views are cleared.
        if (toToken != null) {
            ChainInfo chainInfoById2 = ChainInfoKt.getChainInfoById(bridgeHistory.getToToken().getChainId());
            // The destination side mirrors the source logic and stores its decimals in i2.
            if (ChainExtKt.isEvmNativeAddress(bridgeHistory.getToToken().getAddress())) {
                ImageView imageView4 = bridgeHistoryItemBinding.ivToToken;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivToToken");
                String nativeChainIcon2 = ChainInfoKt.getNativeChainIcon(chainInfoById2);
                ImageLoader imageLoader4 = ImageLoaders.imageLoader(imageView4.getContext());
                ImageRequestBuilder builder4 = new ImageRequestBuilder(imageView4.getContext());
                builder4.data = nativeChainIcon2;
                builder4.transformations = ListUtils.toImmutableList(ArrayUtils.toList(new Transformation[]{ImageTransformations.of(builder4, imageView4)}));
                builder4.placeholder(R.drawable.pn_ic_token_normal);
                ImageLoadHelper.loadIcon(builder4, R.drawable.pn_ic_token_normal, imageLoader4);
                bridgeHistoryItemBinding.tvToSymbol.setText(chainInfoById2.getNativeCurrency().getSymbol());
                i2 = chainInfoById2.getNativeCurrency().getDecimals();
            } else {
                ImageView imageView5 = bridgeHistoryItemBinding.ivToToken;
                Intrinsics.checkNotNullExpressionValue(imageView5, "ivToToken");
                String toLogoURI = bridgeHistory.getToToken().getLogoURI();
                ImageLoader imageLoader5 = ImageLoaders.imageLoader(imageView5.getContext());
                ImageRequestBuilder builder5 = new ImageRequestBuilder(imageView5.getContext());
                builder5.data = toLogoURI;
                builder5.transformations = ListUtils.toImmutableList(ArrayUtils.toList(new Transformation[]{ImageTransformations.of(builder5, imageView5)}));
                builder5.placeholder(R.drawable.pn_ic_token_normal);
                ImageLoadHelper.loadIcon(builder5, R.drawable.pn_ic_token_normal, imageLoader5);
                bridgeHistoryItemBinding.tvToSymbol.setText(bridgeHistory.getToToken().getSymbol());
                i2 = bridgeHistory.getToToken().getDecimals();
            }
            TextView textView2 = bridgeHistoryItemBinding.tvToUiAmount;
            StringBuilder sb2 = new StringBuilder("+");
            String toTokenAmount = bridgeHistory.getToTokenAmount();
            // When a destination token is present, its amount must be non-null as well.
            // checkNotNull throws a NullPointerException otherwise.
            Intrinsics.checkNotNull(toTokenAmount);
            sb2.append(TokenAmountFormatter.formatDecimalOrScientific(toTokenAmount, i2, 9));
            textView2.setText(sb2.toString());
        } else {
            // Rows are recycled, so these views must be reset here or they would keep the previous
            // record's destination values.
            bridgeHistoryItemBinding.tvToUiAmount.setText("");
            bridgeHistoryItemBinding.ivToToken.setImageDrawable(null);
            bridgeHistoryItemBinding.tvToSymbol.setText("");
        }
        // The destination chain icon comes from the record's toChainId. It is loaded even when the
        // destination token is null.
        ImageView imageView6 = bridgeHistoryItemBinding.ivToChain;
        Intrinsics.checkNotNullExpressionValue(imageView6, "ivToChain");
        String toChainIcon = ChainInfoKt.getChainInfoById(bridgeHistory.getToChainId()).getIcon();
        ImageLoader imageLoader6 = ImageLoaders.imageLoader(imageView6.getContext());
        ImageRequestBuilder builder6 = new ImageRequestBuilder(imageView6.getContext());
        builder6.data = toChainIcon;
        builder6.target(imageView6);
        coil.request.ImageRequest request6 = builder6.build();
        ((ImageLoaderImpl) imageLoader6).enqueue(request6);
        TextView textView3 = bridgeHistoryItemBinding.tvStatus;
        // Pending takes priority over done, and a record that is neither shows empty status text.
        if (bridgeHistory.isPending()) {
            str = getContext().getString(R.string.pn_pending);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        } else if (bridgeHistory.isDone()) {
            str = getContext().getString(R.string.pn_confirmed);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        } else {
            str = "";
        }
        textView3.setText(str);
        // Only pending uses the accent color. Every other record, including one with empty status
        // text, gets the success color.
        bridgeHistoryItemBinding.tvStatus.setTextColor(bridgeHistory.isPending()
                ? ThemeColors.resolveColor(getContext(), new int[]{ThemeAttrs.pnAccent}, "obtainStyledAttributes(...)", 0, 0)
                : ThemeColors.resolveColor(getContext(), new int[]{ThemeAttrs.pnBgSuccess}, "obtainStyledAttributes(...)", 0, 0));
    }

    /**
     * Returning a data-binding holder is what lets convert fetch the row binding with
     * getDataBinding.
     */
    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }
}
