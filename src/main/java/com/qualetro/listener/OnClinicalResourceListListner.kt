/*
 * Callbacks passing an untyped list, used to update a speciality adapter or a view pager's
 * fragments.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnClinicalResourceListListner {
    fun updateSpecialityListOnAdapter(specialityList: ArrayList<Any>?)
    fun updateViewPagerFragmment(arrayList : ArrayList<Any>?)
}
