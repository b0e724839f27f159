/*
 * Support contact details, holding an email and a phone string.
 */
package src.dcapputils.model.appconfig

data class Support(
    val email: String,
    val phone: String
)
