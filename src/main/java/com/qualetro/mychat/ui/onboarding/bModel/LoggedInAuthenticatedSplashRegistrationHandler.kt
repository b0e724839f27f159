/*
 * On successful push registration, calls registerGcmFromBackgroun(false) on the FCMClientManager
 * in the Ref. The Ref's element must be set by then, or the cast throws.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.core.FCMClientManager
import kotlin.jvm.internal.Ref

class LoggedInAuthenticatedSplashRegistrationHandler(val gcm: Ref.ObjectRef<FCMClientManager>) : FCMClientManager.RegistrationCompletedHandler() {
    override fun onSuccess(registrationId: String?, isNewRegistration: Boolean) {
        (gcm.element as FCMClientManager).registerGcmFromBackgroun(false)
    }
}
