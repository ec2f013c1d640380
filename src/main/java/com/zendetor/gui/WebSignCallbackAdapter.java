/*
 * A signature is wrapped in SignOutput and passed to success. A connect error becomes an ErrorInfo
 * carrying its message and code and is passed to failure.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 签名回调适配器
 * 将 SignCallback 转换为 WebServiceCallback
 */
public final class WebSignCallbackAdapter implements SignCallback {
    public final WebServiceCallback callback;

    public WebSignCallbackAdapter(WebServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSigned(String signature) {
        // Both paths reject a null argument before calling the wrapped callback.
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.callback.success(new SignOutput(signature));
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.callback.failure(new ErrorInfo(error.getMessage(), error.getCode()));
    }
}
