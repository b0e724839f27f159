/*
 * Assembles PollSheetAdapterManager objects from a PollDelegateAdapter and a
 * PollHeaderDelegateAdapter. The two providers are captured by the constructor or by the static
 * create() and are read only when get() runs. get() passes the fetched adapters to newInstance,
 * which calls the manager's constructor directly. No manager is kept between calls, so each get()
 * returns a new object.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.PollDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.PollHeaderDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollSheetAdapterManager_Factory implements Factory<PollSheetAdapterManager> {
  private final Provider<PollDelegateAdapter> pollDelegateAdapterProvider;

  private final Provider<PollHeaderDelegateAdapter> pollHeaderDelegateAdapterProvider;

  public PollSheetAdapterManager_Factory(
      Provider<PollDelegateAdapter> pollDelegateAdapterProvider,
      Provider<PollHeaderDelegateAdapter> pollHeaderDelegateAdapterProvider) {
    this.pollDelegateAdapterProvider = pollDelegateAdapterProvider;
    this.pollHeaderDelegateAdapterProvider = pollHeaderDelegateAdapterProvider;
  }

  @Override
  public PollSheetAdapterManager get() {
    // Java evaluates arguments left to right, so the poll adapter is fetched before the header
    // adapter; if the first provider throws, the second is never asked.
    return newInstance(pollDelegateAdapterProvider.get(), pollHeaderDelegateAdapterProvider.get());
  }

  public static PollSheetAdapterManager_Factory create(
      Provider<PollDelegateAdapter> pollDelegateAdapterProvider,
      Provider<PollHeaderDelegateAdapter> pollHeaderDelegateAdapterProvider) {
    return new PollSheetAdapterManager_Factory(pollDelegateAdapterProvider, pollHeaderDelegateAdapterProvider);
  }

  public static PollSheetAdapterManager newInstance(PollDelegateAdapter pollDelegateAdapter,
      PollHeaderDelegateAdapter pollHeaderDelegateAdapter) {
    return new PollSheetAdapterManager(pollDelegateAdapter, pollHeaderDelegateAdapter);
  }
}
