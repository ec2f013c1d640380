/*
 * Holds final references to the views of a confirm layout: a title, a content text, a close icon
 * and two cards that act as the agree and cancel actions. A concrete subclass passes them in once.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that AgreeDialogBinding binds (see its constructor for the slots).
 */
public abstract class DialogNormalBinding extends ViewDataBinding {
    public final MaterialCardView btnAgree;
    public final MaterialCardView btnCancel;
    public final TextView content;
    public final AppCompatImageView ivClose;
    public final TextView title;

    /**
     * content and title are both TextView, so passing them in swapped order compiles and shows
     * each text in the other's place.
     */
    public DialogNormalBinding(Object bindingComponent, View root, MaterialCardView btnAgree, MaterialCardView btnCancel, TextView content, AppCompatImageView ivClose, TextView title) {
        super(bindingComponent, root, 0);
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.content = content;
        this.ivClose = ivClose;
        this.title = title;
    }
}
