/*
 * Holds the file name under which Room creates and opens the app database.
 */
package com.qualetro.data.cache.db.constants

internal object DataBaseConstants {
    const val DATABASE_NAME: String = "core_database"
}
