/*
 * Maps the spl_token table, alone or joined with token_info and rates, to SplToken,
 * SplTokenJoinTokenInfo and SplTokenJoinTokenInfoRate objects on one RoomDatabase. Writes go
 * through a reusable insertion adapter or a shared delete statement, each wrapped in a transaction
 * and run as a suspending call through CoroutinesRoom.execute. One-shot reads bind their arguments
 * to a pooled RoomSQLiteQuery, run it with a cancellation signal, map the cursor and release the
 * query in a finally block. Paged reads instead hand the bound query to a LimitOffsetPagingSource,
 * which reruns it page by page and refreshes when the listed tables change. Queries that take a
 * sources list build their SQL at call time, because the IN clause needs one placeholder per
 * element.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import com.zendetor.api.infrastructure.db.table.SplToken;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method binds its arguments in the same left-to-right order as the ? placeholders appear in
 * its SQL text, so editing a query means renumbering every later bind index to match.
 */
public final class SplTokenDao_Impl implements SplTokenDao {
  /**
   * Database that every statement, transaction and query in this class runs against; the two
   * statement holders built in the constructor are tied to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, built once and reused by both insert and insertAll.
   */
  private final EntityInsertionAdapter<SplToken> __insertionAdapterOfSplToken;

  /**
   * Single shared delete statement; each use must pair acquire with release, as deleteByChainName
   * does in a finally block, so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChainName;

  /**
   * Only builds the two reusable statement holders; no SQL is run against the database here.
   */
  public SplTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplToken = new EntityInsertionAdapter<SplToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key or unique constraint remove
        // the old row and take its place, so storing the same token again overwrites it instead of
        // failing. The column order here fixes the bind indexes 1 to 8 used in bind below.
        return "INSERT OR REPLACE INTO `spl_token` (`chainName`,`chainId`,`address`,`symbol`,`decimals`,`name`,`logoURI`,`source`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SplToken value) {
        if (value.getChainName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChainName());
        }
        statement.bindLong(2, value.getChainId());
        if (value.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress());
        }
        if (value.getSymbol() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSymbol());
        }
        statement.bindLong(5, value.getDecimals());
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getLogoURI() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLogoURI());
        }
        statement.bindLong(8, value.getSource());
      }
    };
    this.__preparedStmtOfDeleteByChainName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one chain in a single statement; the value for the placeholder is
        // bound later by deleteByChainName at index 1.
        return "delete from spl_token where chainName=?";
      }
    };
  }

  @Override
  public Object insert(final SplToken splToken, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must pair with endTransaction in the finally block; if the insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplToken.insert(splToken);
          // Marks the transaction to commit; it has to follow the write and come before
          // endTransaction, or endTransaction discards the insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<SplToken> splTokens,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplToken.insert(splTokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByChainName(final String chainName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; binding happens before the transaction
        // starts, and the release in the outer finally runs even if the delete or the transaction
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChainName.acquire();
        int _argIndex = 1;
        if (chainName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainName);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed, but that count is dropped
            // here; the method reports only completion.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByChainName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSplToken(final String chainName, final long chainId, final String address,
      final Continuation<? super SplToken> continuation) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? and address = ?";
    // acquire takes a pooled query sized for 3 arguments; the finally block inside call releases
    // it back to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The signal lets coroutine cancellation interrupt the running query; the false passed to
    // execute means this read is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SplToken>() {
      @Override
      public SplToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when the result lacks a named column, so renaming a table
          // column breaks this mapping at the first read instead of quietly yielding defaults.
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final SplToken _result;
          // Only the first row is read; if several rows share the three lookup values, the rest
          // are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId, decimals and source are read without a null check because SplToken takes
            // them as primitives.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _result = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query in finally returns both resources on
          // every path, including when a getter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTokenList(final String chainName, final long chainId,
      final Continuation<? super List<SplToken>> continuation) {
    final String _sql = "SELECT * from spl_token where chainName=? and chainId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplToken>>() {
      @Override
      public List<SplToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // getCount sizes the list to the exact row count, so the loop adds items without
          // regrowing it.
          final List<SplToken> _result = new ArrayList<SplToken>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final SplToken _item;
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isAddressExist(final String chainName, final long chainId, final String address,
      final Continuation<? super Boolean> continuation) {
    // EXISTS yields a single row holding 0 or 1 however many rows match, so the mapping below
    // gives true or false for this query.
    final String _sql = "SELECT EXISTS (SELECT * from spl_token where chainName=? and chainId=? and address = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any nonzero integer counts as true; 1 becomes true and 0 becomes false.
              _result = _tmp != 0;
            }
          } else {
            // Null comes back only when the cursor has no row or holds NULL, shapes the EXISTS
            // query does not produce.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getImageURI(final String chainName, final long chainId, final String address,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT logoURI from spl_token where upper(chainName)=upper(?) and chainId=? and upper(address) = upper(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // When several rows match, for example addresses that differ only in case, only the
          // first row's logoURI is returned.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceHiddenToken(
      final String publicKey, final String chainName, final long chainId,
      final List<Integer> sources) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The public key test sits in the LEFT JOIN condition, so only that key's token_info rows are
    // joined; the WHERE test on displayState then drops spl_token rows without such a row, since
    // NULL equals neither -2 nor -3.
    _stringBuilder.append("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on ");
    _stringBuilder.append("tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address ");
    _stringBuilder.append("and tb2.publicKey=");
    _stringBuilder.append("?");
    _stringBuilder.append(" where  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    // This address test is case-sensitive, so only the exact lowercase string 'native' is
    // excluded.
    _stringBuilder.append(" and tb1.address!='native' and (tb2.displayState= -2 or tb2.displayState = -3)   and tb1.source in (");
    // appendPlaceholders writes one comma-separated ? per source; sources [0, 1] make the clause
    // "in (?,?)". An empty list leaves "in ()", which SQLite evaluates as false, so no row
    // matches.
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per source; sources [0, 1] give 5 arguments.
    final int _argCount = 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Sources follow the three fixed arguments, so [0, 1] lands at indexes 4 and 5. A null element
    // is bound as NULL, which never matches a row through IN.
    _argIndex = 1 + 1 + 1 + 1;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // LimitOffsetPagingSource reruns this statement with LIMIT and OFFSET for each page and is
    // invalidated when spl_token or token_info changes, so pages refresh after inserts or deletes.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, "spl_token", "token_info") {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SplTokenJoinTokenInfo _item_1;
          final Integer _tmpDisplayState;
          if (_cursor.isNull(_cursorIndexOfDisplayState)) {
            _tmpDisplayState = null;
          } else {
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          }
          final SplToken _tmpSplToken;
          // A SplToken is built only when at least one of its eight columns is non-NULL; when a
          // join finds no spl_token row every one of them is NULL, and the item then carries a
          // null token with its displayState.
          if (! (_cursor.isNull(_cursorIndexOfChainName) && _cursor.isNull(_cursorIndexOfChainId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfDecimals) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoURI) && _cursor.isNull(_cursorIndexOfSource))) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _tmpSplToken = null;
          }
          _item_1 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceByLike(final String publicKey,
      final String chainName, final long chainId, final String symbol,
      final List<Integer> sources) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each branch selects the spl_token columns followed by displayState, so the union lines up
    // column by column even though spl_token is tb2 here and tb1 in the second and fourth
    // branches.
    _stringBuilder.append("SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on ");
    _stringBuilder.append("tb1.chainName = tb2.chainName and tb1.chainId= tb2.chainId and upper(tb1.address) = upper(tb2.address) ");
    _stringBuilder.append("where tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    // This first branch has no publicKey, search text or source filter, and its LEFT JOIN yields a
    // null SplToken when no spl_token row has an address equal to tb1's without regard to case.
    _stringBuilder.append(" and tb1.displayState= 10  UNION ALL ");
    _stringBuilder.append("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName ");
    _stringBuilder.append("and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) ");
    // Here the public key is tested in WHERE rather than in the join, so spl_token rows with no
    // token_info row for that key are dropped from this branch.
    _stringBuilder.append("where tb2.publicKey=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.address!='native' and (tb2.displayState= -1 or tb2.displayState = 2)  and (symbol like ");
    _stringBuilder.append("?");
    // ?||'%' turns the search text into a prefix pattern: "AB" becomes "AB%" and matches "ABCD". A
    // null symbol makes the pattern NULL, so these LIKE tests never match and both spl_token
    // branches return nothing.
    _stringBuilder.append("||'%' or name like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' ) and tb1.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("UNION ALL SELECT tb2.*,tb1.displayState FROM token_info as tb1 LEFT JOIN spl_token as tb2 on ");
    _stringBuilder.append("tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) ");
    _stringBuilder.append("where tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.displayState= 20  UNION ALL ");
    _stringBuilder.append("SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName ");
    _stringBuilder.append("and tb1.chainId=tb2.chainId and upper(tb1.address) = upper(tb2.address) ");
    // In this last branch the public key sits in the join condition and is compared without regard
    // to case, and displayState IS NULL keeps tokens that have no token_info row for that key.
    _stringBuilder.append("and upper(tb2.publicKey)=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("where  tb1.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tb1.chainId = ");
    _stringBuilder.append("?");
    // Unlike the second branch, this 'native' exclusion ignores case.
    _stringBuilder.append(" and upper(tb1.address)!=upper('native') and (tb2.displayState= 1 or tb2.displayState = 0 or tb2.displayState is NULL) and (symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' or name like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' )  ");
    _stringBuilder.append(" and tb1.source in (");
    // Both spl_token branches take the same sources list, so it is expanded twice and _inputSize_1
    // equals _inputSize.
    final int _inputSize_1 = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Seven arguments come before the first IN list and seven more between the lists, plus one per
    // source in each list, giving 14 + 2n. For sources [0, 1], n = 2 and the query takes 18
    // arguments.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind order follows the text: 1 chainName, 2 chainId, 3 publicKey, 4 chainName, 5 chainId, 6
    // and 7 symbol, then n sources, then chainName, chainId, publicKey, chainName, chainId,
    // symbol, symbol, then the n sources again.
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 1 + 1 + 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 1 + 1 + 1 + 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // The first source list starts at index 8; with n = 2 it fills indexes 8 and 9.
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every index after the first list shifts by n; with n = 2 this third-branch chainName goes to
    // index 10, the last branch's publicKey to 12, and the final source list starts at 17.
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    for (Integer _item_1 : sources) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Invalidation watches token_info and spl_token, so a change to either table refreshes the
    // search pages.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, "token_info", "spl_token") {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SplTokenJoinTokenInfo _item_1;
          final Integer _tmpDisplayState;
          if (_cursor.isNull(_cursorIndexOfDisplayState)) {
            _tmpDisplayState = null;
          } else {
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          }
          final SplToken _tmpSplToken;
          // Rows from the token_info branches with no matching spl_token row arrive with all token
          // columns NULL and become items with a null token.
          if (! (_cursor.isNull(_cursorIndexOfChainName) && _cursor.isNull(_cursorIndexOfChainId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfDecimals) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoURI) && _cursor.isNull(_cursorIndexOfSource))) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _tmpSplToken = null;
          }
          _item_1 = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfo> getPagingSourceTokenAddedByLike(
      final String chainName, final long chainId, final String symbol) {
    // '%'||?||'%' makes a substring pattern: "BC" becomes "%BC%" and matches "ABCD". An empty
    // string gives "%%", which matches every non-NULL symbol or name, while a null gives NULL and
    // matches nothing.
    final String _sql = "SELECT tb1.*,tb2.displayState FROM spl_token as tb1 LEFT JOIN token_info as tb2 on tb1.chainName = tb2.chainName and tb1.chainId=tb2.chainId and tb1.address = tb2.address where tb1.chainName=? and tb1.chainId = ? and (tb2.displayState= -1 or tb2.displayState = 2)  and (symbol like '%'||?||'%' or name like '%'||?||'%' )";
    // Four placeholders, because the search text is bound twice, at indexes 3 and 4, once for
    // symbol and once for name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 4;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfo>(_statement, __db, "spl_token", "token_info") {
      @Override
      public List<SplTokenJoinTokenInfo> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final List<SplTokenJoinTokenInfo> _result = new ArrayList<SplTokenJoinTokenInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SplTokenJoinTokenInfo _item;
          final Integer _tmpDisplayState;
          if (_cursor.isNull(_cursorIndexOfDisplayState)) {
            _tmpDisplayState = null;
          } else {
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          }
          final SplToken _tmpSplToken;
          if (! (_cursor.isNull(_cursorIndexOfChainName) && _cursor.isNull(_cursorIndexOfChainId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfDecimals) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoURI) && _cursor.isNull(_cursorIndexOfSource))) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _tmpSplToken = new SplToken(_tmpChainName,_tmpChainId,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpName,_tmpLogoURI,_tmpSource);
          } else {
            _tmpSplToken = null;
          }
          _item = new SplTokenJoinTokenInfo(_tmpSplToken,_tmpDisplayState);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SplTokenJoinTokenInfoRate> getSplTokenJoinTokenInfoRates(
      final String publicKey, final String chainName, final long chainId, final String symbol,
      final String address, final String poolAddress, final List<Integer> sources) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address,");
    // total is computed in SQL so it can drive ORDER BY; it is NULL whenever amount or rate is
    // NULL, for example when the key has no token_info row or no rate is stored.
    _stringBuilder.append(" rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on");
    _stringBuilder.append(" spl.chainName =  token.chainName and spl.chainId = token.chainId");
    // Putting the key test in the join keeps spl_token rows without a balance for this key; they
    // show a NULL amount and pass the displayState filter through its IS NULL case.
    _stringBuilder.append(" and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("LEFT JOIN rates rates on ");
    _stringBuilder.append("rates.chainName = spl.chainName ");
    _stringBuilder.append("and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) ");
    _stringBuilder.append("where spl.chainName = ");
    _stringBuilder.append("?");
    // If address or poolAddress is null, upper(NULL) makes the != comparison NULL and every row is
    // filtered out, so both must be non-null for any result.
    _stringBuilder.append(" and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append(" and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2");
    _stringBuilder.append("  or token.displayState is NULL) ");
    _stringBuilder.append(" and spl.chainId=");
    // chainId's placeholder comes after the two address placeholders in the text, which is why it
    // is bound at index 5, not 3.
    _stringBuilder.append("?");
    _stringBuilder.append(" and (spl.symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%')");
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    // Rows whose token address is 'native' in any case sort first, because the comparison yields 1
    // and DESC puts 1 before 0; then come larger totals, larger amounts and later updateTime.
    // SQLite sorts NULL lowest, so under DESC rows with a NULL total or amount follow the priced
    // ones.
    _stringBuilder.append("order by upper(token.address) = upper('native') desc,");
    _stringBuilder.append("total desc,");
    _stringBuilder.append(" token.amount desc,token.updateTime desc ");
    final String _sql = _stringBuilder.toString();
    // Six fixed arguments plus one per source; sources [0, 1] give 8 arguments, with the sources
    // at 7 and 8.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 4;
    if (poolAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poolAddress);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Invalidation covers all three joined tables, so a new rate or balance refreshes the pages as
    // well as token changes.
    return new LimitOffsetPagingSource<SplTokenJoinTokenInfoRate>(_statement, __db, "spl_token", "token_info", "rates") {
      @Override
      public List<SplTokenJoinTokenInfoRate> convertRows(final Cursor _cursor) {
        // Columns are read by fixed position, matching the order of the aliased select list;
        // reordering that list without updating these indexes would map values into the wrong
        // fields.
        final int _cursorIndexOfSymbol = 0;
        final int _cursorIndexOfLogoURI = 1;
        final int _cursorIndexOfDecimals = 2;
        final int _cursorIndexOfAmount = 3;
        final int _cursorIndexOfAddress = 4;
        final int _cursorIndexOfRate = 5;
        final int _cursorIndexOfTotal = 6;
        final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SplTokenJoinTokenInfoRate _item;
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpLogoURI;
          if (_cursor.isNull(_cursorIndexOfLogoURI)) {
            _tmpLogoURI = null;
          } else {
            _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
          }
          final int _tmpDecimals;
          _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
          final double _tmpAmount;
          // amount and rate are read as primitive doubles without a null check, while total is
          // read as a nullable Double and stays null when the SQL product is NULL.
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final double _tmpRate;
          _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          final Double _tmpTotal;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          }
          _item = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getSplTokenJoinTokenInfoRatesList(final String publicKey, final String chainName,
      final long chainId, final String symbol, final String address, final String poolAddress,
      final List<Integer> sources,
      final Continuation<? super List<SplTokenJoinTokenInfoRate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select spl.symbol symbol,spl.logoURI logoURI,spl.decimals decimals,token.amount amount,spl.address address,");
    _stringBuilder.append(" rates.rate rate ,token.amount*rates.rate total from spl_token spl LEFT JOIN token_info token on");
    _stringBuilder.append(" spl.chainName =  token.chainName and spl.chainId = token.chainId");
    _stringBuilder.append(" and upper(token.address) = upper(spl.address) and upper(token.publicKey) =upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("LEFT JOIN rates rates on ");
    _stringBuilder.append("rates.chainName = spl.chainName ");
    _stringBuilder.append("and rates.chainId = spl.chainId and upper(rates.address) = upper(spl.address) ");
    _stringBuilder.append("where spl.chainName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(spl.address)!=upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append(" and  (token.displayState= 1 or token.displayState = 0 or token.displayState = 2");
    _stringBuilder.append("  or token.displayState is NULL) ");
    _stringBuilder.append(" and spl.chainId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (spl.symbol like ");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%')");
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize = sources.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("order by upper(token.address) =upper('native') desc,");
    _stringBuilder.append("total desc,");
    _stringBuilder.append(" token.amount desc,token.updateTime desc ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 4;
    if (poolAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poolAddress);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 6;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1;
    for (Integer _item : sources) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SplTokenJoinTokenInfoRate>>() {
      @Override
      public List<SplTokenJoinTokenInfoRate> call() throws Exception {
        // The query has no LIMIT, so every matching row is mapped in this one call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSymbol = 0;
          final int _cursorIndexOfLogoURI = 1;
          final int _cursorIndexOfDecimals = 2;
          final int _cursorIndexOfAmount = 3;
          final int _cursorIndexOfAddress = 4;
          final int _cursorIndexOfRate = 5;
          final int _cursorIndexOfTotal = 6;
          final List<SplTokenJoinTokenInfoRate> _result = new ArrayList<SplTokenJoinTokenInfoRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SplTokenJoinTokenInfoRate _item;
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpLogoURI;
            if (_cursor.isNull(_cursorIndexOfLogoURI)) {
              _tmpLogoURI = null;
            } else {
              _tmpLogoURI = _cursor.getString(_cursorIndexOfLogoURI);
            }
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final Double _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            }
            _item = new SplTokenJoinTokenInfoRate(_tmpAmount,_tmpAddress,_tmpSymbol,_tmpDecimals,_tmpLogoURI,_tmpRate,_tmpTotal);
            _result.add(_item);
          }
          // Items keep the query's ORDER BY, with the 'native' row first and the rest by total,
          // amount and updateTime.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns no converter classes, since every value this class binds or reads is a String, long,
   * int or double handled directly by the cursor and statement.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
