/*
 * Implements KVDao through small helpers. query binds every argument as a string, and write runs
 * one freshly compiled statement in a transaction. listCallable maps rows to KeyValue, and readOne
 * and exists reduce that to the first row or a boolean. Each public method only picks its SQL and
 * arguments. The password lookups share PASSWORD_SQL with a fixed key, and the LiveData variant
 * keeps one bound statement and re-runs it whenever key_value changes.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.KeyValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of KVDao, in the style of the generated DAOs. The password flags are the
 * rows "has_set_master_password" / "has_set_payment_password" of type HasSetPaymentPassword.
 */
public final class KVDao_Impl implements KVDao {
  /**
   * Bound as (type, key) in that order by all three password lookups.
   */
  private static final String PASSWORD_SQL = "SELECT * FROM key_value where type = ? and `key` = ?";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  public KVDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one on a unique key replaces it instead of failing,
        // so inserting an entry again overwrites the earlier value and time.
        return "INSERT OR REPLACE INTO `key_value` (`type`,`key`,`time`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyValue value) {
        // type and key have no null branch and must be non-null; only value may be stored as NULL.
        statement.bindString(1, value.getType());
        statement.bindString(2, value.getKey());
        statement.bindLong(3, value.getTime());
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
      }
    };
  }

  /**
   * Argument i goes to placeholder i + 1. For example, ("... type = ? and `key` = ?",
   * "search_history", "abc") binds the type to ?1 and the key to ?2.
   */
  private RoomSQLiteQuery query(final String sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    return _statement;
  }

  /**
   * Compiles the SQL on every call rather than sharing a statement. The statement is closed before
   * the commit, and the transaction rolls back if binding or execution throws. cleanAll passes an
   * empty array, binding nothing.
   */
  private Object write(final String sql, final String[] args,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
          try {
            for (int i = 0; i < args.length; i++) {
              _stmt.bindString(i + 1, args[i]);
            }
            _stmt.executeUpdateDelete();
          } finally {
            _stmt.close();
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The release flag decides who owns the statement. One-shot reads pass true so it goes back to
   * the pool after a single run, while the LiveData path passes false because it re-runs the same
   * statement on every change.
   */
  private Callable<List<KeyValue>> listCallable(final RoomSQLiteQuery _statement,
      final boolean release) {
    return new Callable<List<KeyValue>>() {
      @Override
      public List<KeyValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new KeyValue(_cursor.getString(_cursorIndexOfType),
                _cursor.getString(_cursorIndexOfKey), _cursor.getLong(_cursorIndexOfTime),
                _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue)));
          }
          return _result;
        } finally {
          _cursor.close();
          if (release) {
            _statement.release();
          }
        }
      }
    };
  }

  /**
   * Yields the first row, or null when the query matches nothing. Any further rows are ignored.
   */
  private Object readOne(final RoomSQLiteQuery _statement,
      final Continuation<? super KeyValue> continuation) {
    final Callable<List<KeyValue>> _list = listCallable(_statement, true);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValue>() {
      @Override
      public KeyValue call() throws Exception {
        final List<KeyValue> _result = _list.call();
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  /**
   * Intended for SELECT EXISTS queries, whose single column 0 holds 1 or 0.
   */
  private Object exists(final RoomSQLiteQuery _statement,
      final Continuation<? super Boolean> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty cursor gives false instead of throwing.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final KeyValue keyValue, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyValue.insert(keyValue);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String type, final Continuation<? super List<KeyValue>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Newest entries first by time; an unknown type gives an empty list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        listCallable(query("SELECT * FROM key_value where type = ? ORDER BY time desc", type), true), continuation);
  }

  @Override
  public Object deleteAll(final String type, final Continuation<? super Unit> continuation) {
    return write("DELETE FROM key_value where type = ?", new String[] {type}, continuation);
  }

  @Override
  public Object deleteItem(final String type, final String key,
      final Continuation<? super Unit> continuation) {
    // Deletes only rows matching both type and key; when none match, the call completes without
    // error.
    return write("DELETE FROM key_value where type = ? and `key` = ?", new String[] {type, key}, continuation);
  }

  @Override
  public Object cleanAll(final Continuation<? super Unit> continuation) {
    // No type filter, so this empties the table across every type.
    return write("DELETE FROM key_value", new String[0], continuation);
  }

  @Override
  public Object isWebsiteApproved(final String type, final String key,
      final Continuation<? super Boolean> continuation) {
    // Only checks that a row with this type and key exists; its value is not read.
    return exists(query("SELECT EXISTS (SELECT 1 FROM key_value where type = ? and `key` = ?)", type, key), continuation);
  }

  @Override
  public Object isDAppApprovedSessionId(final String type, final String key,
      final Continuation<? super Boolean> continuation) {
    // Runs the same query as isWebsiteApproved; only the caller's arguments differ.
    return exists(query("SELECT EXISTS (SELECT 1 FROM key_value where type = ? and `key` = ?)", type, key), continuation);
  }

  @Override
  public Object hasSetMasterPassword(final Continuation<? super KeyValue> continuation) {
    // Returns the whole row, or null when it was never stored, and leaves interpreting its value
    // to the caller.
    return readOne(query(PASSWORD_SQL, KVType.HasSetPaymentPassword.getValue(), "has_set_master_password"), continuation);
  }

  @Override
  public Object hasSetPaymentPassword(final Continuation<? super KeyValue> continuation) {
    return readOne(query(PASSWORD_SQL, KVType.HasSetPaymentPassword.getValue(), "has_set_payment_password"), continuation);
  }

  @Override
  public LiveData<KeyValue> liveDataHasSetPaymentPassword() {
    final RoomSQLiteQuery _statement = query(PASSWORD_SQL, KVType.HasSetPaymentPassword.getValue(), "has_set_payment_password");
    final Callable<List<KeyValue>> _list = listCallable(_statement, false);
    // Room re-runs the callable on a background thread whenever key_value is invalidated, and
    // emits null while the row is absent.
    return __db.getInvalidationTracker().createLiveData(new String[] {"key_value"}, false, new Callable<KeyValue>() {
      @Override
      public KeyValue call() throws Exception {
        final List<KeyValue> _result = _list.call();
        return _result.isEmpty() ? null : _result.get(0);
      }

      // The bound statement lives as long as this callable and returns to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because KeyValue holds only strings and a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
