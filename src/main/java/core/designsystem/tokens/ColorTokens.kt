package core.designsystem.tokens

/**
 * Design System - Color Tokens
 * 
 * Organized by categories:
 * - Primary: Brand colors
 * - Secondary: Semantic colors (success, warning, error, info)
 * - Grey: Neutral grays
 * - Gradient: Gradient definitions
 * - BackgroundTint: Background tint colors
 */
object ColorTokens {
    
    // Primary Colors
    object Primary {
        /**
         * Values are packed as 0xAARRGGBB and exceed Int range, so each const is a Long; a leading
         * FF means fully opaque.
         */
        const val Black = 0xFF1D1919
        const val White = 0xFFFFFFFF
        const val Red = 0xFFE2504B
    }
    
    // Secondary Colors
    object Secondary {
        const val GreyLight = 0xFFE4F0F0
        const val Blue = 0xFF00B5D5
        const val DeepGreen = 0xFF1B4A52
        const val DarkGreen = 0xFF0D2B30
        const val SeaweedGreen = 0xFF1D7885
        const val SuccessGreen = 0xFF27AE60
        const val ErrorRed = 0xFFFA3939
        const val WarningYellow = 0xFFE2B93B
        const val InfoBlue = 0xFF2F80ED
    }
    
    // Grey Colors
    object Grey {
        const val BackgroundLight = 0xFFFBFBFB
        const val G100 = 0xFFEFEFEF
        const val G200 = 0xFFD0D0D0
        const val G300 = 0xFFA4A4A4
        /**
         * Same value as G200.
         */
        const val G300V2 = 0xFFD0D0D0
        const val G400 = 0xFF929090
        const val G500 = 0xFF737171
        const val G700 = 0xFF444242
        const val BorderLight = 0xFFEEEEEE
        const val BorderDark = 0xFFC9C9C9
    }
    
    // Gradient Colors
    object Gradient {
        const val DarkStart = 0xFF252424
        const val DarkEnd = 0xFF424242
        /**
         * Same value as Primary.Red.
         */
        const val RedStart = 0xFFE2504B
        const val RedEnd = 0xFFFF6B6B
        const val PeachStart = 0xFFE34373
        const val PeachEnd = 0xFFFFFFFF
    }
    
    // Background Tint Colors
    object BackgroundTint {
        // Blue scale
        object Blue {
            const val B100 = 0xFFEBF8FB
            const val B200 = 0xFFD8F4F9
            const val B300 = 0xFFB7EDF5
        }
        
        // Brown scale
        object Brown {
            const val Br100 = 0xFFFFFBF5
            const val Br200 = 0xFFFFF8EB
            const val Br300 = 0xFFFFF4E1
        }
        
        // Deep Green scale
        object DeepGreen {
            const val DG100 = 0xFFE9EDEF
            const val DG200 = 0xFFDCE5E6
            const val DG300 = 0xFFD1DEE1
        }
        
        // Red scale
        object Red {
            const val R100 = 0xFFFFF3F4
            const val R200 = 0xFFFFE6E9
            const val R300 = 0xFFFFDADE
        }
    }
    
    // Semantic Dark UI Colors
    object DarkUi {
        /**
         * Background repeats Primary.Black, and Surface and SurfaceVariant repeat
         * Gradient.DarkStart and DarkEnd, so changing one side leaves the other unchanged.
         */
        const val Background = 0xFF1D1919
        const val Surface = 0xFF252424
        const val SurfaceVariant = 0xFF424242
        const val OnBackground = 0xFFFFFFFF
        const val OnSurface = 0xFFFFFFFF
        const val OnSurfaceVariant = 0xFFA4A4A4
    }
    
    // Global Opacity values
    object Opacity {
        /**
         * Alpha 0x99 is 153 of 255, about 60% opacity, over the same RGB as Primary.Black.
         */
        const val Black60 = 0x991D1919
    }
}
