/*
 * Filters the bridge token-choice screen as the user types in its search box. After each edit,
 * each of the activity's two adapters that exists is refilled with the entries whose symbol
 * matches the query through StringUtils.contains. Then the shared no-record layout is shown or
 * hidden according to what the adapters now hold. Finally the end icon is shown only while the
 * query is non-empty.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import com.zendetor.core.StringUtils;

import java.util.ArrayList;

public final class BridgeTokenSearchWatcher implements TextWatcher {
    public final PNBridgeTokenChoiceActivity activity;

    public BridgeTokenSearchWatcher(PNBridgeTokenChoiceActivity pNBridgeTokenChoiceActivity) {
        this.activity = pNBridgeTokenChoiceActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null editable into the text "null", which is then used as the
        // query.
        String string = String.valueOf(editable);
        PNBridgeTokenChoiceActivity pNBridgeTokenChoiceActivity = this.activity;
        BaseQuickAdapter baseQuickAdapter = pNBridgeTokenChoiceActivity.tokenListAdapter;
        if (baseQuickAdapter != null) {
            // Reads from getTokens() rather than the adapter's current data, so each query filters
            // the same source list instead of the previous result, and deleting characters widens
            // the matches again.
            Iterable tokens = pNBridgeTokenChoiceActivity.getTokens();
            ArrayList matchedTokens = new ArrayList<>();
            for (Object element : tokens) {
                String tokenSymbol = ((TokenInfoJoinSplTokenRates) element).getTokenInfo().getTokenSymbol();
                // Tokens with a null symbol never match and are left out of the results.
                if (tokenSymbol != null && StringUtils.contains(tokenSymbol, string, true)) {
                    matchedTokens.add(element);
                }
            }
            baseQuickAdapter.setList(matchedTokens);
        }
        PNBridgeTokenChoiceActivity pNBridgeTokenChoiceActivity2 = this.activity;
        BaseQuickAdapter searchAdapter = pNBridgeTokenChoiceActivity2.searchAdapter;
        if (searchAdapter != null) {
            // The second list is filtered in the same way, starting from getFilteredTokens().
            Iterable filteredTokens = pNBridgeTokenChoiceActivity2.getFilteredTokens();
            ArrayList matchedSupportedTokens = new ArrayList<>();
            for (Object element : filteredTokens) {
                if (StringUtils.contains(((BridgeSupportedToken) element).getSymbol(), string, true)) {
                    matchedSupportedTokens.add(element);
                }
            }
            searchAdapter.setList(matchedSupportedTokens);
        }
        // Both checks below write the same noRecordLayout. When both adapters exist, the
        // searchAdapter check runs last and decides the final visibility.
        BaseQuickAdapter tokenListAdapter = this.activity.tokenListAdapter;
        if (tokenListAdapter != null) {
            if (tokenListAdapter.getData().isEmpty()) {
                ((SearchLayoutBinding) this.activity.getBinding()).noRecordLayout.rootLayout.setVisibility(View.VISIBLE);
                ((SearchLayoutBinding) this.activity.getBinding()).noRecordLayout.setTitle(this.activity.getString(R.string.pn_search_no_record));
            } else {
                ((SearchLayoutBinding) this.activity.getBinding()).noRecordLayout.rootLayout.setVisibility(View.GONE);
            }
        }
        BaseQuickAdapter searchAdapter2 = this.activity.searchAdapter;
        if (searchAdapter2 != null) {
            if (searchAdapter2.getData().isEmpty()) {
                ((SearchLayoutBinding) this.activity.getBinding()).noRecordLayout.rootLayout.setVisibility(View.VISIBLE);
                ((SearchLayoutBinding) this.activity.getBinding()).noRecordLayout.setTitle(this.activity.getString(R.string.pn_search_no_record));
            } else {
                ((SearchLayoutBinding) this.activity.getBinding()).noRecordLayout.rootLayout.setVisibility(View.GONE);
            }
        }
        // endIcon uses INVISIBLE rather than GONE, so it keeps its space and the search field does
        // not shift when it appears.
        if (TextUtils.isEmpty(string)) {
            ((SearchLayoutBinding) this.activity.getBinding()).endIcon.setVisibility(View.INVISIBLE);
        } else {
            ((SearchLayoutBinding) this.activity.getBinding()).endIcon.setVisibility(View.VISIBLE);
        }
    }
}
