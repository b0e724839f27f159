/*
 * Holds the fully qualified view model class name that serves as the lazy key for the key-set
 * entry.
 */
package com.qualetro.mychat.ui.newpost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DQPostFragmentVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM";
}
