/*
 * Fully qualified class name of the completed-tab ViewModel, used as the lazy key for
 * BindsModule's map entry.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CmeCompletedTabListFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeCompletedTabListFragmentViewModel";
}
