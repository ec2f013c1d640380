package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendetor.gui.view.BlockiesIdenticon;
import com.zendetor.gui.view.PnWebView;

/**
 * Views of the layout that BrowserBinding binds (see its constructor for the slots).
 */
public abstract class BrowserBindingBase extends ViewDataBinding {
    public final AppCompatImageView back;
    public final PnWebView browser;
    public final AppCompatButton btReturnToHomePage;
    public final TextView chainName;
    public final AppCompatImageView close;
    public final NoRecordCenterBinding includePnViewNoRecordCenter;
    public final BlockiesIdenticon ivAddressIcon;
    public final ImageView ivFavicon;
    public final AppCompatImageView ivIcon;
    public final LinearLayout llHost;
    public final CoordinatorLayout llSearch;
    public final LinearLayout llTitleSearch;
    public final MaterialCardView mcvSearch;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout slot1;
    public final RelativeLayout rlLine;
    public final SmartRefreshLayout smartRefresh;
    public final Toolbar toolbar;
    public final TextView tvHost;

    public BrowserBindingBase(Object bindingComponent, View root, AppCompatImageView back, PnWebView browser, AppCompatButton btReturnToHomePage, TextView chainName, AppCompatImageView close, NoRecordCenterBinding includePnViewNoRecordCenter, BlockiesIdenticon ivAddressIcon, ImageView ivFavicon, AppCompatImageView ivIcon, LinearLayout llHost, CoordinatorLayout llSearch, LinearLayout llTitleSearch, MaterialCardView mcvSearch, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout slot1, RelativeLayout rlLine, SmartRefreshLayout smartRefresh, Toolbar toolbar, TextView tvHost) {
        super(bindingComponent, root, 0);
        this.back = back;
        this.browser = browser;
        this.btReturnToHomePage = btReturnToHomePage;
        this.chainName = chainName;
        this.close = close;
        this.includePnViewNoRecordCenter = includePnViewNoRecordCenter;
        this.ivAddressIcon = ivAddressIcon;
        this.ivFavicon = ivFavicon;
        this.ivIcon = ivIcon;
        this.llHost = llHost;
        this.llSearch = llSearch;
        this.llTitleSearch = llTitleSearch;
        this.mcvSearch = mcvSearch;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.slot1 = slot1;
        this.rlLine = rlLine;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvHost = tvHost;
    }
}
