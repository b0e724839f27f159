package com.qualetro.appGlobal

import java.util.Comparator

class ExploreBModelComparator : Comparator<ExploreBModel> {
    override fun compare(s1: ExploreBModel, s2: ExploreBModel): Int {
        // Entries without a sort order are placed last.
        val o1 = s1.groupSortOrder ?: return if (s2.groupSortOrder == null) 0 else 1
        val o2 = s2.groupSortOrder ?: return -1
        return o1.compareTo(o2)
    }
}
