/*
 * Accessibility delegate that keeps the standard node setup and then changes one property, chosen
 * by kind. Kind 1 marks the node as not scrollable. Kind 0 and any value other than 1 clear the
 * node's collection info.
 */
package com.zendetor.core;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int kind;

    public CollectionAccessibilityDelegate(int i) {
        this.kind = i;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The super call fills the node first, and the change is applied afterwards; in the other
        // order the base call could set the value again.
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setScrollable(false);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                return;
        }
    }
}
