/*
 * FilenameFilter for Crashlytics report persistence whose accept result comes from one of two
 * static predicates, chosen by the variant code.
 */
package com.qualetro.obfuscated;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsReportFilter implements FilenameFilter {
    public final int variant;

    public CrashlyticsReportFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            // Every variant other than 0 uses the second predicate, and both predicates receive
            // the directory and file name unchanged.
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
