/*
 * Picks one PlatformBase implementation when the class is loaded, from checks on the platform
 * version.
 */
package com.zendetor.core;

public abstract class PlatformSelector {
    public static PlatformBase instance;

    static {
        // The checks run from tier 1 to tier 6 and the first one that passes wins; if none passes,
        // the plain PlatformBase is used.
        if (PlatformVersion.isTier1()) {
            instance = new PlatformTier1();
        } else if (PlatformVersion.isTier2()) {
            instance = new PlatformTier2();
        } else if (PlatformVersion.isTier3()) {
            instance = new PlatformTier3();
        } else if (PlatformVersion.isTier4()) {
            instance = new PlatformTier4();
        } else if (PlatformVersion.isTier5()) {
            instance = new HandoverPermissionPolicy();
        } else if (PlatformVersion.isTier6()) {
            instance = new PlatformTier6();
        } else {
            instance = new PlatformBase();
        }
    }
}
