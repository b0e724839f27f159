/*
 * Keeps a single in-memory list of pending tooltips that server or test data fills and screens
 * draw from. Lookups scan in list order and return the first match, so the priority field never
 * affects which tooltip comes back. The two getToolTipsForScreen overloads hand the match to
 * removeToolTip, which logs a "tooltip shown" analytics event and then drops the entry, so taking
 * a tooltip also counts it as shown. checkToolTipsForScreen and
 * getToolTipsForScreenWithoutRemoving only read the list and send no event.
 */
package com.qualetro.mychat.ui.tooltips

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

object DCFToolTipManager {
    private const val TAG = "DCFToolTipManager"
    /**
     * Public and mutable, so any caller can add to, clear or replace the list; matching compares
     * identifiers with exact string equality.
     */
    var tooltips = mutableListOf<DCToolTips>()

    fun addToolTips(toolTipArray:List<DCToolTips>){
        tooltips.addAll(toolTipArray)
    }

    /**
     * Only ever returns true or false, never null, despite the nullable return type.
     */
    fun checkToolTipsForScreen(screeenIdentiifier:String,viewIdentifier: String):Boolean?{
        if(tooltips.isNotEmpty()) {
            // When the list is empty, 0..size-1 is an empty range, so the isNotEmpty guard only
            // skips the loop early.
            for(i in 0..tooltips.size-1){
                if(tooltips[i].screenIdentifier == screeenIdentiifier && tooltips[i].viewIidentifier== viewIdentifier){
                    return true
                }
            }
        }
        return false
    }

    fun clearAllToolTips(){
        tooltips.clear()
    }

    /**
     * Returns the first tooltip for the screen and removes it from the pending list
     */
    fun getToolTipsForScreen(screeenIdentiifier:String):DCToolTips?{
        if(tooltips.isNotEmpty()) {
            for (tips in tooltips){
                if(tips.screenIdentifier == screeenIdentiifier){
                    // Removing during the for-each is tolerated because the method returns right
                    // away and the iterator is never advanced again.
                    removeToolTip(tips)
                    return tips
                }
            }
        }
        return null
    }

    fun getToolTipsForScreenWithoutRemoving(screeenIdentiifier:String):DCToolTips?{
        if(tooltips.isNotEmpty()) {
            for (i in 0..tooltips.size-1){
                if(tooltips[i].screenIdentifier == screeenIdentiifier){
                    return tooltips[i]
                }
            }
        }
        return null
    }

    fun makeTestData() {
        // Inserted with priorities 1, 3, 2, so successive getToolTipsForScreen("postcreate") calls
        // return btn1, then btn3, then btn2.
        val toolTip1 = DCToolTips(1,"postcreate","btn1",1,"btn1")
        val toolTip2 = DCToolTips(1,"postcreate","btn2",2,"btn2")
        val toolTip3 = DCToolTips(1,"postcreate","btn3",3,"btn3")
        addToolTips(mutableListOf(toolTip1,toolTip3,toolTip2))
    }

    /**
     * Logs the tooltip as shown and removes it from the pending list
     */
    fun removeToolTip(toolTip: DCToolTips?) {
       val model = DcAnalyticsBModel()
        model.eventName = R.string.analytic_event_tooltip_shown
        // The event is sent even for a null argument, in which case the id is null.
        model.productTypeId = toolTip?.id
        model.productType = 35
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,model,true)
        if (toolTip != null) {
            // DCToolTips does not override equals, so this removes only this exact instance; a
            // separately built tooltip with equal fields stays in the list.
            tooltips.remove(toolTip)
        }
    }

    /**
     * Returns the tooltip for the screen and view and removes it from the pending list
     */
    fun getToolTipsForScreen(screeenIdentiifier:String,viewIdentifier: String):DCToolTips?{
        if(tooltips.isNotEmpty()) {
            for(tips in tooltips){
                if(tips.screenIdentifier == screeenIdentiifier && tips.viewIidentifier== viewIdentifier) {
                    tips.screenIdentifier
                    removeToolTip(tips)
                    return tips
                }
            }
        }
        return null
    }
}
