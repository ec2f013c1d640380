/*
 * Click callback for a connected-site row that opens a DisconnectDialog for the row's session, but
 * only when the adapter has a click listener. The dialog message is the site's metadata URL or,
 * when that is missing or empty, the site's name. The dialog is shown on the fragment manager of
 * the listener's activity.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.android.Core;
import com.walletconnect.sign.client.Sign;

public final class SessionDetailClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ConnectedSiteAdapter adapter;
    public final Sign.Model.Session session;

    public SessionDetailClickListener(ConnectedSiteAdapter connectedSiteAdapter, Sign.Model.Session session) {
        super(1);
        this.adapter = connectedSiteAdapter;
        this.session = session;
    }

    @Override
    public final Unit invoke(Object obj) {
        ConnectedSiteHolder connectedSiteHolder;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // With no listener set on the adapter, the click does nothing and just returns Unit.
        connectedSiteHolder = this.adapter.clickListener;
        if (connectedSiteHolder != null) {
            Sign.Model.Session session = this.session;
            Intrinsics.checkNotNullParameter(session, "wcSessionStoreItem");
            DisconnectDialog disconnectDialog = new DisconnectDialog();
            Core.Model.AppMetaData metaData = session.getMetaData();
            String str = null;
            String url = metaData != null ? metaData.getUrl() : null;
            // When the metadata object itself is missing, both url and name are null, so the
            // message falls back to the empty string below.
            if (url == null || url.length() == 0) {
                Core.Model.AppMetaData metaData2 = session.getMetaData();
                if (metaData2 != null) {
                    str = metaData2.getName();
                }
            } else {
                Core.Model.AppMetaData metaData3 = session.getMetaData();
                if (metaData3 != null) {
                    str = metaData3.getUrl();
                }
            }
            disconnectDialog.setMessage(str != null ? str : "");
            // The session is wrapped together with the listener's activity in SessionSiteArgs
            // before the dialog is shown with an empty tag.
            disconnectDialog.setSession(new SessionSiteArgs(session, connectedSiteHolder.activity));
            disconnectDialog.show(connectedSiteHolder.activity.getSupportFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }
}
