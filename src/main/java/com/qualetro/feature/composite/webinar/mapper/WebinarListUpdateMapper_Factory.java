/*
 * Supplies WebinarListUpdateMapper instances. The mapper takes no dependencies, so a single shared
 * factory object held by InstanceHolder serves every create(), while each get() still builds a new
 * mapper.
 */
package com.qualetro.feature.composite.webinar.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarListUpdateMapper_Factory implements Factory<WebinarListUpdateMapper> {
  @Override
  public WebinarListUpdateMapper get() {
    return newInstance();
  }

  public static WebinarListUpdateMapper_Factory create() {
    // Returns the shared instance instead of allocating a factory, since this factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static WebinarListUpdateMapper newInstance() {
    return new WebinarListUpdateMapper();
  }

  // Lazy-holder idiom: INSTANCE is built when this nested class is first accessed, and JVM class
  // initialization ensures only one instance is created even under concurrent access.
  public static final class InstanceHolder {
    public static final WebinarListUpdateMapper_Factory INSTANCE = new WebinarListUpdateMapper_Factory();

    private InstanceHolder() {
    }
  }
}
