/*
 * Adapts CommunityPostTabCompositeAdapterManager_Factory to the
 * CommunityPostTabCompositeAdapterManager.Factory interface. Callers ask for a manager with only
 * an analytics value, and the wrapped factory supplies all thirty adapters.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class CommunityPostTabCompositeAdapterManager_Factory_Impl implements CommunityPostTabCompositeAdapterManager.Factory {
    private final CommunityPostTabCompositeAdapterManager_Factory delegateFactory;

    public CommunityPostTabCompositeAdapterManager_Factory_Impl(CommunityPostTabCompositeAdapterManager_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CommunityPostTabCompositeAdapterManager createCommunityPostCompositeAdapter(
            @Nullable AnalyticsUIInfo aIUserAnalytics) {
        // Passes the possibly null analytics value straight to the wrapped factory, so each call
        // yields a new manager.
        return delegateFactory.get(aIUserAnalytics);
    }

    /**
     * Wraps one Impl in an InstanceFactory, so every get on the returned provider gives that same
     * Impl. createFactoryProvider does the same but returns Dagger's internal Provider type
     * instead of javax.inject.Provider.
     */
    public static Provider<CommunityPostTabCompositeAdapterManager.Factory> create(
            CommunityPostTabCompositeAdapterManager_Factory delegateFactory) {
        return InstanceFactory.create(new CommunityPostTabCompositeAdapterManager_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<CommunityPostTabCompositeAdapterManager.Factory> createFactoryProvider(
            CommunityPostTabCompositeAdapterManager_Factory delegateFactory) {
        return InstanceFactory.create(new CommunityPostTabCompositeAdapterManager_Factory_Impl(delegateFactory));
    }
}
