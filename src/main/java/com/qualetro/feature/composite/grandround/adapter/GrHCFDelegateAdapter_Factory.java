/*
 * Supplies GrHCFDelegateAdapter instances to Dagger over six providers: two for the continue-watch
 * adapters and four for HCF templates one, two, three and the default. The providers are captured
 * once, either by the constructor or by the static create(), and are kept unchanged for the
 * factory's lifetime. Each get() routes them through newInstance() into the adapter constructor.
 * The factory has no other state, so one factory object can serve any number of builds, and
 * nothing it does depends on earlier calls.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for GrHCFDelegateAdapter. Each get() yields a new adapter wired with the six
 * child adapter providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrHCFDelegateAdapter_Factory implements Factory<GrHCFDelegateAdapter> {
  /**
   * The six fields follow one fixed order that the constructor, create(), get() and newInstance()
   * all repeat: continue-watch, big continue-watch, then templates one, two, three and default.
   */
  private final Provider<GrContinueWatchDelegateAdapter> grContinueWatchDelegateAdapterProvider;

  private final Provider<GrBigContinueWatchDelegateAdapter> grBigContinueWatchDelegateAdapterProvider;

  private final Provider<GrHCFTemplateOneDelegateAdapter> grHCFTemplateOneDelegateAdapterProvider;

  private final Provider<GrHCFTemplateTwoDelegateAdapter> grHCFTemplateTwoDelegateAdapterProvider;

  private final Provider<GrHCFTemplateThreeDelegateAdapter> grHCFTemplateThreeDelegateAdapterProvider;

  private final Provider<GrHCFTemplateDefaultDelegateAdapter> grHCFTemplateDefaultDelegateAdapterProvider;

  /**
   * Only stores the providers and calls get() on none of them, so creating the factory does not
   * build any child adapter. A null argument is stored as is and is passed on unchanged by later
   * get() calls.
   */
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
    // As in the game factory, the six providers are passed on unresolved. The child adapters are
    // created when the adapter's holders call get() on them, one set per holder.
    return newInstance(grContinueWatchDelegateAdapterProvider, grBigContinueWatchDelegateAdapterProvider, grHCFTemplateOneDelegateAdapterProvider, grHCFTemplateTwoDelegateAdapterProvider, grHCFTemplateThreeDelegateAdapterProvider, grHCFTemplateDefaultDelegateAdapterProvider);
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Each call returns a
   * separate factory object wrapping the given providers.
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
   * so a reordering fails to compile rather than miswiring the templates. Takes
   * javax.inject.Provider, so the dagger.internal providers stored above pass straight through.
   */
  public static GrHCFDelegateAdapter newInstance(
      javax.inject.Provider<GrContinueWatchDelegateAdapter> grContinueWatchDelegateAdapter,
      javax.inject.Provider<GrBigContinueWatchDelegateAdapter> grBigContinueWatchDelegateAdapter,
      javax.inject.Provider<GrHCFTemplateOneDelegateAdapter> grHCFTemplateOneDelegateAdapter,
      javax.inject.Provider<GrHCFTemplateTwoDelegateAdapter> grHCFTemplateTwoDelegateAdapter,
      javax.inject.Provider<GrHCFTemplateThreeDelegateAdapter> grHCFTemplateThreeDelegateAdapter,
      javax.inject.Provider<GrHCFTemplateDefaultDelegateAdapter> grHCFTemplateDefaultDelegateAdapter) {
    // Calls new on every invocation, so the adapter is never reused between calls. It can also be
    // called directly, with any javax.inject.Provider instances, to build an adapter outside the
    // factory.
    return new GrHCFDelegateAdapter(grContinueWatchDelegateAdapter, grBigContinueWatchDelegateAdapter, grHCFTemplateOneDelegateAdapter, grHCFTemplateTwoDelegateAdapter, grHCFTemplateThreeDelegateAdapter, grHCFTemplateDefaultDelegateAdapter);
  }
}
