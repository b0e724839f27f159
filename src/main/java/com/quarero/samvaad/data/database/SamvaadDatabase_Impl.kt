/*
 * Supplies the concrete database behind SamvaadDatabase. createOpenHelper builds a SQLite helper
 * whose delegate creates, drops, validates and opens the single notification table.
 * createInvalidationTracker registers that table for change tracking, and the DAO is made lazily
 * on first access. Room calls these during setup, and onOpen then stores the connection and starts
 * invalidation tracking. The identity hash written into the master table and passed to the helper
 * lets Room check on open that the stored schema matches this code.
 */
package com.quarero.samvaad.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
public class SamvaadDatabase_Impl : SamvaadDatabase() {
  /**
   * The DAO is built on the first read of samvaadNotificationDao. lazy synchronizes by default, so
   * concurrent first reads get the same instance.
   */
  private val _samvaadNotificationDao: Lazy<SamvaadNotificationDao> = lazy {
    SamvaadNotificationDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate version 1 matches the @Database version. The helper calls these hooks to
    // create, open, migrate and validate the database.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // With AUTOINCREMENT SQLite never reuses an id. topic_id has no unique index, so an IGNORE
        // insert skips only primary-key conflicts and does not skip repeated topics.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SamvaadNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row stores the schema hash that is compared with the hash given to the helper
        // below when the database is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b4a5a847eb90d3684640a981a62c8f0')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `SamvaadNotification`")
        // Registered callbacks are told after the drop so they can react to the destructive
        // migration.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Keeps the open connection and starts invalidation tracking on it before the user
        // callbacks run.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description: two non-null columns, id as primary-key position 1,
      // topic_id at 0, and no foreign keys or indices. It then compares this with what
      // TableInfo.read finds in the file. Any difference fails validation, and the message
      // includes both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSamvaadNotification: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        _columnsSamvaadNotification.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSamvaadNotification.put("topic_id", TableInfo.Column("topic_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSamvaadNotification: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesSamvaadNotification: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSamvaadNotification: TableInfo = TableInfo("SamvaadNotification",
            _columnsSamvaadNotification, _foreignKeysSamvaadNotification,
            _indicesSamvaadNotification)
        val _existingSamvaadNotification: TableInfo = TableInfo.read(db, "SamvaadNotification")
        if (!_infoSamvaadNotification.equals(_existingSamvaadNotification)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |SamvaadNotification(com.quarero.samvaad.domain.model.SamvaadNotification).
              | Expected:
              |${_infoSamvaadNotification}
              | Found:
              |${_existingSamvaadNotification}
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8b4a5a847eb90d3684640a981a62c8f0", "f6b5893541455aa142ad1f8dcb987cac")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The !! throws if the configuration carries no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // SamvaadNotification is the only table the tracker watches. There are no shadow or view
    // tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SamvaadNotification")
  }

  /**
   * Deletes all rows in one transaction. After the transaction ends, a full WAL checkpoint and
   * VACUUM shrink the file.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `SamvaadNotification`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an enclosing
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(SamvaadNotificationDao::class.java,
        SamvaadNotificationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Schema version 1 has no auto-migrations, so this set and the list below are always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  override val samvaadNotificationDao: SamvaadNotificationDao
    get() = _samvaadNotificationDao.value
}
