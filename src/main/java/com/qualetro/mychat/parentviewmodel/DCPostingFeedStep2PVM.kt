/*
 * Declares an empty class with no members, state or behavior.
 */
package com.qualetro.mychat.parentviewmodel

class DCPostingFeedStep2PVM {
}
