/*
 * Holds one non-null WalletActivityFragment reference in a final field that is set once at
 * construction.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment;

import org.jetbrains.annotations.NotNull;

public final class WalletActivityFragmentHolder {
  @NotNull
  public final WalletActivityFragment fragment;

  public WalletActivityFragmentHolder(@NotNull WalletActivityFragment fragment) {
    this.fragment = fragment;
  }
}
