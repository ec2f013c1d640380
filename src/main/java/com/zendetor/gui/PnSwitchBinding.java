/*
 * Abstract data-binding base for a switch row, holding the container layout, icon and PnSwitch
 * views that a generated subclass looks up from the inflated layout.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.PnSwitch;

public abstract class PnSwitchBinding extends ViewDataBinding {
   public final RelativeLayout container;
   public final AppCompatImageView icon;
   public final PnSwitch toggleSwitch;

   public PnSwitchBinding(Object bindingComponent, View root, RelativeLayout container, AppCompatImageView icon, PnSwitch toggleSwitch) {
      // The 0 tells ViewDataBinding this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.container = container;
      this.icon = icon;
      this.toggleSwitch = toggleSwitch;
   }
}
