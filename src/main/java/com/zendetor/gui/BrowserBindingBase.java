/*
 * Holds the views of an in-app browser screen. There is a toolbar with back, close and finish
 * controls, a title, a chain name, an address identicon and a favicon. The PnWebView with its
 * progress bar sits beside a home page that has a search bar, a pull-to-refresh RecyclerView and
 * an error container. Of the 20 fields, 19 are views and one is an included binding.
 */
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
    public final AppCompatImageView backButton;
    public final PnWebView browser;
    /**
     * The toolbar's controls: backButton above, this finishButton, and closeButton two fields
     * below.
     */
    public final AppCompatButton finishButton;
    public final TextView chainName;
    public final AppCompatImageView closeButton;
    /**
     * Unlike the other fields, this is a NoRecordCenterBinding rather than a View, so its views
     * are reached through that binding.
     */
    public final NoRecordCenterBinding errorView;
    public final BlockiesIdenticon ivAddressIcon;
    public final ImageView ivFavicon;
    public final AppCompatImageView ivIcon;
    public final LinearLayout openSearchButton;
    /**
     * The home page, with searchBar, refreshLayout and recyclerView inside, is held apart from the
     * browser web view.
     */
    public final CoordinatorLayout homePage;
    public final LinearLayout hiddenTitleBar;
    public final MaterialCardView searchBar;
    /**
     * The web view's page-load progress bar.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * errorContainer is a plain RelativeLayout that holds the error view.
     */
    public final RelativeLayout errorContainer;
    public final RelativeLayout rlLine;
    /**
     * The SmartRefreshLayout pull-to-refresh container.
     */
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar titleBar;
    public final TextView pageTitle;

    /**
     * The concrete binding finds the views and passes them in this order, and each is stored
     * unchanged. The 0 passed up means no observable local fields.
     */
    public BrowserBindingBase(Object bindingComponent, View root, AppCompatImageView backButton, PnWebView browser, AppCompatButton finishButton, TextView chainName, AppCompatImageView closeButton, NoRecordCenterBinding errorView, BlockiesIdenticon ivAddressIcon, ImageView ivFavicon, AppCompatImageView ivIcon, LinearLayout openSearchButton, CoordinatorLayout homePage, LinearLayout hiddenTitleBar, MaterialCardView searchBar, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout errorContainer, RelativeLayout rlLine, SmartRefreshLayout refreshLayout, Toolbar titleBar, TextView pageTitle) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.browser = browser;
        this.finishButton = finishButton;
        this.chainName = chainName;
        this.closeButton = closeButton;
        this.errorView = errorView;
        this.ivAddressIcon = ivAddressIcon;
        this.ivFavicon = ivFavicon;
        this.ivIcon = ivIcon;
        this.openSearchButton = openSearchButton;
        this.homePage = homePage;
        this.hiddenTitleBar = hiddenTitleBar;
        this.searchBar = searchBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.errorContainer = errorContainer;
        this.rlLine = rlLine;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.pageTitle = pageTitle;
    }
}
