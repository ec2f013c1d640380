package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Views of the layout that WalletSettingBinding binds (see its constructor for the slots).
 */
public abstract class SwitchSettingBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final PnSwitch pnSwitch;
    public final RecyclerView recyclerView;
    public final RelativeLayout rl4337Mode;
    public final RelativeLayout rlTestItem;
    public final NestedScrollView scrollView;

    public SwitchSettingBinding(Object bindingComponent, View root, AppCompatImageView close, PnSwitch pnSwitch, RecyclerView recyclerView, RelativeLayout rl4337Mode, RelativeLayout rlTestItem, NestedScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.pnSwitch = pnSwitch;
        this.recyclerView = recyclerView;
        this.rl4337Mode = rl4337Mode;
        this.rlTestItem = rlTestItem;
        this.scrollView = scrollView;
    }
}
