/*
 * Connects the drawer layout to the toolbar's navigation button and reports drawer opening and
 * closing to the landing screen's analytics. Each callback first runs the base toggle behaviour,
 * then notifies the screen.
 */
package com.qualetro.mychat.ui

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import src.dcapputils.uicomponent.DCToolBarV7

class DCLandingHomeScreenDrawerToggle(
    private val screen: DCLandingHomeScreen,
    context: Context?,
    layout: DrawerLayout?,
    toolbar: DCToolBarV7?,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(
    context as Activity,
    layout,
    toolbar,
    openDrawerContentDescRes,
    closeDrawerContentDescRes
) {
    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        screen.sendAnalyticsExitHamburger()
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        screen.sendAnalyticsClickHamburger()
        screen.sendAnalyticsEntryHamburger()
    }
}
