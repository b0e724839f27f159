/*
 * Supplies WebinarSuggestedQuestionsSimpleAdapter instances, which need no dependencies. create()
 * always returns one shared factory, while each get() still constructs a new adapter.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarSuggestedQuestionsSimpleAdapter_Factory implements Factory<WebinarSuggestedQuestionsSimpleAdapter> {
  @Override
  public WebinarSuggestedQuestionsSimpleAdapter get() {
    return newInstance();
  }

  public static WebinarSuggestedQuestionsSimpleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarSuggestedQuestionsSimpleAdapter newInstance() {
    return new WebinarSuggestedQuestionsSimpleAdapter();
  }

  /**
   * Holder class idiom: the JVM initializes this nested class on first access. INSTANCE is
   * therefore created lazily, once, and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final WebinarSuggestedQuestionsSimpleAdapter_Factory INSTANCE = new WebinarSuggestedQuestionsSimpleAdapter_Factory();

    private InstanceHolder() {}
  }
}
