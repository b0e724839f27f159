/*
 * Provides a single Comparator class for many unrelated orderings, covering Compose prefetch
 * tasks, layout nodes and measured items, ExoPlayer and Media3 formats, cache spans and
 * slow-motion segments, DASH base URLs, CameraX options, and Crashlytics files and attributes. The
 * type code given at construction selects a branch in compare. That branch casts both arguments to
 * its element type and defers to a static comparison method on the owning class. Because the casts
 * are unchecked, an instance may only sort elements of its branch's type; any other type throws
 * ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class ComparatorSwitch implements Comparator {
    /**
     * This code is fixed for the comparator's lifetime: codes 0 to 18 choose a library comparison,
     * and every other value compares Doubles.
     */
    public final int type;

    public ComparatorSwitch(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return AndroidPrefetchScheduler.a((PriorityTask) obj, (PriorityTask) obj2);
            case 1:
                // Cases 1 and 2, 13 and 14, and 17 and 18 each pair an ExoPlayer 2 class with its
                // Media3 counterpart. The code must match the library whose objects are being
                // sorted.
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 2:
                return androidx.media3.exoplayer.trackselection.BaseTrackSelection.a((androidx.media3.common.Format) obj, (androidx.media3.common.Format) obj2);
            case 3:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            case 4:
                // Cases 4 and 5 both order File objects but through two different static methods,
                // so the two codes are not interchangeable.
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
            case 5:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 6:
                // Cases 6, 7 and 8 all compare boxed Integers. Codes 6 and 8 call two different
                // ExoPlayer 2 DefaultTrackSelector methods, and code 7 calls the Media3 one, so
                // swapping codes selects a different method.
                return DefaultTrackSelector.h((Integer) obj, (Integer) obj2);
            case 7:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.i((Integer) obj, (Integer) obj2);
            case 8:
                return DefaultTrackSelector.g((Integer) obj, (Integer) obj2);
            case 9:
                return GridCore.d((String) obj, (String) obj2);
            case 10:
                return LayoutIntrinsics.a((Pair) obj, (Pair) obj2);
            case 11:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 12:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
            case 13:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 14:
                return androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a((androidx.media3.datasource.cache.CacheSpan) obj, (androidx.media3.datasource.cache.CacheSpan) obj2);
            case 15:
                return OptionsBundle.a((Config.Option) obj, (Config.Option) obj2);
            case 16:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            case 17:
                return SlowMotionData.Segment.c((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 18:
                return androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.a((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) obj, (androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) obj2);
            default:
                // This branch is the fallback for any unlisted code and gives the natural Double
                // order: comparing 1.5 with 2.0 returns a negative value. A null on either side
                // throws NullPointerException.
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
