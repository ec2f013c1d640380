/*
 * Renders one estimated token balance change in a multi-type list, as view type 1 with the
 * pn_item_trans_type_token layout. convert picks a sign and a colour from the entity's selected
 * flag, and approval transactions override both. It then writes the sign, formatted amount and
 * symbol into tvTransUIAmount and hands the token image to loadIcon for ivChangedToken.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionUtils;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.ImageViewTargets;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringBuilders;
import com.zendetor.core.StyledAttrUtils;
import com.zendetor.core.ThemeAttrs;

public final class TokenChangeItemProvider extends BaseItemProvider {
    /**
     * The provider multi-type adapter routes items to providers by this value, so it must not
     * clash with other providers on the same adapter.
     */
    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        BaseViewHolder helper = baseViewHolder;
        ProviderMultiEntity providerMultiEntity = (ProviderMultiEntity) item;
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(providerMultiEntity, "data");
        // Views are fetched by id from the holder on every call, so any recycled row of this
        // layout can be filled.
        TextView textView = (TextView) helper.getView(R.id.tvTransUIAmount);
        ImageView ivChangedToken = (ImageView) helper.getView(R.id.ivChangedToken);
        String prefix = "";
        // Not selected gives a '+' prefix in the pnBgSuccess colour; selected gives '-' in
        // pnTextErrorPrimary.
        if (!providerMultiEntity.selected) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            prefix = "+";
            textView.setTextColor(StyledAttrUtils.getColor(context, new int[]{ThemeAttrs.pnBgSuccess}, "obtainStyledAttributes(...)", 0, 0));
        } else {
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            prefix = "-";
            textView.setTextColor(StyledAttrUtils.getColor(context2, new int[]{ThemeAttrs.pnTextErrorPrimary}, "obtainStyledAttributes(...)", 0, 0));
        }
        TransInfoEvm transInfoEvm = providerMultiEntity.transInfo;
        // transInfo and tokenChanges must both be set, because checkNotNull throws
        // NullPointerException when either is null.
        Intrinsics.checkNotNull(transInfoEvm);
        // Approvals override the branch above, with no sign and the pnTextOnPrimary colour.
        if (TransactionInfoKt.isApproval(transInfoEvm)) {
            Context context3 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            prefix = "";
            textView.setTextColor(StyledAttrUtils.getColor(context3, new int[]{ThemeAttrs.pnTextOnPrimary}, "obtainStyledAttributes(...)", 0, 0));
        }
        // The text is prefix, formatted amount, a space and the symbol. For example, if the
        // formatter returns 1.5, the symbol is ABC and selected is false, the result is +1.5 ABC.
        StringBuilder append = StringBuilders.newBuilder(prefix);
        EstimatedChangesToken estimatedChangesToken = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken);
        String amountChange = estimatedChangesToken.getAmountChange();
        EstimatedChangesToken estimatedChangesToken2 = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken2);
        StringBuilder append2 = append.append(TokenAmountFormatter.formatDecimalOrScientific(amountChange, estimatedChangesToken2.getDecimals(), 9)).append(' ');
        EstimatedChangesToken estimatedChangesToken3 = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken3);
        textView.setText(append2.append(estimatedChangesToken3.getSymbol()).toString());
        EstimatedChangesToken estimatedChangesToken4 = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken4);
        String imageUrl = estimatedChangesToken4.getImage();
        ImageLoader imageLoader = ImageLoaders.imageLoader(ivChangedToken.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(ivChangedToken.getContext());
        builder.data = imageUrl;
        // The only transformation comes from ImageViewTargets.transformationFor, built from this
        // builder and the target view.
        builder.transformations = CollectionUtils.toImmutableList(ArrayUtils.toList(new ImageTransformation[]{ImageViewTargets.transformationFor(builder, ivChangedToken)}));
        // loadIcon is given the builder, the pn_ic_token_normal drawable and the loader; the
        // request is not built here.
        ImageLoadHelper.loadIcon(builder, R.drawable.pn_ic_token_normal, imageLoader);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_token;
    }
}
