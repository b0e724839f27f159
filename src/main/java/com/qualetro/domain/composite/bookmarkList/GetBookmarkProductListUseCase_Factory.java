/*
 * Dagger factory for GetBookmarkProductListUseCase, wired to the same BookmarkListRepository type
 * as the bookmark list factory. get() resolves the stored provider and passes the repository to
 * newInstance. Because the scope metadata is empty, the binding is unscoped.
 */
package com.qualetro.domain.composite.bookmarkList;

import com.qualetro.data.composite.grandround.repositories.BookmarkListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBookmarkProductListUseCase_Factory implements Factory<GetBookmarkProductListUseCase> {
  private final Provider<BookmarkListRepository> bookmarkListRepoProvider;

  public GetBookmarkProductListUseCase_Factory(
      Provider<BookmarkListRepository> bookmarkListRepoProvider) {
    this.bookmarkListRepoProvider = bookmarkListRepoProvider;
  }

  @Override
  public GetBookmarkProductListUseCase get() {
    // Returns a new use case on each call, and whether it shares a repository with other bookmark
    // use cases depends on how that repository's provider is scoped.
    return newInstance(bookmarkListRepoProvider.get());
  }

  public static GetBookmarkProductListUseCase_Factory create(
      Provider<BookmarkListRepository> bookmarkListRepoProvider) {
    return new GetBookmarkProductListUseCase_Factory(bookmarkListRepoProvider);
  }

  public static GetBookmarkProductListUseCase newInstance(
      BookmarkListRepository bookmarkListRepo) {
    return new GetBookmarkProductListUseCase(bookmarkListRepo);
  }
}
