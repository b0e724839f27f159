/*
 * Supplies a StoryRepostFragmentV2 with its StoryRepostCompositeAdapterManager. The provider
 * stored at construction is queried inside injectMembers, and the result is assigned straight to
 * the fragment's field.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.feature.composite.grandround.adapter.factory.StoryRepostCompositeAdapterManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryRepostFragmentV2_MembersInjector implements MembersInjector<StoryRepostFragmentV2> {
  private final Provider<StoryRepostCompositeAdapterManager> storyRepostCompositeAdapterManagerProvider;

  public StoryRepostFragmentV2_MembersInjector(
      Provider<StoryRepostCompositeAdapterManager> storyRepostCompositeAdapterManagerProvider) {
    this.storyRepostCompositeAdapterManagerProvider = storyRepostCompositeAdapterManagerProvider;
  }

  public static MembersInjector<StoryRepostFragmentV2> create(
      Provider<StoryRepostCompositeAdapterManager> storyRepostCompositeAdapterManagerProvider) {
    return new StoryRepostFragmentV2_MembersInjector(storyRepostCompositeAdapterManagerProvider);
  }

  @Override
  public void injectMembers(StoryRepostFragmentV2 instance) {
    // get() is called on every injection, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectStoryRepostCompositeAdapterManager(instance, storyRepostCompositeAdapterManagerProvider.get());
  }

  /**
   * Being public and static, this setter can fill the field without building an injector. The
   * field must be visible from this package.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2.storyRepostCompositeAdapterManager")
  public static void injectStoryRepostCompositeAdapterManager(StoryRepostFragmentV2 instance,
      StoryRepostCompositeAdapterManager storyRepostCompositeAdapterManager) {
    instance.storyRepostCompositeAdapterManager = storyRepostCompositeAdapterManager;
  }
}
