/*
 * Abstract view model built on DCParentVM; subclasses must supply base-URL setup and two
 * app-config calls that report back through an OnAppConfigCallBack.
 */
package com.qualetro.mychat.appconfig.pvm

import android.content.Context
import src.dcapputils.listener.OnAppConfigCallBack
import src.dcapputils.viewmodel.DCParentVM

abstract class DCAppConfigPVM : DCParentVM() {
    abstract fun initBaseUrls()
    abstract fun initAppConfig(listener: OnAppConfigCallBack, context: Context)
    abstract fun callAppConfig(listener: OnAppConfigCallBack, context: Context)
}
