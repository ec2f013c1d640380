/*
 * Declares the data-binding base for a token input layout with three edit fields, two images, a
 * card and three text views. Its constructor stores the views that the concrete binding found in
 * the inflated layout. Subclasses bind a string and a BooleanStateViewModel through the two
 * abstract setters.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractTokenInputBinding extends ViewDataBinding {

    /**
     * The last value passed to setText; the concrete subclass is what keeps it.
     */
    public String text;
    /**
     * The last model passed to setState; it stays null until one is set.
     */
    public BooleanStateViewModel state;
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final EditText inputThird;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    public AbstractTokenInputBinding(Object bindingComponent, View root, EditText inputFirst, EditText inputSecond,
            EditText inputThird, AppCompatImageView iconView, ImageView imageView, MaterialCardView cardView,
            TextView titleText, TextView subtitleText, TextView valueText) {
        // The final argument reserves one observable-field slot, so the base class tracks changes
        // on one observed object.
        super(bindingComponent, root, 1);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.iconView = iconView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Left abstract; the concrete binding decides how the model reaches the views and when it
     * rebinds.
     */
    public abstract void setState(BooleanStateViewModel value);

    public abstract void setText(String value);

}
