package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Marks QuareroApp as the HiltAndroidApp root, and as its own originating root, for aggregating
 * all installed modules.
 */
@AggregatedRoot(
    root = "com.quarero.mobile.renletec.QuareroApp",
    originatingRoot = "com.quarero.mobile.renletec.QuareroApp",
    originatingRootPackage = "com.quarero.mobile.renletec",
    originatingRootSimpleNames = "QuareroApp",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "com.quarero.mobile.renletec",
    rootSimpleNames = "QuareroApp")
public class _com_quarero_mobile_renletec_QuareroApp {}
