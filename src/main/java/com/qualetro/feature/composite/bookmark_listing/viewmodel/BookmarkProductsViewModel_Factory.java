/*
 * Builds BookmarkProductsViewModel instances for Dagger from two providers: a bookmark product
 * list UI mapper and a product list use case. get() resolves both providers on every call and
 * passes the values to newInstance in constructor order. create only stores the providers, and
 * newInstance lets callers that already hold both dependencies build the view model directly.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel;

import com.qualetro.domain.composite.bookmarkList.GetBookmarkProductListUseCase;
import com.qualetro.feature.composite.bookmark_listing.mapper.BookmarkProductListUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkProductsViewModel_Factory implements Factory<BookmarkProductsViewModel> {
  private final Provider<BookmarkProductListUiMapper> bookmarkProductListUiMapperProvider;

  private final Provider<GetBookmarkProductListUseCase> getBookmarkProductListUseCaseProvider;

  public BookmarkProductsViewModel_Factory(
      Provider<BookmarkProductListUiMapper> bookmarkProductListUiMapperProvider,
      Provider<GetBookmarkProductListUseCase> getBookmarkProductListUseCaseProvider) {
    this.bookmarkProductListUiMapperProvider = bookmarkProductListUiMapperProvider;
    this.getBookmarkProductListUseCaseProvider = getBookmarkProductListUseCaseProvider;
  }

  @Override
  public BookmarkProductsViewModel get() {
    // Both dependencies are fetched again from their providers on every call. Whether two view
    // models share a mapper or a use case therefore depends on the providers' binding scope, not
    // on this factory.
    return newInstance(bookmarkProductListUiMapperProvider.get(), getBookmarkProductListUseCaseProvider.get());
  }

  public static BookmarkProductsViewModel_Factory create(
      Provider<BookmarkProductListUiMapper> bookmarkProductListUiMapperProvider,
      Provider<GetBookmarkProductListUseCase> getBookmarkProductListUseCaseProvider) {
    return new BookmarkProductsViewModel_Factory(bookmarkProductListUiMapperProvider, getBookmarkProductListUseCaseProvider);
  }

  public static BookmarkProductsViewModel newInstance(
      BookmarkProductListUiMapper bookmarkProductListUiMapper,
      GetBookmarkProductListUseCase getBookmarkProductListUseCase) {
    return new BookmarkProductsViewModel(bookmarkProductListUiMapper, getBookmarkProductListUseCase);
  }
}
