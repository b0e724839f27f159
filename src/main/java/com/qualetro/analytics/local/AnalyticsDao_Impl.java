/*
 * Stores analytics events as rows of the eventflat table and runs every query the DAO exposes
 * against that table, using Room's connection helpers. Writes (insert, status updates, uuid
 * rewrites, deletes) run through DBUtil.performSuspending inside a write transaction. Reads run
 * read-only, as suspending calls, as one blocking call, or as one Flow. The integer status column
 * carries the batching state: rows are marked 1 by id or by uuid, read back while 1, then either
 * deleted (only if still 1) or reset to 0. One TypeConverter instance turns the extras map into a
 * single text column and back, on both the insert and read paths.
 */
package com.qualetro.analytics.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.qualetro.analytics.domainmodel.EventFlat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the AnalyticsDao contract against one RoomDatabase. Every method opens a prepared
 * statement on the connection Room lends it and closes it in a finally block, so a statement is
 * released even when binding or stepping throws.
 */
public final class AnalyticsDao_Impl implements AnalyticsDao {
  /**
   * Database every query runs against; it also supplies the connections and the table invalidation
   * that drives observeEventsSize.
   */
  private final RoomDatabase __db;

  /**
   * Single converter shared by the insert adapter (toExtra) and both row readers (fromExtra), so a
   * map written by insert is read back through the matching method.
   */
  private final TypeConverter __typeConverter = new TypeConverter();

  /**
   * Reusable insert helper built once in the constructor; it pairs the SQL text from createQuery
   * with the bind order in bind.
   */
  private final EntityInsertAdapter<EventFlat> __insertAdapterOfEventFlat;

  /**
   * Only stores the database and builds the insert adapter; it opens no connection and runs no
   * SQL.
   */
  public AnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind writes the entity's fields in exactly the column order listed in createQuery, and the
    // positions are 1-based. Adding, removing or reordering a column means changing both places
    // together, otherwise values land in the wrong columns.
    this.__insertAdapterOfEventFlat = new EntityInsertAdapter<EventFlat>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final EventFlat entity) {
        // Each nullable text field is bound as SQL NULL when absent rather than as an empty
        // string, so reads get null back through the isNull checks.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppVersion());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEventName());
        }
        if (entity.getActionOn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getActionOn());
        }
        if (entity.getActionType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getActionType());
        }
        if (entity.getCtaType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCtaType());
        }
        if (entity.getScreenName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getScreenName());
        }
        if (entity.getEntityType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEntityType());
        }
        if (entity.getEntityCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getEntityCode());
        }
        if (entity.getSourceScreenName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSourceScreenName());
        }
        if (entity.getSubEntityType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSubEntityType());
        }
        if (entity.getSubEntityCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSubEntityCode());
        }
        if (entity.getTransactionType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTransactionType());
        }
        // sequence comes from a primitive getter and has no null branch, so it is always bound as
        // an integer at position 14.
        statement.bindLong(14, entity.getSequence());
        if (entity.getType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getType());
        }
        if (entity.getCampaign() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCampaign());
        }
        if (entity.getMedium() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMedium());
        }
        if (entity.getSource() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSource());
        }
        if (entity.getInstitutionId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getInstitutionId());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSessionId());
        }
        if (entity.getEndTimeStamp() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getEndTimeStamp());
        }
        if (entity.getStartTimeStamp() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStartTimeStamp());
        }
        // extras is a Map and cannot be bound directly; toExtra flattens it to text. If the
        // converter returns null, the column is stored as NULL and fromExtra receives null when
        // the row is read.
        final String _tmp = __typeConverter.toExtra(entity.getExtras());
        if (_tmp == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getUuid());
        }
        // status is the batching state that the update and delete queries below filter on (0 and 1
        // appear in them). Whatever value the caller set on the entity is stored as is.
        statement.bindLong(25, entity.getStatus());
        if (entity.getDreAlgo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getDreAlgo());
        }
        if (entity.getDreType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getDreType());
        }
        if (entity.getDreRefKey() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getDreRefKey());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // 28 columns and 28 placeholders, matching positions 1 to 28 in bind. OR REPLACE means
        // that a row conflicting on a unique or primary key constraint is deleted and this row is
        // written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `EventFlat` (`id`,`appVersion`,`eventName`,`actionOn`,`actionType`,`ctaType`,`screenName`,`entityType`,`entityCode`,`sourceScreenName`,`subEntityType`,`subEntityCode`,`transactionType`,`sequence`,`type`,`campaign`,`medium`,`source`,`institutionId`,`sessionId`,`endTimeStamp`,`startTimeStamp`,`extras`,`uuid`,`status`,`dreAlgo`,`dreType`,`dreRefKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final EventFlat event, final Continuation<? super Long> $completion) {
    // Runs in a write transaction (not read-only, in a transaction). insertAndReturnId yields the
    // SQLite rowid of the written row, which resumes the continuation as a Long.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfEventFlat.insertAndReturnId(_connection, event);
    }, $completion);
  }

  @Override
  public Flow<Integer> observeEventsSize() {
    // COUNT(*) always produces exactly one row, holding 0 when the table is empty.
    final String _sql = "SELECT COUNT(*) FROM eventflat";
    // The Flow re-runs this query whenever Room reports a change to the eventflat table, so
    // collectors get a fresh count after each insert, update or delete that touches it.
    return FlowUtil.createFlow(__db, false, new String[] {"eventflat"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // The else branch and the isNull branch only apply if no row or a NULL count comes back.
        // With COUNT(*) the emitted value is the row count.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count arrives as a 64-bit long and is narrowed to int. A count above
            // Integer.MAX_VALUE would wrap.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object updateStatusToInProgress(final List<String> eventIds,
      final Continuation<? super Integer> $completion) {
    // The IN list needs one placeholder per id, so the SQL text is built per call instead of being
    // a constant.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE eventflat SET status = 1 WHERE id IN (");
    final int _inputSize = eventIds.size();
    // For three ids this yields "UPDATE eventflat SET status = 1 WHERE id IN (?,?,?)". An empty
    // list gives "IN ()", which SQLite reads as an empty set, so no row changes and the result is
    // 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL is built outside the lambda and bound inside it on the transaction's connection.
    // SQLite limits host parameters per statement, so a very long id list fails at prepare.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled from 1 in list iteration order. A null id binds NULL, and id IN
        // (NULL) never matches, so that entry selects nothing. Duplicate ids still use a
        // placeholder each but update the row once.
        for (String _item : eventIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // The value returned is SQLite's changes() count for this UPDATE. It counts every matched
        // row, including rows already at status 1.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateEventsStatusToInProgress(final String uuid,
      final Continuation<? super Integer> $completion) {
    // Marks every row of one uuid, as opposed to the id-list variant above. Together with
    // getEventsByUUIDByLimit this lets a caller work on one uuid at a time.
    final String _sql = "UPDATE eventflat SET status = 1 WHERE uuid = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so rows whose uuid is NULL
        // are not matched and the method returns 0.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateInProgressEventsToNew(final Continuation<? super Integer> $completion) {
    // Moves every row still at 1 back to 0 and returns how many were moved; rows at any other
    // status are untouched.
    final String _sql = "UPDATE eventflat SET status = 0 WHERE status = 1";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateEmptyUUIDs(final String newUuid, final String previousUuid,
      final Continuation<? super Integer> $completion) {
    // Rewrites the uuid on every row that carries previousUuid and returns the number of rows
    // changed. For example, 4 rows with previousUuid give a result of 4.
    final String _sql = "UPDATE eventflat SET uuid = ? WHERE uuid = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newUuid);
        }
        // Positions are fixed: 1 is the new value (SET) and 2 is the match value (WHERE). A null
        // previousUuid matches nothing for the same reason as in updateEventsStatusToInProgress,
        // while a null newUuid writes NULL into the matched rows.
        _argIndex = 2;
        if (previousUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, previousUuid);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteEventsByIdInProgress(final List<String> eventIds,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same per-call placeholder build as updateStatusToInProgress, with one more filter on status.
    _stringBuilder.append("DELETE FROM eventflat WHERE id IN (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The status = 1 condition limits the delete to listed ids that are still in progress. For ids
    // [a, b] where b was already reset to 0, only a is removed.
    _stringBuilder.append(") AND status = 1");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : eventIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // No row count is reported; the caller only learns that the statement finished without
        // throwing.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public int getTableCountByUUID(final String uuid) {
    // COUNT(id) counts only rows whose id is not NULL, so rows with a NULL id are left out of the
    // total even when their uuid matches.
    final String _sql = "SELECT COUNT(id) as count FROM eventflat WHERE uuid = ?";
    // Unlike the other reads, this one is blocking: it runs read-only on the calling thread and
    // returns the int directly instead of through a continuation.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        final Integer _result;
        // COUNT always yields one row, so the step succeeds and the value is 0 when nothing
        // matches. The 0 fallback only covers a missing row.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteEventsWithStatusInProgress(final Continuation<? super Unit> $completion) {
    // Removes every row at status 1, whatever its id or uuid, unlike deleteEventsByIdInProgress,
    // which also filters by id.
    final String _sql = "DELETE FROM eventflat WHERE status = 1";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllUniqueUuids(final Continuation<? super List<String>> $completion) {
    // DISTINCT collapses repeated uuids, so each value appears once. Order follows SQLite's scan,
    // since there is no ORDER BY.
    final String _sql = "SELECT DISTINCT uuid FROM eventflat";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL uuid is returned as a null list element, at most once because DISTINCT treats
          // NULLs as one group.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getEventsInProgress(final Continuation<? super List<EventFlat>> $completion) {
    // Reads every row at status 1, rebuilding the full entity, in SQLite's scan order. The list is
    // empty when none match.
    final String _sql = "SELECT * FROM eventflat WHERE status = 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * does not
        // fix an order in code. A column missing from the result makes getColumnIndexOrThrow throw
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appVersion");
        final int _columnIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventName");
        final int _columnIndexOfActionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionOn");
        final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionType");
        final int _columnIndexOfCtaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctaType");
        final int _columnIndexOfScreenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screenName");
        final int _columnIndexOfEntityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityType");
        final int _columnIndexOfEntityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityCode");
        final int _columnIndexOfSourceScreenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceScreenName");
        final int _columnIndexOfSubEntityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subEntityType");
        final int _columnIndexOfSubEntityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subEntityCode");
        final int _columnIndexOfTransactionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionType");
        final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaign");
        final int _columnIndexOfMedium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfInstitutionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "institutionId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfEndTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTimeStamp");
        final int _columnIndexOfStartTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeStamp");
        final int _columnIndexOfExtras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extras");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDreAlgo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreAlgo");
        final int _columnIndexOfDreType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreType");
        final int _columnIndexOfDreRefKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreRefKey");
        final List<EventFlat> _result = new ArrayList<EventFlat>();
        // Each step advances one row. The loop ends when step returns false, so an empty result
        // yields an empty list, never null.
        while (_stmt.step()) {
          final EventFlat _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppVersion;
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion);
          }
          final String _tmpEventName;
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName);
          }
          final String _tmpActionOn;
          if (_stmt.isNull(_columnIndexOfActionOn)) {
            _tmpActionOn = null;
          } else {
            _tmpActionOn = _stmt.getText(_columnIndexOfActionOn);
          }
          final String _tmpActionType;
          if (_stmt.isNull(_columnIndexOfActionType)) {
            _tmpActionType = null;
          } else {
            _tmpActionType = _stmt.getText(_columnIndexOfActionType);
          }
          final String _tmpCtaType;
          if (_stmt.isNull(_columnIndexOfCtaType)) {
            _tmpCtaType = null;
          } else {
            _tmpCtaType = _stmt.getText(_columnIndexOfCtaType);
          }
          final String _tmpScreenName;
          if (_stmt.isNull(_columnIndexOfScreenName)) {
            _tmpScreenName = null;
          } else {
            _tmpScreenName = _stmt.getText(_columnIndexOfScreenName);
          }
          final String _tmpEntityType;
          if (_stmt.isNull(_columnIndexOfEntityType)) {
            _tmpEntityType = null;
          } else {
            _tmpEntityType = _stmt.getText(_columnIndexOfEntityType);
          }
          final String _tmpEntityCode;
          if (_stmt.isNull(_columnIndexOfEntityCode)) {
            _tmpEntityCode = null;
          } else {
            _tmpEntityCode = _stmt.getText(_columnIndexOfEntityCode);
          }
          final String _tmpSourceScreenName;
          if (_stmt.isNull(_columnIndexOfSourceScreenName)) {
            _tmpSourceScreenName = null;
          } else {
            _tmpSourceScreenName = _stmt.getText(_columnIndexOfSourceScreenName);
          }
          final String _tmpSubEntityType;
          if (_stmt.isNull(_columnIndexOfSubEntityType)) {
            _tmpSubEntityType = null;
          } else {
            _tmpSubEntityType = _stmt.getText(_columnIndexOfSubEntityType);
          }
          final String _tmpSubEntityCode;
          if (_stmt.isNull(_columnIndexOfSubEntityCode)) {
            _tmpSubEntityCode = null;
          } else {
            _tmpSubEntityCode = _stmt.getText(_columnIndexOfSubEntityCode);
          }
          final String _tmpTransactionType;
          if (_stmt.isNull(_columnIndexOfTransactionType)) {
            _tmpTransactionType = null;
          } else {
            _tmpTransactionType = _stmt.getText(_columnIndexOfTransactionType);
          }
          final int _tmpSequence;
          // sequence has no null check: a NULL in this column reads as 0 from getLong. The long is
          // then narrowed to int.
          _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpCampaign;
          if (_stmt.isNull(_columnIndexOfCampaign)) {
            _tmpCampaign = null;
          } else {
            _tmpCampaign = _stmt.getText(_columnIndexOfCampaign);
          }
          final String _tmpMedium;
          if (_stmt.isNull(_columnIndexOfMedium)) {
            _tmpMedium = null;
          } else {
            _tmpMedium = _stmt.getText(_columnIndexOfMedium);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final String _tmpInstitutionId;
          if (_stmt.isNull(_columnIndexOfInstitutionId)) {
            _tmpInstitutionId = null;
          } else {
            _tmpInstitutionId = _stmt.getText(_columnIndexOfInstitutionId);
          }
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpEndTimeStamp;
          if (_stmt.isNull(_columnIndexOfEndTimeStamp)) {
            _tmpEndTimeStamp = null;
          } else {
            _tmpEndTimeStamp = _stmt.getText(_columnIndexOfEndTimeStamp);
          }
          final String _tmpStartTimeStamp;
          if (_stmt.isNull(_columnIndexOfStartTimeStamp)) {
            _tmpStartTimeStamp = null;
          } else {
            _tmpStartTimeStamp = _stmt.getText(_columnIndexOfStartTimeStamp);
          }
          final Map<String, String> _tmpExtras;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfExtras)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfExtras);
          }
          // The stored text, or null, is handed to fromExtra, which rebuilds the map that insert
          // flattened with toExtra.
          _tmpExtras = __typeConverter.fromExtra(_tmp);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final int _tmpStatus;
          // status is read the same way as sequence. A NULL reads as 0, the same value
          // updateInProgressEventsToNew writes.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpDreAlgo;
          if (_stmt.isNull(_columnIndexOfDreAlgo)) {
            _tmpDreAlgo = null;
          } else {
            _tmpDreAlgo = _stmt.getText(_columnIndexOfDreAlgo);
          }
          final String _tmpDreType;
          if (_stmt.isNull(_columnIndexOfDreType)) {
            _tmpDreType = null;
          } else {
            _tmpDreType = _stmt.getText(_columnIndexOfDreType);
          }
          final String _tmpDreRefKey;
          if (_stmt.isNull(_columnIndexOfDreRefKey)) {
            _tmpDreRefKey = null;
          } else {
            _tmpDreRefKey = _stmt.getText(_columnIndexOfDreRefKey);
          }
          // Arguments follow the entity constructor's parameter order, which matches the column
          // order used by the insert adapter.
          _item = new EventFlat(_tmpId,_tmpAppVersion,_tmpEventName,_tmpActionOn,_tmpActionType,_tmpCtaType,_tmpScreenName,_tmpEntityType,_tmpEntityCode,_tmpSourceScreenName,_tmpSubEntityType,_tmpSubEntityCode,_tmpTransactionType,_tmpSequence,_tmpType,_tmpCampaign,_tmpMedium,_tmpSource,_tmpInstitutionId,_tmpSessionId,_tmpEndTimeStamp,_tmpStartTimeStamp,_tmpExtras,_tmpUuid,_tmpStatus,_tmpDreAlgo,_tmpDreType,_tmpDreRefKey);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getEventsByUUIDByLimit(final String uuid, final int limit,
      final Continuation<? super List<EventFlat>> $completion) {
    // Reads rows of one uuid, capped by limit, in SQLite's scan order because there is no ORDER
    // BY.
    final String _sql = "SELECT * FROM eventflat WHERE uuid = ? LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null uuid binds NULL and matches no rows, so the list comes back empty.
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        _argIndex = 2;
        // In SQLite a LIMIT of 0 returns no rows and a negative LIMIT means no upper bound. For
        // example, limit 50 with 120 matching rows returns 50 of them, and limit -1 returns all
        // 120.
        _stmt.bindLong(_argIndex, limit);
        // Column lookup happens after binding but before the first step, so a missing column
        // throws before any row is read, as in getEventsInProgress.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appVersion");
        final int _columnIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventName");
        final int _columnIndexOfActionOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionOn");
        final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionType");
        final int _columnIndexOfCtaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctaType");
        final int _columnIndexOfScreenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screenName");
        final int _columnIndexOfEntityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityType");
        final int _columnIndexOfEntityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityCode");
        final int _columnIndexOfSourceScreenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceScreenName");
        final int _columnIndexOfSubEntityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subEntityType");
        final int _columnIndexOfSubEntityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subEntityCode");
        final int _columnIndexOfTransactionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionType");
        final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaign");
        final int _columnIndexOfMedium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medium");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfInstitutionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "institutionId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfEndTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTimeStamp");
        final int _columnIndexOfStartTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeStamp");
        final int _columnIndexOfExtras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extras");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDreAlgo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreAlgo");
        final int _columnIndexOfDreType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreType");
        final int _columnIndexOfDreRefKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreRefKey");
        final List<EventFlat> _result = new ArrayList<EventFlat>();
        while (_stmt.step()) {
          final EventFlat _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppVersion;
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion);
          }
          final String _tmpEventName;
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName);
          }
          final String _tmpActionOn;
          if (_stmt.isNull(_columnIndexOfActionOn)) {
            _tmpActionOn = null;
          } else {
            _tmpActionOn = _stmt.getText(_columnIndexOfActionOn);
          }
          final String _tmpActionType;
          if (_stmt.isNull(_columnIndexOfActionType)) {
            _tmpActionType = null;
          } else {
            _tmpActionType = _stmt.getText(_columnIndexOfActionType);
          }
          final String _tmpCtaType;
          if (_stmt.isNull(_columnIndexOfCtaType)) {
            _tmpCtaType = null;
          } else {
            _tmpCtaType = _stmt.getText(_columnIndexOfCtaType);
          }
          final String _tmpScreenName;
          if (_stmt.isNull(_columnIndexOfScreenName)) {
            _tmpScreenName = null;
          } else {
            _tmpScreenName = _stmt.getText(_columnIndexOfScreenName);
          }
          final String _tmpEntityType;
          if (_stmt.isNull(_columnIndexOfEntityType)) {
            _tmpEntityType = null;
          } else {
            _tmpEntityType = _stmt.getText(_columnIndexOfEntityType);
          }
          final String _tmpEntityCode;
          if (_stmt.isNull(_columnIndexOfEntityCode)) {
            _tmpEntityCode = null;
          } else {
            _tmpEntityCode = _stmt.getText(_columnIndexOfEntityCode);
          }
          final String _tmpSourceScreenName;
          if (_stmt.isNull(_columnIndexOfSourceScreenName)) {
            _tmpSourceScreenName = null;
          } else {
            _tmpSourceScreenName = _stmt.getText(_columnIndexOfSourceScreenName);
          }
          final String _tmpSubEntityType;
          if (_stmt.isNull(_columnIndexOfSubEntityType)) {
            _tmpSubEntityType = null;
          } else {
            _tmpSubEntityType = _stmt.getText(_columnIndexOfSubEntityType);
          }
          final String _tmpSubEntityCode;
          if (_stmt.isNull(_columnIndexOfSubEntityCode)) {
            _tmpSubEntityCode = null;
          } else {
            _tmpSubEntityCode = _stmt.getText(_columnIndexOfSubEntityCode);
          }
          final String _tmpTransactionType;
          if (_stmt.isNull(_columnIndexOfTransactionType)) {
            _tmpTransactionType = null;
          } else {
            _tmpTransactionType = _stmt.getText(_columnIndexOfTransactionType);
          }
          final int _tmpSequence;
          _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpCampaign;
          if (_stmt.isNull(_columnIndexOfCampaign)) {
            _tmpCampaign = null;
          } else {
            _tmpCampaign = _stmt.getText(_columnIndexOfCampaign);
          }
          final String _tmpMedium;
          if (_stmt.isNull(_columnIndexOfMedium)) {
            _tmpMedium = null;
          } else {
            _tmpMedium = _stmt.getText(_columnIndexOfMedium);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final String _tmpInstitutionId;
          if (_stmt.isNull(_columnIndexOfInstitutionId)) {
            _tmpInstitutionId = null;
          } else {
            _tmpInstitutionId = _stmt.getText(_columnIndexOfInstitutionId);
          }
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpEndTimeStamp;
          if (_stmt.isNull(_columnIndexOfEndTimeStamp)) {
            _tmpEndTimeStamp = null;
          } else {
            _tmpEndTimeStamp = _stmt.getText(_columnIndexOfEndTimeStamp);
          }
          final String _tmpStartTimeStamp;
          if (_stmt.isNull(_columnIndexOfStartTimeStamp)) {
            _tmpStartTimeStamp = null;
          } else {
            _tmpStartTimeStamp = _stmt.getText(_columnIndexOfStartTimeStamp);
          }
          final Map<String, String> _tmpExtras;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfExtras)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfExtras);
          }
          _tmpExtras = __typeConverter.fromExtra(_tmp);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpDreAlgo;
          if (_stmt.isNull(_columnIndexOfDreAlgo)) {
            _tmpDreAlgo = null;
          } else {
            _tmpDreAlgo = _stmt.getText(_columnIndexOfDreAlgo);
          }
          final String _tmpDreType;
          if (_stmt.isNull(_columnIndexOfDreType)) {
            _tmpDreType = null;
          } else {
            _tmpDreType = _stmt.getText(_columnIndexOfDreType);
          }
          final String _tmpDreRefKey;
          if (_stmt.isNull(_columnIndexOfDreRefKey)) {
            _tmpDreRefKey = null;
          } else {
            _tmpDreRefKey = _stmt.getText(_columnIndexOfDreRefKey);
          }
          // Builds each row into an entity exactly as getEventsInProgress does, including the
          // extras conversion and the 0 default for a NULL sequence or status.
          _item = new EventFlat(_tmpId,_tmpAppVersion,_tmpEventName,_tmpActionOn,_tmpActionType,_tmpCtaType,_tmpScreenName,_tmpEntityType,_tmpEntityCode,_tmpSourceScreenName,_tmpSubEntityType,_tmpSubEntityCode,_tmpTransactionType,_tmpSequence,_tmpType,_tmpCampaign,_tmpMedium,_tmpSource,_tmpInstitutionId,_tmpSessionId,_tmpEndTimeStamp,_tmpStartTimeStamp,_tmpExtras,_tmpUuid,_tmpStatus,_tmpDreAlgo,_tmpDreType,_tmpDreRefKey);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reports that this DAO needs no converter instances supplied from outside; the only converter
   * it uses is created in the __typeConverter field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
