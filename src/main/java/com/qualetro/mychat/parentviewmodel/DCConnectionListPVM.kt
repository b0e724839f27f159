/*
 * Abstract base for a screen view model that publishes a list through LiveData and declares hooks
 * for a broadcast receiver, list loading, analytics and a floating button.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCParentVM

abstract class DCConnectionListPVM : DCParentVM() {
    /**
     * Created with no value, so observers see nothing until a list is set.
     */
    var dataList : MutableLiveData<ArrayList<Any>> = MutableLiveData()
    abstract fun floatingButtonClick()
    abstract fun initRecevier()
    abstract fun getList()
    abstract fun destroyRecevier()
    abstract fun analyticsInfo(analyticsInfo : AnalyticsUIInfo?)
    var connectionCountBroadcastReceiver : BroadcastReceiver? = null
    var tabArrayTitle : Array<CharSequence>? =null
    var tab1Text  : String? = ""
    abstract fun initData(data: Any?, listner: Any?)
}
