/*
 * Holds, as a string, the class name that keys KeyModule's key set entry; it matches the name used
 * for BindsModule's entry.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DcDocSpeakerVideoListVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.docktalk.viewmodel.DcDocSpeakerVideoListVM";
}
