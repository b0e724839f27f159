package com.qualetro.mychat.ui.newpost.adapters;

import com.qualetro.mychat.ui.post.model.DCRepostFeedModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DQRepostAdapter_Factory_Impl implements DQRepostAdapter.Factory {
  private final DQRepostAdapter_Factory delegateFactory;

  public DQRepostAdapter_Factory_Impl(DQRepostAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call builds a new adapter around the given repost content.
   */
  @Override
  public DQRepostAdapter create(DCRepostFeedModel repostContent) {
    return delegateFactory.get(repostContent);
  }

  public static Provider<DQRepostAdapter.Factory> create(DQRepostAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new DQRepostAdapter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DQRepostAdapter.Factory> createFactoryProvider(
      DQRepostAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new DQRepostAdapter_Factory_Impl(delegateFactory));
  }
}
