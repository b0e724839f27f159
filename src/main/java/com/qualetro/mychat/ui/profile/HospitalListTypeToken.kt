/*
 * Supplies Gson with the generic list type for parsing hospital entries.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel

class HospitalListTypeToken : TypeToken<List<DCHospitalBModel?>?>()
