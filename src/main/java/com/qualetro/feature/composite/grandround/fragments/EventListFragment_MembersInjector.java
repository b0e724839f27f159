/*
 * Fills four fields of an EventListFragment from Dagger providers. The event, loading and empty
 * delegate adapters are each resolved with get() inside injectMembers. The event click use case is
 * wrapped with DoubleCheck.lazy and is created only when the fragment first asks for it. Every
 * value is stored through a public static setter that assigns one field directly.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter;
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

@QualifierMetadata
@DaggerGenerated
public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  /**
   * The provider is held until injectMembers; nothing is resolved at construction or in create.
   */
  private final Provider<GREventDelegateAdapter> eventDelegateAdapterProvider;

  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  /**
   * The provider's name differs from its type's name. What matters for injection is the target
   * field, eventAdapterHandleClickUseCase, as recorded in its setter's signature annotation.
   */
  private final Provider<GREventAdapterClickUseCase> eventAdapterHandleClickUseCaseProvider;

  public EventListFragment_MembersInjector(
      Provider<GREventDelegateAdapter> eventDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GREventAdapterClickUseCase> eventAdapterHandleClickUseCaseProvider) {
    this.eventDelegateAdapterProvider = eventDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.eventAdapterHandleClickUseCaseProvider = eventAdapterHandleClickUseCaseProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<GREventDelegateAdapter> eventDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GREventAdapterClickUseCase> eventAdapterHandleClickUseCaseProvider) {
    return new EventListFragment_MembersInjector(eventDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, eventAdapterHandleClickUseCaseProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // The three adapters are built in this order, with one get() each. Whether they are new for
    // each fragment or shared follows from each binding's scope, not from this class.
    injectEventDelegateAdapter(instance, eventDelegateAdapterProvider.get());
    injectLoadingDelegateAdapter(instance, loadingDelegateAdapterProvider.get());
    injectEmptyDelegateAdapter(instance, emptyDelegateAdapterProvider.get());
    // Wrapping delays creation of the use case, so a fragment that never calls get() on this
    // wrapper never triggers the provider.
    injectEventAdapterHandleClickUseCase(instance, DoubleCheck.lazy(eventAdapterHandleClickUseCaseProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.EventListFragment.eventDelegateAdapter")
  public static void injectEventDelegateAdapter(EventListFragment instance,
      GREventDelegateAdapter eventDelegateAdapter) {
    instance.eventDelegateAdapter = eventDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.EventListFragment.loadingDelegateAdapter")
  public static void injectLoadingDelegateAdapter(EventListFragment instance,
      LoadingDelegateAdapter loadingDelegateAdapter) {
    instance.loadingDelegateAdapter = loadingDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.EventListFragment.emptyDelegateAdapter")
  public static void injectEmptyDelegateAdapter(EventListFragment instance,
      EmptyDelegateAdapter emptyDelegateAdapter) {
    // The field receives the adapter object itself rather than a wrapper, so it is usable without
    // get() as soon as injection returns.
    instance.emptyDelegateAdapter = emptyDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.EventListFragment.eventAdapterHandleClickUseCase")
  public static void injectEventAdapterHandleClickUseCase(EventListFragment instance,
      Lazy<GREventAdapterClickUseCase> eventAdapterHandleClickUseCase) {
    // Stores the Lazy wrapper; repeated get() calls on it return the one instance produced by the
    // first call.
    instance.eventAdapterHandleClickUseCase = eventAdapterHandleClickUseCase;
  }
}
