/*
 * Captures the generic type List<DCMediaBModel> at runtime, so Gson can deserialize a JSON array
 * into media models.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DoctalkMediaListType : TypeToken<List<DCMediaBModel>>()
