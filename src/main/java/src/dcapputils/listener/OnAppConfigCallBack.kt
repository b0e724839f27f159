/*
 * Delivers cached Analytics config; onApiResponse has an empty default body.
 */
package src.dcapputils.listener

import src.dcapputils.model.appconfig.Analytics

interface OnAppConfigCallBack {

    fun onCachedResponse(analytics: Analytics?)

    fun onApiResponse(analytics: Analytics?){}
}
