/*
 * Click handler on the bridge history detail screen that opens the item's source transaction on an
 * explorer web page. It passes a fixed explorer prefix and the from-transaction hash to
 * StringUtils.combine, logs the result, parses it into a Uri and gives it to BrowserUtils.loadURI
 * with the activity as context.
 */
package com.zendetor.gui;

import android.net.Uri;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger3;
import kotlin.Unit;
public final class BridgeHistoryUrlClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeHistoryDetailActivity activity;

    public BridgeHistoryUrlClick(PNBridgeHistoryDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object view) {
        String fromTransactionHash = this.activity.getItem().getFromTransactionHash();
        String url = StringUtils.combine("https://explorer.li.fi/tx/", fromTransactionHash);
        Logger3.log(StringUtils.combine("url:", url));
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        PNBridgeHistoryDetailActivity activity = this.activity;
        Uri uri = Uri.parse(url);
        browserUtils.loadURI(activity, uri);
        return Unit.INSTANCE;
    }
}
