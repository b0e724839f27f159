package com.qualetro.data.cache.db.core

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every Room DAO shares: insert (replacing or keeping a row with the same key), update
 * and delete, one item or a list. The inserts return the row ids.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceItem(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(items: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnoreItem(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnoreAll(items: List<T>): List<Long>

    @Update
    suspend fun updateItem(item: T)

    @Update
    suspend fun updateAll(items: List<T>)

    @Delete
    suspend fun deleteItem(item: T)

    @Delete
    suspend fun deleteAll(items: List<T>)
}
