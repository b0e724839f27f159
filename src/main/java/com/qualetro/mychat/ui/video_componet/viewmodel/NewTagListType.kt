/*
 * Gson type token describing a list of nullable NewTagBModel items.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel

class NewTagListType : TypeToken<List<NewTagBModel?>?>()
