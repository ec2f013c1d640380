package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;
import com.zendetor.core.Lazy;

/**
 * Supplies the ViewModelStore of the owner resolved from the lazy.
 */
public final class ViewModelStoreLazyProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreLazyProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the store forces the lazy owner on first call.
        return FragmentViewModelLazyKt._access$viewModels$lambda_1(this.owner).getViewModelStore();
    }
}
