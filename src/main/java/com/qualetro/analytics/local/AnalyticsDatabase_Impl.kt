package com.qualetro.analytics.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room's implementation of AnalyticsDatabase (version 2): the EventFlat table with the three dre
 * columns that MIGRATION_1_2 adds.
 */
@Suppress("ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")
internal class AnalyticsDatabase_Impl : AnalyticsDatabase() {
  private val _analyticsDao: Lazy<AnalyticsDao> = lazy {
    AnalyticsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "afa4e9636b1a5219fd1a1069f0e11e65", "3701c0fbfa090833f0785632566dbf9a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EventFlat` (`id` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `eventName` TEXT NOT NULL, `actionOn` TEXT, `actionType` TEXT, `ctaType` TEXT, `screenName` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityCode` TEXT NOT NULL, `sourceScreenName` TEXT, `subEntityType` TEXT, `subEntityCode` TEXT, `transactionType` TEXT, `sequence` INTEGER NOT NULL, `type` TEXT, `campaign` TEXT NOT NULL, `medium` TEXT NOT NULL, `source` TEXT NOT NULL, `institutionId` TEXT, `sessionId` TEXT NOT NULL, `endTimeStamp` TEXT NOT NULL, `startTimeStamp` TEXT NOT NULL, `extras` TEXT, `uuid` TEXT NOT NULL, `status` INTEGER NOT NULL, `dreAlgo` TEXT, `dreType` TEXT, `dreRefKey` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afa4e9636b1a5219fd1a1069f0e11e65')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `EventFlat`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsEventFlat: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEventFlat.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("appVersion", TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("actionOn", TableInfo.Column("actionOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("actionType", TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("ctaType", TableInfo.Column("ctaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("screenName", TableInfo.Column("screenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("entityType", TableInfo.Column("entityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("entityCode", TableInfo.Column("entityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("sourceScreenName", TableInfo.Column("sourceScreenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("subEntityType", TableInfo.Column("subEntityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("subEntityCode", TableInfo.Column("subEntityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("transactionType", TableInfo.Column("transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("campaign", TableInfo.Column("campaign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("medium", TableInfo.Column("medium", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("institutionId", TableInfo.Column("institutionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("endTimeStamp", TableInfo.Column("endTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("startTimeStamp", TableInfo.Column("startTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("extras", TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("dreAlgo", TableInfo.Column("dreAlgo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("dreType", TableInfo.Column("dreType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventFlat.put("dreRefKey", TableInfo.Column("dreRefKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventFlat: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventFlat: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventFlat: TableInfo = TableInfo("EventFlat", _columnsEventFlat, _foreignKeysEventFlat, _indicesEventFlat)
        val _existingEventFlat: TableInfo = read(connection, "EventFlat")
        if (!_infoEventFlat.equals(_existingEventFlat)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |EventFlat(com.qualetro.analytics.domainmodel.EventFlat).
              | Expected:
              |""".trimMargin() + _infoEventFlat + """
              |
              | Found:
              |""".trimMargin() + _existingEventFlat)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventFlat")
  }

  public override fun clearAllTables() {
    super.performClear(false, "EventFlat")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    _typeConvertersMap.put(AnalyticsDao::class.java, AnalyticsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getAnalyticDao(): AnalyticsDao = _analyticsDao.value
}
