/*
 * Binds one text-entry row of a poll's option list, giving it a numbered hint and its stored text.
 * It keeps the posting toolbar's next button and the listener's speciality button in step with
 * whether the options are filled. initData must run before the other methods, because it stores
 * the OnPollListner and position used by deleteButtonClick and typeOnText. Each keystroke sends
 * the text to the listener and records the row's filled state in a map on SingleInstace that is
 * shared by every row.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnPollListner
import com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.obfuscated.PositionHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation

class DCPollOptionAdapterVM : DCPollOptionAdapterPVM() {
    init {
        TAG = DCPollOptionAdapterVM::class.java.simpleName
    }

    override fun deleteButtonClick() {
        (mListner as OnPollListner).removeItem(mPos)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listner: Any?, pos: Int?) {
        // This is an unchecked cast, so a listener of any other type throws ClassCastException
        // here.
        mListner = listner as OnPollListner
        mPos = pos
        var number = "0"
        // The hint number is built as text with a leading "0" and parsed back; for example, an
        // appended "3" gives "03", which parses to 3.
        number += (if (pos != null) PositionHelper.offset(1, pos) else null).toString()
        var poll_hint = number.toInt()
        mRowHint = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
            DCLocale.getInstance().k251,
            poll_hint
        )
        // Rows bound without a DCPollBModel keep whatever mRowValue already held.
        if (data != null && data is DCPollBModel) {
            val pollBModel: DCPollBModel = data
            mRowValue = pollBModel.mText
        }
    }

    override fun typeOnText(charSequence: CharSequence) {
        mRowValue = charSequence.toString()
        (mListner as OnPollListner).updateItem(mPos, charSequence.toString())
        // Text that is empty or only whitespace marks this row as unfilled in the shared map.
        if (mRowValue == null || mRowValue!!.isBlank()) {
            SingleInstace.getInstace().pollHashMap.put(mPos, false)
        } else {
            SingleInstace.getInstace().pollHashMap.put(mPos, true)
        }
        var count = 0
        // Entries are visited in the map's iteration order. The first false entry disables both
        // buttons and returns; three true entries enable both and stop. For example, {0:true,
        // 1:false} disables the buttons at the second entry. If every entry is true but there are
        // fewer than three, neither button is changed.
        for (item in SingleInstace.getInstace().pollHashMap.entries) {
            val key = item.key
            val value = item.value
            TAG
            if (value == false) {
                SingleInstace.getInstace()
                    .getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    .nextButtonState(false)
                (mListner as OnPollListner).specialityButtonState(false)
                return
            } else {
                count += 1
                if (count == 3) {
                    SingleInstace.getInstace()
                        .getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                        .nextButtonState(true)
                    (mListner as OnPollListner).specialityButtonState(true)
                    break
                }
            }
        }
    }

}
