/*
 * Delivers live poll socket data; livePollSubmit has an empty default body.
 */
package src.dcapputils.listener

interface LivePollCallBackListener {
    fun livePollCallBackSocket(livePollList: Any?, isStart: Int)



    fun livePollSubmit(data: Any) {

    }
}
