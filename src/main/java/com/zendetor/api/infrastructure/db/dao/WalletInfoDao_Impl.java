/*
 * Implements the wallet queries on Room with hand-written SQL. Every write runs through
 * CoroutinesRoom.execute inside a transaction. Some writes use the insert and update adapters,
 * which bind a WalletInfo's nine columns with bindWallet. Others use write, which runs a statement
 * with string arguments. Reads build a RoomSQLiteQuery with query, run it in readList, readOne or
 * isAddressExist with a cancellation signal, and turn the rows into WalletInfo objects with
 * convert. Each suspend method takes a Continuation and returns an Object, which is how Kotlin
 * suspend functions look from Java.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of WalletInfoDao, in the style of the generated DAOs.
 */
public final class WalletInfoDao_Impl implements WalletInfoDao {
  /**
   * The database on which all statements and transactions run; the caller passes it in, and both
   * adapters use it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by addWallet. INSERT OR REPLACE means a row that clashes with an existing one on a
   * unique key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<WalletInfo> __insertionAdapterOfWalletInfo;

  /**
   * Used only by updateWallet. Its WHERE matches address and walletName exactly, without the
   * upper() used by the other address lookups, and OR ABORT makes a constraint conflict throw.
   */
  private final EntityDeletionOrUpdateAdapter<WalletInfo> __updateAdapterOfWalletInfo;

  public WalletInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletInfo = new EntityInsertionAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wallet_info` (`address`,`walletName`,`chainName`,`chainId`,`name`,`isSelected`,`updateTime`,`sortKey`,`aaName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletInfo value) {
        // The insert binds only positions 1 to 9, which match the nine columns in the query above.
        bindWallet(statement, value);
      }
    };
    this.__updateAdapterOfWalletInfo = new EntityDeletionOrUpdateAdapter<WalletInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `wallet_info` SET `address` = ?,`walletName` = ?,`chainName` = ?,`chainId` = ?,`name` = ?,`isSelected` = ?,`updateTime` = ?,`sortKey` = ?,`aaName` = ? WHERE `address` = ? AND `walletName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletInfo value) {
        // Positions 1 to 9 are the SET values, and 10 and 11 fill the WHERE keys from the same
        // object. An update therefore finds the row by the wallet's current address and walletName
        // and never moves it to another key.
        bindWallet(statement, value);
        statement.bindString(10, value.getAddress());
        statement.bindString(11, value.getWalletName());
      }
    };
  }

  /**
   * Binds one wallet in the column order address, walletName, chainName, chainId, name,
   * isSelected, updateTime, sortKey, aaName; this order must stay in step with both column lists
   * above. name and aaName may be null and are then bound as SQL NULL.
   */
  private static void bindWallet(SupportSQLiteStatement statement, WalletInfo value) {
    statement.bindString(1, value.getAddress());
    statement.bindString(2, value.getWalletName());
    statement.bindString(3, value.getChainName());
    statement.bindLong(4, value.getChainId());
    if (value.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getName());
    }
    // isSelected is stored as a number: getSelectedWallet looks for the value 1, and
    // updateSelectedStatus writes 0.
    statement.bindLong(6, value.isSelected());
    statement.bindLong(7, value.getUpdateTime());
    statement.bindLong(8, value.getSortKey());
    if (value.getAaName() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getAaName());
    }
  }

  /**
   * Runs one UPDATE or DELETE with string arguments inside a transaction, for deleteWallet,
   * deleteWalletByType and updateSelectedStatus. If the statement throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the work back; the statement is closed in either case.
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
            // SQLite parameters count from 1, so args[0] binds to position 1; an empty array binds
            // nothing.
            for (int i = 0; i < args.length; i++) {
              _stmt.bindString(i + 1, args[i]);
            }
            // The count of changed rows is not used, so deleting a wallet that does not exist is
            // not an error.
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
   * Acquires a pooled query sized to the argument count and binds each argument as a string, in
   * order. The caller owns the result and must release it; readList, readOne and isAddressExist do
   * so once the cursor has been read.
   */
  private RoomSQLiteQuery query(final String sql, final List<String> args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.size());
    for (int i = 0; i < args.size(); i++) {
      _statement.bindString(i + 1, args.get(i));
    }
    return _statement;
  }

  /**
   * Runs a read outside a transaction with a cancellation signal, so cancelling the coroutine can
   * stop the query. The cursor is closed and the query released even when convert throws.
   */
  private Object readList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<WalletInfo>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletInfo>>() {
      @Override
      public List<WalletInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return convert(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private Object readOne(final RoomSQLiteQuery _statement,
      final Continuation<? super WalletInfo> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletInfo>() {
      @Override
      public WalletInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WalletInfo> _list = convert(_cursor);
          // An empty result gives null; if several rows match, only the first in the query's order
          // is returned.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Builds the SQL for an IN list with one placeholder per name. For example, head "... in (",
   * count 3 and tail ") ORDER BY ..." give "... in (?,?,?) ORDER BY ...". query then binds the
   * same list, so the placeholder count equals the number of bound values.
   */
  private static String inClause(final String head, final int count, final String tail) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    StringUtil.appendPlaceholders(_stringBuilder, count);
    _stringBuilder.append(tail);
    return _stringBuilder.toString();
  }

  @Override
  public Object getAllWallets(final Continuation<? super List<WalletInfo>> continuation) {
    // Ordered by sortKey descending, with ties broken by updateTime descending;
    // getAllWalletsByType and getConnectWalletBySortKey use the same order.
    return readList(query("SELECT * FROM wallet_info ORDER BY sortKey desc, updateTime desc", Collections.<String>emptyList()), continuation);
  }

  @Override
  public Object getWalletByName(final String walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    // Unlike getAllWalletsByType, this ignores sortKey and orders by updateTime alone.
    return readList(query("SELECT * FROM wallet_info where walletName = ? ORDER BY updateTime desc", Collections.singletonList(walletName)), continuation);
  }

  @Override
  public Object getConnectWallet(final List<String> walletNames,
      final Continuation<? super List<WalletInfo>> continuation) {
    // Both the placeholder count and the bound values come from walletNames. This query orders by
    // updateTime only; the variant below is the same query with sortKey first.
    return readList(query(inClause("SELECT * FROM wallet_info where walletName in (", walletNames.size(), ") ORDER BY updateTime desc"), walletNames), continuation);
  }

  @Override
  public Object getConnectWalletBySortKey(final List<String> walletNames,
      final Continuation<? super List<WalletInfo>> continuation) {
    return readList(query(inClause("SELECT * FROM wallet_info where walletName in (", walletNames.size(), ") ORDER BY sortKey desc, updateTime desc"), walletNames), continuation);
  }

  @Override
  public Object getSelectedWallet(final Continuation<? super WalletInfo> continuation) {
    // LIMIT 1 returns at most one selected wallet. If several rows have isSelected = 1, the query
    // does not fix which one comes back, and with no selected row readOne gives null.
    return readOne(query("SELECT * FROM wallet_info where isSelected = 1 LIMIT 1", Collections.<String>emptyList()), continuation);
  }

  @Override
  public Object isAddressExist(final String address, final String walletName,
      final Continuation<? super Boolean> continuation) {
    // EXISTS yields a single row holding 0 or 1. Using upper() on both sides makes the address
    // match ignore case, so a stored "abc" is found for "ABC" under the same walletName, which
    // must match exactly.
    final RoomSQLiteQuery _statement = query("SELECT EXISTS (SELECT 1 FROM wallet_info where upper(address) = upper(?) and walletName = ?)", java.util.Arrays.asList(address, walletName));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst guards against an empty cursor, and in that case the answer is false.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    // Runs the update adapter in a transaction. A missing row leaves the table unchanged, and a
    // conflict under OR ABORT throws and rolls the transaction back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWalletInfo.handle(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteWallet(final String address, final String walletName,
      final Continuation<? super Unit> continuation) {
    // Removes the row whose address matches without regard to case, under the exact walletName.
    return write("DELETE FROM wallet_info where upper(address) = upper(?) and walletName = ?", new String[] {address, walletName}, continuation);
  }

  @Override
  public Object deleteWalletByType(final String walletName,
      final Continuation<? super Unit> continuation) {
    // Removes every wallet under this walletName, whatever its address or chain.
    return write("DELETE FROM wallet_info where walletName = ?", new String[] {walletName}, continuation);
  }

  @Override
  public Object getAllWalletsByType(final String walletName,
      final Continuation<? super List<WalletInfo>> continuation) {
    return readList(query("SELECT * FROM wallet_info where walletName = ? ORDER BY sortKey desc, updateTime desc", Collections.singletonList(walletName)), continuation);
  }

  @Override
  public Object getWallet(final String address, final String walletName,
      final Continuation<? super WalletInfo> continuation) {
    return readOne(query("SELECT * FROM wallet_info where upper(address) = upper(?) and walletName = ?", java.util.Arrays.asList(address, walletName)), continuation);
  }

  @Override
  public Object updateSelectedStatus(final Continuation<? super Unit> continuation) {
    // Clears the flag on every row of every walletName; no arguments are bound.
    return write("UPDATE wallet_info SET isSelected = 0", new String[0], continuation);
  }

  @Override
  public Object addWallet(final WalletInfo wallet, final Continuation<? super Unit> continuation) {
    // Inserts one wallet in a transaction. A row that clashes with it on a unique key is replaced
    // whole, including its isSelected and sortKey.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletInfo.insert(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Looks up each column index once by name before the loop. getColumnIndexOrThrow throws if a
   * column is absent, so any query that uses convert must select all nine columns, as SELECT *
   * does. Only name and aaName are read as nullable, and the values follow WalletInfo's
   * constructor order.
   */
  private static List<WalletInfo> convert(final Cursor _cursor) {
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
    final int _cursorIndexOfAaName = CursorUtil.getColumnIndexOrThrow(_cursor, "aaName");
    final List<WalletInfo> _result = new ArrayList<WalletInfo>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new WalletInfo(
          _cursor.getString(_cursorIndexOfAddress),
          _cursor.getString(_cursorIndexOfWalletName),
          _cursor.getString(_cursorIndexOfChainName),
          _cursor.getLong(_cursorIndexOfChainId),
          _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
          _cursor.getInt(_cursorIndexOfIsSelected),
          _cursor.getLong(_cursorIndexOfUpdateTime),
          _cursor.getInt(_cursorIndexOfSortKey),
          _cursor.isNull(_cursorIndexOfAaName) ? null : _cursor.getString(_cursorIndexOfAaName)));
    }
    return _result;
  }

  /**
   * No type converters are needed, because every column is a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
