/*
 * Supplies BookmarkProductListUiMapper instances through Dagger's Factory interface: create()
 * returns one shared factory, and each get() builds a new mapper with the no-argument constructor.
 */
package com.qualetro.feature.composite.bookmark_listing.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkProductListUiMapper_Factory implements Factory<BookmarkProductListUiMapper> {
  @Override
  public BookmarkProductListUiMapper get() {
    return newInstance();
  }

  public static BookmarkProductListUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkProductListUiMapper newInstance() {
    return new BookmarkProductListUiMapper();
  }

  /**
   * The nested holder is loaded only when create() first reads INSTANCE, so class initialization
   * yields a single factory without explicit locking.
   */
  public static final class InstanceHolder {
    static final BookmarkProductListUiMapper_Factory INSTANCE = new BookmarkProductListUiMapper_Factory();

    private InstanceHolder() {
    }
  }
}
