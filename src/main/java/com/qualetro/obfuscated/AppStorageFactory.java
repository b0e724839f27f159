/*
 * Supplies storage to two libraries from one Android context. Lottie asks it for a network cache
 * directory, and the SQLite open-helper factory contract asks it to create a helper for a given
 * configuration. The context is held for the object's lifetime and used by both calls.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class AppStorageFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public AppStorageFactory(Context context) {
        this.context = context;
    }

    @Override // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public File getCacheDir() {
        return L.a(this.context);
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        WorkDatabase.Companion companion = null;
        return companion.a(this.context, configuration);
    }
}
