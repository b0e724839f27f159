/*
 * Signals joins by approval or automatically, exits by id, and join-button updates with their
 * label.
 */
package src.dcapputils.listener

import src.dcapputils.utilities.DCEnumAnnotation

interface OnCommunityJoinListener {
    fun joinedApproval(data: Any)
    fun joinedAutomatic(data: Any)
    fun exitCommunity(id: Int)
    fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String)
}
