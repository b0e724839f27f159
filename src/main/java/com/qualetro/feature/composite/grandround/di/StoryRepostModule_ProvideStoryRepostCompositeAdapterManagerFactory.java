/*
 * Builds StoryRepostCompositeAdapterManager by collecting five delegate adapters from Providers
 * and passing them to StoryRepostModule.INSTANCE.provideStoryRepostCompositeAdapterManager.
 * create() captures the providers in a fixed order, and get() resolves each one per call. The
 * static provideStoryRepostCompositeAdapterManager() forwards the resolved adapters to the module
 * and rejects a null result. Which adapters the manager registers, and how, is decided by the
 * module method, not here.
 */
package com.qualetro.feature.composite.grandround.di;

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.factory.StoryRepostCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class StoryRepostModule_ProvideStoryRepostCompositeAdapterManagerFactory implements Factory<StoryRepostCompositeAdapterManager> {
  // Providers are held instead of adapters so that each manager request resolves its adapters at
  // that moment. The five fields line up one to one with the module method's parameters.
  private final Provider<GRRepostAdapterV3> grRepostAdapterV3Provider;

  private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

  private final Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider;

  private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

  private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

  // All five parameter types are distinct, so passing two providers in the wrong order to this
  // constructor or to the module call fails to compile.
  public StoryRepostModule_ProvideStoryRepostCompositeAdapterManagerFactory(
      Provider<GRRepostAdapterV3> grRepostAdapterV3Provider,
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    this.grRepostAdapterV3Provider = grRepostAdapterV3Provider;
    this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
    this.grDocTalkDelegateAdapterProvider = grDocTalkDelegateAdapterProvider;
    this.grArticleDelegateAdapterProvider = grArticleDelegateAdapterProvider;
    this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
  }

  @Override
  public StoryRepostCompositeAdapterManager get() {
    // Java evaluates these arguments left to right, so the repost adapter is resolved first and
    // the webinar list adapter last. If any provider throws, the later ones are not called and no
    // manager is built.
    return provideStoryRepostCompositeAdapterManager(grRepostAdapterV3Provider.get(), grFeedDelegateAdapterProvider.get(), grDocTalkDelegateAdapterProvider.get(), grArticleDelegateAdapterProvider.get(), webinarListItemDelegateAdapterProvider.get());
  }

  public static StoryRepostModule_ProvideStoryRepostCompositeAdapterManagerFactory create(
      Provider<GRRepostAdapterV3> grRepostAdapterV3Provider,
      Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
      Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
      Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    return new StoryRepostModule_ProvideStoryRepostCompositeAdapterManagerFactory(grRepostAdapterV3Provider, grFeedDelegateAdapterProvider, grDocTalkDelegateAdapterProvider, grArticleDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  // Static, so callers that already hold the adapters can get a manager without providers. It adds
  // only the null check on top of the module call.
  public static StoryRepostCompositeAdapterManager provideStoryRepostCompositeAdapterManager(
      GRRepostAdapterV3 grRepostAdapterV3, GRFeedDelegateAdapterV2 grFeedDelegateAdapter,
      GrDocTalkDelegateAdapterV2 grDocTalkDelegateAdapter,
      GRArticleDelegateAdapterNew grArticleDelegateAdapter,
      WebinarListItemDelegateAdapter webinarListItemDelegateAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(StoryRepostModule.INSTANCE.provideStoryRepostCompositeAdapterManager(grRepostAdapterV3, grFeedDelegateAdapter, grDocTalkDelegateAdapter, grArticleDelegateAdapter, webinarListItemDelegateAdapter));
  }
}
