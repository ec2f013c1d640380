/*
 * Implements RatesDao on Room's runtime classes. insertAll stores all rows in one transaction with
 * INSERT OR REPLACE, deleteAll removes one chain's rows through a shared compiled statement, and
 * getRate reads one rate by chain and case-insensitive address. The writes run inside
 * transactions, and the read runs outside one with a cancellation signal.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.Rates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of RatesDao, in the style of the generated DAOs.
 */
public final class RatesDao_Impl implements RatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Rates> __insertionAdapterOfRates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRates = new EntityInsertionAdapter<Rates>(__db) {
      @Override
      public String createQuery() {
        // The nine listed columns fix the meaning of indexes 1 to 9 in bind. A conflicting row is
        // replaced rather than aborting the batch.
        return "INSERT OR REPLACE INTO `rates` (`chainName`,`chainId`,`address`,`type`,`rate`,`market_cap`,`change24`,`vol24h`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Rates value) {
        // No null branches: chainName, address and type must be non-null. The five numbers,
        // including lastUpdated, are all stored as doubles.
        statement.bindString(1, value.getChainName());
        statement.bindLong(2, value.getChainId());
        statement.bindString(3, value.getAddress());
        statement.bindString(4, value.getType());
        statement.bindDouble(5, value.getRate());
        statement.bindDouble(6, value.getMarketCap());
        statement.bindDouble(7, value.getChange24());
        statement.bindDouble(8, value.getVol24h());
        statement.bindDouble(9, value.getLastUpdated());
      }
    };
    // Compiled once and reused by every deleteAll call; acquire and release bracket each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM rates where chainName = ? and chainId = ?";
      }
    };
  }

  @Override
  public Object deleteAll(final String chainName, final long chainId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both parameters are rebound on every call because the statement is shared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        _stmt.bindString(1, chainName);
        _stmt.bindLong(2, chainId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returned in the outer finally, so the statement goes back even when the delete fails.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Rates> rates, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is one transaction, so a failure stores none of it; an empty list
          // commits nothing.
          __insertionAdapterOfRates.insert(rates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRate(final String chainName, final long chainId, final String address,
      final Continuation<? super Double> continuation) {
    // The address is upper-cased on both sides, so "0xAbC" finds a row stored as "0xabc". With no
    // ORDER BY, if several rows match, whichever comes first is used.
    final String _sql = "SELECT rate FROM rates where chainName = ? and chainId = ? and upper(address) = upper(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, chainName);
    _statement.bindLong(2, chainId);
    _statement.bindString(3, address);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Gives null both when no row matches and when the stored rate is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getDouble(0);
          }
          return null;
        } finally {
          _cursor.close();
          // The statement is released after this single run, so every getRate call acquires a new
          // one.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed; every column maps to a string, long or double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
