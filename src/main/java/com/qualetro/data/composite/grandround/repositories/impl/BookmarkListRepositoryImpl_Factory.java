/*
 * Supplies BookmarkListRepositoryImpl objects by combining a bookmark list API service, a response
 * manager and a dynamic header map manager. The three providers are kept unread until get(). get()
 * then takes one value from each provider and forwards them to newInstance, which calls the
 * repository constructor with them.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.BookmarkListApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * DynamicHeaderMapManagerQualifier decides which header map manager binding is injected. No scope
 * is recorded, and the class stores no built repository.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkListRepositoryImpl_Factory implements Factory<BookmarkListRepositoryImpl> {
  private final Provider<BookmarkListApiService> bookmarkApiProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public BookmarkListRepositoryImpl_Factory(
      Provider<BookmarkListApiService> bookmarkApiProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.bookmarkApiProvider = bookmarkApiProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public BookmarkListRepositoryImpl get() {
    // Produces a separate repository per call. If any of the three providers fails, construction
    // does not happen.
    return newInstance(bookmarkApiProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Does the same as the constructor. The providers are not called here.
  public static BookmarkListRepositoryImpl_Factory create(
      Provider<BookmarkListApiService> bookmarkApiProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new BookmarkListRepositoryImpl_Factory(bookmarkApiProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Lets a caller pass ready-made dependencies instead of providers. The argument order has to
  // follow the BookmarkListRepositoryImpl constructor.
  public static BookmarkListRepositoryImpl newInstance(BookmarkListApiService bookmarkApi,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new BookmarkListRepositoryImpl(bookmarkApi, responseManager, dynamicHeaderMapManager);
  }
}
