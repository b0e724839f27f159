/*
 * Assembles GrDocTalkDelegateAdapterV2 for Dagger from six dependencies: an activity Context, an
 * ImageLoader, a PlayerController, a SpecialityItemDelegateAdapter, a GRFeedCommentDelegateAdapter
 * and a GetSpecialityListUseCase. create stores one provider per dependency. On get, the Context,
 * PlayerController and use case are resolved into instances. The ImageLoader and both child
 * adapters are passed on as providers for the adapter to resolve later. newInstance repeats the
 * constructor's parameter order and also serves direct construction.
 */
package com.qualetro.feature.composite.grandround.adapter;

import android.content.Context;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names Hilt's ActivityContext, so the Context this factory receives comes
 * from the activity-context binding, not the application one.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
public final class GrDocTalkDelegateAdapterV2_Factory implements Factory<GrDocTalkDelegateAdapterV2> {
  /**
   * Resolved on each get, so every adapter holds the Context the graph returns at that time.
   */
  private final Provider<Context> contextProvider;

  /**
   * Passed on unresolved; the adapter fetches the ImageLoader itself.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Resolved eagerly, so a PlayerController exists before the adapter is constructed.
   */
  private final Provider<PlayerController> playerControllerProvider;

  /**
   * Passed as a provider, which lets the adapter obtain speciality item adapters on demand rather
   * than receive one fixed instance.
   */
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  /**
   * Passed as a provider, so feed comment adapters are obtained on demand by the DocTalk adapter.
   */
  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  /**
   * Resolved eagerly and handed to the adapter as a ready use-case instance.
   */
  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  public GrDocTalkDelegateAdapterV2_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
  }

  @Override
  public GrDocTalkDelegateAdapterV2 get() {
    // The order here mixes resolved values (positions one, three and six) with raw providers
    // (positions two, four and five), matching the newInstance signature. Swapping one for the
    // other would not compile.
    return newInstance(contextProvider.get(), imageLoaderProvider, playerControllerProvider.get(), specialityItemDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, getSpecialityListUseCaseProvider.get());
  }

  public static GrDocTalkDelegateAdapterV2_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    return new GrDocTalkDelegateAdapterV2_Factory(contextProvider, imageLoaderProvider, playerControllerProvider, specialityItemDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, getSpecialityListUseCaseProvider);
  }

  /**
   * The provider parameters use javax.inject.Provider, so direct callers must supply lazy sources
   * for the ImageLoader and both child adapters.
   */
  public static GrDocTalkDelegateAdapterV2 newInstance(Context context,
      javax.inject.Provider<ImageLoader> imageLoader, PlayerController playerController,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapter,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> feedCommentDelegateAdapter,
      GetSpecialityListUseCase getSpecialityListUseCase) {
    return new GrDocTalkDelegateAdapterV2(context, imageLoader, playerController, specialityItemDelegateAdapter, feedCommentDelegateAdapter, getSpecialityListUseCase);
  }
}
