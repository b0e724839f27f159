/*
 * Handles the local "broadcastEventpi" broadcast for an event tab view model when its key extra is
 * 17. An "attending" tab refetches with an empty filter. An "upcoming" tab marks the event with
 * the broadcast ID as going and redraws that row.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.json.JSONArray
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.mychat.ui.event.model.DCEventBModel

class DCNewEventTabReceiver(val viewModel: DCNewEventTabItemFragmentVM) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(viewModel.mType.equals("attending")) {
            if(intent?.action.equals("broadcastEventpi"))
            {
                // A missing key extra reads as 0, so it never matches 17.
                val actionNew = intent?.getIntExtra("broadcastForKey", 0);
                if(actionNew == 17) {
                    // mOffset is not reset here, so this fetches from the stored offset, with no
                    // filter.
                    viewModel.callApi(JSONArray(), false)
                }
            }
        }
        else if(viewModel.mType.equals("upcoming")) {
            if (intent?.action.equals("broadcastEventpi")) {
                try {
                    val actionNew = intent?.getIntExtra("broadcastForKey", 0)
                    val eventID = intent?.getIntExtra("broadcastForID", 0)
                    if (actionNew == 17) {
                        var indx = -1
                        // The scan stops at the first matching eventId. A missing ID extra reads
                        // as 0.
                        for (i in 0 until viewModel.dataList!!.size) {
                            val model = viewModel.dataList!![i] as DCEventBModel
                            if(model.eventId==eventID){
                                model.isGoing = 1
                                viewModel.dataList!![i] = model
                                indx=i
                                break
                            }
                        }
                        // The listener is only told when a matching row was found.
                        if (indx != -1) {
                            (viewModel.callBackListener as OnEventTabItemFragListner).notifyItemChange(indx, dataList = viewModel.dataList)
                        }
                    }
                } catch (ex: Exception) {
                    // Unexpected list contents are ignored
                }
            }
        }
    }
}
