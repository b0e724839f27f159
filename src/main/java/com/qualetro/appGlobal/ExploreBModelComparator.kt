package com.qualetro.appGlobal

import java.util.Comparator

class ExploreBModelComparator : Comparator<ExploreBModel> {
    override fun compare(s1: ExploreBModel, s2: ExploreBModel): Int {
        // Throws NullPointerException when either model or its groupSortOrder is null.
        return (s1?.groupSortOrder)!!.compareTo((s2?.groupSortOrder)!!)
    }
}
