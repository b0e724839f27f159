/*
 * Holds one string constant, the appConfigData key, for network code.
 */
package src.dcapputils.network

object NetworkConstants {
  const val APP_CONFIG_DATA = "appConfigData"
}
