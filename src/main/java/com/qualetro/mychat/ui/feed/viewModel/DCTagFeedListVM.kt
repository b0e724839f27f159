/*
 * Parses a "&&"-separated tag string from an intent, logs a speciality click analytics event, and
 * opens a GrandRoundFilterFragment filtered on the clicked speciality. Both init methods follow
 * the same path and differ only in where the string comes from: the data URI in initData, the
 * "TAG_DATA" extra in initDataFromLink. Each sets sourceScreenName and productType before calling
 * sendSpecialityClickEvent, which reads both, so that order must stay. The id matched to the
 * clicked name becomes a one-entry JSON filter passed to the fragment in its bundle. Any exception
 * is caught and printed, and the fragment is then not added.
 */
package com.qualetro.mychat.ui.feed.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCTagFeedListPVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCFlowOrganizer
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation

class DCTagFeedListVM: DCTagFeedListPVM(){
    /**
     * Taken from the first "#" part of the last segment; it stays null when that part is not an
     * integer, and the event then sends 0.
     */
    private var productType: Int? = null
    /**
     * The second-to-last segment, upper-cased; it is used both for analytics and in the fragment
     * bundle.
     */
    private var sourceScreenName: String? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(intent: Intent?) {
        intent?.let {
            try{
                // A missing data URI throws here, and the catch below ends the flow.
                val url = it.data!!.toString()
                val urlDecoded = GlobalSetting.getHTmlfromStringforWebview(url.replace("&#160;","")).toString()
                // Trailing empty segments are dropped. Example:
                // "x&&1&&42&&7,9&&Cardio#Neuro&&feed&&3#Neuro" gives seven segments: ids "7,9",
                // names "Cardio#Neuro", screen "FEED", productType 3 and clickedOn "Neuro".
                val inputArr = urlDecoded.split("&&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // The comma-separated ids share positions with the "#"-separated names on the next
                // line.
                val inputArr2 = inputArr[3].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val inputArr3 = inputArr[4].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                sourceScreenName = inputArr[inputArr.size -2].uppercase(Locale.getDefault())
                val productInfo = inputArr[inputArr.size -1].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                productType = try {
                    productInfo[0].toInt()
                } catch (e: Exception) { null }
                val clickedOn = productInfo[productInfo.size - 1]
                // A segment that is not an integer throws here, before any fragment is added.
                sendSpecialityClickEvent(inputArr[1].toInt(), inputArr[2].toInt(),clickedOn)
                // Stays empty when no name matches, and the filter then carries an empty string.
                var item = ""
                cycleLoop@ for (n in inputArr3.indices) {
                    // Characters up to a space are trimmed and case is ignored, and the first
                    // match wins. In the example, "Neuro" is found at index 1, so item becomes
                    // "9". Fewer ids than names can throw an out-of-range exception.
                    if (inputArr3[n].lowercase().trim({ it <= ' ' }).equals(clickedOn.lowercase().trim({ it <= ' ' }), ignoreCase = true)) {
                        item = inputArr2[n]
                        break@cycleLoop
                    }
                }
                TAG
                mToolBarTitle = clickedOn
                // Builds [{"key":"speciality","value":["9"]}] for the example above.
                var event = JSONObject()
                event.put("key", "speciality")
                var item1 = JSONArray()
                item1.put(item)
                event.put("value", item1)
                var array = JSONArray()
                array.put(event)
                TAG
                array.toString()
                TAG
                array.toString()
                val fragment = GrandRoundFilterFragment.getInstance()
                val bundle = Bundle()
                bundle.putString("grFilter",array.toString())
                bundle.putString("source_screen_name",sourceScreenName)
                bundle.putSerializable("analytics_info",AnalyticsUIInfo("CONTENT_BY_SPECIALITY",sourceScreenName))
                DCFlowOrganizer.addFragment(28, fragment,
                    bundle = bundle
                )

            }catch (e: Exception){
                e.message
                e.printStackTrace()
            }
        }

    }

    /**
     * Follows the same parsing and navigation as initData, but the string comes from the
     * "TAG_DATA" extra. A missing extra passes null into the conversion.
     */
    override fun initDataFromLink(intent: Intent?) {

        intent?.let {
            try{
                val url = it.getStringExtra("TAG_DATA")
                val urlDecoded = GlobalSetting.getHTmlfromStringforWebview(url?.replace("&#160;","")).toString()
                val inputArr = urlDecoded.split("&&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val inputArr2 = inputArr[3].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val inputArr3 = inputArr[4].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                sourceScreenName = inputArr[inputArr.size -2].uppercase(Locale.getDefault())
                val productInfo = inputArr[inputArr.size -1].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                productType = try {
                    productInfo[0].toInt()
                } catch (e: Exception) { null }
                val clickedOn = productInfo[productInfo.size - 1]
                sendSpecialityClickEvent(inputArr[1].toInt(), inputArr[2].toInt(),clickedOn)
                var item = ""
                cycleLoop@ for (n in inputArr3.indices) {
                    if (inputArr3[n].lowercase().trim({ it <= ' ' }).equals(clickedOn.lowercase().trim({ it <= ' ' }), ignoreCase = true)) {
                        item = inputArr2[n]
                        break@cycleLoop
                    }
                }
                mToolBarTitle = clickedOn
                var event = JSONObject()
                event.put("key", "speciality")
                var item1 = JSONArray()
                item1.put(item)
                event.put("value", item1)
                var array = JSONArray()
                array.put(event)
                val fragment = GrandRoundFilterFragment.getInstance()
                val bundle = Bundle()
                bundle.putString("grFilter",array.toString())
                bundle.putString("source_screen_name",sourceScreenName)
                bundle.putSerializable("analytics_info",AnalyticsUIInfo("CONTENT_BY_SPECIALITY",sourceScreenName))
                DCFlowOrganizer.addFragment(28, fragment,
                    bundle = bundle
                )

            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The entity code is productId as text. Null fields fall back to an empty screen name and
     * entity type 0. The event is marked to be sent to the server and logged with the application
     * context.
     */
    private fun sendSpecialityClickEvent(product: Int, productId: Int, speciality: String?) {
        val propBuilder = UtilityDispatcher.buildEvent("CLICK")
            .screenName(sourceScreenName ?: "")
            .entityType(productType ?: 0)
            .entityCode("$productId")
            .actionType("CLICK")
            .actionOn("SPECIALITY_HASHTAG")
            .ctaType("TEXT")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(propBuilder)
            .debug(AnalyticsDebug(DCTagFeedListVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
    }

    override fun onBackPressed() {
        // After the parent handling, the back press is also forwarded to the current activity.
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

}
