/*
 * Holds the views of a QR scanner screen: a CodeScannerView, a foreground image drawn over it, a
 * tips text, a close icon, a button for scanning from a picture and a card for connected sites.
 * There are no data variables or setters, so the screen code works on these final fields directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that ScanPageBinding binds (see its constructor for the slots).
 */
public abstract class ScannerBindingBase extends ViewDataBinding {
    public final MaterialCardView btConnectedSite;
    public final AppCompatButton btScanPic;
    public final AppCompatImageView closeImageView;
    public final RelativeLayout rootLayout;
    public final ImageView ivScanForeground;
    public final CodeScannerView scannerView;
    public final TextView tvScanTips;

    /**
     * Stores each view unchanged, with no null check. scannerView is the CodeScannerView from the
     * code scanner library, and it is the only view here that does the scanning itself.
     */
    public ScannerBindingBase(Object bindingComponent, View root, MaterialCardView btConnectedSite, AppCompatButton btScanPic, AppCompatImageView closeImageView, RelativeLayout rootLayout, ImageView ivScanForeground, CodeScannerView scannerView, TextView tvScanTips) {
        // Passes 0 observable local fields to the base class.
        super(bindingComponent, root, 0);
        this.btConnectedSite = btConnectedSite;
        this.btScanPic = btScanPic;
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.ivScanForeground = ivScanForeground;
        this.scannerView = scannerView;
        this.tvScanTips = tvScanTips;
    }
}
