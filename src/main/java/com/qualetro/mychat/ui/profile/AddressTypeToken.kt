/*
 * Captures the generic type List<DCAddressBModel?>? so Gson can deserialize address lists.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.profile.model.DCAddressBModel

class AddressTypeToken : TypeToken<List<DCAddressBModel?>?>() {
}
