/*
 * Builds GREditorChoiceDelegateAdapter for Dagger from an ImageLoader provider and four
 * editor-choice sub-adapter providers, for article, case, single article and single case items. On
 * each get() only the ImageLoader is resolved; the four sub-adapter providers are forwarded
 * unresolved. The adapter therefore owns when and how often those nested delegate adapters are
 * created, while the loader is fixed when the adapter is built. newInstance is the shared
 * construction path for both get() and direct callers.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter;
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
public final class GREditorChoiceDelegateAdapter_Factory implements Factory<GREditorChoiceDelegateAdapter> {
  // Resolved on each get(), so every editor-choice adapter receives a concrete loader at
  // construction.
  private final Provider<ImageLoader> imageLoaderProvider;

  // Forwarded unresolved; the four sub-adapter providers are kept in a fixed order that must match
  // the constructor's parameters.
  private final Provider<GREditorChoiceArticleDelegateAdapter> grEditorChoiceArticleDelegateAdapterProvider;

  private final Provider<GREditorChoiceCaseDelegateAdapter> grEditorChoiceCaseDelegateAdapterProvider;

  private final Provider<GREditorChoiceSingleArticleDelegateAdapter> grEditorChoiceSingleArticleDelegateAdapterProvider;

  private final Provider<GREditorChoiceSingleCaseDelegateAdapter> grEditorChoiceSingleCaseDelegateAdapterProvider;

  // Only stores the providers; nothing is resolved here, so creating the factory does not build
  // any sub-adapter or loader.
  public GREditorChoiceDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GREditorChoiceArticleDelegateAdapter> grEditorChoiceArticleDelegateAdapterProvider,
      Provider<GREditorChoiceCaseDelegateAdapter> grEditorChoiceCaseDelegateAdapterProvider,
      Provider<GREditorChoiceSingleArticleDelegateAdapter> grEditorChoiceSingleArticleDelegateAdapterProvider,
      Provider<GREditorChoiceSingleCaseDelegateAdapter> grEditorChoiceSingleCaseDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grEditorChoiceArticleDelegateAdapterProvider = grEditorChoiceArticleDelegateAdapterProvider;
    this.grEditorChoiceCaseDelegateAdapterProvider = grEditorChoiceCaseDelegateAdapterProvider;
    this.grEditorChoiceSingleArticleDelegateAdapterProvider = grEditorChoiceSingleArticleDelegateAdapterProvider;
    this.grEditorChoiceSingleCaseDelegateAdapterProvider = grEditorChoiceSingleCaseDelegateAdapterProvider;
  }

  @Override
  public GREditorChoiceDelegateAdapter get() {
    // Argument order is loader, article, case, single article, single case; swapping two
    // same-shaped provider arguments would fail to compile only because their type arguments
    // differ.
    return newInstance(imageLoaderProvider.get(), grEditorChoiceArticleDelegateAdapterProvider, grEditorChoiceCaseDelegateAdapterProvider, grEditorChoiceSingleArticleDelegateAdapterProvider, grEditorChoiceSingleCaseDelegateAdapterProvider);
  }

  public static GREditorChoiceDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GREditorChoiceArticleDelegateAdapter> grEditorChoiceArticleDelegateAdapterProvider,
      Provider<GREditorChoiceCaseDelegateAdapter> grEditorChoiceCaseDelegateAdapterProvider,
      Provider<GREditorChoiceSingleArticleDelegateAdapter> grEditorChoiceSingleArticleDelegateAdapterProvider,
      Provider<GREditorChoiceSingleCaseDelegateAdapter> grEditorChoiceSingleCaseDelegateAdapterProvider) {
    // Each create() call returns a new factory; no instance is cached, unlike the holder-based
    // factories for dependency-free adapters.
    return new GREditorChoiceDelegateAdapter_Factory(imageLoaderProvider, grEditorChoiceArticleDelegateAdapterProvider, grEditorChoiceCaseDelegateAdapterProvider, grEditorChoiceSingleArticleDelegateAdapterProvider, grEditorChoiceSingleCaseDelegateAdapterProvider);
  }

  // Accepts an already built ImageLoader plus javax.inject.Provider sub-adapters; the
  // dagger.internal.Provider fields pass as subtypes.
  public static GREditorChoiceDelegateAdapter newInstance(ImageLoader imageLoader,
      javax.inject.Provider<GREditorChoiceArticleDelegateAdapter> grEditorChoiceArticleDelegateAdapterProvider,
      javax.inject.Provider<GREditorChoiceCaseDelegateAdapter> grEditorChoiceCaseDelegateAdapterProvider,
      javax.inject.Provider<GREditorChoiceSingleArticleDelegateAdapter> grEditorChoiceSingleArticleDelegateAdapterProvider,
      javax.inject.Provider<GREditorChoiceSingleCaseDelegateAdapter> grEditorChoiceSingleCaseDelegateAdapterProvider) {
    return new GREditorChoiceDelegateAdapter(imageLoader, grEditorChoiceArticleDelegateAdapterProvider, grEditorChoiceCaseDelegateAdapterProvider, grEditorChoiceSingleArticleDelegateAdapterProvider, grEditorChoiceSingleCaseDelegateAdapterProvider);
  }
}
