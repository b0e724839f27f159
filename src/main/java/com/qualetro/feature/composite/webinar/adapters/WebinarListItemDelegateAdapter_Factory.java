/*
 * Builds WebinarListItemDelegateAdapter instances for Dagger from ten injected providers. The
 * constructor or create() only stores the providers. Each get() call then resolves seven of them
 * to concrete objects and constructs a new adapter through newInstance. The image loader,
 * speciality adapter and comment adapter manager providers are handed over unresolved, so the
 * adapter itself decides when, and how often, to obtain those objects. Because the @ScopeMetadata
 * annotation carries no scope, no instance is cached here, and every get() yields a separate
 * adapter.
 */
package com.qualetro.feature.composite.webinar.adapters;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.SingleCommentAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records the Hilt ActivityContext qualifier. The sibling factories in this
 * package record none, so this adapter is the only one here whose dependencies include a qualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WebinarListItemDelegateAdapter_Factory implements Factory<WebinarListItemDelegateAdapter> {
  /**
   * Kept as a provider and passed to the adapter as-is, never resolved in this class, so no
   * ImageLoader is created when get() runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WebinarAutoplayManager> autoplayManagerProvider;

  /**
   * Like the image loader provider, this is forwarded unresolved. The adapter obtains
   * SpecialityItemDelegateAdapter instances from it on its own terms.
   */
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * The third provider that get() forwards without calling get() on it.
   */
  private final Provider<SingleCommentAdapterManager> commentAdapterManagerProvider;

  /**
   * Resolved on every get() call, so the Context passed to each new adapter comes from the binding
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory creates none of the
   * dependencies and cannot fail on them.
   */
  public WebinarListItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<WebinarAutoplayManager> autoplayManagerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SingleCommentAdapterManager> commentAdapterManagerProvider,
      Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.autoplayManagerProvider = autoplayManagerProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.commentAdapterManagerProvider = commentAdapterManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Evaluates arguments left to right. It resolves the autoplay manager, localization manager,
   * format-count use case, channel-subscribe use case, shared-preference manager, GR interactor
   * and context in that order, then constructs a fresh adapter. A failure in any of those get()
   * calls propagates before the constructor runs.
   */
  @Override
  public WebinarListItemDelegateAdapter get() {
    return newInstance(imageLoaderProvider, autoplayManagerProvider.get(), specialityItemDelegateAdapterProvider, localizationManagerProvider.get(), formatCountUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), sharedPrefManagerProvider.get(), grInteractorProvider.get(), commentAdapterManagerProvider, contextProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, used where the providers are
   * supplied by a component.
   */
  public static WebinarListItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WebinarAutoplayManager> autoplayManagerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SingleCommentAdapterManager> commentAdapterManagerProvider,
      Provider<Context> contextProvider) {
    return new WebinarListItemDelegateAdapter_Factory(imageLoaderProvider, autoplayManagerProvider, specialityItemDelegateAdapterProvider, localizationManagerProvider, formatCountUseCaseProvider, channelSubscribeUseCaseProvider, sharedPrefManagerProvider, grInteractorProvider, commentAdapterManagerProvider, contextProvider);
  }

  /**
   * The three lazy parameters are typed as javax.inject.Provider. get() passes the
   * dagger.internal.Provider fields straight in, which compiles only because that type is
   * assignable to javax.inject.Provider. Callers outside Dagger can therefore supply either kind.
   */
  public static WebinarListItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      WebinarAutoplayManager autoplayManager,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      LocalizationManager localizationManager, FormatCountUseCase formatCountUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase, SharedPrefManager sharedPrefManager,
      GRInteractor grInteractor,
      javax.inject.Provider<SingleCommentAdapterManager> commentAdapterManagerProvider,
      Context context) {
    return new WebinarListItemDelegateAdapter(imageLoaderProvider, autoplayManager, specialityItemDelegateAdapterProvider, localizationManager, formatCountUseCase, channelSubscribeUseCase, sharedPrefManager, grInteractor, commentAdapterManagerProvider, context);
  }
}
