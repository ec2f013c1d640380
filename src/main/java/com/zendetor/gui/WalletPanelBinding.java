/*
 * Base binding for a wallet panel layout made of a header, a search input, two lists, an
 * empty-state layout, a card and several icons and text views, each held in a final field so
 * callers reach it without findViewById. The binding observes no fields, as the zero passed to
 * ViewDataBinding shows.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class WalletPanelBinding extends ViewDataBinding {
    public final Group group;
    public final ConstraintLayout container;
    public final RecyclerView tokenList;
    public final EditText searchInput;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView backButton;
    public final AppCompatImageView iconView;
    public final AppCompatImageView searchButton;
    public final LinearLayout emptyLayout;
    public final MaterialCardView card;
    public final RecyclerView sectionList;
    public final RelativeLayout headerLayout;
    public final TextView amountText;
    public final TextView rateText;
    public final TextView subtitleText;
    public final TextView symbolText;
    public final TextView titleText;

    /**
     * Views are taken strictly by position. There are four AppCompatImageViews, five TextViews and
     * two RecyclerViews, so swapping two arguments of the same type still compiles but attaches
     * the wrong view to a field; any subclass must pass them in this declared order.
     */
    public WalletPanelBinding(Object obj, View view, Group group, ConstraintLayout constraintLayout, RecyclerView recyclerView, EditText editText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, MaterialCardView materialCardView, RecyclerView recyclerView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.group = group;
        this.container = constraintLayout;
        this.tokenList = recyclerView;
        this.searchInput = editText;
        this.arrowIcon = appCompatImageView;
        this.backButton = appCompatImageView2;
        this.iconView = appCompatImageView3;
        this.searchButton = appCompatImageView4;
        this.emptyLayout = linearLayout;
        this.card = materialCardView;
        this.sectionList = recyclerView2;
        this.headerLayout = relativeLayout;
        this.amountText = textView;
        this.rateText = textView2;
        this.subtitleText = textView3;
        this.symbolText = textView4;
        this.titleText = textView5;
    }
}
