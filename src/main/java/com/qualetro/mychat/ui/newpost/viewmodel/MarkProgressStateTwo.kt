/*
 * Sets the view model's progress state to 2 through CallbackHelper.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.obfuscated.CallbackHelper

fun markProgressStateTwo(vm: DQPostFragmentVM) {
    CallbackHelper.setEnumValue(vm.mProgressState, 2)
}
