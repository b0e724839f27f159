/*
 * Captures ArrayList<DCSpecialtyNewBModel?>? (an ArrayList, not List) for Gson to deserialize
 * specialty lists.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.reflect.TypeToken
import com.qualetro.model.DCSpecialtyNewBModel

class SpecialityTypeToken : TypeToken<ArrayList<DCSpecialtyNewBModel?>?>() {
}
