/*
 * Click handler on the EVM transaction detail screen that opens the transaction in a block
 * explorer. It lowercases the activity's transaction hash, builds an explorer URL of the Tx query
 * type for it, logs the URL and hands it to the browser helper. The activity's transInfo must be
 * set before a click, or the handler throws.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity;
import com.zendetor.gui.utils.QueryEvmType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger3;
import kotlin.Unit;
import java.util.Locale;

public final class TxHashOpenClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransDetailEvmActivity activity;

    public TxHashOpenClickHandler(WalletTokenTransDetailEvmActivity walletTokenTransDetailEvmActivity) {
        super(1);
        this.activity = walletTokenTransDetailEvmActivity;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        View view = (View) obj;
        // The clicked view is only null-checked.
        Intrinsics.checkNotNullParameter(view, "it");
        QueryEvmType queryEvmType = QueryEvmType.Tx;
        TransInfoEvm transInfoEvm = this.activity.transInfo;
        // transInfo is late-initialized; a click before it is set throws an uninitialized-property
        // error.
        if (transInfoEvm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transInfo");
            throw null;
        }
        // Locale.ROOT keeps the lowercase conversion the same on every device language, e.g. no
        // dotless i under a Turkish locale; a hash "0xAB" becomes "0xab".
        String lowerCase = transInfoEvm.getHash().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String buildExplorerUrl = ExplorerUrlBuilder.buildExplorerUrl(queryEvmType, lowerCase);
        Logger3.log(StringUtils.combine("url:", buildExplorerUrl));
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        WalletTokenTransDetailEvmActivity walletTokenTransDetailEvmActivity = this.activity;
        // Uri.parse does not validate, so a malformed URL is passed on as it is.
        Uri parse = Uri.parse(buildExplorerUrl);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(walletTokenTransDetailEvmActivity, parse);
        return Unit.INSTANCE;
    }
}
