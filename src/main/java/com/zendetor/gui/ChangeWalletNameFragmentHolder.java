/*
 * Holds one non-null ChangeWalletNameFragment2 reference in a final field that is set once at
 * construction.
 */
package com.zendetor.gui;

import org.jetbrains.annotations.NotNull;

public final class ChangeWalletNameFragmentHolder {
  @NotNull
  public final ChangeWalletNameFragment2 wrapped;

  public ChangeWalletNameFragmentHolder(@NotNull ChangeWalletNameFragment2 wrapped) {
    this.wrapped = wrapped;
  }
}
