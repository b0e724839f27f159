/*
 * Hilt entry point installed in FragmentComponent; the dialog's base class casts its component to
 * this type and calls the method during attach to inject the dialog.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = MandatoryConsentDialog.class
)
public interface MandatoryConsentDialog_GeneratedInjector {
   void injectMandatoryConsentDialog(MandatoryConsentDialog dialog);
}
