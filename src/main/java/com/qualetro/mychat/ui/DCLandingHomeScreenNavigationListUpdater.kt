/*
 * Pushes a new list into the screen's navigation item adapter; a null list throws.
 */
package com.qualetro.mychat.ui

class DCLandingHomeScreenNavigationListUpdater(private val screen: DCLandingHomeScreen) : (ArrayList<Any>?) -> Unit {
    override fun invoke(list: ArrayList<Any>?) {
        screen.dcNavigationItemAdp.updateList(list!!)
    }
}
