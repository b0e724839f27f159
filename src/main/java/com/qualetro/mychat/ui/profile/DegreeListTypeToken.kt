/*
 * Gives Gson the generic list type needed to parse degree entries.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel

class DegreeListTypeToken : TypeToken<List<DCDegreeBModel?>?>()
