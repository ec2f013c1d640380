package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SendTokenListBinding binds (see its constructor for the slots).
 */
public abstract class BaseBottomSheetBinding extends ViewDataBinding {
    public final Group bottomGroup;
    public final ConstraintLayout slot0;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSelectStatus;
    public final LinearLayoutCompat llAll;
    public final MaterialCardView mcvSend;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    public BaseBottomSheetBinding(Object bindingComponent, View root, Group bottomGroup, ConstraintLayout slot0, AppCompatImageView ivClose, AppCompatImageView ivSelectStatus, LinearLayoutCompat llAll, MaterialCardView mcvSend, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.bottomGroup = bottomGroup;
        this.slot0 = slot0;
        this.ivClose = ivClose;
        this.ivSelectStatus = ivSelectStatus;
        this.llAll = llAll;
        this.mcvSend = mcvSend;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
