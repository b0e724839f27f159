/*
 * Static one-line wrappers over Android platform APIs. They build AdSelectionConfig builders and
 * ReportImpressionRequest objects, cast an object to SegmentFinder, and set the pending-intent
 * background activity start mode on ActivityOptions, so callers reach these APIs through one
 * class.
 */
package com.qualetro.obfuscated;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.ActivityOptions;
import android.text.SegmentFinder;

public final class AdServicesFactory {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static SegmentFinder castSegmentFinder(Object obj) {
        // Throws ClassCastException if obj is not a SegmentFinder; a null obj passes through
        // unchanged.
        return (SegmentFinder) obj;
    }

    public static void doNothing() {
    }

    public static void setBackgroundActivityStartMode(ActivityOptions activityOptions, int mode) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }
}
