/*
 * Captures the generic type ArrayList of BottomTabAppBModel so Gson can deserialize it.
 */
package com.qualetro.mychat.ui

import com.example.docquitybottombar.BottomTabAppBModel
import com.google.gson.reflect.TypeToken

internal class BottomTabListType : TypeToken<ArrayList<BottomTabAppBModel>>()
