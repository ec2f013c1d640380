/*
 * Keeps twenty final view references of one layout, named a through t. A generated subclass
 * assigns each one once from the constructor argument of the same name. The class carries no
 * bindable variables.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TransactionDetailBinding binds (see its constructor for the slots).
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final AppCompatImageView a;
    public final ImageView b;
    public final ImageView c;
    public final AppCompatImageView d;
    public final ImageView e;
    public final ImageView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;

    /**
     * Positional order is the only link between a field and its view. b, c, e and f are
     * ImageViews, a and d are AppCompatImageViews, and g through t are fourteen TextViews, so any
     * reordering compiles yet binds the wrong view.
     */
    public ViewDataBinding2(Object bindingComponent, View root, AppCompatImageView a, ImageView b, ImageView c, AppCompatImageView d, ImageView e, ImageView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
