/*
 * An empty class that has only the default no-argument constructor.
 */
package com.qualetro.mychat

class RamadanLauncherAlias
