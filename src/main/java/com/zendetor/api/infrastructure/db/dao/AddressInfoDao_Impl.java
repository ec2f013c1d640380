/*
 * Implements AddressInfoDao with Room. The suspend lookup, delete and insert run through
 * CoroutinesRoom.execute, and the list is a LimitOffsetPagingSource. Both read paths turn cursor
 * rows into AddressInfo through convert. Every query compares owner key and address
 * case-insensitively with upper(), and chain exactly.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AddressInfoDao, in the style of the generated DAOs. The entity's
 * sortStatue is the sortKey column.
 */
public final class AddressInfoDao_Impl implements AddressInfoDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for one AddressInfo; only insert uses it.
   */
  private final EntityInsertionAdapter<AddressInfo> __insertionAdapterOfAddressInfo;

  /**
   * One compiled delete statement, acquired and released on each call so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressInfoByAddress;

  public AddressInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressInfo = new EntityInsertionAdapter<AddressInfo>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one on the table's key replaces it, so saving an
        // edited entry overwrites the old row.
        return "INSERT OR REPLACE INTO `address_info` (`publicKey`,`chain`,`address`,`name`,`createdTime`,`updateTime`,`sortKey`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AddressInfo value) {
        statement.bindString(1, value.getPublicKey());
        statement.bindString(2, value.getChain());
        statement.bindString(3, value.getAddress());
        statement.bindString(4, value.getName());
        statement.bindLong(5, value.getCreatedTime());
        statement.bindLong(6, value.getUpdateTime());
        // sortKey is the only nullable column bound here; a null sortStatue is stored as SQL NULL.
        if (value.getSortStatue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSortStatue());
        }
      }
    };
    this.__preparedStmtOfDeleteAddressInfoByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // upper() on both sides makes the key and address match regardless of case, so 0xAbC
        // matches 0xabc; chain must match exactly.
        return "DELETE FROM address_info where upper(publicKey) = upper(?) and chain = ? and upper(address) = upper(?)";
      }
    };
  }

  @Override
  public Object getAddressInfoByAddress(final String publicKey, final String chain,
      final String address, final Continuation<? super AddressInfo> continuation) {
    final String _sql = "SELECT * FROM address_info where upper(publicKey) = upper(?) and chain = ? and upper(address) = upper(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, publicKey);
    _statement.bindString(2, chain);
    _statement.bindString(3, address);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressInfo>() {
      @Override
      public AddressInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AddressInfo> _list = convert(_cursor);
          // Several matching rows yield only the first, and none yields null.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          // The cursor is closed and the query released even if convert throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAddressInfoByAddress(final String publicKey, final String chain,
      final String address, final Continuation<? super Unit> continuation) {
    // true: the callable runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressInfoByAddress.acquire();
        _stmt.bindString(1, publicKey);
        _stmt.bindString(2, chain);
        _stmt.bindString(3, address);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction would roll the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement for reuse whether or not the delete succeeded.
          __preparedStmtOfDeleteAddressInfoByAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final AddressInfo addressInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert and its commit happen in one transaction; an exception before
          // setTransactionSuccessful rolls it back.
          __insertionAdapterOfAddressInfo.insert(addressInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AddressInfo> getAllAddressInfo(final String publicKey,
      final String chainType) {
    // Higher sortKey comes first, then the most recently updated row. SQLite sorts NULL lowest, so
    // with sortKeys 2, 1 and NULL the NULL row comes last, and ties fall back to updateTime.
    final String _sql = "SELECT * FROM address_info where upper(publicKey) = upper(?) and chain = ? ORDER BY sortKey desc, updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, publicKey);
    _statement.bindString(2, chainType);
    // Pages with LIMIT and OFFSET over this query, and is invalidated when address_info changes so
    // the list reloads.
    return new LimitOffsetPagingSource<AddressInfo>(_statement, __db, "address_info") {
      @Override
      protected List<AddressInfo> convertRows(final Cursor cursor) {
        return convert(cursor);
      }
    };
  }

  /**
   * Column positions are looked up by name once per cursor; a missing column throws.
   */
  private static List<AddressInfo> convert(final Cursor _cursor) {
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
    final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
    // Sized to the row count so the list does not need to grow.
    final List<AddressInfo> _result = new ArrayList<AddressInfo>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new AddressInfo(
          _cursor.getString(_cursorIndexOfPublicKey),
          _cursor.getString(_cursorIndexOfChain),
          _cursor.getString(_cursorIndexOfAddress),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getLong(_cursorIndexOfCreatedTime),
          _cursor.getLong(_cursorIndexOfUpdateTime),
          _cursor.isNull(_cursorIndexOfSortKey) ? null : _cursor.getLong(_cursorIndexOfSortKey)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
