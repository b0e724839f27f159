/*
 * Implements the video playback DAO over Room, keeping rows in the video_playback table with a
 * playback position, a last viewed date and a two-part product key. Each public suspend method
 * checks its argument, then passes a lambda to DBUtil.performSuspending, which runs the matching
 * private execute method on a connection. Writes run in a transaction and the lookup runs
 * read-only. Entity inserts, updates and deletes go through four statement adapters built once in
 * the constructor, while the lookup and the expiry delete prepare their SQL directly.
 */
package com.qualetro.mychat.ui.docktalk.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity;
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackKey;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VideoPlaybackDao_Impl implements VideoPlaybackDao {
  /**
   * Database whose connections every operation borrows through DBUtil.performSuspending.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the existing
   * row.
   */
  private final EntityInsertAdapter<VideoPlaybackEntity> __insertAdapterOfVideoPlaybackEntity;

  /**
   * Binds the same columns as the replace adapter but uses INSERT OR IGNORE, so a conflicting row
   * is skipped and the stored one is kept.
   */
  private final EntityInsertAdapter<VideoPlaybackEntity> __insertAdapterOfVideoPlaybackEntity_1;

  /**
   * Deletes by the two key columns only; the entity's position and date are not read.
   */
  private final EntityDeleteOrUpdateAdapter<VideoPlaybackEntity> __deleteAdapterOfVideoPlaybackEntity;

  private final EntityDeleteOrUpdateAdapter<VideoPlaybackEntity> __updateAdapterOfVideoPlaybackEntity;

  public VideoPlaybackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVideoPlaybackEntity = new EntityInsertAdapter<VideoPlaybackEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoPlaybackEntity entity) {
        // Bind indices are 1-based and follow the column order in createQuery: position, date,
        // then the two key parts.
        statement.bindLong(1, entity.getPlaybackPosition());
        statement.bindLong(2, entity.getLastViewedDate());
        final VideoPlaybackKey _key = entity.getCompositeKey();
        statement.bindLong(3, _key.getProductTypeId());
        statement.bindLong(4, _key.getProductType());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `video_playback` (`playback_position`,`last_viewed_date`,`product_type_id`,`product_type`) VALUES (?,?,?,?)";
      }
    };
    this.__insertAdapterOfVideoPlaybackEntity_1 = new EntityInsertAdapter<VideoPlaybackEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoPlaybackEntity entity) {
        statement.bindLong(1, entity.getPlaybackPosition());
        statement.bindLong(2, entity.getLastViewedDate());
        final VideoPlaybackKey _key = entity.getCompositeKey();
        statement.bindLong(3, _key.getProductTypeId());
        statement.bindLong(4, _key.getProductType());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `video_playback` (`playback_position`,`last_viewed_date`,`product_type_id`,`product_type`) VALUES (?,?,?,?)";
      }
    };
    this.__deleteAdapterOfVideoPlaybackEntity = new EntityDeleteOrUpdateAdapter<VideoPlaybackEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoPlaybackEntity entity) {
        final VideoPlaybackKey _key = entity.getCompositeKey();
        statement.bindLong(1, _key.getProductTypeId());
        statement.bindLong(2, _key.getProductType());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `video_playback` WHERE `product_type_id` = ? AND `product_type` = ?";
      }
    };
    this.__updateAdapterOfVideoPlaybackEntity = new EntityDeleteOrUpdateAdapter<VideoPlaybackEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VideoPlaybackEntity entity) {
        statement.bindLong(1, entity.getPlaybackPosition());
        statement.bindLong(2, entity.getLastViewedDate());
        final VideoPlaybackKey _key = entity.getCompositeKey();
        statement.bindLong(3, _key.getProductTypeId());
        statement.bindLong(4, _key.getProductType());
        // The key is bound a second time for the WHERE clause. The SET clause writes the same key
        // values back, so only position and date change in the matched row.
        final VideoPlaybackKey _key_1 = entity.getCompositeKey();
        statement.bindLong(5, _key_1.getProductTypeId());
        statement.bindLong(6, _key_1.getProductType());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception; an entity
        // whose key matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `video_playback` SET `playback_position` = ?,`last_viewed_date` = ?,`product_type_id` = ?,`product_type` = ? WHERE `product_type_id` = ? AND `product_type` = ?";
      }
    };
  }

  private Long executeInsertOrReplaceItem(final VideoPlaybackEntity entity,
      SQLiteConnection _connection) {
    // Returns the row id reported for this single insert.
    return __insertAdapterOfVideoPlaybackEntity.insertAndReturnId(_connection, entity);
  }

  private List<Long> executeInsertOrReplaceAll(final List<? extends VideoPlaybackEntity> entities,
      SQLiteConnection _connection) {
    // Inserts every entity in list order on the same connection and returns one id per entity, in
    // the same order.
    return __insertAdapterOfVideoPlaybackEntity.insertAndReturnIdsList(_connection, entities);
  }

  private Long executeInsertOrIgnoreItem(final VideoPlaybackEntity entity,
      SQLiteConnection _connection) {
    return __insertAdapterOfVideoPlaybackEntity_1.insertAndReturnId(_connection, entity);
  }

  private List<Long> executeInsertOrIgnoreAll(final List<? extends VideoPlaybackEntity> entities,
      SQLiteConnection _connection) {
    return __insertAdapterOfVideoPlaybackEntity_1.insertAndReturnIdsList(_connection, entities);
  }

  private Unit executeUpdateItem(final VideoPlaybackEntity entity, SQLiteConnection _connection) {
    // Unit.INSTANCE is returned so the lambda matches the Unit result of the suspending interface
    // methods.
    __updateAdapterOfVideoPlaybackEntity.handle(_connection, entity);
    return Unit.INSTANCE;
  }

  private Unit executeUpdateAll(final List entities, SQLiteConnection _connection) {
    // handleMultiple binds and runs the update once for each element of the list.
    __updateAdapterOfVideoPlaybackEntity.handleMultiple(_connection, entities);
    return Unit.INSTANCE;
  }

  private Unit executeDeleteItem(final VideoPlaybackEntity entity, SQLiteConnection _connection) {
    __deleteAdapterOfVideoPlaybackEntity.handle(_connection, entity);
    return Unit.INSTANCE;
  }

  private Unit executeDeleteAll(final List entities, SQLiteConnection _connection) {
    __deleteAdapterOfVideoPlaybackEntity.handleMultiple(_connection, entities);
    return Unit.INSTANCE;
  }

  /**
   * Returns null when no row matches; LIMIT 1 stops after the first match, so at most one entity
   * is built.
   */
  private static VideoPlaybackEntity executeGetVideoPlayback(final int productTypeId,
      final int productType, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM video_playback WHERE product_type_id = ? AND product_type = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, productTypeId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, productType);
      // Column positions are looked up by name because SELECT * fixes no order here; a missing
      // column throws instead of reading the wrong field.
      final int _columnIndexOfPlaybackPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playback_position");
      final int _columnIndexOfLastViewedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_viewed_date");
      final int _columnIndexOfProductTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type_id");
      final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
      final VideoPlaybackEntity _result;
      // A false step() means the result set is empty.
      if (_stmt.step()) {
        final long _tmpPlaybackPosition;
        _tmpPlaybackPosition = _stmt.getLong(_columnIndexOfPlaybackPosition);
        final long _tmpLastViewedDate;
        _tmpLastViewedDate = _stmt.getLong(_columnIndexOfLastViewedDate);
        final VideoPlaybackKey _tmpCompositeKey;
        final int _tmpProductTypeId;
        // Key parts come back as 64-bit integers and are narrowed to int; for example, stored
        // values 5 and 2 become VideoPlaybackKey(5, 2).
        _tmpProductTypeId = (int) (_stmt.getLong(_columnIndexOfProductTypeId));
        final int _tmpProductType;
        _tmpProductType = (int) (_stmt.getLong(_columnIndexOfProductType));
        _tmpCompositeKey = new VideoPlaybackKey(_tmpProductTypeId,_tmpProductType);
        _result = new VideoPlaybackEntity(_tmpCompositeKey,_tmpPlaybackPosition,_tmpLastViewedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so the statement is released even when binding or reading throws.
      _stmt.close();
    }
  }

  private static Unit executeDeleteExpiredRecords(final long cutoffDate,
      SQLiteConnection _connection) {
    // Uses a strict less-than: with cutoffDate 1000, a row dated 999 is deleted and a row dated
    // 1000 is kept.
    final String _sql = "DELETE FROM video_playback WHERE last_viewed_date < ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindLong(1, cutoffDate);
      // A single step runs the DELETE, which returns no rows to read.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  @NonNull
  @Override
  public Object insertOrReplaceItem(final VideoPlaybackEntity entity,
      final Continuation<? super Long> $completion) {
    // Fails fast with a NullPointerException before any database work when entity is null.
    Objects.requireNonNull(entity);
    // The flags false, true mean not read-only and inside a transaction. The Object result follows
    // the Kotlin suspend convention: either the value itself or a suspension marker, with the
    // value later delivered through $completion.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeInsertOrReplaceItem(entity, _connection), $completion);
  }

  @NonNull
  @Override
  public Object insertOrReplaceAll(@NonNull final List<? extends VideoPlaybackEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    Objects.requireNonNull(entities);
    // The transaction covers the whole batch, so an exception partway through rolls back rows
    // already inserted by this call.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeInsertOrReplaceAll(entities, _connection), $completion);
  }

  @NonNull
  @Override
  public Object insertOrIgnoreItem(final VideoPlaybackEntity entity,
      final Continuation<? super Long> $completion) {
    Objects.requireNonNull(entity);
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeInsertOrIgnoreItem(entity, _connection), $completion);
  }

  @NonNull
  @Override
  public Object insertOrIgnoreAll(@NonNull final List<? extends VideoPlaybackEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    Objects.requireNonNull(entities);
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeInsertOrIgnoreAll(entities, _connection), $completion);
  }

  @NonNull
  @Override
  public Object updateItem(final VideoPlaybackEntity entity,
      final Continuation<? super Unit> $completion) {
    Objects.requireNonNull(entity);
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeUpdateItem(entity, _connection), $completion);
  }

  @NonNull
  @Override
  public Object updateAll(@NonNull final List<? extends VideoPlaybackEntity> entities,
      final Continuation<? super Unit> $completion) {
    Objects.requireNonNull(entities);
    // The whole list is updated in one transaction, like the batch inserts.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeUpdateAll(entities, _connection), $completion);
  }

  @NonNull
  @Override
  public Object deleteItem(final VideoPlaybackEntity entity,
      final Continuation<? super Unit> $completion) {
    Objects.requireNonNull(entity);
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeDeleteItem(entity, _connection), $completion);
  }

  @NonNull
  @Override
  public Object deleteAll(@NonNull final List<? extends VideoPlaybackEntity> entities,
      final Continuation<? super Unit> $completion) {
    Objects.requireNonNull(entities);
    // Each element is deleted by its key inside one transaction.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeDeleteAll(entities, _connection), $completion);
  }

  @Override
  public Object getVideoPlayback(final int productTypeId, final int productType,
      final Continuation<? super VideoPlaybackEntity> $completion) {
    // Read-only and without a transaction, since it runs a single SELECT; null is the result when
    // no row matches.
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> executeGetVideoPlayback(productTypeId, productType, _connection), $completion);
  }

  @NonNull
  @Override
  public Object deleteExpiredRecords(final long cutoffDate,
      final Continuation<? super Unit> $completion) {
    // No null check is needed because cutoffDate is a primitive long; it runs as a write in a
    // transaction like the entity methods.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> executeDeleteExpiredRecords(cutoffDate, _connection), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound and read as a plain integer, so no type converters are
    // involved.
    return Collections.emptyList();
  }
}
