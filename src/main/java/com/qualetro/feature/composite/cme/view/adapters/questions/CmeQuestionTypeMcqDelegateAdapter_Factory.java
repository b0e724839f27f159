/*
 * Creates the Mcq question delegate adapter without dependencies, sharing one factory object from
 * create and building a fresh adapter on each get.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeQuestionTypeMcqDelegateAdapter_Factory implements Factory<CmeQuestionTypeMcqDelegateAdapter> {
  @Override
  public CmeQuestionTypeMcqDelegateAdapter get() {
    return newInstance();
  }

  public static CmeQuestionTypeMcqDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeQuestionTypeMcqDelegateAdapter newInstance() {
    return new CmeQuestionTypeMcqDelegateAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, so the shared factory is not built until
     * create is called; the private constructor keeps the holder from being instantiated.
     */
    static final CmeQuestionTypeMcqDelegateAdapter_Factory INSTANCE = new CmeQuestionTypeMcqDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
