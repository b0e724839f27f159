/*
 * Captures List<DCSpecialtyNewBModel> as a runtime type so Gson can parse a JSON array into it.
 */
package com.qualetro.util

import com.google.gson.reflect.TypeToken
import com.qualetro.model.DCSpecialtyNewBModel

internal class DCGlobalUtilParseProfileSpecialtyType : TypeToken<List<DCSpecialtyNewBModel>>()
