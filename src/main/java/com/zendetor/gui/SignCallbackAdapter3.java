/*
 * Adapts sign callbacks to a WebServiceCallback: an error becomes failure with an ErrorInfo of its
 * message and code, and a signature becomes success with a SignOutput wrapping it.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignCallbackAdapter3 implements SignCallback {
    public final WebServiceCallback callback;

    public SignCallbackAdapter3(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    @Override
    public final void onError(ConnectError connectError) {
        // A null error throws before the wrapped callback is reached.
        Intrinsics.checkNotNullParameter(connectError, "error");
        WebServiceCallback webServiceCallback = this.callback;
        String message = connectError.getMessage();
        webServiceCallback.failure(new ErrorInfo(message, connectError.getCode()));
    }

    @Override
    public final void onSigned(String sig) {
        // A null signature throws here, so success never receives a null signature.
        Intrinsics.checkNotNullParameter(sig, "signature");
        this.callback.success(new SignOutput(sig));
    }
}
