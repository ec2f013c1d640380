/*
 * Turns the result of a login step into updates on the login fragment. Success stops loading and
 * moves to the second step. Failure shows an error, or passes a user cancel on to the shared
 * callback.
 */
package com.zendetor.core;

import com.zendetor.auth.data.AuthCoreServiceCallback;
import com.zendetor.auth.ui.login.AuthCoreLoginFragment;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.model.LoginType;
import com.zendetor.base.model.Result1Callback;

public final class LoginCallbackAdapter implements Result1Callback {
    public final AuthCoreLoginFragment fragment;

    public LoginCallbackAdapter(AuthCoreLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void failure(ErrorInfo error) {
        NullChecks.checkNotNullParameter(error, "error");
        // Stored before the isAdded check, so the error is kept even when the fragment is detached
        // and nothing is shown.
        this.fragment.setErrorInfo(error);
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.stopLoading();
        // A user cancel is matched by code alone and shows no message. It reaches the LoginHolder
        // callback only if one is set.
        if (error.getCode() == ErrorInfo.Companion.getUserCancelError().getCode()) {
            AuthCoreServiceCallback callback = LoginHolder.getCallback();
            if (callback != null) {
                callback.failure(error);
                return;
            }
            return;
        }
        // Missing messages fall back by login type: EMAIL gets the email-format text, and every
        // other type gets the phone-number text.
        if (this.fragment.getLoginType() == LoginType.EMAIL) {
            String message = error.getMessage();
            if (message == null) {
                message = this.fragment.getString(StringIds.ac_email_format_error);
                NullChecks.checkNotNullExpressionValue(message, "getString(...)");
            }
            this.fragment.showErrorMessage1(message);
            return;
        }
        String message2 = error.getMessage();
        if (message2 == null) {
            message2 = this.fragment.getString(StringIds.ac_phone_number_format_error);
            NullChecks.checkNotNullExpressionValue(message2, "getString(...)");
        }
        this.fragment.showErrorMessage1(message2);
    }

    @Override
    public final void success() {
        this.fragment.stopLoading();
        this.fragment.step2();
    }
}
