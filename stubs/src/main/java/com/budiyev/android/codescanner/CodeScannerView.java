/* Stand-in for code-scanner (com.budiyev.android:code-scanner, not served by Maven Central): the camera preview area; there is no camera here, so it only holds its place in the layout. */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
