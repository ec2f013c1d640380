/*
 * Runnable that calls one of four static methods on a ContentLoadingProgressBar, chosen by the
 * action code fixed at construction. This lets a single class be posted as several different
 * deferred tasks for the same bar.
 */
package com.zendetor.core;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar bar, int i) {
        this.action = i;
        this.progressBar = bar;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each pick their own method. Every other code, negative ones included,
        // reaches the default branch.
        switch (this.action) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            default:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
        }
    }
}
