package src.dcapputils.listener

/**
 * Not a fun interface, so Kotlin callers need an object expression.
 */
interface GRStoryApiCallingListener {
    /**
     * method is to call the api for story and categories
     * from the given offset.
     *
     * **/
    fun callStoryApi(offset: Int)
}
