/*
 * Data-binding class for a token list layout with a search card, a clear icon, rows for adding
 * custom and hidden tokens, a switch, a list, and an included layout in a container slot. The
 * static tables tell mapBindings how to fill a fifteen-slot view array, and the private
 * constructor casts each slot for the TokenListBindingBase base. dirtyFlags tracks pending work:
 * invalidateAll sets it, executeBindings clears it and runs the included binding, and
 * onFieldChange marks bit 1 when the included binding reports field 0. Lifecycle owners and
 * pending checks are also passed to the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.PnSwitch;

public final class TokenListFragmentBinding extends TokenListBindingBase {
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      // Fifteen slots in all: slot 4 is the include and slots 5 to 14 are views found by id.
      IncludedLayouts layouts = new IncludedLayouts(15);
      includedLayouts = layouts;
      // The view in slot 1 hosts one include, whose binding goes into slot 4 and is cast to
      // TextFieldBinding in the constructor.
      layouts.setIncludes(1, new String[]{"pn_view_no_record"}, new int[]{4}, new int[]{R.layout.pn_view_no_record});
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // The constructor reads these slots by index, so any change here must be matched by the
      // casts there.
      ids.put(R.id.toolbar, 5);
      ids.put(R.id.close, 6);
      ids.put(R.id.mcvSearch, 7);
      ids.put(R.id.etSearch, 8);
      ids.put(R.id.iv_clear, 9);
      ids.put(R.id.rlAddCustom, 10);
      ids.put(R.id.rlHiddenToken, 11);
      ids.put(R.id.rlHiddenSuspiciousToken, 12);
      ids.put(R.id.ivHiddenSuspiciousToken, 13);
      ids.put(R.id.recyclerView, 14);
   }

   public TokenListFragmentBinding(DataBindingComponent component, View root) {
      // mapBindings returns the fifteen-element array that the private constructor reads by index.
      this(component, root, mapBindings(component, root, 15, includedLayouts, viewIdMap));
   }

   private TokenListFragmentBinding(DataBindingComponent component, View root, Object[] views) {
      // Argument order follows the base constructor, not slot order. For example, the close icon
      // is slot 6, the search field is slot 8 and the switch is slot 13.
      super(component, root, (AppCompatImageView)views[6], (AppCompatEditText)views[8], (TextFieldBinding)views[4], (ImageView)views[9], (PnSwitch)views[13], (MaterialCardView)views[7], (RecyclerView)views[14], (RelativeLayout)views[10], (RelativeLayout)views[11], (RelativeLayout)views[2]);
      RelativeLayout rlHiddenSuspiciousToken = (RelativeLayout)views[12];
      RelativeLayout toolbar = (RelativeLayout)views[5];
      // -1 sets every bit until invalidateAll below replaces it.
      this.dirtyFlags = -1L;
      // Links the included binding to this one as its container.
      this.setContainedBinding(this.includePnViewNoRecord);
      ((RelativeLayout)views[0]).setTag((Object)null);
      ((LinearLayout)views[1]).setTag((Object)null);
      Object iconView = views[3];
      // Slot 3 can be null, so it is cast only when present.
      if (iconView != null) {
         ImageView imageView = (ImageView)(View)iconView;
      }

      this.slot2.setTag((Object)null);
      // Tagging the root lets data binding find this binding again from its view.
      this.setRootTag(root);
      // Marks this binding and the included one dirty and requests the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The flags are cleared under the lock before the included binding runs, so a change flagged
      // meanwhile schedules another pass.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // No values are set here. The only work is passing pending bindings on to the included
      // layout.
      executeBindingsOn(this.includePnViewNoRecord);
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while dirty bits remain here or the included binding still has pending work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includePnViewNoRecord.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
         this.dirtyFlags = 2L;
      }

      this.includePnViewNoRecord.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the included binding, is tracked. Other ids return false.
      if (localFieldId != 0) {
         return false;
      }

      TextFieldBinding binding = (TextFieldBinding)object;
      // Field id 0 sets bit 1 and reports a change. Any other field id returns false with the
      // flags unchanged.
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
      this.includePnViewNoRecord.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled without reading the value.
      return true;
   }
}
