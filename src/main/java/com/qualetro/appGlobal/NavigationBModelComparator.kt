/*
 * Orders navigation entries by sort_order ascending, with entries lacking sort_order placed first.
 * Two such entries compare equal, so a stable sort keeps their order.
 */
package com.qualetro.appGlobal

import java.util.Comparator

class NavigationBModelComparator : Comparator<NavigationBModel> {
    override fun compare(s1: NavigationBModel, s2: NavigationBModel): Int {
        if (s1?.sort_order==null && s2?.sort_order==null){
            return 0
        }else{
            if (s1?.sort_order==null){
                return -1
            }else if (s2?.sort_order==null){
                return 1
            }else{
                // Both values were checked non-null above, so the comparison runs on the two sort
                // orders directly.
                return (s1?.sort_order)!!.compareTo((s2?.sort_order)!!)
            }
        }

    }
}
