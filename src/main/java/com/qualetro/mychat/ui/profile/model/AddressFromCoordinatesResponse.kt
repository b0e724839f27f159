/*
 * Turns a geocoder-style JSON reply into a DCAddressBModel and reports the outcome in two places:
 * a DCEnumAnnotation status posted on the LiveData, and a call on the OnGlobalCallListener.
 * Exceptions and failures both post status 7 and pass a placeholder Any() to onError. On success
 * it posts status 3 and reads the first entry of "results". It then maps that entry's address
 * components onto the model by type, stamps the constructor id on it and hands it to onSuccess.
 */
package com.qualetro.mychat.ui.profile.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallListener
import org.json.JSONObject
import sample.model.DKLocation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class AddressFromCoordinatesResponse(
    private val id: Int,
    private val liveData: MutableLiveData<DCEnumAnnotation>,
    private val listener: OnGlobalCallListener
) :
    DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        // postValue, unlike assigning value, may be called from a background thread.
        liveData.postValue(DCEnumAnnotation(7))
        listener.onError(Any())
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData.postValue(DCEnumAnnotation(7))
        listener.onError(Any())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData.postValue(DCEnumAnnotation(3))
        var result = DKLocation.toMap(JSONObject(rawResponse))
        var addressModel = DCAddressBModel()
        // Only the first result is read. A missing or empty "results" list leaves address null, so
        // the model reaches onSuccess with only its id set.
        var address = (result?.get("results") as? MutableList<*>)?.firstOrNull() as? Map<*, *>
        var addressComponents: MutableList<*>? =
            address?.get("address_components") as? MutableList<*>
        var strtAddress = address?.get("formatted_address") as? String

        addressModel?.fullAddress = strtAddress

        if (addressComponents != null) {
            for (i in 0 until addressComponents.count()) {
                var addMap = addressComponents.get(i) as? Map<*, *>
                var types = (addMap?.get("types") as? MutableList<String>)!!
                for (j in 0 until types.size) {
                    var aMap = types.get(j)
                    if (aMap ==   "country"){

                        addressModel?.country = addMap?.get("long_name") as? String

                    }

                    else if(aMap ==   "administrative_area_level_1"){

                        addressModel?.state  = addMap?.get("long_name") as? String

                    }

                    else if(aMap ==   "administrative_area_level_2"|| aMap=="locality"){

                        addressModel?.city  = addMap?.get("long_name") as? String

                    }

                    else if(aMap=="postal_code"){
                        addressModel?.postcode  = addMap?.get("long_name") as? String

                    }



                }

            }
        }
        addressModel?.id=id
        listener.onSuccess(addressModel)

    }
}
