/*
 * Abstract Dialog base whose only constructor passes a null Context to Dialog.
 */
package com.zendetor.core;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {

    protected BaseDialog() {
        super(null);
    }
}
