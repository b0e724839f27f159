package core.designsystem.icons

/**
 * A small fixed set of bundled navigation icons. Resolved by [QuareroOneIcons.navigation].
 */
enum class NavigationIcon { BACK }
