/*
 * Supplies GetPollUseCase instances for Dagger; the use case needs no dependencies, so get()
 * simply calls the no-argument constructor and create() returns one shared factory.
 */
package com.qualetro.domain.composite.webinar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollUseCase_Factory implements Factory<GetPollUseCase> {
  @Override
  public GetPollUseCase get() {
    return newInstance();
  }

  public static GetPollUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPollUseCase newInstance() {
    return new GetPollUseCase();
  }

  /**
   * INSTANCE is built when this holder class is first touched, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final GetPollUseCase_Factory INSTANCE = new GetPollUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
