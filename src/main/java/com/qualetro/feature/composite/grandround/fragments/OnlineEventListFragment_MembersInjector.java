/*
 * Fills the four injected fields of OnlineEventListFragment from Dagger providers. The three
 * delegate adapters are fetched from their providers at injection time. The click use case is
 * stored as a Lazy that resolves on first get and then returns the same instance. Each static
 * inject method assigns one field, and injectMembers calls them in a fixed order. Because the
 * fields are assigned directly, they must be visible from this package.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.feature.composite.grandround.adapter.OnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnlineEventListFragment_MembersInjector implements MembersInjector<OnlineEventListFragment> {
    /**
     * Each provider is held as given and only queried inside injectMembers.
     */
    private final Provider<OnlineEventDelegateAdapter> eventDelegateAdapterProvider;
    private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;
    private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;
    private final Provider<GREventAdapterClickUseCase> eventAdapterHandleClickUseCaseProvider;

    /**
     * Parameter order puts the loading provider before the empty one, unlike the field order;
     * create uses the same order, so callers passing providers positionally must match it.
     */
    public OnlineEventListFragment_MembersInjector(
            Provider<OnlineEventDelegateAdapter> eventDelegateAdapterProvider,
            Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
            Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
            Provider<GREventAdapterClickUseCase> eventAdapterHandleClickUseCaseProvider) {
        this.eventDelegateAdapterProvider = eventDelegateAdapterProvider;
        this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
        this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
        this.eventAdapterHandleClickUseCaseProvider = eventAdapterHandleClickUseCaseProvider;
    }

    public static MembersInjector<OnlineEventListFragment> create(
            Provider<OnlineEventDelegateAdapter> eventDelegateAdapterProvider,
            Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
            Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
            Provider<GREventAdapterClickUseCase> eventAdapterHandleClickUseCaseProvider) {
        return new OnlineEventListFragment_MembersInjector(eventDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, eventAdapterHandleClickUseCaseProvider);
    }

    /**
     * Static so a component can assign the field without building this injector; the annotation
     * records which field it sets.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.OnlineEventListFragment.emptyDelegateAdapter")
    public static void injectEmptyDelegateAdapter(OnlineEventListFragment onlineEventListFragment, EmptyDelegateAdapter emptyDelegateAdapter) {
        onlineEventListFragment.emptyDelegateAdapter = emptyDelegateAdapter;
    }

    /**
     * Stores the Lazy itself, so the use case is not resolved until the fragment calls get on it.
     */
    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.OnlineEventListFragment.eventAdapterHandleClickUseCase")
    public static void injectEventAdapterHandleClickUseCase(OnlineEventListFragment onlineEventListFragment, Lazy<GREventAdapterClickUseCase> lazy) {
        onlineEventListFragment.eventAdapterHandleClickUseCase = lazy;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.OnlineEventListFragment.eventDelegateAdapter")
    public static void injectEventDelegateAdapter(OnlineEventListFragment onlineEventListFragment, OnlineEventDelegateAdapter onlineEventDelegateAdapter) {
        onlineEventListFragment.eventDelegateAdapter = onlineEventDelegateAdapter;
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.OnlineEventListFragment.loadingDelegateAdapter")
    public static void injectLoadingDelegateAdapter(OnlineEventListFragment onlineEventListFragment, LoadingDelegateAdapter loadingDelegateAdapter) {
        onlineEventListFragment.loadingDelegateAdapter = loadingDelegateAdapter;
    }

    /**
     * The adapters are resolved here with get, so each injection receives whatever the providers
     * return at that moment; DoubleCheck.lazy wraps the use-case provider so that its first get
     * result is cached.
     */
    public void injectMembers(OnlineEventListFragment onlineEventListFragment) {
        injectEventDelegateAdapter(onlineEventListFragment, this.eventDelegateAdapterProvider.get());
        injectLoadingDelegateAdapter(onlineEventListFragment, this.loadingDelegateAdapterProvider.get());
        injectEmptyDelegateAdapter(onlineEventListFragment, this.emptyDelegateAdapterProvider.get());
        injectEventAdapterHandleClickUseCase(onlineEventListFragment, DoubleCheck.lazy(this.eventAdapterHandleClickUseCaseProvider));
    }
}
