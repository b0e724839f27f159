/*
 * Keeps the launcher icon in step with the identifier stored under "api_app_icon_identifier" by
 * turning on one of four launcher alias components and turning off the rest. updateAppIcon
 * compares that value with the identifier last applied locally. When they differ, it calls one of
 * the private setters, which record the new local identifier before switching components.
 * ApplicationLifecycleManager.mActivity must be set, because the package manager and context come
 * from it.
 */
package com.qualetro.mychat.ui.launcherIcons

import android.content.ComponentName
import android.content.pm.PackageManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ChineseChristmasLauncherAlias
import com.qualetro.mychat.ChristmasLauncherAlias
import com.qualetro.mychat.DefaultLauncherAlias
import com.qualetro.mychat.RamadanLauncherAlias
import src.dcapputils.utilities.DCSharedPrefUtils

object LauncherControl {

    /**
     * Each setter writes the local identifier before switching, so the next updateAppIcon call
     * finds both values equal and makes no change.
     */
    private fun setChineseChristmasAppIcon() {
        val sp = DCSharedPrefUtils.getInstance()
        sp.savePreferencesIntval("local_app_icon_identifier", 3)
        switchAppIcon(ChineseChristmasLauncherAlias::class.java)
    }

    private fun setChristmasAppIcon() {
        val sp = DCSharedPrefUtils.getInstance()
        sp.savePreferencesIntval("local_app_icon_identifier", 2)
        switchAppIcon(ChristmasLauncherAlias::class.java)
    }

    private fun setDefaultAppIcon() {
        val sp = DCSharedPrefUtils.getInstance()
        sp.savePreferencesIntval("local_app_icon_identifier", 1)
        switchAppIcon(DefaultLauncherAlias::class.java)
    }

    private fun setRamadanAppIcon() {
        val sp = DCSharedPrefUtils.getInstance()
        sp.savePreferencesIntval("local_app_icon_identifier", 4)
        switchAppIcon(RamadanLauncherAlias::class.java)
    }

    /**
     * Sets the state of all four aliases on every call, not just the target, so whichever alias
     * was on before is turned off. DONT_KILL_APP asks the system not to stop the running app while
     * the components change.
     */
    private fun switchAppIcon(classToBeEnabled: Class<*>) {
        val packageManager = ApplicationLifecycleManager.mActivity.packageManager
        val aliases = listOf<Class<*>>(
            DefaultLauncherAlias::class.java,
            ChristmasLauncherAlias::class.java,
            ChineseChristmasLauncherAlias::class.java,
            RamadanLauncherAlias::class.java
        )
        val applicationContext = ApplicationLifecycleManager.mActivity.applicationContext
        aliases.forEach {
            packageManager.setComponentEnabledSetting(
                ComponentName(applicationContext, it),
                if (it == classToBeEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Switches only when the two stored values differ. With api 2 and local 1, setChristmasAppIcon
     * runs and local becomes 2, so a later call with the same api value does nothing.
     */
    fun updateAppIcon() {
        val sp = DCSharedPrefUtils.getInstance()
        val apiAppIconIdentifier = sp.getFromPreferencesIntval("api_app_icon_identifier")
        val currentAppIconIdentifier = sp.getFromPreferencesIntval("local_app_icon_identifier")
        if (apiAppIconIdentifier != currentAppIconIdentifier) {
            // 1 default, 2 Christmas, 3 Chinese Christmas, 4 Ramadan; anything else falls back to default
            when (apiAppIconIdentifier) {
                1 -> {
                    setDefaultAppIcon()
                }
                2 -> {
                    setChristmasAppIcon()
                }
                3 -> {
                    setChineseChristmasAppIcon()
                }
                4 -> {
                    setRamadanAppIcon()
                }
                else -> {
                    setDefaultAppIcon()
                }
            }
        }

    }
}
