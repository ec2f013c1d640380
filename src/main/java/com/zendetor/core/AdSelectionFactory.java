/*
 * Static helpers for Android ad selection: newBuilder returns a fresh AdSelectionConfig builder,
 * and createRequest pairs an ad selection id with its config in a ReportImpressionRequest.
 */
package com.zendetor.core;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionFactory {

    public static void noop () {

    }

    public static AdSelectionConfig.Builder newBuilder () {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest createRequest(
      long adSelectionId,
      AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
