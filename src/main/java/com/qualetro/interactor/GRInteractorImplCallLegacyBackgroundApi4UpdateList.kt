/*
 * Runs the interactor's legacy background call, then its branch navigation work, in that order.
 */
package com.qualetro.interactor

private suspend fun updateList(
    interactor: GRInteractorImpl
) {
    interactor.callLegacyBackgroundApi()
    interactor.doBranchNavigationWork()
}
