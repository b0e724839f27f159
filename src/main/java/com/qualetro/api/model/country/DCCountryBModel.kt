/*
 * Holds one country as Gson reads it from a server response, along with its associations and flag.
 * It can make this country the app's current one. Doing so updates GlobalInstance, stores the name
 * and ISO code in shared preferences, and then notifies a listener.
 */
package com.qualetro.api.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.model.OnBoarding.Association_List_Open.DCAssociationBModel
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.utilres.GlobalInstance

import java.util.ArrayList

import src.dcapputils.utilities.DCSharedPrefUtils

class DCCountryBModel {

    @Expose
    @SerializedName("association")
    var association: ArrayList<DCAssociationBModel>? = null

    @SerializedName("country")
    @Expose
    var country: String = ""

    @Expose
    @SerializedName("iso_code")
    var countryISO: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName(value = "flag_url", alternate = ["country_pic"])
    var flagUrl: String? = null

    /**
     * Gson accepts either id or country_id for this value.
     */
    @SerializedName(value = "id", alternate = ["country_id"])
    @Expose
    var id: String? = null

    private var isSelected: Boolean = false

    // A country counts as selected when it is the app's current country
    fun isSelected(): Boolean {
        return when (GlobalInstance.currentCountry) {
            country -> true
            else -> false
        }
    }

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun updateCountry(listener: OnGlobalDataListener) {
        // When this country is already the current one, the method returns without saving and
        // without calling the listener, so the listener hears only about real changes.
        if (isSelected()) {
            return
        }
        GlobalInstance.currentCountry = country
        DCSharedPrefUtils.getInstance().savePreferences("currentCountry", country)
        DCSharedPrefUtils.getInstance().savePreferences("currentCountryISO", countryISO ?: "")
        isSelected = true
        // The global was assigned above, so isSelected() yields true here.
        listener.onResponse(isSelected())
    }

}
