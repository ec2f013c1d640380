/*
 * Dispatches clicks to one of five static MainActivity handlers, chosen by the kind set at
 * construction.
 */
package com.zendetor.core;

import android.view.View;

import network.particle.auth.ui.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    /**
     * The constructor takes the activity first and the kind second.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        // Kinds 0 to 3 go to the first to fourth button handlers. Any other value, including a
        // negative one, goes to onOtherButtonClick.
        if (i == 0) {
            MainActivity.onFirstButtonClick(mainActivity, view);
            return;
        }
        if (i == 1) {
            MainActivity.onSecondButtonClick(mainActivity, view);
            return;
        }
        if (i == 2) {
            MainActivity.onThirdButtonClick(mainActivity, view);
        } else if (i == 3) {
            MainActivity.onFourthButtonClick(mainActivity, view);
        } else {
            MainActivity.onOtherButtonClick(mainActivity, view);
        }
    }
}
