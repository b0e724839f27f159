/*
 * Supplies CmePreviewQuestionInputFieldDelegateAdapter instances from a factory that needs no
 * inputs. create hands out one shared factory, while each get returns a newly constructed adapter.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmePreviewQuestionInputFieldDelegateAdapter_Factory implements Factory<CmePreviewQuestionInputFieldDelegateAdapter> {
  @Override
  public CmePreviewQuestionInputFieldDelegateAdapter get() {
    return newInstance();
  }

  public static CmePreviewQuestionInputFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmePreviewQuestionInputFieldDelegateAdapter newInstance() {
    return new CmePreviewQuestionInputFieldDelegateAdapter();
  }

  /**
   * Holds the shared factory. The JVM initializes INSTANCE once, on first access, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final CmePreviewQuestionInputFieldDelegateAdapter_Factory INSTANCE = new CmePreviewQuestionInputFieldDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
