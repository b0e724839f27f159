/*
 * Builds a registration request from a webinar's UI model and collects the repository's result
 * flow in the given scope. Each emission runs through the success handler and then the error
 * handler.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.obfuscated.versionMapOf
import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestBody
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParam
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun WebinarViewModel.registerForWebinar(
    scope: CoroutineScope, webinarUIModel: GRWebinarUIModel, position: Int
) {
    // The page type is always WEBINAR_LIST; a null productType is sent as "0" (for example, 3
    // becomes "3"), and the consent fields are passed as they are.
    val requestParam = WebinarRegisterRequestParam(
        WebinarRegisterRequestBody(
            GRWebinarPageType.WEBINAR_LIST,
            (webinarUIModel.productType ?: 0).toString(),
            webinarUIModel.webinarId.toString(),
            webinarUIModel.isConsent,
            webinarUIModel.consentType
        ),
        versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_7_0,
            NetworkHeaders.HEADER_VER.value
        )
    )

    // Each handler checks for its own Resource subtype, so at most one of them acts on any one
    // emission.
    webinarRepository.registerForWebinar(requestParam)
        .onEach {
            onRegisterWebinarSuccess(it, webinarUIModel, position)
        }.onEach {
            onRegisterWebinarError(it, webinarUIModel, position)
        }
        .launchIn(scope)
}
