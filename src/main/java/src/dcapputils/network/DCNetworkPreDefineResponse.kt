package src.dcapputils.network

/**
 * The keys ServiceCallback reads a legacy reply by: {"status", "code", "msg", "data", "error", "action",
 * "tooltips"}, optionally under parentKey. A request changes single keys or flags on its base network.
 */
class DCNetworkPreDefineResponse {
    var parentKey: String = ""
    var statusKey: String = "status"
    var codeKey: String = "code"
    var messageKey: String = "msg"
    var dataKey: String = "data"
    var errorKey: String = "error"
    var actionKey: String = "action"
    var tootTips: String = "tooltips"
    var dataKeyTypeObject: Boolean = true
    var dataKeyErrorTypeObject: Boolean = true
    var isToCheckStatusValueType: Boolean = false
    var isThirdPartyApi: Boolean = false
    var successArrayCode: ArrayList<Int> = ArrayList()
}
