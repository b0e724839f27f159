package core.designsystem.tokens

/**
 * Design System - Typography Tokens
 */
object TypographyTokens {
    
    /**
     * Display text styles - Largest headings
     */
    object Display {
        /** Display 1: 34/42 Bold */
        val display1 = TextToken(
            size = 34,
            lineHeight = 42,
            weight = 700 // Bold
        )
        
        /** Display 2: 30/38 Bold */
        val display2 = TextToken(
            size = 30,
            lineHeight = 38,
            weight = 700 // Bold
        )
        
        /** Display 3: 26/32 Bold */
        val display3 = TextToken(
            size = 26,
            lineHeight = 32,
            weight = 700 // Bold
        )
    }
    
    /**
     * Heading text styles
     */
    object Heading {
        /** Heading 1: 22/36 Bold */
        val heading1 = TextToken(
            size = 22,
            lineHeight = 36,
            weight = 700 // Bold
        )
        
        /** Heading 2: 20/27 Bold */
        val heading2 = TextToken(
            size = 20,
            lineHeight = 27,
            weight = 700 // Bold
        )
        
        /** Heading 3: 18/24 Bold */
        val heading3 = TextToken(
            size = 18,
            lineHeight = 24,
            weight = 700 // Bold
        )
        
        /** Heading 4: 16/21 Bold */
        val heading4 = TextToken(
            size = 16,
            lineHeight = 21,
            weight = 700 // Bold
        )
        
        /** Heading 5: 14/20 Bold */
        val heading5 = TextToken(
            size = 14,
            lineHeight = 20,
            weight = 700 // Bold
        )
    }
    
    /**
     * Body text styles
     */
    object Body {
        /** Paragraph Bold: 16/24 SemiBold */
        val paragraphBold = TextToken(
            size = 16,
            lineHeight = 24,
            weight = 600 // SemiBold
        )
        
        /** Paragraph: 16/24 Regular */
        val paragraph = TextToken(
            size = 16,
            lineHeight = 24,
            weight = 400 // Regular
        )
        
        /** Secondary Paragraph Bold: 14/21 SemiBold */
        val secondaryParagraphBold = TextToken(
            size = 14,
            lineHeight = 21,
            weight = 600 // SemiBold
        )
        
        /** Secondary Paragraph: 14/21 Regular */
        val secondaryParagraph = TextToken(
            size = 14,
            lineHeight = 21,
            weight = 400 // Regular
        )
        
        /** Small Bold: 13/17 SemiBold */
        val smallBold = TextToken(
            size = 13,
            lineHeight = 17,
            weight = 600 // SemiBold
        )
        
        /** Small: 13/17 Regular */
        val small = TextToken(
            size = 13,
            lineHeight = 17,
            weight = 400 // Regular
        )
        
        /** Super Small Bold: 11/16 SemiBold */
        val superSmallBold = TextToken(
            size = 11,
            lineHeight = 16,
            weight = 600 // SemiBold
        )
        
        /** Super Small: 11/16 Regular */
        val superSmall = TextToken(
            size = 11,
            lineHeight = 16,
            weight = 400 // Regular
        )
        
        /** Tiny: 9/20 Regular */
        val tiny = TextToken(
            size = 9,
            lineHeight = 20,
            weight = 400 // Regular
        )
    }
}
