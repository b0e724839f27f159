/*
 * Callback that delivers live users as a nullable string, together with a product id and an Int
 * count.
 */
package src.dcapputils.listener

interface OnSocketLiveUserListener {
    fun onLiveUser(liveUsers: String?, productId:Int, liveCountVar: Int)
}
