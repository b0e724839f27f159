/*
 * Builds BookmarkUseCase instances for Dagger: the factory holds a BookmarkRepository provider,
 * and get() pulls a repository from it and hands it to newInstance, which calls the constructor.
 */
package com.qualetro.domain.composite.socialactions.usecase;

import com.qualetro.data.composite.grandround.repositories.BookmarkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkUseCase_Factory implements Factory<BookmarkUseCase> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public BookmarkUseCase_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public BookmarkUseCase get() {
    // The repository is requested only here, on each call, so nothing is resolved when the factory
    // is built and every call returns a new use case.
    return newInstance(bookmarkRepositoryProvider.get());
  }

  public static BookmarkUseCase_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BookmarkUseCase_Factory(bookmarkRepositoryProvider);
  }

  public static BookmarkUseCase newInstance(BookmarkRepository bookmarkRepository) {
    return new BookmarkUseCase(bookmarkRepository);
  }
}
