/*
 * Sets MandatoryConsentDialog's localizationManager field from a Provider. The provider is stored
 * as given and is asked for a value on each injectMembers call, which passes the value to the
 * static setter. The setter can also be called directly with any value. Nothing is cached here, so
 * whether repeated injections share an instance depends on the provider's binding.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MandatoryConsentDialog_MembersInjector implements MembersInjector<MandatoryConsentDialog> {
   private final Provider<LocalizationManager> localizationManagerProvider;

   public MandatoryConsentDialog_MembersInjector(Provider<LocalizationManager> localizationManagerProvider) {
      this.localizationManagerProvider = localizationManagerProvider;
   }

   public static MembersInjector<MandatoryConsentDialog> create(Provider<LocalizationManager> provider) {
      return new MandatoryConsentDialog_MembersInjector(provider);
   }

   public void injectMembers(MandatoryConsentDialog dialog) {
      injectLocalizationManager(dialog, (LocalizationManager)this.localizationManagerProvider.get());
   }

   @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog.localizationManager")
   public static void injectLocalizationManager(MandatoryConsentDialog dialog, LocalizationManager localizationManager) {
      // A direct field write, so the field has to stay visible to this package.
      dialog.localizationManager = localizationManager;
   }
}
