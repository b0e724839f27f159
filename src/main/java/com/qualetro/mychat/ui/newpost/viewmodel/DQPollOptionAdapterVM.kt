/*
 * Backs one poll option input row. initData stores the listener and position, builds the numbered
 * hint and loads any existing text. typeOnText sends each edit to the listener and records in the
 * shared pollHashMap whether this position is filled. It then scans that map to set the listener's
 * button state. deleteButtonClick asks the listener to remove this position.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnPollListner
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation

class DQPollOptionAdapterVM : DQPollOptionAdapterPVM() {
    init {
        TAG = "DQPollOptionAdapterVM"
    }

    override fun initData(data: Any?, listner: Any?, pos: Int?) {
        mListner = listner as OnPollListner
        mPos = pos
        // The number is built as text and then parsed. Position 0 gives "01", which becomes 1, and
        // position 9 gives "010", which becomes 10. A null position gives "0null", which throws
        // NumberFormatException.
        mRowHint = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k251, "0${pos?.plus(1)}".toInt())
        // Data of any other type leaves mRowValue unchanged.
        if(data != null && data is DCPollBModel){
            mRowValue = data.mText
        }
    }

    override fun typeOnText(charSequence: CharSequence) {
        mRowValue = charSequence.toString()
        (mListner as OnPollListner).updateItem(mPos,charSequence.toString())
        // Whitespace-only text counts as not filled.
        if(!mRowValue.isNullOrBlank()){
            SingleInstace.getInstace().pollHashMap.put(mPos,true)
        }else{
            SingleInstace.getInstace().pollHashMap.put(mPos,false)
        }
        // disable on the first empty option; enable once three filled options are found
        var count = 0
        // The map is shared by every row, so this scan sees all positions in the map's own order.
        // With entries true and false, the button is disabled. With three trues, it is enabled.
        // With only two trues, neither call is made and the button keeps its state.
        for (item  in SingleInstace.getInstace().pollHashMap.entries){
            val v = item.value

            if(v == false) {
                (mListner as OnPollListner).specialityButtonState(false)
                return
            }else{
                count++
                if(count == 3){
                    (mListner as OnPollListner).specialityButtonState(true)
                    break
                }
            }
        }
    }

    override fun deleteButtonClick() {
        (mListner as OnPollListner).removeItem(mPos)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
