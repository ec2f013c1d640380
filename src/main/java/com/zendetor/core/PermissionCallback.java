package com.zendetor.core;

import java.util.List;

/**
 * Result of a runtime permission request: the granted permissions (allGranted when every asked
 * permission was granted), or the denied ones (doNotAskAgain when the user refused for good).
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
