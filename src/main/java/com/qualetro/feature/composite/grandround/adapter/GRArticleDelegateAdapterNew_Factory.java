/*
 * Builds GRArticleDelegateAdapterNew for Dagger from four providers. Three of them, for
 * ImageLoader, SpecialityItemDelegateAdapter and GRFeedCommentDelegateAdapter, are handed to the
 * adapter unresolved, while GetSpecialityListUseCase is resolved on each get(). The adapter can
 * therefore obtain its loader and nested delegate adapters later, when and as often as it needs,
 * while the use case is fixed at creation.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;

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
    "rawtypes"
})
public final class GRArticleDelegateAdapterNew_Factory implements Factory<GRArticleDelegateAdapterNew> {
  private final Provider<ImageLoader> imageLoaderProvider;

  // Passed through as a provider, so the adapter can request speciality item delegates itself
  // instead of receiving one at construction.
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  // GRFeedCommentDelegateAdapter is itself built by its own factory, which in turn needs a
  // GRAutoCommentDelegateAdapter provider, so article adapters pull in that whole chain lazily.
  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  public GRArticleDelegateAdapterNew_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
  }

  @Override
  public GRArticleDelegateAdapterNew get() {
    // Only the last argument calls get(); the other three are forwarded as providers. Changing one
    // of them to an instance would also require changing the adapter's constructor signature.
    return newInstance(imageLoaderProvider, specialityItemDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, getSpecialityListUseCaseProvider.get());
  }

  public static GRArticleDelegateAdapterNew_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    return new GRArticleDelegateAdapterNew_Factory(imageLoaderProvider, specialityItemDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, getSpecialityListUseCaseProvider);
  }

  // Takes javax.inject.Provider parameters; the dagger.internal.Provider fields are accepted as
  // subtypes, and callers such as tests can pass any javax.inject.Provider directly.
  public static GRArticleDelegateAdapterNew newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      GetSpecialityListUseCase getSpecialityListUseCase) {
    return new GRArticleDelegateAdapterNew(imageLoaderProvider, specialityItemDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, getSpecialityListUseCase);
  }
}
