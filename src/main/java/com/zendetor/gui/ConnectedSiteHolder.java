/*
 * Holds one final reference to a ConnectedSiteActivity and has no behavior of its own.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;

public final class ConnectedSiteHolder {
  public final ConnectedSiteActivity activity;

  public ConnectedSiteHolder(ConnectedSiteActivity activity) {
    this.activity = activity;
  }
}
