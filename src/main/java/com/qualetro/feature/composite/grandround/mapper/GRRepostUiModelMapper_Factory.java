/*
 * Builds GRRepostUiModelMapper instances for Dagger from eight dependency providers, one for each
 * mapper the repost mapper is constructed with. create() and the constructor only store the
 * providers, so nothing is resolved at that point. Resolution happens in get(), which asks every
 * provider for a value and passes all eight to newInstance(), which calls the mapper's
 * constructor. newInstance() can also be called directly with ready objects, bypassing the
 * providers. Every get() call builds a fresh GRRepostUiModelMapper; whether its dependencies are
 * fresh or shared depends on how each provider is bound.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedDeleteUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostUiModelMapper_Factory implements Factory<GRRepostUiModelMapper> {
  /**
   * Providers are held unresolved so that building this factory never constructs the dependencies
   * below it; each one is read again on every get().
   */
  private final Provider<GRFeedUiMapper> feedUiMapperProvider;

  private final Provider<GRWebinarUiMapper> webinarUiMapperProvider;

  private final Provider<GRDocTalkUiMapper> docTalkUiMapperProvider;

  private final Provider<GRArticleUiMapper> articleUiMapperProvider;

  private final Provider<GRCmeUiMapper> cmeUiMapperProvider;

  private final Provider<GRRepostFeedDeleteUiMapper> grRepostFeedDeleteUiMapperProvider;

  private final Provider<GRWebinarProductUiMapper> grWebinarProductUiMapperProvider;

  private final Provider<DxFeedUiMapper> dxFeedUiMapperProvider;

  /**
   * Argument order here must match create() and the field list. All eight providers have distinct
   * type arguments, so a swapped pair fails to compile rather than wiring the wrong mapper.
   */
  public GRRepostUiModelMapper_Factory(Provider<GRFeedUiMapper> feedUiMapperProvider,
      Provider<GRWebinarUiMapper> webinarUiMapperProvider,
      Provider<GRDocTalkUiMapper> docTalkUiMapperProvider,
      Provider<GRArticleUiMapper> articleUiMapperProvider,
      Provider<GRCmeUiMapper> cmeUiMapperProvider,
      Provider<GRRepostFeedDeleteUiMapper> grRepostFeedDeleteUiMapperProvider,
      Provider<GRWebinarProductUiMapper> grWebinarProductUiMapperProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider) {
    this.feedUiMapperProvider = feedUiMapperProvider;
    this.webinarUiMapperProvider = webinarUiMapperProvider;
    this.docTalkUiMapperProvider = docTalkUiMapperProvider;
    this.articleUiMapperProvider = articleUiMapperProvider;
    this.cmeUiMapperProvider = cmeUiMapperProvider;
    this.grRepostFeedDeleteUiMapperProvider = grRepostFeedDeleteUiMapperProvider;
    this.grWebinarProductUiMapperProvider = grWebinarProductUiMapperProvider;
    this.dxFeedUiMapperProvider = dxFeedUiMapperProvider;
  }

  @Override
  public GRRepostUiModelMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, feed
    // mapper first and dx feed mapper last. An exception from any provider ends the build before
    // the constructor runs.
    return newInstance(feedUiMapperProvider.get(), webinarUiMapperProvider.get(), docTalkUiMapperProvider.get(), articleUiMapperProvider.get(), cmeUiMapperProvider.get(), grRepostFeedDeleteUiMapperProvider.get(), grWebinarProductUiMapperProvider.get(), dxFeedUiMapperProvider.get());
  }

  public static GRRepostUiModelMapper_Factory create(Provider<GRFeedUiMapper> feedUiMapperProvider,
      Provider<GRWebinarUiMapper> webinarUiMapperProvider,
      Provider<GRDocTalkUiMapper> docTalkUiMapperProvider,
      Provider<GRArticleUiMapper> articleUiMapperProvider,
      Provider<GRCmeUiMapper> cmeUiMapperProvider,
      Provider<GRRepostFeedDeleteUiMapper> grRepostFeedDeleteUiMapperProvider,
      Provider<GRWebinarProductUiMapper> grWebinarProductUiMapperProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider) {
    return new GRRepostUiModelMapper_Factory(feedUiMapperProvider, webinarUiMapperProvider, docTalkUiMapperProvider, articleUiMapperProvider, cmeUiMapperProvider, grRepostFeedDeleteUiMapperProvider, grWebinarProductUiMapperProvider, dxFeedUiMapperProvider);
  }

  public static GRRepostUiModelMapper newInstance(GRFeedUiMapper feedUiMapper,
      GRWebinarUiMapper webinarUiMapper, GRDocTalkUiMapper docTalkUiMapper,
      GRArticleUiMapper articleUiMapper, GRCmeUiMapper cmeUiMapper,
      GRRepostFeedDeleteUiMapper grRepostFeedDeleteUiMapper,
      GRWebinarProductUiMapper grWebinarProductUiMapper, DxFeedUiMapper dxFeedUiMapper) {
    // Positional pass-through to the constructor; keep this order in step with the
    // GRRepostUiModelMapper constructor parameters when adding or removing a dependency.
    return new GRRepostUiModelMapper(feedUiMapper, webinarUiMapper, docTalkUiMapper, articleUiMapper, cmeUiMapper, grRepostFeedDeleteUiMapper, grWebinarProductUiMapper, dxFeedUiMapper);
  }
}
