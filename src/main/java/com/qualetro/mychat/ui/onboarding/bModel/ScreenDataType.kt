/*
 * Gson TypeToken that captures List<DCProfessionBModel>, keeping the element type despite generic
 * erasure.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.reflect.TypeToken

class ScreenDataType : TypeToken<List<DCProfessionBModel>>()
