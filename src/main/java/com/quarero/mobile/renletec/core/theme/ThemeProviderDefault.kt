package com.quarero.mobile.renletec.core.theme

/** Simple default provider with light mode and fixed colors. */
object ThemeProviderDefault : ThemeProvider {
  // Defaults to light mode. Only switch to dark when host explicitly implements.
  override fun isDarkMode(): Boolean = false

  /**
   * The leading FF byte is alpha, so this color is fully opaque.
   */
  override fun primaryColor(): Long = 0xFF_E2_50_4B

  /**
   * Also fully opaque.
   */
  override fun secondaryColor(): Long = 0xFF_1D_78_85
}
