package core.designsystem.tokens

/**
 * Text token specification
 */
data class TextToken(
    val size: Int,
    val lineHeight: Int,
    val weight: Int // 400=Regular, 600=SemiBold, 700=Bold
)
