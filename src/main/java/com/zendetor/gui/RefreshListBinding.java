/*
 * Generated data binding for a screen holding a pull-to-refresh layout, a RecyclerView and an
 * included empty-record layout. It has no variables of its own; it forwards lifecycle,
 * invalidation and pending-binding checks to the included layout's binding, tracking its own state
 * in dirtyFlags. Construction maps views into four slots, registers the include and schedules a
 * first rebind.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * List screen with pull-to-refresh and an included empty-record layout, held in headerLayout.
 */
public final class RefreshListBinding extends WalletNftBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIds;
   /**
    * Starts at -1 so hasPendingBindings reports true until executeBindings first runs.
    */
   public long dirtyFlags = -1L;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(4);
      // Slot 0, the root, includes pn_view_no_record, whose binding lands in slot 1.
      includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
      viewIds = new SparseIntArray();
      // Views found by id land in slots 2 and 3.
      viewIds.put(R.id.smart_refresh, 2);
      viewIds.put(R.id.recyclerView, 3);
   }

   public RefreshListBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIds));
   }

   private RefreshListBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 1 becomes headerLayout, slot 3 the list and slot 2 the refresh layout, matching the
      // tables above.
      super(component, view, (TextFieldBinding)bindings[1], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2]);
      // Registers the include as a child binding so its bindings run together with this one.
      this.setContainedBinding(this.headerLayout);
      ((FrameLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Only the included layout has expressions to evaluate.
      ViewDataBinding.executeBindingsOn(this.headerLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the include also counts as pending here.
      if (this.headerLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      this.headerLayout.invalidateAll();
      // The include is invalidated first, then executeBindings is scheduled so both rebind.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the included layout, is observed; its field id 0 means every property
      // changed and sets bit 1.
      if (localFieldId != 0) {
         return false;
      }
      TextFieldBinding emptyRecord = (TextFieldBinding)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The include gets the same owner so it can observe lifecycle-aware data too.
      this.headerLayout.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any variable id is accepted without being stored.
      return true;
   }
}
