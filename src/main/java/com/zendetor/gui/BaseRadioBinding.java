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
    public final FrameLayout slot0;
    public final RadioGroup radioGroup;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final RadioButton rb4;

    public BaseRadioBinding(Object bindingComponent, View root, AppCompatButton btContinue, AppCompatImageView close, FrameLayout slot0, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4) {
        super(bindingComponent, root, 0);
        this.btContinue = btContinue;
        this.close = close;
        this.slot0 = slot0;
        this.radioGroup = radioGroup;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
    }
}
