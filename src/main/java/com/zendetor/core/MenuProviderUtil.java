/*
 * Static menu hooks for a MenuProvider; both return without touching the provider or the menu.
 */
package com.zendetor.core;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderUtil {
    public static void onCreateMenu(MenuProvider provider, Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider provider, Menu menu) {
    }
}
