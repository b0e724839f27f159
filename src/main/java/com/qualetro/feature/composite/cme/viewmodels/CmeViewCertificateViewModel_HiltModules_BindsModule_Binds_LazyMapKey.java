/*
 * Holds the fully qualified name of CmeViewCertificateViewModel as the string behind the
 * BindsModule map key.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CmeViewCertificateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeViewCertificateViewModel";
}
