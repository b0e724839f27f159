/*
 * Reads the bottom bar, drawer, explore and search trend menus that were stored as JSON in shared
 * preferences, and turns each back into a typed list with Gson. Each getter starts from a new
 * empty list, reads its own preference key and parses it through a TypeToken. When the key holds
 * nothing, the getter returns an empty list rather than null. The drawer getter also appends a
 * help entry named from DCLocale. The drawer and explore getters catch any Throwable, print it and
 * return whatever list they have.
 */
package com.qualetro.appGlobal

import com.example.docquitybottombar.BottomTabAppBModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.service.DCLocale

import java.util.ArrayList

import src.dcapputils.utilities.DCSharedPrefUtils

object AppBModel {
    const val TAG = "AppBModel"

    fun getBottomBarData(): ArrayList<BottomTabAppBModel> {
        var userdata: ArrayList<BottomTabAppBModel>? = ArrayList<BottomTabAppBModel>()
        if (userdata!!.isEmpty()) {
            userdata.isEmpty()
            val data = DCSharedPrefUtils.getInstance().getArrayListasJSOn("pref_bottombar")
            // The anonymous TypeToken subclass keeps the full ArrayList<BottomTabAppBModel> type,
            // so Gson builds elements of that class rather than generic maps.
            val type1 = object : TypeToken<ArrayList<BottomTabAppBModel>>() {}.type

            if (data != null) {

                userdata = Gson().fromJson<Any>(data, type1) as ArrayList<BottomTabAppBModel>?

            }
            userdata.toString()
            // A parse that yields null falls back to an empty list here.
            return userdata?:ArrayList()
        } else {
            userdata.toString()
            return userdata!!
        }
    }

    fun getDrawerData(): ArrayList<NavigationBModel> {
        var userdata = ArrayList<NavigationBModel>()
        try {
            if (userdata.isEmpty()) {
                userdata.isEmpty()
                val `in` = DCSharedPrefUtils.getInstance().getArrayListasJSOn("pref_drawer")
                val type1 = object : TypeToken<ArrayList<NavigationBModel>>() {}.type
                if (`in` != null) {
                    userdata = Gson().fromJson<Any>(`in`, type1) as ArrayList<NavigationBModel>? ?: ArrayList()
                }
                // The help entry is always present in the drawer
                val medusa = NavigationBModel().apply {
                    setBadgeCount(0)
                    setImageUrl("")
                    setKey("help")
                    setName(DCLocale.getInstance().k782)
                }
                if (userdata.contains(medusa).not()) {
                    userdata.add(medusa)
                }
                userdata!!.toString()
                return userdata
            } else {
                userdata.toString()
                return userdata
            }
        }catch (thros:Throwable){
            thros.printStackTrace()
            return userdata
        }
    }

    fun getExloreData(): ArrayList<ExploreBModel> {
        var userdata = ArrayList<ExploreBModel>()
        if (userdata.isEmpty()) {
            userdata.isEmpty()
            val `in` = DCSharedPrefUtils.getInstance().getArrayListasJSOn("pref_explore")
            val type1 = object : TypeToken<ArrayList<ExploreBModel>>() {}.type
            try {
                // With no stored JSON, Gson returns null and the cast to a non-null list throws,
                // so the catch below turns that case into an empty list.
                userdata = Gson().fromJson<Any>(`in`, type1) as ArrayList<ExploreBModel>
                return userdata
            }catch (throws:Throwable){
                throws.printStackTrace()
                return userdata
            }
        } else {
            userdata.toString()
            return userdata
        }
    }

    fun getSearchTrendData(): ArrayList<NavigationBModel> {
        var userdata = ArrayList<NavigationBModel>()
        if (userdata.isEmpty()) {
            userdata.isEmpty()
            val `in` = DCSharedPrefUtils.getInstance().getArrayListasJSOn("pref_search_trend")
            val type1 = object : TypeToken<ArrayList<NavigationBModel>>() {}.type
            // A missing key leaves the empty list in place.
            if (`in` != null) {
                userdata = Gson().fromJson<Any>(`in`, type1) as ArrayList<NavigationBModel>
            }
        }
        return userdata
    }
}
