/*
 * Exposes DfsRepoModule.INSTANCE.provideDfsRepoContract() as a Dagger factory that needs no
 * inputs. One shared factory object lives in InstanceHolder and is returned by create().
 */
package com.qualetro.mychat.ui.survey;

import com.qualetro.feature.core.navigation.DfsRepoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DfsRepoModule_ProvideDfsRepoContractFactory implements Factory<DfsRepoContract> {
  @Override
  public DfsRepoContract get() {
    return provideDfsRepoContract();
  }

  public static DfsRepoModule_ProvideDfsRepoContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DfsRepoContract provideDfsRepoContract() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Each call
    // runs the module method again, so the recorded singleton scope comes from the component's
    // caching, not from this factory.
    return Preconditions.checkNotNullFromProvides(DfsRepoModule.INSTANCE.provideDfsRepoContract());
  }

  public static final class InstanceHolder {
    public static final DfsRepoModule_ProvideDfsRepoContractFactory INSTANCE = new DfsRepoModule_ProvideDfsRepoContractFactory();

    private InstanceHolder() {
    }
  }
}
