/*
 * Creates BookmarkRepositoryImpl objects from a bookmark API service, a response manager and a
 * shared-preferences manager. Unlike most repository factories in this package, it takes no header
 * map manager. Providers are held until get(), which reads each one once and builds the repository
 * through newInstance.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.grandround.network.BookmarkApiService;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier list is empty, so every dependency comes from an unqualified binding. The empty
 * scope marker and the lack of a cache field mean nothing is reused between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkRepositoryImpl_Factory implements Factory<BookmarkRepositoryImpl> {
  private final Provider<BookmarkApiService> bookmarkApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public BookmarkRepositoryImpl_Factory(
      Provider<BookmarkApiService> bookmarkApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.bookmarkApiServiceProvider = bookmarkApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public BookmarkRepositoryImpl get() {
    // Each call reads all three providers in order (service, response manager, preferences
    // manager) and returns a fresh repository.
    return newInstance(bookmarkApiServiceProvider.get(), responseManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  // Equivalent to calling the constructor. Only references to the providers are kept.
  public static BookmarkRepositoryImpl_Factory create(
      Provider<BookmarkApiService> bookmarkApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new BookmarkRepositoryImpl_Factory(bookmarkApiServiceProvider, responseManagerProvider, sharedPrefManagerProvider);
  }

  // Builds the repository from values already in hand, skipping the providers. The order must
  // match BookmarkRepositoryImpl's constructor.
  public static BookmarkRepositoryImpl newInstance(BookmarkApiService bookmarkApiService,
      ResponseManager responseManager, SharedPrefManager sharedPrefManager) {
    return new BookmarkRepositoryImpl(bookmarkApiService, responseManager, sharedPrefManager);
  }
}
