/*
 * Captures the generic type List<DCSpecialtyNewBModel> so Gson can deserialize JSON into it.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.google.gson.reflect.TypeToken
import com.qualetro.model.DCSpecialtyNewBModel

class DCTabItemListFragmentTypeSpecialtyBModel1 : TypeToken<List<DCSpecialtyNewBModel>>() {
}
