/*
 * Reacts to payment-password authentication results for a SignFragment, with behavior chosen by
 * the mode fixed at construction. Mode 0 drives the in-screen password flow; any other mode only
 * closes with a result on success and ignores errors and resets. In mode 0, success switches the
 * fragment to the Send state with password shown as the pay mode. An error or reset stops the
 * payment loading and empties the password input, and an error also shows a toast.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.auth.databinding.AcFragmentSignBinding;
import com.zendetor.auth.ui.sign.fragment.SignFragment;
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.SignSendContentView;
import com.zendetor.auth.ui.sign.widget.SignSettingView;
import com.zendetor.auth.utils.ToastyUtil;

import java.util.ArrayList;

public final class PasswordCallback extends AuthCallback {

    public final SignFragment fragment;

    public final int mode;

    public PasswordCallback(SignFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        switch (mode) {
            case 0:
                fragment.setOperate(true);
                fragment.setSignState(SignState.Send);
                SignSendContentView sendContentView = ((AcFragmentSignBinding) fragment.getBinding()).signSendContentView;
                sendContentView.getBinding().llSignMode.setVisibility(View.VISIBLE);
                sendContentView.getBinding().rlEnableFaceIdTitle.setVisibility(View.GONE);

                ((AcFragmentSignBinding) fragment.getBinding()).rlSetting.showNormalSetting();
                SignSettingView signSettingView = ((AcFragmentSignBinding) fragment.getBinding()).rlSetting;
                signSettingView.getBinding().tvPayMode.setText(signSettingView.getContext().getString(StringIds.ac_use_password));
                // reFreshUI runs last so it sees the state and view changes made above.
                fragment.reFreshUI();
                break;
            default:
                // The logged text carries a masked placeholder rather than any token value.
                Logger3.log(
                        "authenticateDecryptPaymentPassword",
                        "paymentToken：***"
                );
                fragment.closeWithResult();
                break;
        }
    }

    @Override
    public void onError(int errorCode, CharSequence errString) {
        switch (mode) {
            case 0:
                fragment.stopLoadingPayment();
                PasswordInputLayout passwordInputLayout = ((AcFragmentSignBinding) fragment.getBinding()).signSendContentView
                        .getBinding().passwordInputLayout;
                ArrayList inputs = passwordInputLayout.getInputPwd();
                // The input is cleared before refreshDots, so the redraw sees an empty input.
                inputs.clear();
                passwordInputLayout.refreshDots();
                CollectionUtils.joinToString(inputs, "", null, null, null, 62);

                // Null and empty messages get placeholder text so the toast is not blank: null
                // becomes "toast null" and "" becomes "toast nothing".
                if (errString == null) {
                    errString = "toast null";
                } else if (errString.length() == 0) {
                    errString = "toast nothing";
                }
                ToastyUtil.INSTANCE.showError(errString.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Performs the same clearing steps as onError in mode 0, but without a toast.
     */
    @Override
    public void resetPasswordInput() {
        switch (mode) {
            case 0:
                fragment.stopLoadingPayment();
                PasswordInputLayout passwordInputLayout = ((AcFragmentSignBinding) fragment.getBinding()).signSendContentView
                        .getBinding().passwordInputLayout;
                ArrayList inputs = passwordInputLayout.getInputPwd();
                inputs.clear();
                passwordInputLayout.refreshDots();
                CollectionUtils.joinToString(inputs, "", null, null, null, 62);
                break;
            default:
                break;
        }
    }
}
