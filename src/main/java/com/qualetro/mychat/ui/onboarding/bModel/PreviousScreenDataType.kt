/*
 * Gson TypeToken that captures List<DCProfessionBModel>, so generic erasure does not lose the
 * element type.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.reflect.TypeToken

class PreviousScreenDataType : TypeToken<List<DCProfessionBModel>>()
