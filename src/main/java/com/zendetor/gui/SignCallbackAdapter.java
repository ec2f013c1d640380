/*
 * Bridges a sign callback to a web service callback: a produced signature becomes a success
 * carrying SignOutput, and a connect error becomes a failure carrying its message and code.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignCallbackAdapter implements SignCallback {
    public final WebServiceCallback callback;

    public SignCallbackAdapter(WebServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSigned(String signature) {
        // A null signature throws NullPointerException before the web callback is reached.
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.callback.success(new SignOutput(signature));
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.callback.failure(new ErrorInfo(error.getMessage(), error.getCode()));
    }
}
