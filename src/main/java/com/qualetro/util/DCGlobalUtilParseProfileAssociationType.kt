/*
 * Captures the generic type List<DCAssociationNewBModel> so Gson can deserialize a JSON array into
 * it.
 */
package com.qualetro.util

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel

internal class DCGlobalUtilParseProfileAssociationType : TypeToken<List<DCAssociationNewBModel>>()
