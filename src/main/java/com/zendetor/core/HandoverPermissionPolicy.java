/*
 * Permission policy that treats android.permission.ACCEPT_HANDOVER through the PermissionIntents
 * helpers and defers every other permission to the base policy.
 */
package com.zendetor.core;

import android.app.Activity;
import android.content.Context;

public class HandoverPermissionPolicy extends PermissionPolicyBase {
    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        if (PermissionIntents.matches(permission, "android.permission.ACCEPT_HANDOVER")) {
            return PermissionIntents.isGranted(context, permission);
        }
        return super.isPermissionGranted(context, permission);
    }

    @Override
    public boolean shouldShowPermissionRationale(Activity activity, String permission) {
        if (PermissionIntents.matches(permission, "android.permission.ACCEPT_HANDOVER")) {
            // Returns true only when the permission is not granted (checkSelfPermission returns
            // nonzero; 0 means PERMISSION_GRANTED) and the rationale helper reports false.
            return activity.checkSelfPermission(permission) != 0 && !PermissionIntents.shouldShowRationale(activity, permission);
        }
        return super.shouldShowPermissionRationale(activity, permission);
    }
}
