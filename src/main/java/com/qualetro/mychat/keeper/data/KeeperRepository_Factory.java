package com.qualetro.mychat.keeper.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KeeperRepository_Factory implements Factory<KeeperRepository> {
  @Override
  public KeeperRepository get() {
    return newInstance();
  }

  public static KeeperRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeeperRepository newInstance() {
    return new KeeperRepository();
  }

  // Holder idiom: the shared factory is created on the first call to create().
  public static final class InstanceHolder {
    public static final KeeperRepository_Factory INSTANCE = new KeeperRepository_Factory();

    private InstanceHolder() {
    }
  }
}
