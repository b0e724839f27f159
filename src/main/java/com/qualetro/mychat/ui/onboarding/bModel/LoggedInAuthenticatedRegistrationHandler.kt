/*
 * Push registration callback: once a registration id arrives, it calls
 * registerGcmFromBackgroun(false) on the manager held in the shared Ref.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.core.FCMClientManager
import kotlin.jvm.internal.Ref

class LoggedInAuthenticatedRegistrationHandler(val gcm: Ref.ObjectRef<FCMClientManager>) : FCMClientManager.RegistrationCompletedHandler() {
    override fun onSuccess(registrationId: String?, isNewRegistration: Boolean) {
        (gcm.element as FCMClientManager).registerGcmFromBackgroun(false)
    }
}
