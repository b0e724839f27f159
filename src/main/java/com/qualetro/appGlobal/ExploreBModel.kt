/*
 * Serializable group of explore entries; ExploreBModelComparator orders groups by groupSortOrder,
 * and products holds the group's items.
 */
package com.qualetro.appGlobal

import java.io.Serializable
import java.util.ArrayList

class ExploreBModel : Serializable {
    var menuId: Int = 0
    var groupName: String? = null
    var identifier: String? = null
    var groupSortOrder: Int? = null
    var products: ArrayList<NavigationBModel> = ArrayList()
}
