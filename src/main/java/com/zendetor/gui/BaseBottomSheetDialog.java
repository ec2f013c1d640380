/*
 * Base for dialog fragments whose content is a data-binding layout chosen by id. onCreateView
 * inflates the binding, and onViewCreated then calls setupViews before setupListeners. onStart
 * makes the dialog non-cancelable, dims the screen behind it at 0.8, centers it, and sizes it from
 * getDialogWidth and getDialogHeight, which subclasses may override. The binding is set to null in
 * onDestroyView, so it is usable only between view creation and view destruction.
 */
package com.zendetor.gui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.zendetor.core.DensityUtil;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetDialog extends DialogFragment {
    public ViewDataBinding binding;
    public final float dimAmount;
    public final int layoutId;

    public abstract void setupListeners();

    public abstract void setupViews();

    public BaseBottomSheetDialog(int layoutId) {
        this.layoutId = layoutId;
        this.dimAmount = 0.8f;
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogStyle;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and attachToParent false, because the returned
        // root is attached by the fragment machinery.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), this.layoutId, container, false);
        Intrinsics.checkNotNull(this.binding);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        // Together with the next call, this means neither back press nor an outside touch
        // dismisses the dialog, so subclasses must dismiss it themselves.
        dialog.setCancelable(false);
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        dialog2.setCanceledOnTouchOutside(false);
        Dialog dialog3 = getDialog();
        Intrinsics.checkNotNull(dialog3);
        Window window = dialog3.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = this.dimAmount;
        window.setAttributes(attributes);
        window.setLayout(getDialogWidth(), getDialogHeight());
        // 17 is Gravity.CENTER.
        window.setGravity(17);
        window.setWindowAnimations(R.style.fade_dialog_anim);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
    }

    public int getDialogWidth() {
        // The default width is 320 dp converted to pixels.
        return DensityUtil.dp(320.0f);
    }

    public int getDialogHeight() {
        // -2 is WRAP_CONTENT, so by default the dialog's height follows its content.
        return -2;
    }
}
