/*
 * Adapts BookmarkCompositeAdapterManager_Factory to the BookmarkCompositeAdapterManager.Factory
 * interface, so callers ask for a manager by passing an optional AnalyticsUIInfo. Both static
 * methods wrap one new Impl in an InstanceFactory, which returns that same Impl on every get().
 * They differ only in returning a javax.inject.Provider or a dagger.internal.Provider.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class BookmarkCompositeAdapterManager_Factory_Impl implements BookmarkCompositeAdapterManager.Factory {
  private final BookmarkCompositeAdapterManager_Factory delegateFactory;

  public BookmarkCompositeAdapterManager_Factory_Impl(
      BookmarkCompositeAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookmarkCompositeAdapterManager createBookmarkCompositeAdapterManager(
      @Nullable AnalyticsUIInfo analyticsUiInfo) {
    // The analytics info goes straight to the delegate, with no null check made here.
    return delegateFactory.get(analyticsUiInfo);
  }

  public static Provider<BookmarkCompositeAdapterManager.Factory> create(
      BookmarkCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new BookmarkCompositeAdapterManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookmarkCompositeAdapterManager.Factory> createFactoryProvider(
      BookmarkCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new BookmarkCompositeAdapterManager_Factory_Impl(delegateFactory));
  }
}
