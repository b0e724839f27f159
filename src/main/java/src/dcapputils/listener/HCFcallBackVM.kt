/*
 * updateUI has an empty default body, so implementers may leave it out.
 */
package src.dcapputils.listener

interface HCFcallBackVM {
    fun updateUI(customId: String, errorCode : Int, msg: String){}

}
