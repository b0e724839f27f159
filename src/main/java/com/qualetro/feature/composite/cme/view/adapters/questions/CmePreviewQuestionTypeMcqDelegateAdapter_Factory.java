/*
 * Supplies CmePreviewQuestionTypeMcqDelegateAdapter instances without dependencies. create returns
 * one shared factory held in InstanceHolder, while get and newInstance build a fresh adapter each
 * time.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmePreviewQuestionTypeMcqDelegateAdapter_Factory implements Factory<CmePreviewQuestionTypeMcqDelegateAdapter> {
  @Override
  public CmePreviewQuestionTypeMcqDelegateAdapter get() {
    return newInstance();
  }

  public static CmePreviewQuestionTypeMcqDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmePreviewQuestionTypeMcqDelegateAdapter newInstance() {
    return new CmePreviewQuestionTypeMcqDelegateAdapter();
  }

  /**
   * INSTANCE is created once, lazily, when create first initializes this holder class. This relies
   * on the JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final CmePreviewQuestionTypeMcqDelegateAdapter_Factory INSTANCE = new CmePreviewQuestionTypeMcqDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
