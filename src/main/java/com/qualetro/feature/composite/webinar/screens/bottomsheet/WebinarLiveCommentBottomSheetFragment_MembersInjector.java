/*
 * Fills the five dependency fields of WebinarLiveCommentBottomSheetFragment from providers stored
 * at construction. injectMembers resolves the image loader, preferences manager and
 * LocalizationManager at once. It wraps the live comment item adapter and GRInteractor in
 * DoubleCheck.lazy, so those two are built when the fragment first calls get. Each value passes
 * through a static inject method that assigns one field, and these methods can also be called
 * alone.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.webinar.adapters.WebinarLiveCommentItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebinarLiveCommentBottomSheetFragment_MembersInjector implements MembersInjector<WebinarLiveCommentBottomSheetFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Used only through DoubleCheck.lazy, so the adapter is built on the fragment's first get rather
   * than at injection.
   */
  private final Provider<WebinarLiveCommentItemDelegateAdapter> liveCommentItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Only stores the providers; none of them is resolved until injectMembers runs.
   */
  public WebinarLiveCommentBottomSheetFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<WebinarLiveCommentItemDelegateAdapter> liveCommentItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.liveCommentItemDelegateAdapterProvider = liveCommentItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in the same order as the fields.
   */
  public static MembersInjector<WebinarLiveCommentBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<WebinarLiveCommentItemDelegateAdapter> liveCommentItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new WebinarLiveCommentBottomSheetFragment_MembersInjector(imageLoaderProvider, sharedPrefManagerProvider, liveCommentItemDelegateAdapterProvider, localizationManagerProvider, grInteractorProvider);
  }

  @Override
  public void injectMembers(WebinarLiveCommentBottomSheetFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    // A new Lazy is made for each injection. It caches its first value, so one fragment gets one
    // adapter however often it calls get.
    injectLiveCommentItemDelegateAdapter(instance, DoubleCheck.lazy(liveCommentItemDelegateAdapterProvider));
    injectLocalizationManager(instance, localizationManagerProvider.get());
    // Lazy, like the adapter: the GRInteractor is built only when the fragment first calls get.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment.imageLoader")
  public static void injectImageLoader(WebinarLiveCommentBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment.sharedPrefManager")
  public static void injectSharedPrefManager(WebinarLiveCommentBottomSheetFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  /**
   * Stores the Lazy wrapper, so the fragment's field type is Lazy and not the adapter itself.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment.liveCommentItemDelegateAdapter")
  public static void injectLiveCommentItemDelegateAdapter(
      WebinarLiveCommentBottomSheetFragment instance,
      Lazy<WebinarLiveCommentItemDelegateAdapter> liveCommentItemDelegateAdapter) {
    instance.liveCommentItemDelegateAdapter = liveCommentItemDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarLiveCommentBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  /**
   * Last step in injectMembers, so this field is set only if every earlier provider succeeded.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment.grInteractor")
  public static void injectGrInteractor(WebinarLiveCommentBottomSheetFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }
}
