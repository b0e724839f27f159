/*
 * Checks an invite code against the server and hands the parsed result to a callback.
 * checkInviteCode builds a POST request carrying the code and sends it to a mock endpoint instead
 * when the shared isMockData flag is set. It parses any response data through getModelFromGson
 * into a new repo. The callback receives a default empty repo when the response carries no data.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
class DCInviteCodeRepo() {

    var inviteCodeModel: DCInviteCodeModel = DCInviteCodeModel()

    companion object {
        // Companion state shared by every call, so it must be set before checkInviteCode runs to
        // take effect.
        var isMockData: Boolean = false

        // Always returns a fresh repo and leaves all parsing of the map to DCInviteCodeModel.
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCInviteCodeRepo {
            val model = DCInviteCodeRepo()
            model.inviteCodeModel = DCInviteCodeModel.getModelFromGson(resposneHashMap)
            return model
        }

        // The block is invoked once per completed request, whether or not data came back.
        fun checkInviteCode(inviteCode: String, block: (KNNetworkResponse, DCInviteCodeRepo) -> Unit) {
            val params = HashMap<String, Any>()
            params["code"] = inviteCode
            val request = KNNetworkRequest()
            request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.MRConnect)
            request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST
            request.API_URL = DCApiUrls.inviteCode
            request.PARAMS = params

            // Mock mode sends the request to a fixed mock endpoint instead of the real API
            if (isMockData) {
                request.BASE_REQUEST.BASE_URL = ""
                request.API_URL = "https://run.mocky.io/v3/cfd8f4ff-a7d4-41b7-859c-36dfef16715e"
                request.PARAMS.clear()
                request.PARAMS = params
            }

            // Default result, kept when RESPONCE_DATA is null so the callback still gets a
            // non-null repo.
            var currentRepo = DCInviteCodeRepo()
            request.makeRequest { response ->
                if (response.RESPONCE_DATA != null) {
                    // Unchecked cast: non-map response data throws here before block is called.
                    currentRepo = getModelFromGson(response.RESPONCE_DATA as Map<String, Any>)
                }
                block(response, currentRepo)
                1
            }
        }
    }
}
