/*
 * Forwards a click to its owner as the fixed position the listener was created with, so each row's
 * listener reports its own index.
 */
package com.zendetor.gui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  public final IndexCallback owner;
  public final int position;

  @Override
  public final void onClick(View it) {
    this.owner.onIndexChanged(this.position);
  }

  public ItemClickListener(IndexCallback owner, int position) {
    this.owner = owner;
    this.position = position;
  }
}
