package src.dcapputils.listener

/**
 * Callable methods of IOnOrderPlacedSuccess
 * */
interface IOnOrderPlacedSuccess {
    /**
     * Method to execute on order place success
     */
    fun onSuccess(data: Any?)

    /**
     * Method to execute on order place failed
     */
    fun onFailed(data: Any?)
}
