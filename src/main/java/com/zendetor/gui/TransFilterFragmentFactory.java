/*
 * Builds a WalletTokenTransFilterFragment for one token address and transaction status, passing
 * both as fragment arguments so they survive fragment recreation.
 */
package com.zendetor.gui;

import android.os.Bundle;

import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.internal.Intrinsics;
public abstract class TransFilterFragmentFactory {
    public static final WalletTokenTransFilterFragment newInstance(String tokenAddress, TransStatus status) {
        Intrinsics.checkNotNullParameter(tokenAddress, "tokenAddress");
        Intrinsics.checkNotNullParameter(status, "status");
        WalletTokenTransFilterFragment walletTokenTransFilterFragment = new WalletTokenTransFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_token", tokenAddress);
        // TransStatus is stored as a Serializable under "key_trans", next to the address under
        // "key_token".
        bundle.putSerializable("key_trans", status);
        walletTokenTransFilterFragment.setArguments(bundle);
        return walletTokenTransFilterFragment;
    }
}
