/*
 * Lists NFTs chosen for a batch send. Each row shows an icon, a 3D badge, a name, an ERC-1155 or
 * ERC-721 label, a maximum, and an editable amount with plus and minus buttons. convert loads the
 * icon, fills the texts, refreshes the button states and attaches listeners. Those listeners write
 * the chosen amount back into the BatchSendNftInfo at the holder's current position. The click
 * handlers only step the amount within 0 and getUiAmountMax, and updateButtonStates disables
 * whichever button has reached its limit.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.base.ext.ViewExtKt;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.CollectionUtils;
import com.zendetor.core.DimenUtils;
import coil.ImageLoader;
import com.zendetor.core.ImageLoadServiceImpl;
import com.zendetor.core.ImageLoaders;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.RoundCornerTransformation;

public final class BatchSendNftAdapter extends BaseQuickAdapter<BatchSendNftInfo, BaseViewHolder> {
    /**
     * When true, NFTs whose isScamNFT is set show the scam drawable instead of their own image. It
     * is read in convert, so a change only shows on rows bound afterwards.
     */
    public boolean showScamWarning = false;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BatchSendNftInfo item) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter((BatchSendNftInfo) item, "item");
        // Null when the row's view has no data binding, in which case the row is left untouched.
        NftItemBaseBinding vb = (NftItemBaseBinding) holder.getDataBinding();
        if (vb != null) {
            int position = holder.getBindingAdapterPosition();

            // The item is looked up by the holder's adapter position rather than taken from the
            // item argument.
            BatchSendNftInfo uiItem = (BatchSendNftInfo) getData().get(position);

            NftInfo nft = uiItem.getNftInfo();
            // Scam branch: loads a fixed drawable with the same 18dp rounded corners, and sets no
            // placeholder or error image.
            if (showScamWarning && nft.isScamNFT()) {
                ImageView imageView = vb.ivIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
                Integer scamIcon = R.drawable.pn_ic_nft_scam;
                ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.data = scamIcon;
                builder.target(imageView);
                builder.transformations = CollectionUtils.toImmutableList(ArrayUtils.toList(new ImageTransformation[]{new RoundCornerTransformation(DimenUtils.dp(18.0f))}));
                coil.request.ImageRequest request = builder.build();
                ((ImageLoadServiceImpl) imageLoader).enqueue(request);
            } else {
                ImageView imageView = vb.ivIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
                String image = nft.getImage();
                ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                // Remote image: the loading drawable serves both as the placeholder while fetching
                // and as the image shown if the load fails.
                builder.data = image;
                builder.target(imageView);
                int loadingIcon = R.drawable.pn_nft_loading;
                builder.placeholder(loadingIcon);
                builder.error(loadingIcon);
                builder.transformations = CollectionUtils.toImmutableList(ArrayUtils.toList(new ImageTransformation[]{new RoundCornerTransformation(DimenUtils.dp(18.0f))}));
                coil.request.ImageRequest request = builder.build();
                ((ImageLoadServiceImpl) imageLoader).enqueue(request);
            }

            // The badge is set in both cases because a recycled row keeps the visibility of its
            // previous item.
            if (nft.is3d()) {
                vb.iv3d.setVisibility(View.VISIBLE);
            } else {
                vb.iv3d.setVisibility(View.GONE);
            }
            updateButtonStates(vb, holder);
            TextView maxView = vb.amount;
            maxView.setText(String.valueOf(uiItem.getUiAmountMax()));
            TextView nameView = vb.name;
            nameView.setText(uiItem.getNftInfo().getNftName());
            TextView typeView = vb.type;
            // isSemiFungible is a nullable Boolean. Only Boolean.TRUE selects pn_erc1155, while
            // false or null selects pn_erc721.
            typeView.setText(Intrinsics.areEqual(nft.isSemiFungible(), Boolean.TRUE) ? getContext().getString(R.string.pn_erc1155) : getContext().getString(R.string.pn_erc721));
            TextView amountView = vb.etUiAmount;
            amountView.setText(String.valueOf(uiItem.getUiAmount()));
            setListeners(vb, holder);
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder(view);
    }

    /**
     * Keeps the current watcher in the EditText's tag so that a recycled row removes its previous
     * item's watcher before adding a new one. Without this, watchers would pile up on one field,
     * because addTextChangedListener adds to a list.
     */
    public final void setListeners(NftItemBaseBinding vb, BaseDataBindingHolder holder) {
        EditText editText = vb.etUiAmount;
        Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof AmountTextWatcher) {
            editText.removeTextChangedListener((AmountTextWatcher) oldWatcher);
        }
        AmountTextWatcher watcher = new AmountTextWatcher(holder, vb, this);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
        TextView textView = vb.tvAdd;
        // The handlers read the holder's position when clicked, not when attached, so they follow
        // the item if rows move.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onPlusClicked(holder, BatchSendNftAdapter.this, vb, view);
            }
        });
        TextView textView2 = vb.tvMinus;
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onMinusClicked(holder, BatchSendNftAdapter.this, vb, view);
            }
        });
    }

    /**
     * Sets both buttons from the item's amount and maximum. For a maximum of 3: amount 3 disables
     * plus and enables minus, amount 0 enables plus and disables minus, and amount 1 enables both.
     */
    public final void updateButtonStates(NftItemBaseBinding vb, BaseDataBindingHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: the holder is not bound to an item, so there is nothing
        // to read.
        if (pos == -1) {
            return;
        }

        int amount = ((BatchSendNftInfo) getData().get(pos)).getUiAmount();
        if (amount >= ((BatchSendNftInfo) getData().get(pos)).getUiAmountMax()) {
            TextView textView = vb.tvAdd;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAdd");
            ViewExtKt.statusDisable(textView);
            TextView textView2 = vb.tvMinus;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvMinus");
            ViewExtKt.statusEnable(textView2);
            return;
        }

        if (amount <= 0) {
            TextView textView = vb.tvAdd;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAdd");
            ViewExtKt.statusEnable(textView);
            TextView textView2 = vb.tvMinus;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvMinus");
            ViewExtKt.statusDisable(textView2);
            return;
        }

        TextView textView = vb.tvAdd;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAdd");
        ViewExtKt.statusEnable(textView);
        TextView textView2 = vb.tvMinus;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvMinus");
        ViewExtKt.statusEnable(textView2);
    }


    public BatchSendNftAdapter() {
        // Every row uses the pn_item_batch_send_choice_nft layout.
        super(R.layout.pn_item_batch_send_choice_nft, null);
    }

    /**
     * Raises the stored amount by one unless that would pass the maximum. For example, amount 2
     * with maximum 2 gives 3 > 2, so it returns with no change. Otherwise it writes the model
     * first, then sets the field text, which fires the row's attached TextWatcher, then moves the
     * cursor to the end.
     */
    public static final void onPlusClicked(BaseDataBindingHolder holder, BatchSendNftAdapter this$0, NftItemBaseBinding nftItemBaseBinding, View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nftItemBaseBinding, "$this_setListeners");
        int pos = holder.getBindingAdapterPosition();
        int amount = ((BatchSendNftInfo) this$0.getData().get(pos)).getUiAmount();
        int maxAmount = ((BatchSendNftInfo) this$0.getData().get(pos)).getUiAmountMax();
        int newAmount = amount + 1;
        if (newAmount > maxAmount) {
            return;
        }
        ((BatchSendNftInfo) this$0.getData().get(pos)).setUiAmount(newAmount);
        nftItemBaseBinding.etUiAmount.setText(String.valueOf(newAmount));
        EditText editText = nftItemBaseBinding.etUiAmount;
        editText.setSelection(editText.getText().length());
    }

    /**
     * Lowers the amount by one but never below zero: at amount 0 the result -1 fails the check and
     * nothing changes. It updates the model, the field text and the cursor in the same order as
     * onPlusClicked.
     */
    public static final void onMinusClicked(BaseDataBindingHolder holder, BatchSendNftAdapter this$0, NftItemBaseBinding nftItemBaseBinding, View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nftItemBaseBinding, "$this_setListeners");
        int pos = holder.getBindingAdapterPosition();
        int amount = ((BatchSendNftInfo) this$0.getData().get(pos)).getUiAmount();
        int newAmount = amount - 1;
        if (newAmount < 0) {
            return;
        }
        ((BatchSendNftInfo) this$0.getData().get(pos)).setUiAmount(newAmount);
        nftItemBaseBinding.etUiAmount.setText(String.valueOf(newAmount));
        EditText editText = nftItemBaseBinding.etUiAmount;
        editText.setSelection(editText.getText().length());
    }
}
