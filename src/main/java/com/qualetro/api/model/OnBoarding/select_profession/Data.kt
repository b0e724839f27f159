/*
 * Gson model holding a ScreenData that starts as a new instance, and an integer status that
 * defaults to 0.
 */
package com.qualetro.api.model.OnBoarding.select_profession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("screenData")
    @Expose
    var screenData: ScreenData = ScreenData()

    @SerializedName("registratiuonStatus")
    @Expose
    var registratiuonStatus: Int = 0
}
