/*
 * Captures List<DCMediaBModel> at runtime so Gson can deserialize webinar media arrays.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class WebinarMediaListType : TypeToken<List<DCMediaBModel>>()
