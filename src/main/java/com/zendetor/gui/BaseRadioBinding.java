/*
 * Holds the views of a choice sheet as final fields: a continue button, a close icon, the root
 * FrameLayout, a RadioGroup and four RadioButtons.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that RadioChoiceBinding binds (see its constructor for the slots).
 */
public abstract class BaseRadioBinding extends ViewDataBinding {
    public final AppCompatButton btContinue;
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    /**
     * A RadioGroup keeps at most one RadioButton among its children checked, and
     * checkedRadioButtonId gives the current choice.
     */
    public final RadioGroup radioGroup;
    public final RadioButton rbSlippage05;
    public final RadioButton rbSlippage1;
    public final RadioButton rbSlippage15;
    public final RadioButton rbSlippage3;

    /**
     * The concrete binding finds the views and passes them in this order, and each is stored
     * unchanged. The 0 passed up means no observable local fields, so checking a button does not
     * rebind by itself.
     */
    public BaseRadioBinding(Object bindingComponent, View root, AppCompatButton btContinue, AppCompatImageView close, FrameLayout rootLayout, RadioGroup radioGroup, RadioButton rbSlippage05, RadioButton rbSlippage1, RadioButton rbSlippage15, RadioButton rbSlippage3) {
        super(bindingComponent, root, 0);
        this.btContinue = btContinue;
        this.close = close;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.rbSlippage05 = rbSlippage05;
        this.rbSlippage1 = rbSlippage1;
        this.rbSlippage15 = rbSlippage15;
        this.rbSlippage3 = rbSlippage3;
    }
}
