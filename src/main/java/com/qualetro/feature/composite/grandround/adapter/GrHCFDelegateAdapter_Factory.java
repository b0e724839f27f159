package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for GrHCFDelegateAdapter. Each get() yields a new adapter wired with six child
 * adapters obtained at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrHCFDelegateAdapter_Factory implements Factory<GrHCFDelegateAdapter> {
  private final Provider<GrContinueWatchDelegateAdapter> grContinueWatchDelegateAdapterProvider;

  private final Provider<GrBigContinueWatchDelegateAdapter> grBigContinueWatchDelegateAdapterProvider;

  private final Provider<GrHCFTemplateOneDelegateAdapter> grHCFTemplateOneDelegateAdapterProvider;

  private final Provider<GrHCFTemplateTwoDelegateAdapter> grHCFTemplateTwoDelegateAdapterProvider;

  private final Provider<GrHCFTemplateThreeDelegateAdapter> grHCFTemplateThreeDelegateAdapterProvider;

  private final Provider<GrHCFTemplateDefaultDelegateAdapter> grHCFTemplateDefaultDelegateAdapterProvider;

  public GrHCFDelegateAdapter_Factory(
      Provider<GrContinueWatchDelegateAdapter> grContinueWatchDelegateAdapterProvider,
      Provider<GrBigContinueWatchDelegateAdapter> grBigContinueWatchDelegateAdapterProvider,
      Provider<GrHCFTemplateOneDelegateAdapter> grHCFTemplateOneDelegateAdapterProvider,
      Provider<GrHCFTemplateTwoDelegateAdapter> grHCFTemplateTwoDelegateAdapterProvider,
      Provider<GrHCFTemplateThreeDelegateAdapter> grHCFTemplateThreeDelegateAdapterProvider,
      Provider<GrHCFTemplateDefaultDelegateAdapter> grHCFTemplateDefaultDelegateAdapterProvider) {
    this.grContinueWatchDelegateAdapterProvider = grContinueWatchDelegateAdapterProvider;
    this.grBigContinueWatchDelegateAdapterProvider = grBigContinueWatchDelegateAdapterProvider;
    this.grHCFTemplateOneDelegateAdapterProvider = grHCFTemplateOneDelegateAdapterProvider;
    this.grHCFTemplateTwoDelegateAdapterProvider = grHCFTemplateTwoDelegateAdapterProvider;
    this.grHCFTemplateThreeDelegateAdapterProvider = grHCFTemplateThreeDelegateAdapterProvider;
    this.grHCFTemplateDefaultDelegateAdapterProvider = grHCFTemplateDefaultDelegateAdapterProvider;
  }

  @Override
  public GrHCFDelegateAdapter get() {
    // Unlike the game factory, every child provider is resolved here, eagerly and left to right.
    // Building one HCF adapter therefore builds all six children, and an exception from any
    // provider aborts the whole construction.
    return newInstance(grContinueWatchDelegateAdapterProvider.get(), grBigContinueWatchDelegateAdapterProvider.get(), grHCFTemplateOneDelegateAdapterProvider.get(), grHCFTemplateTwoDelegateAdapterProvider.get(), grHCFTemplateThreeDelegateAdapterProvider.get(), grHCFTemplateDefaultDelegateAdapterProvider.get());
  }

  /**
   * Stores the providers only and resolves nothing until get() is called.
   */
  public static GrHCFDelegateAdapter_Factory create(
      Provider<GrContinueWatchDelegateAdapter> grContinueWatchDelegateAdapterProvider,
      Provider<GrBigContinueWatchDelegateAdapter> grBigContinueWatchDelegateAdapterProvider,
      Provider<GrHCFTemplateOneDelegateAdapter> grHCFTemplateOneDelegateAdapterProvider,
      Provider<GrHCFTemplateTwoDelegateAdapter> grHCFTemplateTwoDelegateAdapterProvider,
      Provider<GrHCFTemplateThreeDelegateAdapter> grHCFTemplateThreeDelegateAdapterProvider,
      Provider<GrHCFTemplateDefaultDelegateAdapter> grHCFTemplateDefaultDelegateAdapterProvider) {
    return new GrHCFDelegateAdapter_Factory(grContinueWatchDelegateAdapterProvider, grBigContinueWatchDelegateAdapterProvider, grHCFTemplateOneDelegateAdapterProvider, grHCFTemplateTwoDelegateAdapterProvider, grHCFTemplateThreeDelegateAdapterProvider, grHCFTemplateDefaultDelegateAdapterProvider);
  }

  /**
   * Argument order follows the GrHCFDelegateAdapter constructor. Every parameter has its own type,
   * so a reordering fails to compile rather than miswiring the templates.
   */
  public static GrHCFDelegateAdapter newInstance(
      GrContinueWatchDelegateAdapter grContinueWatchDelegateAdapter,
      GrBigContinueWatchDelegateAdapter grBigContinueWatchDelegateAdapter,
      GrHCFTemplateOneDelegateAdapter grHCFTemplateOneDelegateAdapter,
      GrHCFTemplateTwoDelegateAdapter grHCFTemplateTwoDelegateAdapter,
      GrHCFTemplateThreeDelegateAdapter grHCFTemplateThreeDelegateAdapter,
      GrHCFTemplateDefaultDelegateAdapter grHCFTemplateDefaultDelegateAdapter) {
    return new GrHCFDelegateAdapter(grContinueWatchDelegateAdapter, grBigContinueWatchDelegateAdapter, grHCFTemplateOneDelegateAdapter, grHCFTemplateTwoDelegateAdapter, grHCFTemplateThreeDelegateAdapter, grHCFTemplateDefaultDelegateAdapter);
  }
}
