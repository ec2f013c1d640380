/*
 * Bundles a WalletConnect sign session with the ConnectedSiteActivity that works on it, so both
 * can be passed around as one value. It holds a reference to the activity, so keeping an instance
 * longer also keeps the activity alive.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;
import com.walletconnect.sign.client.Sign;

public final class SessionSiteArgs {
    public final ConnectedSiteActivity activity;
    public final Sign.Model.Session session;

    public SessionSiteArgs(Sign.Model.Session session, ConnectedSiteActivity connectedSiteActivity) {
        this.session = session;
        this.activity = connectedSiteActivity;
    }
}
