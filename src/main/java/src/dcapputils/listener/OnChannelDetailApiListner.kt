/*
 * Requests a channel detail API call with an offset and a filter JSONArray.
 */
package src.dcapputils.listener

import org.json.JSONArray

interface OnChannelDetailApiListner {

    fun onCallApi(offset: Int?,filterArray : JSONArray)
}
