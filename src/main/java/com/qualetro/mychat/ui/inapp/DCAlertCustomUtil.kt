/*
 * Turns a server-driven Action into either a CFAlertDialog or a direct screen navigation. The
 * title and description params set the dialog text. Every process of type button, navigateClick,
 * alert or silent adds one button for each of its label params. For an "alert" action each button
 * dismisses the dialog and then either stops (close target) or navigates through DCNavigateTo, and
 * the dialog is shown after a 500 ms delay. A "navigateClick" action skips the dialog and follows
 * the first labelled navigateClick process at once. Every exception is caught and dropped.
 */
package com.qualetro.mychat.ui.inapp

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.qualetro.api.model.action_global.Action
import com.qualetro.api.model.action_global.Param
import com.qualetro.api.model.action_global.Target
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.util.Validation

class DCAlertCustomUtil(internal var context: Context) {
    internal var charSequenceItems: Array<String>? = null

    /**
     * Does nothing when Validation.isEmptyString reports action.type as empty; otherwise the
     * branch is chosen by a case-insensitive match of action.type against the companion constants.
     */
    fun showDialog(action: Action, screenName: Int) {
        try {
            if (!Validation.isEmptyString(action.type)) {
                var titleText = ""
                var descText = ""
                val paramList = action.param
                val screenNameList = ArrayList<Any?>()
                val builder = CFAlertDialog.Builder(context).setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                if (paramList != null && paramList.size > 0) {
                    val lengthParam = paramList.size
                    for (i in 0 until lengthParam) {
                        // Keys are compared ignoring case. A repeated title or description key
                        // calls the setter again with the later value.
                        if (paramList[i].key.equals(TITLE, ignoreCase = true)) {
                            titleText = paramList[i].value
                            builder.setTitle(titleText)
                        } else if (paramList[i].key.equals(DESCRIPTION, ignoreCase = true)) {
                            descText = paramList[i].value
                            builder.setMessage(descText)
                        }
                    }
                }
                // Every labelled param of a supported process becomes a dialog button
                val buttonParam = ArrayList<Param>()
                val process = action.process
                if (process != null && process.size > 0) {
                    val lengthProcess = process.size
                    for (i in 0 until lengthProcess) {
                        val processObj = process[i]
                        if (processObj.type.equals(BUTTON, ignoreCase = true) || processObj.type.equals(NAVIGATE, ignoreCase = true) || processObj.type.equals(ALERT, ignoreCase = true) || processObj.type.equals(SILENT, ignoreCase = true)) {
                            val paramProcess = processObj.param
                            val lengthParam = paramProcess.size
                            for (j in 0 until lengthParam) {
                                if (paramProcess[j].key.equals(LABEL, ignoreCase = true)) {
                                    // Repacks the label with the owning process's type and target,
                                    // so the click handler can reach the target. A process with
                                    // two label params yields two buttons that share one target.
                                    buttonParam.add(Param(processObj.type, paramProcess[j].key, paramProcess[j].value, processObj.target))
                                    screenNameList.add(paramProcess[j].value)
                                }
                            }
                        }
                    }
                }
                val length = buttonParam.size
                // Only the alert branch turns buttonParam into buttons; the other branches ignore
                // the collected list.
                if (action.type.equals(ALERT, ignoreCase = true)) {
                    val lengthParam = paramList?.size ?: 0
                    for (i in 0 until length) {
                        // Read once per loop pass, so each listener closes over its own button's
                        // target.
                        val targetObj = buttonParam[i].target
                        builder.addButton(buttonParam[i].value, -1, -1, CFAlertDialog.CFAlertActionStyle.DEFAULT, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, DialogInterface.OnClickListener { dialogInterface, _ ->
                            try {
                                // Falls back to 0 when the target id does not parse as an Int:
                                // "12" gives 12, while "abc" or null gives 0.
                                var id = 0
                                try {
                                    id = Integer.parseInt(targetObj.id)
                                } catch (ne: NumberFormatException) {
                                    ne.message
                                }

                                // A "close" target only dismisses. Any other target type dismisses
                                // first and then navigates with the type, the parsed id and the
                                // url.
                                if (targetObj.type.equals(CLOSE, ignoreCase = true)) {
                                    dialogInterface.dismiss()
                                } else {
                                    dialogInterface.dismiss()
                                    DCNavigateTo.targetScreen(context, targetObj.type, id, targetObj.url)
                                }
                            } catch (ex: Exception) {
                                ex.message
                            }
                        })
                    }
                    // Handler() binds to the calling thread's Looper, so showDialog must run on a
                    // thread that has one. Any failure from show() is swallowed, so the user sees
                    // no dialog.
                    Handler().postDelayed({
                        try {
                            builder.show()
                        } catch (e: Exception) {
                            e.message
                        }
                    }, 500)
                } else if (action.type.equals(SILENT, ignoreCase = true)) {
                } else if (action.type.equals(NAVIGATE, ignoreCase = true)) {
                    // navigateClick shows no dialog. It takes the target of the first process that
                    // is both navigateClick-typed and holds a label param; later matches are
                    // ignored.
                    var targetObj: Target? = null
                    val lengthProcess = process?.size ?: 0
                    for (i in 0 until lengthProcess) {
                        if (process!![i].type.equals(NAVIGATE, ignoreCase = true) && process[i].param.any { it.key.equals(LABEL, ignoreCase = true) }) {
                            targetObj = process[i].target
                            break
                        }
                    }
                    // With no matching process nothing happens, and no error is raised.
                    if (targetObj != null) {
                        var targetId = 0
                        try {
                            targetId = Integer.parseInt(targetObj.id)
                        } catch (e: NumberFormatException) {
                            e.message
                        }

                        DCNavigateTo.targetScreen(context, targetObj.type, targetId, targetObj.url)
                    }
                } else if (action.type.equals(NONE, ignoreCase = true)) {
                }
            }
        } catch (e: Exception) {
            // This catch covers the whole method, so a malformed Action ends quietly with no
            // dialog and no navigation.
            e.message
        }

    }

    /**
     * Every constant is compared with ignoreCase, so "ALERT" or "NavigateClick" in the payload
     * match as well.
     */
    companion object {
        private val ALERT = "alert"
        private val SILENT = "silent"
        private val NONE = "none"
        private val NAVIGATE = "navigateClick"
        private val BUTTON = "button"
        private val LABEL = "label"
        private val TITLE = "title"
        private val DESCRIPTION = "description"
        private val CLOSE = "close"

        private val TAG = DCAlertCustomUtil::class.java.simpleName
    }
}
