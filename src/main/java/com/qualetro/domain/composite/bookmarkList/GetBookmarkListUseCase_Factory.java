/*
 * Dagger factory for GetBookmarkListUseCase that depends only on a BookmarkListRepository. The
 * provider is held from construction and consulted on each get(), after which newInstance calls
 * the constructor directly. Because the scope metadata is empty, the binding is unscoped.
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
public final class GetBookmarkListUseCase_Factory implements Factory<GetBookmarkListUseCase> {
  private final Provider<BookmarkListRepository> bookmarkListRepoProvider;

  public GetBookmarkListUseCase_Factory(
      Provider<BookmarkListRepository> bookmarkListRepoProvider) {
    this.bookmarkListRepoProvider = bookmarkListRepoProvider;
  }

  @Override
  public GetBookmarkListUseCase get() {
    // The repository is resolved lazily here rather than in the constructor, so the factory can
    // exist before the repository can be provided.
    return newInstance(bookmarkListRepoProvider.get());
  }

  public static GetBookmarkListUseCase_Factory create(
      Provider<BookmarkListRepository> bookmarkListRepoProvider) {
    return new GetBookmarkListUseCase_Factory(bookmarkListRepoProvider);
  }

  public static GetBookmarkListUseCase newInstance(BookmarkListRepository bookmarkListRepo) {
    return new GetBookmarkListUseCase(bookmarkListRepo);
  }
}
