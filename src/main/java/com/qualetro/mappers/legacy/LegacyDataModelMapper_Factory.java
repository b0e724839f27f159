/*
 * Dagger Factory that assembles LegacyDataModelMapper from nine other mappers: feed, media, list,
 * comment, Ncp product, association success, association submission error, repost and community
 * product. The factory holds one provider per dependency. Its get method resolves all nine and
 * passes them to newInstance, which calls the constructor in the same fixed order. create is the
 * usual entry point and allocates a fresh factory holding the given providers.
 */
package com.qualetro.mappers.legacy;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegacyDataModelMapper_Factory implements Factory<LegacyDataModelMapper> {
  // Nine provider fields follow, one per constructor argument of LegacyDataModelMapper, and none
  // of them is read until get.
  private final Provider<LegacyFeedDataModelMapper> feedDataModelMapperProvider;

  private final Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider;

  private final Provider<LegacyListModelMapper> listDataModelMapperProvider;

  private final Provider<LegacyFeedCommentDataModelMapper> commentDataModelMapperProvider;

  private final Provider<LegacyNcpProductMapper> ncpProductModelMapperProvider;

  private final Provider<LegacyAssociationProcessSuccessDataModelMapper> associationProcessSuccessDataModelMapperProvider;

  private final Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> associationProcessSubmissionErrorDataModelMapperProvider;

  private final Provider<LegacyRepostDataModelMapper> legacyRepostDataModelMapperProvider;

  private final Provider<LegacyCommunityProductMapper> legacyCommunityProductMapperProvider;

  // Assigns each provider without checking it, so a null argument is noticed only when get calls
  // it and throws NullPointerException.
  public LegacyDataModelMapper_Factory(Provider<LegacyFeedDataModelMapper> feedDataModelMapperProvider,
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider,
      Provider<LegacyListModelMapper> listDataModelMapperProvider,
      Provider<LegacyFeedCommentDataModelMapper> commentDataModelMapperProvider,
      Provider<LegacyNcpProductMapper> ncpProductModelMapperProvider,
      Provider<LegacyAssociationProcessSuccessDataModelMapper> associationProcessSuccessDataModelMapperProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> associationProcessSubmissionErrorDataModelMapperProvider,
      Provider<LegacyRepostDataModelMapper> legacyRepostDataModelMapperProvider,
      Provider<LegacyCommunityProductMapper> legacyCommunityProductMapperProvider) {
    // Final fields fix the providers for the factory's lifetime; repeated get calls reuse the same
    // providers but query each one again.
    this.feedDataModelMapperProvider = feedDataModelMapperProvider;
    this.mediaDataModelMapperProvider = mediaDataModelMapperProvider;
    this.listDataModelMapperProvider = listDataModelMapperProvider;
    this.commentDataModelMapperProvider = commentDataModelMapperProvider;
    this.ncpProductModelMapperProvider = ncpProductModelMapperProvider;
    this.associationProcessSuccessDataModelMapperProvider = associationProcessSuccessDataModelMapperProvider;
    this.associationProcessSubmissionErrorDataModelMapperProvider = associationProcessSubmissionErrorDataModelMapperProvider;
    this.legacyRepostDataModelMapperProvider = legacyRepostDataModelMapperProvider;
    this.legacyCommunityProductMapperProvider = legacyCommunityProductMapperProvider;
  }

  @Override
  public LegacyDataModelMapper get() {
    // Java evaluates arguments left to right, so the nine provider get calls run in declaration
    // order, feed first and community product last. An exception from any provider stops the
    // remaining calls, and no mapper is built. Each call resolves every dependency again, so
    // whether dependencies are shared across results depends on the providers passed in.
    return newInstance(feedDataModelMapperProvider.get(), mediaDataModelMapperProvider.get(), listDataModelMapperProvider.get(), commentDataModelMapperProvider.get(), ncpProductModelMapperProvider.get(), associationProcessSuccessDataModelMapperProvider.get(), associationProcessSubmissionErrorDataModelMapperProvider.get(), legacyRepostDataModelMapperProvider.get(), legacyCommunityProductMapperProvider.get());
  }

  // Static counterpart of the constructor whose parameter order must match it; because all nine
  // types differ, a swapped argument fails to compile rather than silently mixing up mappers.
  public static LegacyDataModelMapper_Factory create(
      Provider<LegacyFeedDataModelMapper> feedDataModelMapperProvider,
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider,
      Provider<LegacyListModelMapper> listDataModelMapperProvider,
      Provider<LegacyFeedCommentDataModelMapper> commentDataModelMapperProvider,
      Provider<LegacyNcpProductMapper> ncpProductModelMapperProvider,
      Provider<LegacyAssociationProcessSuccessDataModelMapper> associationProcessSuccessDataModelMapperProvider,
      Provider<LegacyAssociationProcessSubmissionErrorDataModelMapper> associationProcessSubmissionErrorDataModelMapperProvider,
      Provider<LegacyRepostDataModelMapper> legacyRepostDataModelMapperProvider,
      Provider<LegacyCommunityProductMapper> legacyCommunityProductMapperProvider) {
    return new LegacyDataModelMapper_Factory(feedDataModelMapperProvider, mediaDataModelMapperProvider, listDataModelMapperProvider, commentDataModelMapperProvider, ncpProductModelMapperProvider, associationProcessSuccessDataModelMapperProvider, associationProcessSubmissionErrorDataModelMapperProvider, legacyRepostDataModelMapperProvider, legacyCommunityProductMapperProvider);
  }

  // Builds the mapper directly from ready instances and bypasses the providers; argument order
  // mirrors the LegacyDataModelMapper constructor one to one.
  public static LegacyDataModelMapper newInstance(LegacyFeedDataModelMapper feedDataModelMapper,
      LegacyMediaDataModelMapper mediaDataModelMapper, LegacyListModelMapper listDataModelMapper,
      LegacyFeedCommentDataModelMapper commentDataModelMapper,
      LegacyNcpProductMapper ncpProductModelMapper,
      LegacyAssociationProcessSuccessDataModelMapper associationProcessSuccessDataModelMapper,
      LegacyAssociationProcessSubmissionErrorDataModelMapper associationProcessSubmissionErrorDataModelMapper,
      LegacyRepostDataModelMapper legacyRepostDataModelMapper,
      LegacyCommunityProductMapper legacyCommunityProductMapper) {
    // Creates a new LegacyDataModelMapper on every call, since this class does no caching.
    return new LegacyDataModelMapper(feedDataModelMapper, mediaDataModelMapper, listDataModelMapper, commentDataModelMapper, ncpProductModelMapper, associationProcessSuccessDataModelMapper, associationProcessSubmissionErrorDataModelMapper, legacyRepostDataModelMapper, legacyCommunityProductMapper);
  }
}
