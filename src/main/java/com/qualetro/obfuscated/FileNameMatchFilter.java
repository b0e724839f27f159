/*
 * Filters directory entries by name for java.io listings. The decision goes to one of two static
 * checks, each receiving the directory, the stored pattern and the candidate name, in that order.
 */
package com.qualetro.obfuscated;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameMatchFilter implements FilenameFilter {
    /** Selects which matching rule is applied. */
    public final int type;
    public final String namePattern;

    public FileNameMatchFilter(String namePattern, int type) {
        this.type = type;
        this.namePattern = namePattern;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        switch (this.type) {
            case 0:
                return FeedMediaCache.matchesPdfTempFile(dir, this.namePattern, name);
            // Any type except 0 uses the Crashlytics file store check.
            default:
                return FileStore.a(dir, this.namePattern, name);
        }
    }
}
