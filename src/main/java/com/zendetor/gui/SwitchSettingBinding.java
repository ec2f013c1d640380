/*
 * Keeps final references to six views of one layout, set once by a generated subclass: a close
 * icon, a PnSwitch, a RecyclerView, two RelativeLayout rows and a NestedScrollView. No variables
 * are bound, so the 0 passed to the superclass means no observable fields are tracked.
 */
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
    public final PnSwitch networkSwitch;
    public final RecyclerView chainList;
    public final RelativeLayout rl4337Mode;
    public final RelativeLayout testNetworkLayout;
    public final NestedScrollView listContainer;

    /**
     * rl4337Mode and testNetworkLayout share the RelativeLayout type, so their argument order
     * alone decides which field gets which row.
     */
    public SwitchSettingBinding(Object bindingComponent, View root, AppCompatImageView close, PnSwitch networkSwitch, RecyclerView chainList, RelativeLayout rl4337Mode, RelativeLayout testNetworkLayout, NestedScrollView listContainer) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.networkSwitch = networkSwitch;
        this.chainList = chainList;
        this.rl4337Mode = rl4337Mode;
        this.testNetworkLayout = testNetworkLayout;
        this.listContainer = listContainer;
    }
}
