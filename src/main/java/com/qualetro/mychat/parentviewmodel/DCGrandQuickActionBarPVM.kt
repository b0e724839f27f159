/*
 * Holds a list of quick action entries, which starts empty.
 */
package com.qualetro.mychat.parentviewmodel

/**
 * quick actions
 *
 */
abstract class DCGrandQuickActionBarPVM : DCAdapterPVM() {

    var arrayList: ArrayList<Any> = ArrayList<Any>()

}
