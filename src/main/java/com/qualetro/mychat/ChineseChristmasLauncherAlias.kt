/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.qualetro.mychat

class ChineseChristmasLauncherAlias
