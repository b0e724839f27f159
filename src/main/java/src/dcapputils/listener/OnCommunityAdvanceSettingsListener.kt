/*
 * Reports updated community settings as an int join type.
 */
package src.dcapputils.listener

interface OnCommunityAdvanceSettingsListener {
    fun onDataUpdated(joinType: Int)
}
