/*
 * Click handler that copies the trimmed text of the fragment binding's mintView to the clipboard
 * and shows a success toast.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtil;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class SolNftCopyClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailFragment fragment;

    public SolNftCopyClickListener(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        RuntimeChecks.checkParameter((View) o, "it");
        ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
        // The text is read at click time, so the view's current contents are copied, not the
        // contents at construction.
        ClipboardUtil.copy(StringUtils.trim(((SolNftDetailBinding) this.fragment.getBinding()).mintView.getText()).toString());
        toastyUtil.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}
