/*
 * Single callback without arguments, fired when a community step is done.
 */
package src.dcapputils.listener

interface DcCommunityDoneCallBack {

    /**
     * done callback
     *
     * **/
    fun doneCallBack()
}
