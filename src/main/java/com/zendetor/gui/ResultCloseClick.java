/*
 * Click callback that sets result code 502 with an empty Intent on the activity hosting
 * AAFeeChoiceFragment, then finishes it. The result is set before finish so the caller can receive
 * it, and requireActivity throws if the fragment is detached.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ResultCloseClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AAFeeChoiceFragment fragment;

    public ResultCloseClick(AAFeeChoiceFragment aAFeeChoiceFragment) {
        super(1);
        this.fragment = aAFeeChoiceFragment;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Intent intent = new Intent();
        this.fragment.requireActivity().setResult(502, intent);
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
