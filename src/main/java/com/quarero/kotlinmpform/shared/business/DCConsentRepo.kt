/*
 * Posts a consent action to the profile consent endpoint and gives the caller the network response
 * together with a repo parsed from its "consent_data" map. The callback runs whether or not data
 * came back; without data it receives an empty repo whose consent is -1.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
class DCConsentRepo {
    var consentData: DCConsentModel = DCConsentModel()

    companion object {
        var isMockData = false

        private fun getModelFromGson(resposneHashMap: Map<String, Any>): DCConsentRepo {
            val repo = DCConsentRepo()

            // Only a true null is skipped here; a present value must be a map, or the cast throws.
            if (resposneHashMap["consent_data"] != null) {
                val data = resposneHashMap["consent_data"]
                repo.consentData = DCConsentModel.getModelFromGson(data as Map<String, Any>)
            }
            return repo
        }

        fun getConsentDataFromAPI(
            action: String,
            consent: String,
            block: (KNNetworkResponse, DCConsentRepo) -> Unit,
        ) {
            val map = HashMap<String, Any>()
            // Both values go into the request parameters as strings, although the parsed model
            // holds consent as an Int.
            map.put("action", action)
            map.put("consent", consent)

            val request = KNNetworkRequest()
            request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.QUARERO_CLINIC
            )
            request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST

            request.API_URL = DCApiUrls.profileConsent

            request.PARAMS = map

            // Starts empty so the callback still gets a repo when RESPONCE_DATA is null.
            var consentRepo = DCConsentRepo()
            request.makeRequest { response ->
                if (response.RESPONCE_DATA != null) {
                    val mapData = response.RESPONCE_DATA as Map<String, Any>
                    consentRepo = getModelFromGson(mapData)
                }
                block(response, consentRepo)
                1
            }
        }
    }
}
