package core.designsystem.tokens

/**
 * Design System - Spacing Tokens
 * 
 * These values represent consistent spacing increments.
 */
object SpacingTokens {
    /** 4 - Extra small spacing */
    const val Space4 = 4
    
    /** 8 - Small spacing */
    const val Space8 = 8
    
    /** 12 - Medium-small spacing */
    const val Space12 = 12
    
    /** 16 - Medium spacing */
    const val Space16 = 16
    
    /** 20 - Medium-large spacing */
    const val Space20 = 20
    
    /** 24 - Large spacing */
    const val Space24 = 24
    
    /** 32 - Extra large spacing */
    const val Space32 = 32
}
