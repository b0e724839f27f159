/*
 * Captures List<InfoUpdateBModel> as a runtime type so Gson can parse a JSON array into it.
 */
package com.qualetro.util

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.master.bModel_api.InfoUpdateBModel

internal class DCGlobalUtilParseProfileInfoType : TypeToken<List<InfoUpdateBModel>>()
