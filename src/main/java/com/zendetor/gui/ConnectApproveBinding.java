/*
 * Holds final references to eight views of one layout: two buttons, one AppCompatImageView, one
 * ImageView, a BlockiesIdenticon and three text views. They are assigned once, in the constructor,
 * in the order they are passed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zendetor.gui.view.BlockiesIdenticon;

/**
 * Views of the layout that ConnectWalletBinding binds (see its constructor for the slots).
 */
public abstract class ConnectApproveBinding extends ViewDataBinding {
    public final AppCompatButton a;
    public final AppCompatButton b;
    public final AppCompatImageView c;
    public final ImageView d;
    public final BlockiesIdenticon e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    /**
     * Arguments map to fields a through h by position, so swapping two of the same type, such as
     * f, g and h, compiles but binds the wrong views.
     */
    public ConnectApproveBinding(Object bindingComponent, View root, AppCompatButton a, AppCompatButton b, AppCompatImageView c, ImageView d, BlockiesIdenticon e, TextView f, TextView g, TextView h) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
