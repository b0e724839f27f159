package com.qualetro.mychat

import com.qualetro.mychat.purple.RetrofitManager
import src.dcapputils.network.DCInitNetworkUtils

/**
 * Points the further services that the people and content jobs reach (chat, profile, survey, CME, payment, e-detailing,
 * stories and their files, verification, MR connect) at [LegacyStandIn]'s backend, as the app config's urls do. RetrofitManager keeps the clients
 * it built for the address of the backend that came first; they are dropped so that they are built again for this one.
 */
fun LegacyStandIn.pointMoreServices() {
    val url = backend.baseUrl
    with(DCInitNetworkUtils) {
        chat = url; profile = url; survey = url; cme = url; payment = url; edetailing = url
        userStory = url; verificationNudge = url; profileNudge = url; mr_connect = url; keeper = url
    }
    (RetrofitManager::class.java.getDeclaredField("retroMap").apply { isAccessible = true }.get(RetrofitManager) as MutableMap<*, *>).clear()
}
