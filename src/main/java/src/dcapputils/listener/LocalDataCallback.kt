package src.dcapputils.listener

/**
 * Outcome of fetching a file to local storage: saved (with its path and what was read from it),
 * failed, or already there.
 */
interface LocalDataCallback {
    fun onSucess(filePath: String?, response: Any?)

    fun onFailure(error: String?)

    fun onAlreadyExist(filePath: String?, errorMsg: String?)
}
