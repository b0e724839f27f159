/*
 * Hands back the app-wide explore data from AppBModel as a list of untyped rows.
 */
package com.qualetro.mychat.ui.explore

import com.qualetro.appGlobal.AppBModel
import java.util.ArrayList

class DCExploreRepo {
    fun getExoploreData(): ArrayList<Any>? {
        return AppBModel.getExloreData() as ArrayList<Any>?
    }
}
