/*
 * Holds, as a string, the class name that keys BindsModule's view model map entry, instead of a
 * direct class reference.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DcDocSpeakerVideoListVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.docktalk.viewmodel.DcDocSpeakerVideoListVM";
}
