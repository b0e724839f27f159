package com.quarero.samvaad.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.quarero.samvaad.domain.model.SamvaadNotification;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the SamvaadNotification table, as room-compiler makes it for SamvaadNotificationDao.
 */
public final class SamvaadNotificationDao_Impl implements SamvaadNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SamvaadNotification> __insertAdapterOfSamvaadNotification;

  public SamvaadNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSamvaadNotification = new EntityInsertAdapter<SamvaadNotification>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row that clashes on the key is skipped and the insert does not fail.
        return "INSERT OR IGNORE INTO `SamvaadNotification` (`id`,`topic_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SamvaadNotification entity) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next key.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getTopicId());
      }
    };
  }

  @Override
  public void insert(final SamvaadNotification samvaadNotification) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSamvaadNotification.insert(_connection, samvaadNotification);
      return null;
    });
  }

  @Override
  public Integer findIdByTopic(final String topic) {
    final String _sql = "SELECT id FROM SamvaadNotification WHERE topic_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, topic);
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
