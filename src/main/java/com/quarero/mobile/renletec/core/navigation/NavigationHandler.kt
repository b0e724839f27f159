package com.quarero.mobile.renletec.core.navigation

/**
 * Callback interface for requesting navigation.
 */
interface NavigationHandler {
    /**
     * Navigate to a named route.
     *
     * @param route The route identifier.
     * @param params Optional navigation parameters.
     */
    fun navigate(route: String, params: Map<String, String> = emptyMap())

    /**
     * Navigate back.
     */
    fun goBack()
}
