/*
 * Room database for the single video_playback table. While opening the file, Room uses
 * createOpenDelegate to build the table and its identity row on first creation. It also checks the
 * live table against the expected columns and key, and starts invalidation tracking. The DAO is
 * built on the first getVideoPlaybackDao call and is bound to this database. No auto-migrations or
 * migration specs are declared.
 */
package com.qualetro.mychat.ui.docktalk.data.db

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

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao
import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao_Impl

@Suppress("ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")
public class WebinarDatabase_Impl : WebinarDatabase() {
  /**
   * Built on first access and then reused, so every getVideoPlaybackDao caller gets the same DAO
   * instance.
   */
  private val _videoPlaybackDao: Lazy<VideoPlaybackDao> = lazy {
    VideoPlaybackDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first identity string is the value that createAllTables writes into room_master_table;
    // Room compares the stored value with it when the file is opened.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "b73a9636d8e2dfa5378b76d6935f5d8d", "c3e7e0fd2e9093b9d118832c692bebae") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key makes each (product_type_id, product_type) pair unique, and
        // the DAO's single-row lookup depends on that.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `video_playback` (`playback_position` INTEGER NOT NULL, `last_viewed_date` INTEGER NOT NULL, `product_type_id` INTEGER NOT NULL, `product_type` INTEGER NOT NULL, PRIMARY KEY(`product_type_id`, `product_type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one identity row under the fixed id.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b73a9636d8e2dfa5378b76d6935f5d8d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `video_playback`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking, so observers of video_playback are told about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Builds the expected TableInfo and compares it with what read() finds in the file. Any
      // difference in name, type, nullability or key position fails the open, and the message
      // includes both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsVideoPlayback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 0 marks a column outside the key; 1 and 2 give each key column's order in the
        // primary key, so swapping them would fail validation.
        _columnsVideoPlayback.put("playback_position", TableInfo.Column("playback_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayback.put("last_viewed_date", TableInfo.Column("last_viewed_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayback.put("product_type_id", TableInfo.Column("product_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayback.put("product_type", TableInfo.Column("product_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoPlayback: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideoPlayback: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVideoPlayback: TableInfo = TableInfo("video_playback", _columnsVideoPlayback, _foreignKeysVideoPlayback, _indicesVideoPlayback)
        val _existingVideoPlayback: TableInfo = read(connection, "video_playback")
        if (!_infoVideoPlayback.equals(_existingVideoPlayback)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |video_playback(com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity).
              | Expected:
              |""".trimMargin() + _infoVideoPlayback + """
              |
              | Found:
              |""".trimMargin() + _existingVideoPlayback)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables; only video_playback is observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_playback")
  }

  public override fun clearAllTables() {
    // false means no foreign-key handling, since the table has none; rows are deleted and the
    // schema is kept.
    super.performClear(false, "video_playback")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // Lists the converters the DAO needs, as reported by the DAO class itself.
    _typeConvertersMap.put(VideoPlaybackDao::class.java, VideoPlaybackDao_Impl.getRequiredConverters())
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

  public override fun getVideoPlaybackDao(): VideoPlaybackDao = _videoPlaybackDao.value
}
