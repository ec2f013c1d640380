/*
 * Handles a click that opens the network picker from a bridge screen. It reads the chain of the
 * current source side, passes that chain's id as the preselected chain, and starts the picker
 * through the activity's result launcher. The picked result comes back to whatever callback that
 * launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class BridgeNetworkChoiceClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final PNBridgeActivity activity;

   public BridgeNetworkChoiceClick(PNBridgeActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      ActivityResultLauncher launcher = this.activity.chainResultLauncher;
      // If the launcher has not been set yet, the click fails with an uninitialized late-init
      // property error instead of opening the picker.
      if (launcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException("launcherFromNetworkResult");
         throw null;
      } else {
         int defaultSelection = PNBridgeNetworkChoiceActivity.defaultSelection;
         BridgeData from = this.activity.getFromData();
         // The id stays null when there is no source data or when the source has no chain.
         Long id;
         if (from != null) {
            ChainInfo fromChain = from.getChainInfo();
            if (fromChain != null) {
               id = fromChain.getId();
            } else {
               id = null;
            }
         } else {
            id = null;
         }


         PNBridgeActivity bridgeActivity = this.activity;
         Intent intent = new Intent(bridgeActivity, PNBridgeNetworkChoiceActivity.class);
         // A null id is sent as -1, meaning no preselection. For example, a source chain with id
         // 10 sends 10.
         intent.putExtra("selectedChainId", id != null ? id.longValue() : -1L);
         // No chain is hidden from the picker.
         intent.putExtra("hiddenChainId", -1L);
         launcher.launch(intent);
      }

      return Unit.INSTANCE;
   }
}
