/*
 * Serves as one OnClickListener for several adapters and screens. The kind value picks the
 * handler, and target and payload are cast to the types that handler expects, then passed on
 * together with the clicked view. Each of kinds 0 to 7 routes to its own branch, and every other
 * kind falls to the batch-send handler. Except for kind 5, which copies an address and shows a
 * toast right here, the work happens in static methods of the adapter or fragment classes.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.auth.ui.sign.fragment.trans_detials.SignDetailsFragment;
import com.zendetor.auth.ui.sign.widget.SignSendContentView;
import com.zendetor.auth.utils.ToastyUtil;
import com.zendetor.gui.BatchSendTokenAdapter;
import com.zendetor.gui.BatchSendTokenItemBinding;
import com.zendetor.gui.TransInfoAdapter;
import com.zendetor.gui.TransactionAdapter;
import com.zendetor.gui.WalletInfoAdapter;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * This value is fixed at construction and selects the branch taken in onClick.
     */
    public final int kind;
    public final Object payload;

    /**
     * Target and payload are cast only inside the branch that is taken. A value of the wrong type
     * for its kind therefore fails with ClassCastException at click time, not at construction.
     */
    public final Object target;

    public DispatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                WalletInfoAdapter.onItemClick(
                        (WalletInfoAdapter) this.target,
                        (StringHolder) this.payload,
                        v
                );
                return;
            case 1:
                BaseBannerAdapter.a(
                        (BaseBannerAdapter) this.target,
                        (BaseViewHolder) this.payload,
                        v
                );
                return;
            case 2:
                // For kinds 2 and 3 the roles swap: target is the view holder and payload is the
                // adapter.
                BaseBinderAdapter.f(
                        (com.chad.library.adapter.base.viewholder.BaseViewHolder) this.target,
                        (BaseBinderAdapter) this.payload,
                        v
                );
                return;
            case 3:
                BaseProviderMultiAdapter.e(
                        (com.chad.library.adapter.base.viewholder.BaseViewHolder) this.target,
                        (BaseProviderMultiAdapter) this.payload,
                        v
                );
                return;
            case 4:
                SignDetailsFragment.onCopyClick(
                        (String) this.target,
                        (SignDetailsFragment) this.payload,
                        v
                );
                return;
            case 5: {
                int initToken = SignSendContentView.initToken;
                String address = (String) this.target;
                // checkNotNullParameter fails fast if the address or the view is null, before
                // anything is copied.
                Intrinsics.checkNotNullParameter(address, "$address");
                View contentView = (SignSendContentView) this.payload;
                Intrinsics.checkNotNullParameter(contentView, "this$0");
                // The address is copied first, and then the localized copied-to-clipboard message
                // is shown, using a string taken from the view's context.
                ClipboardHelper.copyText(address);
                ToastyUtil util = ToastyUtil.INSTANCE;
                String string = contentView.getContext().getString(StringIds.ac_copied_to_clipboard);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                util.showSuccess(string);
                return;
            }
            case 6:
                TransactionAdapter.onTransactionClick(
                        (TransactionAdapter) this.target,
                        (TransInfoEvm) this.payload,
                        v
                );
                return;
            case 7:
                TransInfoAdapter.openTransDetail(
                        (TransInfoAdapter) this.target,
                        (TransInfo) this.payload,
                        v
                );
                return;
            // Any kind other than 0 to 7 ends here, so kind 8 and any out-of-range value both
            // reach setMaxAmount.
            default:
                BatchSendTokenAdapter.setMaxAmount(
                        (BatchSendTokenItemBinding) this.target,
                        (BatchSendTokenInfo) this.payload,
                        v
                );
                return;
        }
    }

}
