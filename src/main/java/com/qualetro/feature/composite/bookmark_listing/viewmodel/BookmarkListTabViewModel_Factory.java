/*
 * Builds BookmarkListTabViewModel instances for Dagger from four providers: an event dispatcher
 * use case, a bookmark list use case, and two product mappers. Each get() call asks every provider
 * for a dependency and passes the four values to newInstance in constructor order. create only
 * wraps the providers and resolves none of them, so lookups happen when get() runs. newInstance is
 * static, so code that already holds all four dependencies can build the view model without a
 * factory.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel;

import com.qualetro.domain.composite.bookmarkList.GetBookmarkListUseCase;
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkListTabViewModel_Factory implements Factory<BookmarkListTabViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get() resolves them again. Whether
   * that gives a new or a shared object depends on each provider's binding scope, not on this
   * factory.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<GetBookmarkListUseCase> getBookmarkListUseCaseProvider;

  private final Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  public BookmarkListTabViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<GetBookmarkListUseCase> getBookmarkListUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.getBookmarkListUseCaseProvider = getBookmarkListUseCaseProvider;
    this.productListDelegateItemMapperProvider = productListDelegateItemMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
  }

  @Override
  public BookmarkListTabViewModel get() {
    // Each of the four providers is called once per invocation, in constructor parameter order. If
    // any provider throws, the view model is never constructed.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), getBookmarkListUseCaseProvider.get(), productListDelegateItemMapperProvider.get(), grProductsUpdateV2MapperProvider.get());
  }

  /**
   * Only stores the providers and performs no lookup, so a binding that cannot be satisfied fails
   * at get() rather than here.
   */
  public static BookmarkListTabViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<GetBookmarkListUseCase> getBookmarkListUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider) {
    return new BookmarkListTabViewModel_Factory(eventDispatcherHandlerUseCaseProvider, getBookmarkListUseCaseProvider, productListDelegateItemMapperProvider, grProductsUpdateV2MapperProvider);
  }

  public static BookmarkListTabViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      GetBookmarkListUseCase getBookmarkListUseCase,
      GrProductListDelegateItemMapper productListDelegateItemMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper) {
    return new BookmarkListTabViewModel(eventDispatcherHandlerUseCase, getBookmarkListUseCase, productListDelegateItemMapper, grProductsUpdateV2Mapper);
  }
}
