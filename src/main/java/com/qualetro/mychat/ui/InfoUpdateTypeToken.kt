/*
 * Captures List of InfoUpdateBModel as a Gson type for deserializing such lists.
 */
package com.qualetro.mychat.ui

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.master.bModel_api.InfoUpdateBModel

internal class InfoUpdateTypeToken : TypeToken<List<InfoUpdateBModel>>()
