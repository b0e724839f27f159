package com.quarero.mobile.renletec.core.theme

/**
 * Host integrator overrides to supply theme values.
 */
interface ThemeProvider {
  /** `true` for the dark color scheme, `false` for the light one. */
  fun isDarkMode(): Boolean

  /** ARGB long representing host primary color. */
  fun primaryColor(): Long

  /** ARGB long representing host secondary color. */
  fun secondaryColor(): Long
}
