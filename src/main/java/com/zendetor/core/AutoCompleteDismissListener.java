/*
 * Reacts to an autocomplete popup closing by marking the owning holder as dismissed, stamping the
 * time, then deactivating it.
 */
package com.zendetor.core;

import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final FadingHolder owner;

    public AutoCompleteDismissListener(FadingHolder owner) {
        this.owner = owner;
    }

    @Override 
    public final void onDismiss() {
        FadingHolder holder = this.owner;
        // Both fields are set before setActive(false), so they already hold their new values when
        // deactivation runs.
        holder.popupDismissed = true;
        holder.dismissedAt = System.currentTimeMillis();
        holder.setActive(false);
    }
}
