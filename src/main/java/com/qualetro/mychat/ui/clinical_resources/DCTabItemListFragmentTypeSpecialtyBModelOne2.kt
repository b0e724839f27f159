/*
 * Captures the type of a nullable ArrayList of nullable DCSpecialtyNewBModel so Gson can
 * deserialize JSON into it.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.google.gson.reflect.TypeToken
import com.qualetro.model.DCSpecialtyNewBModel

class DCTabItemListFragmentTypeSpecialtyBModelOne2: TypeToken<ArrayList<DCSpecialtyNewBModel?>?>()
