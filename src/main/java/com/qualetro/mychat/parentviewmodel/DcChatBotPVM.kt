/*
 * Abstract toolbar view-model base for a paged, scroll-driven message list. Subclasses implement
 * sending, list loading, the RecyclerView scroll callbacks, text changes, the resume, pause and
 * exit hooks, and option selection. The base keeps the display strings, paging flags and node ids
 * that those implementations read and update.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.service.DCLocale
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcChatBotPVM : DCToolBarPVM() {
    abstract fun send()
    abstract fun initData(data: Any?,listener: Any?)
    var name: String? = ""
    var image: String? = ""
    var mIsUserScrolling: Boolean = false
    var isUpdateListCalled: Boolean = false

    var myName: String? = ""
    var drugName: String? = ""
    var pharmaName: String? = ""
    var textInputHint: String? = ""
    var commentText: String? = ""
    /**
     * The value is read from the DCLocale instance once, when the view-model is constructed, so a
     * later change there does not update this field.
     */
    var liveStatus: String? = DCLocale.instance.k1436
    var status: String? = ""
    /**
     * The status stays at -1 until a subclass assigns one.
     */
    var onlineStatus: Int = -1
    var isAsynCalled: Boolean = false
    var isPagginationEnd: Boolean = false
    var currentOffset: Int = 1
    abstract fun clearDataOnExit()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun getList(listener : OnGlobalCallListener?)
    abstract fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    abstract fun onTextChanged(text: CharSequence)
    abstract fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    /**
     * Every parameter has a default, so callers pass only what they need. Kotlin applies these
     * defaults to every override and forbids an override from declaring its own.
     */
    abstract fun initiateOption(nextNode: Int? = 0,previousNode: Int? = 0,optionValue: String? = "", optionId: Int? = 0,optionLabel: String? = "",isToAddOnSenderSide: Boolean =true,optionResponseType: String? = "")
    var bModel : Any? = null

    var productTypeId : Int = -1
    var productType : Int = -1
    var nodeIdToEmit: Int? = -1
    var isFirstTime = true
    var listData: MutableList<Any> = ArrayList()
    var mCurrentPosition: Int? = 0
    var nextNode: Int? = 0
    var previousNode: Int? = 0
    var optionId: Int? = 0
}
