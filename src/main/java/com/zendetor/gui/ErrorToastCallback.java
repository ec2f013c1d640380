/*
 * Result callback that does nothing on success and, on failure, shows the error's message in an
 * error toast through ToastyUtil.
 */
package com.zendetor.gui;

import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.model.Result1Callback;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastCallback implements Result1Callback {
    @Override
    public final void success() {
    }

    @Override
    public final void failure(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "error");
        ToastyUtil.INSTANCE.showError(errorInfo.getMessage());
    }
}
