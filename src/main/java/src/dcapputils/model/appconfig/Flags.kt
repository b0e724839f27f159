/*
 * Holds two boolean flags, contact_on_login and default_icon.
 */
package src.dcapputils.model.appconfig

data class Flags(
    val contact_on_login: Boolean,
    val default_icon: Boolean
)
