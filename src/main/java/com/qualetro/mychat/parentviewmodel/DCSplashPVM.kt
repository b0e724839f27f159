/*
 * Abstract splash view model that holds the launch Intent and sets the inherited TAG, leaving
 * country, presence, locale and referral setup to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import src.dcapputils.viewmodel.DCParentVM

abstract class DCSplashPVM : DCParentVM() {
    var intent : Intent? =null
    init {
        TAG = "DCSplashPVM"
    }

    abstract fun getCountry()
    abstract fun initForPresence()
    abstract fun initData(intent: Intent?, listener: Any)
    abstract fun splashWork()
    abstract fun onStart(intent: Intent?)
    abstract fun referringParameterWork()
    abstract fun initFromLocale()
}
