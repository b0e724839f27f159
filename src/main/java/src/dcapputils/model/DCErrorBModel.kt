package src.dcapputils.model

/**
 * A failed response of the app's API: its error code and message, and the error's data part as
 * JSON text. The network layer hands it to onFailed.
 */
class DCErrorBModel {
    var code: Int? = null
    var message: String? = null
    var data: String? = null
}
