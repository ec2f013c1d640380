/*
 * Makes a TextView copy its trimmed text to the clipboard on click, followed by a success toast.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtil;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.StringUtils;

public abstract class ClipboardHelper {
    public static final void setupCopyOnClick(TextView textView) {
        RuntimeChecks.checkParameter(textView, "textview");
        String text = StringUtils.trim(textView.getText().toString()).toString();
        // Text that is empty after trimming leaves the view untouched, with no listener; the text
        // is captured at setup, so later edits to the view are not what gets copied.
        if (!TextUtils.isEmpty(text)) {
            textView.setClickable(true);
            textView.setOnClickListener(v -> onCopyClick(text, v));
        }
    }

    public static final void onCopyClick(String txt, View view) {
        RuntimeChecks.checkParameter(txt, "$txt");
        ClipboardUtil.copy(txt);
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
    }
}
