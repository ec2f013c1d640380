/*
 * Adapts the connect layer's SignCallback to a WebServiceCallback. A signature string becomes a
 * successful SignOutput, and a ConnectError becomes a failure ErrorInfo carrying its message and
 * code. Each callback forwards once to the wrapped callback.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;
public final class SignCallbackAdapter2 implements SignCallback {
    public final WebServiceCallback callback;

    public SignCallbackAdapter2(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    @Override // com.alvalix.common.SignCallback
    public void onSigned(String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.callback.success(new SignOutput(signature));
    }

    @Override // com.alvalix.common.SignCallback
    public void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.callback.failure(new ErrorInfo(error.getMessage(), error.getCode()));
    }
}
