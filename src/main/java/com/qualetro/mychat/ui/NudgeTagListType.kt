/*
 * Captures List of NewTagBModel as a Gson type for deserializing tag lists.
 */
package com.qualetro.mychat.ui

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel

internal class NudgeTagListType : TypeToken<List<NewTagBModel>>()
