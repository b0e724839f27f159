/*
 * Sets the single injected field of StoryRepostWithDQFragment, a DQRepostAdapter.Factory, from a
 * provider given at construction. injectMembers asks the provider once per call and hands the
 * value to the static setter, which writes the field directly.
 */
package com.qualetro.mychat.ui.story.ui;

import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryRepostWithDQFragment_MembersInjector implements MembersInjector<StoryRepostWithDQFragment> {
  private final Provider<DQRepostAdapter.Factory> dqRepostAdapterFactoryProvider;

  public StoryRepostWithDQFragment_MembersInjector(
      Provider<DQRepostAdapter.Factory> dqRepostAdapterFactoryProvider) {
    this.dqRepostAdapterFactoryProvider = dqRepostAdapterFactoryProvider;
  }

  public static MembersInjector<StoryRepostWithDQFragment> create(
      Provider<DQRepostAdapter.Factory> dqRepostAdapterFactoryProvider) {
    return new StoryRepostWithDQFragment_MembersInjector(dqRepostAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(StoryRepostWithDQFragment instance) {
    // A new get() runs on every injectMembers call. Injecting the same fragment twice may
    // therefore replace the factory with a different object, depending on how the provider is
    // scoped.
    injectDqRepostAdapterFactory(instance, dqRepostAdapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.story.ui.StoryRepostWithDQFragment.dqRepostAdapterFactory")
  public static void injectDqRepostAdapterFactory(StoryRepostWithDQFragment instance,
      DQRepostAdapter.Factory dqRepostAdapterFactory) {
    instance.dqRepostAdapterFactory = dqRepostAdapterFactory;
  }
}
