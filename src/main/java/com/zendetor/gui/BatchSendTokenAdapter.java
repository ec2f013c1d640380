/*
 * RecyclerView adapter with one row per token in a batch send list: icon, symbol, balance, an
 * editable amount and a max button. Each bind loads either the token's logo or, for a native
 * token, the chain's native icon, then rewires the amount field. Holders are recycled, so the
 * adapter keeps a weak map from each amount field to the watcher it last attached. It removes that
 * watcher before writing the row's stored amount and adds a fresh one after, so writing the text
 * fires neither watcher.
 */
package com.zendetor.gui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionJoiner;
import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageRequestBuilder;
import coil.transform.Transformation;
import com.zendetor.core.ImageTransformations;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Pm;

import java.util.Map;
import java.util.WeakHashMap;

public final class BatchSendTokenAdapter extends BaseQuickAdapter<BatchSendTokenInfo, BaseViewHolder> {

    /**
     * Weak keys let an amount field drop out of the map once nothing else references its view.
     * Because map keys are unique, each field has at most one entry: the watcher currently
     * attached to it.
     */
    private final Map<AppCompatEditText, TextWatcher> amountWatchers = new WeakHashMap<>();

    public BatchSendTokenAdapter() {
        // Rows inflate from this layout, and no initial list is passed in.
        super(R.layout.pn_item_batch_send_choice_token, null);
    }

    /**
     * Fills the amount field with the item's maximum amount and moves the cursor to the end of the
     * new text, or to 0 if the text is null. setText also fires the watcher that convert attached
     * to this field.
     */
    public static final void setMaxAmount(BatchSendTokenItemBinding binding, BatchSendTokenInfo item, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "$item");
        binding.etUiAmount.setText(item.getUiAmountMax());
        AppCompatEditText appCompatEditText = binding.etUiAmount;
        CharSequence text = appCompatEditText.getText();
        appCompatEditText.setSelection(text != null ? text.length() : 0);
    }

    @Override
    public final void convert(BaseViewHolder holder, BatchSendTokenInfo item) {
        // createBaseViewHolder builds each holder as a BaseDataBindingHolder, which is what lets
        // this cast succeed and hand the work to the typed overload.
        convert((BaseDataBindingHolder) holder, (BatchSendTokenInfo) item);
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding holder binds the inflated view, so getDataBinding in convert can return the
        // row binding.
        return new BaseDataBindingHolder<>(view);
    }

    public final void convert(BaseDataBindingHolder holder, BatchSendTokenInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BatchSendTokenItemBinding dataBinding = (BatchSendTokenItemBinding) holder.getDataBinding();
        // A row view without a binding is left unchanged and keeps whatever it showed before.
        if (dataBinding != null) {
            if (!item.getTokenInfoJoinSplTokenRates().getTokenInfo().isNative()) {
                ImageView imageView = dataBinding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
                String logoURI = item.getTokenInfoJoinSplTokenRates().getLogoURI();
                ImageLoader imageLoader = Pm.q(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.data = logoURI;
                // One transformation, created for this builder and target view, is set as the
                // request's only transformation.
                builder.transformations = CollectionJoiner.toImmutableList(ArrayUtils.toList(new Transformation[]{ImageTransformations.create(builder, imageView)}));
                // Loading is handed to the helper together with a drawable resource and the
                // loader. The native branch below instead builds and enqueues the request itself.
                ImageLoadHelper.loadIcon(builder, R.drawable.pn_ic_token_normal, imageLoader);
            } else {
                ImageView imageView2 = dataBinding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivIcon");
                String iconUrl = ChainInfoKt.getNativeChainIcon(null);
                ImageLoader imageLoader = Pm.q(imageView2.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView2.getContext());
                builder.data = iconUrl;
                builder.transformations = CollectionJoiner.toImmutableList(ArrayUtils.toList(new Transformation[]{ImageTransformations.create(builder, imageView2)}));
                // The native icon request is built here and queued on the loader, which runs it
                // asynchronously.
                coil.request.ImageRequest request = builder.build();
                ((ImageLoaderImpl) imageLoader).enqueue(request);
            }
            // The amount text comes from the adapter's data at the holder's current position, not
            // from item.
            BatchSendTokenInfo batchSendTokenInfo = (BatchSendTokenInfo) getData().get(holder.getBindingAdapterPosition());
            // The watcher from this field's previous bind must be detached first. Otherwise
            // setText below would fire it, and each rebind would stack one more listener on the
            // field.
            TextWatcher oldWatcher = amountWatchers.remove(dataBinding.etUiAmount);
            if (oldWatcher != null) {
                dataBinding.etUiAmount.removeTextChangedListener(oldWatcher);
            }
            dataBinding.etUiAmount.setText(batchSendTokenInfo.getUiAmount());
            dataBinding.symbol.setText(item.getTokenInfoJoinSplTokenRates().getSymbol());
            dataBinding.amount.setText(TokenUtils.formatTokenAmount(item.getTokenInfoJoinSplTokenRates().getTokenInfo()));
            // The new watcher is added only after the stored amount is written, so filling in that
            // text does not trigger it.
            TextWatcher amountWatcher = new BatchSendAmountWatcher(holder, this, dataBinding);
            dataBinding.etUiAmount.addTextChangedListener(amountWatcher);
            // Recorded here so that the next bind of this field can remove this watcher.
            amountWatchers.put(dataBinding.etUiAmount, amountWatcher);
            // setOnClickListener replaces any earlier listener, so the max button always fills the
            // field from the item of the latest bind.
            dataBinding.tvMax.setOnClickListener(v -> setMaxAmount(dataBinding, item, v));
        }
    }
}
