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
    public final Group bottomGroup;
    public final TextView btSend;
    public final NoRecordCenterBinding includePnViewNoRecordCenter;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSelectStatus;
    public final LinearLayoutCompat llAll;
    public final MaterialCardView mcvSend;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    public SendListBindingBase(Object bindingComponent, View root, Group bottomGroup, TextView btSend, NoRecordCenterBinding includePnViewNoRecordCenter, AppCompatImageView ivClose, AppCompatImageView ivSelectStatus, LinearLayoutCompat llAll, MaterialCardView mcvSend, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.bottomGroup = bottomGroup;
        this.btSend = btSend;
        this.includePnViewNoRecordCenter = includePnViewNoRecordCenter;
        this.ivClose = ivClose;
        this.ivSelectStatus = ivSelectStatus;
        this.llAll = llAll;
        this.mcvSend = mcvSend;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
