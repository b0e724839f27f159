/*
 * Backs a list row with up to three buttons taken from a DcElementBModel. initData shows button N
 * only when the button list has at least N entries and that button's first param has the key
 * "label"; that param's value becomes the button text. Each click handler reads the target of the
 * button at the same index and passes its type, its id parsed as an Int, and its url to
 * DCNavigateTo.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM
import com.qualetro.mychat.ui.model.DcElementBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcThreeButtonAdapterVM : DcThreeButtonAdapterPVM() {
    /**
     * used to get the progressbar state
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    public override fun buttonOneClick() {
        try {
            // Any throwable here is caught and only printed, so the click does nothing. This
            // covers a bModel that is not a DcElementBModel, a missing button index, and an id
            // that is not numeric: "12" becomes 12, while "abc" throws NumberFormatException.
            val model = bModel as DcElementBModel
            val target=model.button?.get(0)?.target
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, target?.type, target?.id?.toInt(),target?.url)
        }catch (ex:Throwable){
            ex.printStackTrace()

        }

    }
    public override fun buttonTwoClick() {
        try {
            val model = bModel as DcElementBModel
            // Index 1 is the second button, and failures are handled the same way as for the
            // first.
            val target=model.button?.get(1)?.target
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, target?.type, target?.id?.toInt(),target?.url)
        }catch (ex:Throwable){
            ex.printStackTrace()

        }
    }
    public override fun buttonThreeClick() {
        try {
            val model = bModel as DcElementBModel
            // Index 2 is the third button; the same catch-all applies.
            val target=model.button?.get(2)?.target
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, target?.type, target?.id?.toInt(),target?.url)

        }catch (ex:Throwable){
            ex.printStackTrace()
        }
    }

    /**
     * initiate Data
     */
    public override fun initData(data: Any?, listener: Any?) {
        // Other data types leave bModel and every button field untouched.
        if(data is DcElementBModel)
        {
            bModel=data
            // The checks run left to right, so each later index or !! step runs only after the
            // earlier checks pass. Example: with two buttons whose first param is "label", buttons
            // one and two show and button three keeps its default.
            if((bModel as DcElementBModel).button!=null && ((bModel as DcElementBModel).button)!!.size>=1 && ((bModel as DcElementBModel).button!![0]?.getParam())!=null && ((bModel as DcElementBModel).button!![0]?.getParam())!!.size>=1 && (((bModel as DcElementBModel).button!![0]?.getParam())!![0]?.key)!!.equals("label"))
            {
                textButtonOne=(bModel as DcElementBModel).button!![0]?.getParam()!![0]?.value
                // The visibility flags are only ever set to true here, never back to false.
                isToShowButtonOne=true
            }
            if((bModel as DcElementBModel).button!=null && ((bModel as DcElementBModel).button)!!.size>=2 && ((bModel as DcElementBModel).button!![1]?.getParam())!=null && ((bModel as DcElementBModel).button!![1]?.getParam())!!.size>=1 && (((bModel as DcElementBModel).button!![1]?.getParam())!![0]?.key)!!.equals("label"))
            {
                textButtonTwo=(bModel as DcElementBModel).button!![1]?.getParam()!![0]?.value
                isToShowButtonTwo=true
            }
            // This needs at least three buttons; a list of two skips this block.
            if((bModel as DcElementBModel).button!=null && ((bModel as DcElementBModel).button)!!.size>=3 && ((bModel as DcElementBModel).button!![2]?.getParam())!=null && ((bModel as DcElementBModel).button!![2]?.getParam())!!.size>=1 && (((bModel as DcElementBModel).button!![2]?.getParam())!![0]?.key)!!.equals("label"))
            {
                textButtonThree=(bModel as DcElementBModel).button!![2]?.getParam()!![0]?.value
                isToShowButtonThree=true
            }
        }
    }

}
