/*
 * Renders the native-currency row of a transaction's estimated changes. The convert method colors
 * and signs the amount according to the entity's selected flag, formats the change with the
 * current chain's native currency, and loads that chain's native icon into the token view.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionJoiner;
import com.zendetor.core.ErrorUtils;
import com.zendetor.core.Glide;
import coil.ImageLoader;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;
import com.zendetor.core.ListHashing;
import com.zendetor.core.ThemeAttrs;

public final class TokenTransItemProvider extends BaseItemProvider {
    public TokenTransItemProvider() {
    }

    @Override
    public final int getItemViewType() {
        // View type 0 must differ from the other providers' types, such as 2 for the NFT row, so
        // that the adapter picks this layout.
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_token;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // The adapter must give this provider only ProviderMultiEntity items with nativeChanges
        // set; anything else fails at the cast or at the later getAmountChange call.
        ProviderMultiEntity entity = (ProviderMultiEntity) item;
        TextView amountView = (TextView) holder.getView(R.id.tvTransUIAmount);
        ImageView tokenIcon = (ImageView) holder.getView(R.id.ivChangedToken);
        String sign;
        // A selected entry gets the theme's error text color and a minus sign; any other entry
        // gets the success color and a plus sign.
        if (entity.selected) {
            Context context = amountView.getContext();
            int color = ListHashing.getThemeColor(context, new int[]{ThemeAttrs.pnTextErrorPrimary}, "obtainStyledAttributes(...)", 0, 0);
            amountView.setTextColor(color);
            sign = "-";
        } else {
            Context context = amountView.getContext();
            int color = ListHashing.getThemeColor(context, new int[]{ThemeAttrs.pnBgSuccess}, "obtainStyledAttributes(...)", 0, 0);
            amountView.setTextColor(color);
            sign = "+";
        }

        StringBuilder builder = ErrorUtils.newBuilder(sign);
        EstimatedChangesNative nativeChanges = entity.nativeChanges;
        String amountChange = nativeChanges.getAmountChange();
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // The raw amount change is formatted with the native currency's decimals, so the text
        // depends on the chain that is selected when the row is bound.
        String formattedAmount = TokenAmountFormatter.formatDecimalOrScientific(amountChange,
                network.getChainInfo().getNativeCurrency().getDecimals(), 9);
        // For example, with a minus sign, a formatted amount of 1.5 and symbol ABC, the text
        // becomes -1.5 ABC.
        builder.append(formattedAmount).append(' ').append(network.getChainInfo().getNativeCurrency().getSymbol());
        amountView.setText(builder.toString());
        String iconUrl = ChainInfoKt.getNativeChainIcon(network.getChainInfo());
        ImageLoader imageLoader = Glide.with(tokenIcon.getContext());
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(tokenIcon.getContext());
        requestBuilder.url = iconUrl;
        requestBuilder.transformations = ImageTransformations.toImmutable(
                ArrayUtils.asList(new Transformation[]{CollectionJoiner.clipOutline(requestBuilder, tokenIcon)}));
        // The default token drawable is shown as the error image when the icon URL fails to load.
        ImageLoadHelper.loadIcon(requestBuilder, R.drawable.pn_ic_token_normal, imageLoader);
    }
}
