/*
 * Creates the input field question delegate adapter, which takes no dependencies; create returns
 * one shared factory object, while get builds a new adapter on every call.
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
public final class CmeQuestionTypeInputFieldDelegateAdapter_Factory implements Factory<CmeQuestionTypeInputFieldDelegateAdapter> {
  @Override
  public CmeQuestionTypeInputFieldDelegateAdapter get() {
    return newInstance();
  }

  public static CmeQuestionTypeInputFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeQuestionTypeInputFieldDelegateAdapter newInstance() {
    return new CmeQuestionTypeInputFieldDelegateAdapter();
  }

  // Holder class idiom: INSTANCE is built when the holder is first touched from create, and JVM
  // class initialization makes that happen only once, even across threads.
  public static final class InstanceHolder {
    static final CmeQuestionTypeInputFieldDelegateAdapter_Factory INSTANCE = new CmeQuestionTypeInputFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
