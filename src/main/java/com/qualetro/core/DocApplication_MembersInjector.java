/*
 * Sets two injected fields on DocApplication, a CombinedWorkerFactory and a SharedPrefManager,
 * using values taken from their Providers.
 */
package com.qualetro.core;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.workmanager.workerfactory.CombinedWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocApplication_MembersInjector implements MembersInjector<DocApplication> {
  // Providers are held rather than values, so each injectMembers call gets fresh instances from
  // them.
  private final Provider<CombinedWorkerFactory> combinedWorkerFactoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public DocApplication_MembersInjector(
      Provider<CombinedWorkerFactory> combinedWorkerFactoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.combinedWorkerFactoryProvider = combinedWorkerFactoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  // Static factory that creates a new injector, the same as calling the constructor.
  public static MembersInjector<DocApplication> create(
      Provider<CombinedWorkerFactory> combinedWorkerFactoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new DocApplication_MembersInjector(combinedWorkerFactoryProvider, sharedPrefManagerProvider);
  }

  // Calls get() on each provider and assigns the results in order: worker factory first, then
  // shared preferences.
  @Override
  public void injectMembers(DocApplication instance) {
    injectCombinedWorkerFactory(instance, combinedWorkerFactoryProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  // Assigns the field directly, so DocApplication's field must be reachable from this package. It
  // can also be called alone to set only this field.
  @InjectedFieldSignature("com.qualetro.core.DocApplication.combinedWorkerFactory")
  public static void injectCombinedWorkerFactory(DocApplication instance,
      CombinedWorkerFactory combinedWorkerFactory) {
    instance.combinedWorkerFactory = combinedWorkerFactory;
  }

  @InjectedFieldSignature("com.qualetro.core.DocApplication.sharedPrefManager")
  public static void injectSharedPrefManager(DocApplication instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
