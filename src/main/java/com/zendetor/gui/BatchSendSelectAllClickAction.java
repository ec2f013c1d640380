/*
 * Toggles the batch-send choice page between all selected and none. It flips the fragment's
 * allSelected flag and icon, and sets each listed token's uiAmount either to its maximum or to
 * "0". It then hands the adapter a fresh list of the same items and posts a
 * BatchSendUpdateChoiceBtnStatus event so subscribers can refresh the choice button state.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;
import com.zendetor.core.CollectionSizeHelper;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * Select-all / clear-all in batch-send token choice page.
 */
public final class BatchSendSelectAllClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
	public final BatchSendTokenChoiceFragment choiceFragment;

	public BatchSendSelectAllClickAction(BatchSendTokenChoiceFragment choiceFragment) {
		super(1);
		this.choiceFragment = choiceFragment;
	}

	@Override
	public final Unit invoke(Object view) {
		Intrinsics.checkNotNullParameter((View) view, "it");
		BatchSendTokenChoiceFragment fragment = choiceFragment;
		// The current flag decides the direction, so repeated clicks alternate; the event below is
		// posted after either branch.
		if (!fragment.getAllSelected()) {
			fragment.setAllSelected(true);
			fragment.setCheckedIcon();
			Iterable<BatchSendTokenInfo> tokenList = choiceFragment.getAdapter().getData();
			ArrayList<BatchSendTokenInfo> converted = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(tokenList));
			for (BatchSendTokenInfo item : tokenList) {
				item.setUiAmount(item.getUiAmountMax());
				// Items are changed in place, so the new list holds the same objects, presized
				// from the data's size.
				converted.add(item);
			}
			choiceFragment.getAdapter().setList(converted);
		} else {
			fragment.setAllSelected(false);
			fragment.setUncheckedIcon();
			Iterable<BatchSendTokenInfo> tokenList = choiceFragment.getAdapter().getData();
			ArrayList<BatchSendTokenInfo> converted = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(tokenList));
			for (BatchSendTokenInfo item : tokenList) {
				// Clearing writes the string "0", not null, as each amount.
				item.setUiAmount("0");
				converted.add(item);
			}
			choiceFragment.getAdapter().setList(converted);
		}
		EventBus.getDefault().post(new BatchSendUpdateChoiceBtnStatus());
		return Unit.INSTANCE;
	}
}
