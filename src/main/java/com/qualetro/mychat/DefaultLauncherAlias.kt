/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.qualetro.mychat

class DefaultLauncherAlias
