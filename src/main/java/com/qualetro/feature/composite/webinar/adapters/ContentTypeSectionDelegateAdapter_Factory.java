/*
 * Builds ContentTypeSectionDelegateAdapter objects around a ContentTypeItemDelegateAdapter. The
 * item-adapter provider is stored once, and every get() pulls one item adapter from it and wraps
 * it in a new section adapter through newInstance().
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentTypeSectionDelegateAdapter_Factory implements Factory<ContentTypeSectionDelegateAdapter> {
  /**
   * If this provider is ContentTypeItemDelegateAdapter_Factory, each section adapter receives its
   * own item adapter, because that factory constructs a new one on every get().
   */
  private final Provider<ContentTypeItemDelegateAdapter> contentTypeItemDelegateAdapterProvider;

  public ContentTypeSectionDelegateAdapter_Factory(
      Provider<ContentTypeItemDelegateAdapter> contentTypeItemDelegateAdapterProvider) {
    this.contentTypeItemDelegateAdapterProvider = contentTypeItemDelegateAdapterProvider;
  }

  @Override
  public ContentTypeSectionDelegateAdapter get() {
    return newInstance(contentTypeItemDelegateAdapterProvider.get());
  }

  public static ContentTypeSectionDelegateAdapter_Factory create(
      Provider<ContentTypeItemDelegateAdapter> contentTypeItemDelegateAdapterProvider) {
    return new ContentTypeSectionDelegateAdapter_Factory(contentTypeItemDelegateAdapterProvider);
  }

  public static ContentTypeSectionDelegateAdapter newInstance(
      ContentTypeItemDelegateAdapter contentTypeItemDelegateAdapter) {
    return new ContentTypeSectionDelegateAdapter(contentTypeItemDelegateAdapter);
  }
}
