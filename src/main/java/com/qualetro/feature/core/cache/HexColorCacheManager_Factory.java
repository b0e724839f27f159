/*
 * Dagger factory for HexColorCacheManager with no dependencies. The shared factory comes from
 * create through InstanceHolder, and get delegates to newInstance.
 */
package com.qualetro.feature.core.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Although the scope metadata names Singleton, get here builds a new manager on every call, so any
 * single-instance reuse is not done by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HexColorCacheManager_Factory implements Factory<HexColorCacheManager> {

    public static final class InstanceHolder {
        static final HexColorCacheManager_Factory INSTANCE = new HexColorCacheManager_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public HexColorCacheManager get() {
        return newInstance();
    }

    public static HexColorCacheManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HexColorCacheManager newInstance() {
        return new HexColorCacheManager();
    }
}
