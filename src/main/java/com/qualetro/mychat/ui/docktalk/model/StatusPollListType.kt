/*
 * Captures List<DCPollParentBModel> at runtime so Gson can deserialize status poll arrays.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.reflect.TypeToken

class StatusPollListType : TypeToken<List<DCPollParentBModel>>()
