/*
 * errorHandle has an empty default and receives the error code, poll id and start state.
 */
package src.dcapputils.listener

interface LivePollSubmitErrorLister {
    fun errorHandle(errorCode: Int, pollId: Int, isStart: Int){

    }
}
