/*
 * Hosts a data-binding layout chosen by a layout id and gives subclasses a fixed set of setup
 * hooks. onCreateView inflates the layout into _binding. onViewCreated registers the fragment on
 * the default EventBus and then calls initView, setListeners and setObserver, in that order.
 * onResume calls onFirstLoad once per created view, and only while the fragment is not hidden.
 * onDestroyView clears the binding, resets the load flag and unregisters from EventBus, so a
 * recreated view goes through the same steps again.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import com.zendetor.core.NullChecks;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Holds a value only between onCreateView and onDestroyView; outside that window the view does
     * not exist.
     */
    @Nullable
    private T _binding;
    /**
     * Reset in onDestroyView, so a fragment whose view is recreated gets onFirstLoad again.
     */
    private boolean isLoaded;
    private int contentLayoutId;

    public BaseBindingFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public abstract void initView();

    /**
     * Passes the current binding through NullChecks.checkNotNull so callers get a non-null type.
     * Call it only while the view exists.
     */
    @NotNull
    public final T getBinding() {
        T viewDataBinding = this._binding;
        NullChecks.checkNotNull(viewDataBinding);
        return viewDataBinding;
    }

    public final int getContentLayoutId() {
        return this.contentLayoutId;
    }

    public void onFirstLoad() {
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with attachToParent false because the fragment manager attaches the returned
        // root itself. It uses the fragment's own getLayoutInflater, not the inflater parameter.
        this._binding = DataBindingUtil.inflate(getLayoutInflater(), this.contentLayoutId, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
        this.isLoaded = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the first-load hook only once per view, and only while visible.
        if (!this.isLoaded && !isHidden()) {
            this.isLoaded = true;
            onFirstLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NotNull EmptyPlaceholder event) {
        NullChecks.checkNotNullParameter(event, "event");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Paired with unregister in onDestroyView; EventBus rejects a second register of the same
        // object while it is still registered.
        EventBus.getDefault().register(this);
        initView();
        setListeners();
        setObserver();
    }

    public void setListeners() {
    }

    public void setObserver() {
    }

    /**
     * Takes effect only for inflation that happens later in onCreateView, not for a view that
     * already exists.
     */
    public final void setContentLayoutId(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }
}
