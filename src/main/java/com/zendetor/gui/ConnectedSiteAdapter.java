/*
 * Fills a RecyclerView with sign-client sessions. Each row shows the site's url or name, loads the
 * site's first icon cropped into a circle, and sends taps on its disconnect view to a
 * SessionDetailClickListener built from this adapter and that row's session. onCreateViewHolder
 * makes WalletViewHolder rows that onBindViewHolder casts back, and the row count is the size of
 * the sessions list.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.base.ext.ViewExtKt;
import coil.transform.CircleCropTransformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Pm;
import kotlin.collections.ArraysKt;
import com.zendetor.core.Wn0;
import coil.transform.Transformation;
import coil.ImageLoader;
import com.zendetor.core.rO0;
import com.zendetor.core.uM;
import coil.request.ImageRequest;
import com.walletconnect.android.Core;
import com.walletconnect.sign.client.Sign;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedSiteAdapter extends RecyclerView.Adapter {
    public ConnectedSiteHolder clickListener;
    /**
     * Starts empty, so no rows show until this list is filled; every item must be a
     * Sign.Model.Session, because binding casts each one.
     */
    public List sessions = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.sessions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        WalletViewHolder walletViewHolder = (WalletViewHolder) viewHolder;
        Sign.Model.Session session = (Sign.Model.Session) this.sessions.get(i);
        TextView textView = walletViewHolder.nameView;
        Core.Model.AppMetaData metaData = session.getMetaData();
        String url = metaData != null ? metaData.getUrl() : null;
        // Show the site url, falling back to the app name when no url is set
        String title;
        if (url == null || url.length() == 0) {
            Core.Model.AppMetaData metaData2 = session.getMetaData();
            // When there is no metadata at all, both branches yield null and the row's name text
            // is left empty.
            title = metaData2 != null ? metaData2.getName() : null;
        } else {
            Core.Model.AppMetaData metaData3 = session.getMetaData();
            title = metaData3 != null ? metaData3.getUrl() : null;
        }
        textView.setText(title);
        try {
            ImageView imageView = ((WalletViewHolder) viewHolder).iconView;
            // Stays null when the session has no metadata or no icon list, and the request below
            // is then built with a null url.
            String iconUrl = null;
            Core.Model.AppMetaData metaData4 = session.getMetaData();
            if (metaData4 != null) {
                List<String> icons = metaData4.getIcons();
                if (icons != null) {
                    // An empty icon list makes get(0) throw, which goes to the catch block below
                    // instead of loading an icon.
                    iconUrl = icons.get(0);
                }
            }
            ImageLoader imageLoader = Pm.q(imageView.getContext());
            uM requestBuilder = new uM(imageView.getContext());
            requestBuilder.c = iconUrl;
            requestBuilder.e(imageView);
            int placeholder = R.drawable.pn_fav_empty;
            requestBuilder.c(placeholder);
            requestBuilder.b(placeholder);
            requestBuilder.c(placeholder);
            // CircleCropTransformation crops the loaded bitmap into a circle before it is shown.
            requestBuilder.m_2 = rO0.I(ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
            ImageRequest request = requestBuilder.a();
            imageLoader.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            ImageView imageView2 = walletViewHolder.iconView;
            Integer placeholder = R.drawable.pn_fav_empty;
            ImageLoader imageLoader = Pm.q(imageView2.getContext());
            uM requestBuilder = new uM(imageView2.getContext());
            requestBuilder.c = placeholder;
            requestBuilder.m_2 = rO0.I(ArraysKt.toList(new Transformation[]{Wn0.f(requestBuilder, imageView2)}));
            ImageRequest request = requestBuilder.a();
            imageLoader.enqueue(request);
        }
        // The listener holds this row's session object rather than its position, so a tap acts on
        // the session bound here even if the list shifts later.
        ViewExtKt.setSafeOnClickListener(walletViewHolder.disconnectView, new SessionDetailClickListener(this, session));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the item layout's layout params are applied.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_connected_site, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new WalletViewHolder(inflate);
    }
}
