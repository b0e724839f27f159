package com.qualetro.feature.composite.webinar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must name WebinarDetailViewModel exactly. IdentifierNameString lets shrinkers rewrite the string
 * when the class is renamed.
 */
@DaggerGenerated
@IdentifierNameString
public final class WebinarDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String which identifies the given LazyClassKey: the class name (e.g. my.package.MyClass).
   */
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel";
}
