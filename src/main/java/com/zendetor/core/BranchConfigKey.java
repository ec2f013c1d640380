/*
 * Six configuration key names, whose ordinals follow the order declared here.
 */
package com.zendetor.core;

public enum BranchConfigKey {
    branchKey,
    testKey,
    liveKey,
    useTestInstance,
    enableFacebookLinkCheck,
    enableLogging,
}
