/*
 * Wraps a mutable list of DCAddRemoveMember entries, empty by default.
 */
package com.qualetro.mychat.ui.community.model

data class DCUpdateCommunityMemberModel(
        var members:MutableList<DCAddRemoveMember> = mutableListOf()
) {
}
