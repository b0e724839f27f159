/*
 * Realm transaction that routes one analytics write to a DCAnalysticsEvent or DcAnalyticsEventV2
 * helper chosen by mode. It passes along the model, the user info, three shared Ref boxes and the
 * realm that Realm hands to execute.
 */
package com.qualetro.obfuscated

import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.DcAnalyticsEventV2
import com.qualetro.utilres.UtilsUserInfo
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AnalyticsTransaction(
    @JvmField val model: DcAnalyticsBModel?,
    @JvmField val userInfo: UtilsUserInfo?,
    @JvmField val eventRef: Ref.ObjectRef<*>?,
    @JvmField val propertiesRef: Ref.ObjectRef<*>?,
    @JvmField val resultRef: Ref.ObjectRef<*>?,
    @JvmField val mode: Int
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Mode 0 calls saveEvent and mode 1 calls updateEvent. Any other value, such as 2 or -1,
        // goes to the V2 saveEvent.
        when (mode) {
            0 -> DCAnalysticsEvent.saveEvent(model, userInfo, eventRef, propertiesRef, resultRef, realm)
            1 -> DCAnalysticsEvent.updateEvent(model, userInfo, eventRef, propertiesRef, resultRef, realm)
            else -> DcAnalyticsEventV2.saveEvent(model, userInfo, eventRef, propertiesRef, resultRef, realm)
        }
    }
}
