/*
 * Dagger factory for GradientDrawableCacheManager, which needs no dependencies. create returns the
 * holder's shared factory, and get simply calls newInstance to build a manager.
 */
package com.qualetro.feature.core.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope names javax.inject.Singleton, but this factory itself does no caching: each get builds
 * a new manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GradientDrawableCacheManager_Factory implements Factory<GradientDrawableCacheManager> {

    public static final class InstanceHolder {
        /**
         * Package-visible and created once when the holder is first loaded by create.
         */
        static final GradientDrawableCacheManager_Factory INSTANCE = new GradientDrawableCacheManager_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public GradientDrawableCacheManager get() {
        return newInstance();
    }

    public static GradientDrawableCacheManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GradientDrawableCacheManager newInstance() {
        return new GradientDrawableCacheManager();
    }
}
