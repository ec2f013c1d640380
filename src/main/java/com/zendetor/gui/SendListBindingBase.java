/*
 * Holds the views of a selectable list screen: a RecyclerView, a select-all row with a status
 * icon, a title, a close icon, a send card with a next label, a Group of tip views and an included
 * empty-state layout. Every reference is set once in a final field, and there are no data
 * variables or setters.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SendListBinding binds (see its constructor for the slots).
 */
public abstract class SendListBindingBase extends ViewDataBinding {
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references, so
     * those views can be shown or hidden with a single call.
     */
    public final Group tipView;
    public final TextView nextText;
    /**
     * This slot holds a nested NoRecordCenterBinding rather than a plain View, so the empty
     * state's own views are reached through that binding's fields.
     */
    public final NoRecordCenterBinding emptyLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView selectStatusIcon;
    public final LinearLayoutCompat selectAllLayout;
    public final MaterialCardView sendCard;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Arguments are stored unchecked in their same-named fields, and the base argument 0 means no
     * observable fields are tracked.
     */
    public SendListBindingBase(Object bindingComponent, View root, Group tipView, TextView nextText, NoRecordCenterBinding emptyLayout, AppCompatImageView closeIcon, AppCompatImageView selectStatusIcon, LinearLayoutCompat selectAllLayout, MaterialCardView sendCard, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.tipView = tipView;
        this.nextText = nextText;
        this.emptyLayout = emptyLayout;
        this.closeIcon = closeIcon;
        this.selectStatusIcon = selectStatusIcon;
        this.selectAllLayout = selectAllLayout;
        this.sendCard = sendCard;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
