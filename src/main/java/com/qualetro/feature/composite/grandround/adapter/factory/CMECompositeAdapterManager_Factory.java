/*
 * Builds a CMECompositeAdapterManager from three delegate adapters: one for single CME items, one
 * for the loading state and one for the empty state. The factory keeps a Dagger provider for each
 * adapter. Each call to get() asks all three providers for a value and passes them, in that fixed
 * order, to newInstance, which calls the manager's constructor.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.grandround.adapter.GrCmeSingleItemDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMECompositeAdapterManager_Factory implements Factory<CMECompositeAdapterManager> {

    /**
     * Providers are held instead of adapters, so each get() fetches its inputs at call time.
     * Whether that yields a fresh adapter or a shared one depends on how each provider was bound.
     */
    private final Provider<GrCmeSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider;

    private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

    private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

    public CMECompositeAdapterManager_Factory(
        Provider<GrCmeSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider,
        Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
        Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider) {
        this.grCmeSingleItemDelegateAdapterProvider = grCmeSingleItemDelegateAdapterProvider;
        this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
        this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    }

    @Override
    public CMECompositeAdapterManager get() {
        // Returns a new manager on every call, because newInstance always uses new. The providers
        // are read in the same order as the constructor's parameters.
        return newInstance(grCmeSingleItemDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get());
    }

    public static CMECompositeAdapterManager_Factory create(
        Provider<GrCmeSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider,
        Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
        Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider) {
        return new CMECompositeAdapterManager_Factory(grCmeSingleItemDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider);
    }

    /**
     * Builds a manager from adapters the caller already has, with no factory instance needed.
     * Argument order must match the manager constructor: item adapter first, then loading, then
     * empty.
     */
    public static CMECompositeAdapterManager newInstance(
        GrCmeSingleItemDelegateAdapter grCmeSingleItemDelegateAdapter,
        LoadingDelegateAdapter loadingDelegateAdapter, EmptyDelegateAdapter emptyDelegateAdapter) {
        return new CMECompositeAdapterManager(grCmeSingleItemDelegateAdapter, loadingDelegateAdapter, emptyDelegateAdapter);
    }
}
