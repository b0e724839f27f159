/*
 * Reports live poll start state and product id, both as ints.
 */
package src.dcapputils.listener

interface LivePollCallBackForIconListener {
    fun livePollCallBackForIcon(isStart: Int, productId: Int)
}
