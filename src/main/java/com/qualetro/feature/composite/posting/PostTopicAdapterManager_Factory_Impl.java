/*
 * Puts PostTopicAdapterManager_Factory behind the PostTopicAdapterManager.Factory interface, so
 * code that knows only that interface can still create managers with an AnalyticsUIInfo of its
 * choosing. Both static methods wrap a single Impl in an InstanceFactory, so every lookup through
 * the returned provider yields that same wrapper.
 */
package com.qualetro.feature.composite.posting;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PostTopicAdapterManager_Factory_Impl implements PostTopicAdapterManager.Factory {
  private final PostTopicAdapterManager_Factory delegateFactory;

  public PostTopicAdapterManager_Factory_Impl(PostTopicAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostTopicAdapterManager createPostTopicCompositeAdapter(
      @Nullable AnalyticsUIInfo analyticsUIInfo) {
    // Forwards unchanged, so a null analyticsUIInfo reaches the manager's constructor as null.
    return delegateFactory.get(analyticsUIInfo);
  }

  public static Provider<PostTopicAdapterManager.Factory> create(
      PostTopicAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new PostTopicAdapterManager_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create, but returns dagger.internal.Provider instead of
   * javax.inject.Provider, for callers that need that type.
   */
  public static dagger.internal.Provider<PostTopicAdapterManager.Factory> createFactoryProvider(
      PostTopicAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new PostTopicAdapterManager_Factory_Impl(delegateFactory));
  }
}
