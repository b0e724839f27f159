/*
 * Builds StoryRepostCompositeAdapterManager for Dagger from five delegate adapters: the repost
 * adapter plus the feed, doc talk, article and webinar list item adapters. The constructor stores
 * one provider per adapter. get resolves all five and hands them to newInstance. create and
 * newInstance are static entry points that skip the provider fields.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryRepostCompositeAdapterManager_Factory implements Factory<StoryRepostCompositeAdapterManager> {
     /**
      * Each field holds a provider rather than an instance, so building the factory creates no
      * adapter.
      */
     private final Provider<GRRepostAdapterV3> grRepostAdapterV3Provider;

     private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

     private final Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider;

     private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

     private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

     public StoryRepostCompositeAdapterManager_Factory(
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

          // Java evaluates arguments left to right, so the providers are queried in the order
          // repost, feed, doc talk, article, webinar. A provider that throws stops construction
          // before the later ones run.
          return newInstance(grRepostAdapterV3Provider.get(), grFeedDelegateAdapterProvider.get(),
              grDocTalkDelegateAdapterProvider.get(), grArticleDelegateAdapterProvider.get(), webinarListItemDelegateAdapterProvider.get());
     }

     /**
      * Returns a new factory on each call and resolves nothing, so no adapter is built until get
      * runs.
      */
     public static StoryRepostCompositeAdapterManager_Factory create(
          Provider<GRRepostAdapterV3> grRepostAdapterV3Provider,
          Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
          Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
          Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
          Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {

          return new StoryRepostCompositeAdapterManager_Factory(grRepostAdapterV3Provider, grFeedDelegateAdapterProvider, grDocTalkDelegateAdapterProvider, grArticleDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
     }

     /**
      * Constructs the manager directly from ready instances, in the same parameter order as the
      * manager's constructor, and needs no providers.
      */
     public static StoryRepostCompositeAdapterManager newInstance(
          GRRepostAdapterV3 grRepostAdapterV3, GRFeedDelegateAdapterV2 grFeedDelegateAdapter,
          GrDocTalkDelegateAdapterV2 grDocTalkDelegateAdapter,
          GRArticleDelegateAdapterNew grArticleDelegateAdapter,
          WebinarListItemDelegateAdapter webinarListItemDelegateAdapter) {

          return new StoryRepostCompositeAdapterManager(grRepostAdapterV3, grFeedDelegateAdapter, grDocTalkDelegateAdapter, grArticleDelegateAdapter, webinarListItemDelegateAdapter);
     }
}
