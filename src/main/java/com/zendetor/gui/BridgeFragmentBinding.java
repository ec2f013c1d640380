/*
 * Data-binding class for a layout with a toolbar, a close icon, a title, a list and a frame that
 * hosts an included no-record layout. The static tables tell mapBindings how to fill a nine-slot
 * view array, and the private constructor passes that array to the ContainerBinding base.
 * dirtyFlags holds the pending state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it and then runs the included binding, and onFieldChange marks it when the included
 * binding reports a change. Lifecycle owners and pending-binding checks are also passed to the
 * included binding.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.ui.bridge.data.BridgeData;

public final class BridgeFragmentBinding extends ContainerBinding {
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      // Nine slots in all: slot 4 is the include and slots 5 to 8 are views found by id.
      IncludedLayouts layouts = new IncludedLayouts(9);
      includedLayouts = layouts;
      // The view in slot 1 hosts one include, and its binding goes into slot 4 of the array that
      // mapBindings builds.
      layouts.setIncludes(1, new String[]{"pn_view_no_record_center"}, new int[]{4}, new int[]{R.layout.pn_view_no_record_center});
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // These slot numbers must match the casts in the private constructor, because each slot is
      // read by index there.
      ids.put(R.id.toolbar, 5);
      ids.put(R.id.ivClose, 6);
      ids.put(R.id.tvTitle, 7);
      ids.put(R.id.recyclerView, 8);
   }

   public BridgeFragmentBinding(DataBindingComponent component, View root) {
      // mapBindings walks the root view and returns the nine-element array that the private
      // constructor reads by index.
      this(component, root, mapBindings(component, root, 9, includedLayouts, viewIdMap));
   }

   private BridgeFragmentBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (NoRecordCenterBinding)views[4], (AppCompatImageView)views[6], (RecyclerView)views[8], (FrameLayout)views[2]);
      Toolbar toolbar = (Toolbar)views[5];
      TextView tvTitle = (TextView)views[7];
      // -1 sets every bit. invalidateAll at the end of the constructor replaces it with its own
      // value.
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.noRecordCenter);
      ((RelativeLayout)views[0]).setTag((Object)null);
      ((RelativeLayout)views[1]).setTag((Object)null);
      Object iconView = views[3];
      // Slot 3 can be null, so it is cast only when present.
      if (iconView != null) {
         ImageView imageView = (ImageView)(View)iconView;
      }

      this.flContainer.setTag((Object)null);
      // Tagging the root lets data binding find this binding again from its view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The flags are cleared under the lock before any work runs, so a change flagged during the
      // run schedules another pass.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // This binding writes no values of its own. It only lets the included binding run its
      // pending bindings.
      executeBindingsOn(this.noRecordCenter);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending means either nonzero dirty bits here or pending work in the included binding. The
      // lock guards only the read of dirtyFlags.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.noRecordCenter.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
         this.dirtyFlags = 32L;
      }

      this.noRecordCenter.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, which is cast to the included binding below, is tracked. Any other id
      // returns false.
      if (localFieldId != 0) {
         return false;
      }

      NoRecordCenterBinding binding = (NoRecordCenterBinding)object;
      // Field id 0 sets bit 1 and reports a change. Any other field id leaves the flags unchanged
      // and returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The same owner is passed down so the included binding observes with it as well.
      super.setLifecycleOwner(owner);
      this.noRecordCenter.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for ids 12, 5, 20 and 4 and false for any other id. A value of the wrong type
      // for an accepted id throws ClassCastException at the cast.
      if (12 == variableId) {
         Boolean isSwap = (Boolean)value;
      } else if (5 == variableId) {
         BridgeData customData = (BridgeData)value;
      } else if (20 == variableId) {
         BridgeData optRecords = (BridgeData)value;
      } else {
         if (4 != variableId) {
            return false;
         }

         Context context = (Context)value;
      }

      return true;
   }
}
