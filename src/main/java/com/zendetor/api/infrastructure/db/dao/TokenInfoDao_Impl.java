/*
 * Keeps per-wallet token balance rows in the token_info table through Room, and joins them with
 * spl_token metadata and rates prices for display. Writes are suspend calls that run in a
 * transaction. They use one of three paths: an insertion adapter that replaces clashing rows, an
 * update adapter matched on publicKey, chainName, chainId and address, or one of six reusable SQL
 * statements built once in the constructor. Reads come back as one-shot suspend results, as a
 * LiveData that re-queries when the three tables change, or as paging sources that load
 * LIMIT/OFFSET pages. Each mapper that builds a TokenInfo turns the stored amount and
 * divideDecimals text back into BigInteger through one shared converter.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.dao.converter.BigIntegerConverter;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TokenInfoDao over a single RoomDatabase. The adapters and shared statements are
 * created once in the constructor and reused by every later call. Callers never prepare SQL
 * themselves; each method binds its own arguments and runs on Room's executors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenInfoDao_Impl implements TokenInfoDao {

  // Database every call goes through. It supplies the transactions, the executors CoroutinesRoom
  // dispatches onto, and the invalidation tracker that drives the LiveData and paging sources.
  private final RoomDatabase db;

  // Writes whole TokenInfo rows with INSERT OR REPLACE, so a row that clashes with an existing one
  // on a uniqueness constraint replaces it instead of raising an error. insert, insertAll and
  // insertSeparateAddress all share it.
  private final EntityInsertionAdapter<TokenInfo> __insertionAdapterOfTokenInfo;

  // One converter instance shared by every binder and row mapper. It turns the BigInteger amount
  // and divideDecimals into text for binding and back into BigInteger when reading. Its text
  // result may be null, and the binders then write SQL NULL.
  private final BigIntegerConverter bigIntegerConverter = new BigIntegerConverter();

  // Rewrites all ten columns of an existing row located by its four matching columns. updateAll
  // uses it. Rows whose match columns find nothing are left untouched and are not inserted.
  private final EntityDeletionOrUpdateAdapter<TokenInfo> __updateAdapterOfTokenInfo;

  // Reusable statement behind updateState. It sets displayState and updateTime on one row,
  // matching the public key without regard to letter case.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Reusable statement behind updateDisplayStatus1. It has no parameters and rewrites displayState
  // across the whole table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus1;

  // Reusable statement behind updateDisplayStatus2. It rewrites every row whose displayState is 1
  // to 2, with no wallet or chain filter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStatus2;

  // Reusable statement behind updateHiddenStatus. It rewrites every row whose displayState is -3
  // to 2, across all wallets and chains.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenStatus;

  // Reusable statement behind hidden. It sets displayState to -2 on every row with a given
  // address, in every wallet and on every chain.
  private final SharedSQLiteStatement __preparedStmtOfHidden;

  // Reusable statement behind deleteToken. It removes the row or rows matching chain,
  // case-insensitive public key and exact address.
  private final SharedSQLiteStatement __preparedStmtOfDeleteToken;

  // Builds the insert adapter, the update adapter and the six shared statements up front. Each one
  // compiles its SQL lazily and hands the same compiled statement to later callers; Room creates a
  // fresh statement only while the shared one is already held.
  public TokenInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The column list and the ten placeholders fix the bind positions used below: publicKey 1,
    // chainName 2, chainId 3, address 4, tokenSymbol 5, amount 6, decimals 7, displayState 8,
    // updateTime 9, divideDecimals 10. Reordering the columns without changing the indexes would
    // store values in the wrong columns.
    this.__insertionAdapterOfTokenInfo = new EntityInsertionAdapter<TokenInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `token_info` (`publicKey`,`chainName`,`chainId`,`address`,`tokenSymbol`,`amount`,`decimals`,`displayState`,`updateTime`,`divideDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
        // bindString does not take null, so each nullable String is checked first and written as
        // SQL NULL when absent. The same pattern repeats for chainName, address and tokenSymbol.
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        // chainId, decimals, displayState and updateTime are primitives, so they are bound
        // directly as long with no null check. The two int fields widen to long on the way.
        stmt.bindLong(3, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenSymbol());
        }
        // amount is stored as text produced by the converter rather than as a number, which keeps
        // values beyond the 64-bit range intact. A null result is stored as NULL.
        final String _tmp = bigIntegerConverter.objToString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getDecimals());
        stmt.bindLong(8, value.getDisplayState());
        stmt.bindLong(9, value.getUpdateTime());
        // divideDecimals takes the same text path as amount. The paged queries later divide by
        // this column inside SQL, so the text must stay numeric for those sums to work.
        final String _tmp_1 = bigIntegerConverter.objToString(value.getDivideDecimals());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    // The statement has fourteen placeholders. Positions 1 to 10 carry the new values in the same
    // order as the insert adapter; positions 11 to 14 carry the match columns. OR REPLACE lets the
    // update overwrite another row if the new values clash with it on a uniqueness constraint.
    this.__updateAdapterOfTokenInfo = new EntityDeletionOrUpdateAdapter<TokenInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `token_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`address` = ?,`tokenSymbol` = ?,`amount` = ?,`decimals` = ?,`displayState` = ?,`updateTime` = ?,`divideDecimals` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfo value) {
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainName());
        }
        stmt.bindLong(3, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenSymbol());
        }
        final String _tmp = bigIntegerConverter.objToString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getDecimals());
        stmt.bindLong(8, value.getDisplayState());
        stmt.bindLong(9, value.getUpdateTime());
        final String _tmp_1 = bigIntegerConverter.objToString(value.getDivideDecimals());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // The match columns are taken again from the same object that supplies the new values. A
        // row is therefore only updated in place under its current key; changing a key field on
        // the object makes it target a different row, or none at all.
        if (value.getPublicKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublicKey());
        }
        // Unlike the shared statements, this match compares publicKey and chainName exactly, so a
        // public key that differs only in letter case finds no row.
        if (value.getChainName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChainName());
        }
        stmt.bindLong(13, value.getChainId());
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
      }
    };
    // Placeholder order is displayState, updateTime, publicKey, chainName, chainId, address,
    // because the SET values come before the WHERE values. upper() on both sides makes the key
    // match ignore case: 'AbC' and 'abc' both become 'ABC'. chainName and address must match
    // exactly.
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update token_info set displayState =?,updateTime=? where upper(publicKey) =upper( ?)  and chainName = ? and chainId =? and address =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStatus1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row with displayState -1 or 0 to -2, in every wallet and on every chain. The
        // list queries below only read states 1 and 2, so these rows stay out of them both before
        // and after the change.
        final String _query = "update token_info set displayState = -2 where displayState = -1 or displayState = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStatus2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain state-to-state rewrite with no filter on wallet, chain or address. Rows already at
        // 2 are unaffected, so running it twice changes nothing more.
        final String _query = "update token_info set displayState = 2 where displayState = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHiddenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves rows from -3 to 2, which puts them back into the set of states the list queries
        // read.
        final String _query = "update token_info set displayState = 2 where displayState = -3";
        return _query;
      }
    };
    this.__preparedStmtOfHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the address exactly and in all wallets and chains at once. A row set to -2 falls
        // out of every list query that filters on states 1 and 2.
        final String _query = "update token_info set displayState = -2 where address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is chainName, chainId, publicKey, address. deleteToken receives
        // its parameters in a different order and must bind them in this one.
        final String _query = "delete from token_info where chainName=? and chainId=? and upper(publicKey)=upper(?) and address=?";
        return _query;
      }
    };
  }

  // Runs as a suspend call. Passing true to CoroutinesRoom.execute dispatches the callable onto
  // Room's transaction executor, and the callable returns Unit once committed.
  @Override
  public Object insert(final TokenInfo token, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If the insert
        // throws, endTransaction in the finally block rolls back and the exception reaches the
        // caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(token);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list is inserted inside one transaction, so either every row lands or, on any
  // exception, none does. An empty list commits without touching the table. Clashing rows are
  // replaced one by one in list order, so a later duplicate in the same list wins.
  @Override
  public Object insertAll(final List<TokenInfo> tokens,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(tokens);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Uses exactly the same insertion adapter and transaction steps as insert. The stored row and
  // the replace-on-conflict behaviour are therefore identical; only the call sites differ.
  @Override
  public Object insertSeparateAddress(final TokenInfo token,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTokenInfo.insert(token);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the update statement once per list element, all inside one transaction.
  // Elements that match no row are skipped without error, and the count of changed rows that
  // handleMultiple returns is not passed on.
  @Override
  public Object updateAll(final List<TokenInfo> tokens,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfTokenInfo.handleMultiple(tokens);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Changes display state and timestamp for one token of one wallet on one chain. The public key
  // match ignores case, while chainName and address must match exactly. When nothing matches, the
  // call still completes with Unit.
  @Override
  public Object updateState(final String publicKey, final String chainName, final long chainId,
      final String address, final int state, final long updateTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction opens. Positions 1 and 2 carry state and
        // updateTime because the SET placeholders come first in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        _stmt.bindLong(1, state);
        _stmt.bindLong(2, updateTime);
        if (publicKey == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, publicKey);
        }
        if (chainName == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, chainName);
        }
        _stmt.bindLong(5, chainId);
        if (address == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, address);
        }
        // The outer finally returns the shared statement even if beginTransaction or the update
        // throws. Without it, the statement would stay held and every later call would have to
        // compile a new one. The inner finally closes the transaction before the statement is
        // released.
        try {
          db.beginTransaction();
          try {
            // The number of affected rows is discarded. Matching zero rows is not treated as an
            // error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Takes no arguments and runs over the whole table, so it affects every wallet and chain stored
  // here, not only the one currently shown.
  @Override
  public Object updateDisplayStatus1(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing to bind: acquire is followed directly by the transaction, with the same
        // release-after-close order as updateState.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus1.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDisplayStatus1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Table-wide rewrite of state 1 to 2. It has the same acquire, transaction and release order as
  // the other parameterless updates.
  @Override
  public Object updateDisplayStatus2(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStatus2.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDisplayStatus2.release(_stmt);
        }
      }
    }, continuation);
  }

  // Table-wide rewrite of state -3 to 2. It shares the shape of updateDisplayStatus2 and differs
  // only in the state it selects.
  @Override
  public Object updateHiddenStatus(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenStatus.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateHiddenStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // The address is compared exactly and with no wallet or chain filter. A null address is bound as
  // NULL, and "address = NULL" is never true in SQL, so such a call changes no rows.
  @Override
  public Object hidden(final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHidden.acquire();
        if (address == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, address);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfHidden.release(_stmt);
        }
      }
    }, continuation);
  }

  // Parameters arrive as publicKey, chainName, chainId, address. They are bound in the statement's
  // own placeholder order: chainName at 1, chainId at 2, publicKey at 3, address at 4.
  @Override
  public Object deleteToken(final String publicKey, final String chainName, final long chainId,
      final String address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
        if (chainName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, chainName);
        }
        _stmt.bindLong(2, chainId);
        if (publicKey == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, publicKey);
        }
        if (address == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, address);
        }
        try {
          db.beginTransaction();
          try {
            // Deleting a row that is not there simply affects zero rows. Open paging sources and
            // LiveData over token_info are still notified through the invalidation tracker
            // whenever the write commits.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteToken.release(_stmt);
        }
      }
    }, continuation);
  }

  // The SQL is built at call time because the number of source values decides how many IN
  // placeholders there are. The result is a paging source over visible tokens of one wallet on one
  // chain, limited to spl_token entries whose source is in the list.
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedList(
      final String publicKey, final String chainName, final long chainId,
      final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The outer SELECT names exactly the fourteen columns the mapper reads. Anything else the
    // subquery computes, such as total and sortAmount, is used only for ordering and never reaches
    // the cursor.
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24`");
    // total is the price-weighted balance: amount times rate divided by divideDecimals. SQLite
    // treats the stored text as a number in the arithmetic. For example, amount 1500000, rate 2.0
    // and divideDecimals 1000000 give 3000000.0 / 1000000 = 3.0. A token with no rates row gets a
    // NULL total.
    _stringBuilder.append(" FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,");
    // The cast keeps the division from being integer division. 1500000 / 1000000 would give 1,
    // while 1500000.0 / 1000000 gives 1.5. A missing amount counts as 0 and a missing divisor as
    // 1, so such rows still get a number.
    _stringBuilder.append("CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,");
    _stringBuilder.append("spl.symbol,spl.logoURI,rates.rate,rates.change24");
    _stringBuilder.append(" FROM token_info as token");
    // Both joins compare addresses through upper() on each side, so '0xAb' in token_info finds
    // '0xAB' in spl_token or rates. Chain name and id must match exactly.
    _stringBuilder.append(" LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address)");
    _stringBuilder.append(" LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address)");
    // Only display states 1 and 2 are listed; every other state stays out of the page.
    _stringBuilder.append(" where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    // Three fixed placeholders come before the variable ones: public key, chain name and chain id.
    final int _inputSize = 3;
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // Because spl.source sits in the WHERE clause, a token with no spl_token match has a NULL
    // source. NULL IN (...) is not true, so those tokens are dropped even though the join is a
    // LEFT JOIN.
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize_1 = source.size();
    // appendPlaceholders writes one '?' per list element, comma separated. For example, a source
    // list of two gives "in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The comparison token.address = 'native' yields 1 for the native entry and 0 otherwise, so
    // descending order puts it first. Next come higher total values, with NULL totals last because
    // SQLite treats NULL as smallest. Ties fall to sortAmount and then to the newest updateTime.
    _stringBuilder.append(") order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is 3 plus the source size. With source [1, 2] that is 5, and the
    // values occupy positions 4 and 5.
    final int _argCount = _inputSize + _inputSize_1;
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
    // Source values start right after the three fixed arguments and advance one position per
    // element. A null element binds NULL, which matches no row in the IN list.
    _argIndex = 4;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging source watches the three named tables and invalidates itself on any write to
    // them, so the UI reloads. Each page runs the bound statement wrapped with LIMIT and OFFSET
    // and hands the cursor to convertRows.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, db, "token_info","spl_token","rates") {
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor _cursor) {
        // Column positions are looked up by name on every page. getColumnIndexOrThrow throws if a
        // name is missing, so the SELECT list and this mapper must change together.
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
        // The list is sized to the page's row count, and rows are appended in cursor order, so the
        // SQL ordering is kept.
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TokenInfo _item;
          final String _tmpPublicKey;
          if (_cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
          }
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
          final String _tmpTokenSymbol;
          if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
          }
          // amount comes back as the text written by the insert adapter and is turned back into
          // BigInteger by the same converter. A NULL column reaches the converter as null.
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
          // The TokenInfo constructor takes the ten columns in table order. Changing the entity's
          // constructor means changing this call in every mapper in the class.
          _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
          // rate is read into a boxed Double because the LEFT JOIN leaves it NULL when no rates
          // row matches. change24 goes straight into a primitive with no such check.
          final Double _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
          // Wraps the token row with the joined symbol, logo, rate and change so callers get
          // balance and metadata together.
          final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  // A search over all of one wallet's tokens on one chain. Unlike the other list queries it has no
  // display-state filter, so tokens in any state can match. Results are paged newest-updated
  // first.
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllTokenListByLike(
      final String publicKey, final String chainName, final long chainId,
      final String keyword) {
    // Two SQLite LIKE patterns are formed around the keyword, which is case-insensitive for ASCII.
    // For example, "us" becomes '%us%'. When a token has no spl_token row, IFNULL falls back to
    // matching its address. A null keyword makes both patterns NULL and matches nothing. Here the
    // rates join compares addresses exactly while the spl join ignores case.
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token as spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and (spl.symbol like '%'||?||'%' or IFNULL(spl.name,token.address) like '%'||?||'%') ORDER BY  token.updateTime desc";
    final int _argCount = 5;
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
    // The keyword is bound twice, at positions 4 and 5, because it appears in two separate LIKE
    // clauses. A '%' or '_' inside the keyword acts as a wildcard, since the SQL gives no ESCAPE
    // clause.
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Same paging mechanics as getAllSelectedList: the source is invalidated on writes to
    // token_info, spl_token or rates, and each page reruns this statement with LIMIT and OFFSET.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, db, "token_info","spl_token","rates") {
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor _cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TokenInfo _item;
          final String _tmpPublicKey;
          if (_cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
          }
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
          final String _tmpTokenSymbol;
          if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
          _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
          final Double _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  // One-shot suspend read of visible tokens, states 1 and 2, for one wallet and chain, with
  // metadata and price, newest update first. No source filter applies, so tokens without an
  // spl_token row are kept with null symbol and logo. The rates join compares addresses exactly
  // here.
  @Override
  public Object getAllTokenInfo(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? ORDER BY  token.updateTime desc";
    final int _argCount = 3;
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
    // Cancelling the calling coroutine triggers this signal, which aborts the running SQLite query
    // instead of letting it finish unobserved.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, so the read runs on Room's query executor. The
    // statement was bound on the caller's thread before dispatch.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        // The cursor is closed and the statement released in the finally block, even when mapping
        // throws. The statement is acquired fresh for this single call and is not reused
        // afterwards.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          // Every cursor row becomes one wrapper, and an empty cursor yields an empty list rather
          // than null.
          while(_cursor.moveToNext()) {
            final TokenInfo _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same filter and joins as getAllTokenInfo but without ORDER BY, so row order is whatever SQLite
  // returns. Callers that need a stable order must sort the list themselves.
  @Override
  public Object getAllSelectedListOnce(final String publicKey, final String chainName,
      final long chainId,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and token.address = rates.address where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=?";
    final int _argCount = 3;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Dispatch, cancellation and cleanup follow getAllTokenInfo: query executor, no transaction,
    // and the cursor and statement freed in the finally block.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfo _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Live variant restricted to visible tokens. The condition spl.source != -1 also drops tokens
  // without any spl_token row, since a NULL source makes the comparison NULL rather than true.
  // Both joins match addresses without regard to case.
  @Override
  public LiveData<List<TokenInfoJoinSplTokenRates>> getAllSelectedListLiveData(
      final String publicKey, final String chainName, final long chainId) {
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2 ) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and spl.source!=-1 ";
    final int _argCount = 3;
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
    // The invalidation tracker reruns the callable whenever any of the three tables changes while
    // the LiveData is active. false means each rerun happens outside a transaction. The observer
    // therefore always gets a freshly built list.
    return db.getInvalidationTracker().createLiveData(new String[] {"token_info","spl_token","rates"}, false, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        // Only the cursor is closed after each run. The bound statement has to survive, because
        // the same statement is executed again on every refresh.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfo _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item_1);
          }
          // An empty cursor yields an empty list, so observers see an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to Room only when this callable is garbage-collected, which
      // happens after the LiveData holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list of visible tokens filtered by spl_token source, using the same IN-placeholder
  // scheme as getAllSelectedList. The ordering is computed differently: total is not divided by
  // divideDecimals, and the tie-break uses the stored amount rather than a scaled value.
  @Override
  public Object getAllTokenChoiceList(final String publicKey, final String chainName,
      final long chainId, final List<Integer> source,
      final Continuation<? super List<TokenInfoJoinSplTokenRates>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24`");
    // Here total is just amount times rate. For example, amount 1500000 at rate 2.0 gives
    // 3000000.0 whatever the token's divideDecimals, so tokens with different divisors are
    // compared on unscaled amounts. symbol is selected without a table prefix.
    _stringBuilder.append(" FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24");
    _stringBuilder.append(" FROM token_info as token");
    _stringBuilder.append(" LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address)");
    _stringBuilder.append(" LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address)");
    _stringBuilder.append(" where (token.displayState = 1 or token.displayState = 2)  and upper(token.publicKey) = upper(");
    final int _inputSize = 3;
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // As in the paged version, a NULL spl.source, meaning no spl_token match, fails the IN test,
    // so only tokens with a listed spl_token source come back.
    _stringBuilder.append(" and spl.source in (");
    final int _inputSize_1 = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The native entry comes first, then total descending with NULL totals last, then the stored
    // amount descending, then the latest updateTime.
    _stringBuilder.append(")  order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is 3 plus the source size. With an empty source list the SQL ends up
    // as "in ()", which SQLite accepts and which matches no row, so the result is an empty list.
    final int _argCount = _inputSize + _inputSize_1;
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
    _argIndex = 4;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully bound before dispatch. The cancellation signal lets coroutine
    // cancellation abort the query mid-run.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TokenInfoJoinSplTokenRates>>() {
      @Override
      public List<TokenInfoJoinSplTokenRates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfo _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one visible token by address for one wallet and chain, together with its metadata and
  // price. The public key and address matches both ignore case, and so do both joins. The result
  // is null when nothing matches.
  @Override
  public Object getTokenInfoJoinByAddress(final String publicKey, final String chainName,
      final long chainId, final String address,
      final Continuation<? super TokenInfoJoinSplTokenRates> continuation) {
    final String _sql = "SELECT token.*,spl.symbol,spl.logoURI,rates.rate,rates.change24 FROM token_info as token LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address) LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address) where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(?) and token.chainName=? and token.chainId=? and upper(token.address)=upper(?)";
    final int _argCount = 4;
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
    // The address occupies the fourth placeholder, after the three wallet and chain values,
    // matching its position in the WHERE clause.
    _argIndex = 4;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TokenInfoJoinSplTokenRates>() {
      @Override
      public TokenInfoJoinSplTokenRates call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
          final TokenInfoJoinSplTokenRates _result;
          // Only the first row is read. If case-insensitive matching finds several rows, for
          // example '0xab' and '0xAB', the rest are ignored. An empty cursor yields null instead
          // of an exception.
          if(_cursor.moveToFirst()) {
            final TokenInfo _tmpToken;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _tmpToken = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final double _tmpChange24;
            _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
            // When no spl_token or rates row joins, symbol, logo and rate are null in the result;
            // the token fields are always filled.
            _result = new TokenInfoJoinSplTokenRates(_tmpToken,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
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

  // Reads one raw token row with no display-state filter and no joins. The public key match
  // ignores case, while the address must match exactly, unlike getTokenInfoJoinByAddress. The
  // result is null when there is no row.
  @Override
  public Object getWalletTokenByAddress(final String publicKey, final String chainName,
      final long chainId, final String address,
      final Continuation<? super TokenInfo> continuation) {
    final String _sql = "SELECT * FROM token_info where upper(publicKey) = upper(?) and chainName = ? and chainId = ? and address = ? ";
    final int _argCount = 4;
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
    _argIndex = 4;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TokenInfo>() {
      @Override
      public TokenInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          final TokenInfo _result;
          // moveToFirst returning false means no such token, and the method returns null.
          // Otherwise the first row is mapped with the same converter steps as the list mappers.
          if(_cursor.moveToFirst()) {
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _result = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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

  // Paged keyword search over visible tokens of one wallet and chain that leaves out one given
  // address, compared without regard to case. The results are further restricted by spl_token
  // source. It uses the unscaled total and amount ordering of getAllTokenChoiceList.
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByLike(
      final String publicKey, final String chainName, final long chainId, final String keyword,
      final String address, final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24`");
    _stringBuilder.append(" FROM (SELECT token.*, token.amount*rates.rate total,symbol,spl.logoURI,rates.rate,rates.change24");
    _stringBuilder.append(" FROM token_info as token");
    _stringBuilder.append(" LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address)");
    _stringBuilder.append(" LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address)");
    // upper(token.address) != upper(?) removes the excluded address in any letter case. A null
    // excluded address makes the comparison NULL for every row, so the page comes back empty.
    _stringBuilder.append(" where (token.displayState = 1 or token.displayState = 2) and upper(token.address)!=upper(");
    // Six fixed placeholders precede the source list: excluded address, public key, chain name,
    // chain id, and the keyword twice.
    final int _inputSize = 6;
    _stringBuilder.append("?");
    _stringBuilder.append(") and upper(token.publicKey) = upper(");
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // The keyword is wrapped as '%keyword%' in both LIKE tests. A token with no spl_token row
    // could fall back to its address through IFNULL, but the source filter that follows drops such
    // rows anyway.
    _stringBuilder.append(" and (spl.symbol like '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' or IFNULL(spl.name,token.address) like '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%') and spl.source in (");
    final int _inputSize_1 = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")  order by token.address ='native' desc,total desc, token.amount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // address is bound first even though it is the fifth parameter, because its placeholder comes
    // first in the SQL text. Binding must follow the text, not the parameter list.
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 3;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Source values start at position 7. For example, source [1, 2] gives an argument count of 8
    // and fills positions 7 and 8.
    _argIndex = 7;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging source watches token_info, spl_token and rates and reloads pages on any change to
    // them. Rows are mapped exactly as in the other paged queries.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, db, "token_info","spl_token","rates") {
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor _cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TokenInfo _item;
          final String _tmpPublicKey;
          if (_cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
          }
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
          final String _tmpTokenSymbol;
          if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
          _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
          final Double _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfoJoinSplTokenRates _item_1 = new TokenInfoJoinSplTokenRates(_item,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  // Returns plain TokenInfo rows, with no joins, for the visible states of one wallet and chain.
  // The public key match ignores case. Row order is not fixed by the query.
  @Override
  public Object getAllDisplayed(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TokenInfo>> continuation) {
    final String _sql = "SELECT * FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
    final int _argCount = 3;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TokenInfo>>() {
      @Override
      public List<TokenInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
          final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
          // Only the ten token_info columns are mapped; no symbol, logo or price is attached.
          final List<TokenInfo> _result = new ArrayList<TokenInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfo _item;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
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
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigInteger _tmpAmount;
            _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
            final int _tmpDecimals;
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            final int _tmpDisplayState;
            _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
            }
            final BigInteger _tmpDivideDecimals;
            _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
            _item = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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

  // Asks whether any token on the chain has the given displayState, across every wallet, because
  // no public key is bound. The SQL returns a single 0 or 1 row that becomes false or true.
  @Override
  public Object isSeparateAddressExist(final String chainName, final long chainId,
      final int displayState, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS (SELECT address from token_info where chainName=? and chainId=?  and displayState = ?)";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, displayState);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // EXISTS always yields a non-null 0 or 1, so this maps to false or true. The null
            // branches would only apply if the cursor came back empty or NULL.
            _result = _tmp == null ? null : _tmp != 0;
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

  // Counts visible tokens for one wallet and chain. count(address) skips rows whose address is
  // NULL, so such rows are not counted.
  @Override
  public Object getAllDisplayedCount(final String publicKey, final String chainName,
      final long chainId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(address) FROM token_info where (displayState = 1 or displayState = 2) and upper(publicKey)=upper(?) and chainName=? and chainId=?";
    final int _argCount = 3;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always returns exactly one row. A wallet with no visible
          // tokens therefore gets 0, not null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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

  // Paged list of visible tokens restricted to the given addresses and to the given spl_token
  // sources, using the same scaled total and sortAmount ordering as getAllSelectedList. The
  // address list is compared exactly and with letter case intact, unlike the joins.
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByDisplayTokenList(
      final String publicKey, final String chainName, final long chainId,
      final List<String> tokenAddress, final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24`");
    _stringBuilder.append(" FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,");
    _stringBuilder.append("CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,");
    _stringBuilder.append("spl.symbol,spl.logoURI,rates.rate,rates.change24");
    _stringBuilder.append(" FROM token_info as token");
    _stringBuilder.append(" LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address)");
    _stringBuilder.append(" LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address)");
    _stringBuilder.append(" where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    final int _inputSize = 3;
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // Placeholders for the address list come before the source placeholders because the address
    // filter appears first in the SQL text.
    _stringBuilder.append(" and token.address in  (");
    final int _inputSize_1 = tokenAddress.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and spl.source in (");
    final int _inputSize_2 = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") order by token.address ='native' desc,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // The argument count is 3 plus both list sizes. For example, two addresses and three sources
    // give 8.
    final int _argCount = _inputSize + _inputSize_1 + _inputSize_2;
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
    // Address values fill positions 4 onward, one per element. A null element binds NULL and
    // matches nothing.
    _argIndex = 4;
    for (String _item : tokenAddress) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is reset rather than carried over, so the sources always start right after the
    // address block. With two addresses they occupy positions 6, 7 and 8.
    _argIndex = 4 + _inputSize_1;
    for (Integer _item_1 : source) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Paging, invalidation and row mapping match getAllSelectedList. Only the WHERE clause and the
    // bound arguments differ.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, db, "token_info","spl_token","rates") {
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor _cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TokenInfo _item_2;
          final String _tmpPublicKey;
          if (_cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
          }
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
          final String _tmpTokenSymbol;
          if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
          _item_2 = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
          final Double _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfoJoinSplTokenRates _item_3 = new TokenInfoJoinSplTokenRates(_item_2,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_3);
        }
        return _result;
      }
    };
  }

  // Paged list of visible tokens limited by spl_token source, with the addresses in priorityToken
  // ranked right after the native entry. The priority list affects only ordering, never which rows
  // appear.
  @Override
  public PagingSource<Integer, TokenInfoJoinSplTokenRates> getAllSelectedListByPriorityTokenList(
      final String publicKey, final String chainName, final long chainId,
      final List<String> priorityToken, final List<Integer> source) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`publicKey`, `chainName`, `chainId`, `address`, `tokenSymbol`, `amount`, `decimals`, `displayState`, `updateTime`, `divideDecimals`, `symbol`, `logoURI`, `rate`, `change24`");
    _stringBuilder.append(" FROM (SELECT token.*,token.amount*rates.rate/token.divideDecimals total,");
    _stringBuilder.append("CAST(IFNULL(token.amount,0) AS FLOAT)/IFNULL(token.divideDecimals,1) sortAmount,");
    _stringBuilder.append("spl.symbol,spl.logoURI,rates.rate,rates.change24");
    _stringBuilder.append(" FROM token_info as token");
    _stringBuilder.append(" LEFT JOIN spl_token spl on spl.chainName = token.chainName and spl.chainId = token.chainId and upper(token.address) = upper(spl.address)");
    _stringBuilder.append(" LEFT JOIN rates on rates.chainName = token.chainName and rates.chainId = token.chainId and upper(token.address) = upper(rates.address)");
    _stringBuilder.append(" where (token.displayState = 1 or token.displayState = 2) and upper(token.publicKey) = upper(");
    final int _inputSize = 3;
    _stringBuilder.append("?");
    _stringBuilder.append(") and token.chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and token.chainId=");
    _stringBuilder.append("?");
    // The source IN list sits in the WHERE clause and therefore comes before the priority
    // placeholders in the SQL text. That is why sources are bound first here, the reverse of
    // getAllSelectedListByDisplayTokenList.
    _stringBuilder.append("  and spl.source in (");
    final int _inputSize_1 = source.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // token.address IN (...) yields 1 for listed addresses and 0 for others, so descending order
    // ranks the native entry first, then listed addresses, then everything else. Within each group
    // rows fall back to total, sortAmount and updateTime. Addresses must match the list exactly,
    // including letter case.
    _stringBuilder.append(") order by token.address ='native' desc,token.address in (");
    final int _inputSize_2 = priorityToken.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") desc ,total desc, sortAmount desc,token.updateTime desc )");
    final String _sql = _stringBuilder.toString();
    // The argument count is 3 fixed values plus the source size plus the priority size. For
    // example, one source and two priority addresses give 6.
    final int _argCount = _inputSize + _inputSize_1 + _inputSize_2;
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
    _argIndex = 4;
    for (Integer _item : source) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Priority addresses begin right after the source block. With a single source they take
    // positions 5 and 6.
    _argIndex = 4 + _inputSize_1;
    for (String _item_1 : priorityToken) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The paging source reloads whenever token_info, spl_token or rates changes. Since the
    // priority list is fixed at creation, a new list needs a new paging source.
    return new LimitOffsetPagingSource<TokenInfoJoinSplTokenRates>(_statement, db, "token_info","spl_token","rates") {
      @Override
      public List<TokenInfoJoinSplTokenRates> convertRows(Cursor _cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "displayState");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDivideDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "divideDecimals");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _cursorIndexOfLogoURI = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURI");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfChange24 = CursorUtil.getColumnIndexOrThrow(_cursor, "change24");
        final List<TokenInfoJoinSplTokenRates> _result = new ArrayList<TokenInfoJoinSplTokenRates>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TokenInfo _item_2;
          final String _tmpPublicKey;
          if (_cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
          }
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
          final String _tmpTokenSymbol;
          if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
            _tmpTokenSymbol = null;
          } else {
            _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAmount);
          }
          final BigInteger _tmpAmount;
          _tmpAmount = bigIntegerConverter.stringToObj(_tmp);
          final int _tmpDecimals;
          _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
          final int _tmpDisplayState;
          _tmpDisplayState = _cursor.getInt(_cursorIndexOfDisplayState);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDivideDecimals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDivideDecimals);
          }
          final BigInteger _tmpDivideDecimals;
          _tmpDivideDecimals = bigIntegerConverter.stringToObj(_tmp_1);
          _item_2 = new TokenInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpAddress,_tmpTokenSymbol,_tmpAmount,_tmpDecimals,_tmpDisplayState,_tmpUpdateTime,_tmpDivideDecimals);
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
          final Double _tmpRate;
          if (_cursor.isNull(_cursorIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          }
          final double _tmpChange24;
          _tmpChange24 = _cursor.getDouble(_cursorIndexOfChange24);
          final TokenInfoJoinSplTokenRates _item_3 = new TokenInfoJoinSplTokenRates(_item_2,_tmpSymbol,_tmpLogoURI,_tmpRate,_tmpChange24);
          _result.add(_item_3);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because the only converter this class uses is the BigIntegerConverter it
  // creates itself; Room has no converter to supply to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
