/*
 * Maps TransInfo objects to and from rows of the trans_info table through Room. All four writes
 * run inside a transaction on Room's coroutine executor. Inserts replace any row they conflict
 * with, while deletes and updates find their row by publicKey, chainName, chainId and signature.
 * One-shot reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor into new
 * TransInfo objects, and release the cursor and the query afterwards. Paging reads hand the bound
 * query to a LimitOffsetPagingSource, which runs it per page and calls convertRows. The data
 * column passes through one shared TransResultDataConverter on every write and read, so its string
 * form must round-trip.
 */
package com.zendetor.api.infrastructure.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransResultDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the trans_info table. It offers single-row and batch writes, one-shot reads
 * that complete through a Continuation, and paging sources. Each list read orders by
 * blockTime, newest first. Every read looks up the 15 columns by name, so all of them must exist
 * in the table.
 */
public final class TransDao_Impl implements TransDao {
  /**
   * Shared by every adapter and query in this class. Each write opens its transaction on it and
   * each read runs its cursor on it. The paging sources also watch trans_info through it, so
   * writes made here reach them as invalidations.
   */
  private final RoomDatabase db;

  /**
   * Holds one compiled INSERT OR REPLACE statement that both insert and insertAll reuse. Its bind
   * method refills every parameter from a TransInfo before each execution.
   */
  private final EntityInsertionAdapter<TransInfo> __insertionAdapterOfTransInfo;

  /**
   * Used only by delete. It matches a row on publicKey, chainName, chainId and signature and
   * ignores every other field of the object passed in.
   */
  private final EntityDeletionOrUpdateAdapter<TransInfo> __deletionAdapterOfTransInfo;

  /**
   * Used only by update. It binds all fifteen columns for the SET list, then the four match
   * columns again for the WHERE clause, which makes nineteen parameters in all.
   */
  private final EntityDeletionOrUpdateAdapter<TransInfo> __updateAdapterOfTransInfo;

  /**
   * One instance serves every bind and every row read. It turns TransResultData into the text
   * stored in the data column and back. Because it is created here, getRequiredConverters has
   * nothing to list.
   */
  private final TransResultDataConverter __transResultDataConverter = new TransResultDataConverter();

  /**
   * Builds the three statement adapters once per DAO instance. Each adapter compiles its SQL on
   * first use, not in this constructor, so a schema mismatch surfaces at the first write rather
   * than here.
   */
  public TransDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The anonymous subclass supplies the SQL and the binding. The base class caches the compiled
    // statement on this database and hands it to each insert call in turn.
    this.__insertionAdapterOfTransInfo = new EntityInsertionAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 15 in bind below. OR REPLACE deletes any
        // existing row that collides on the table's primary key or a unique index, then writes the
        // new one, so insert also acts as an overwrite. Example: inserting two objects that
        // collide on the key leaves a single row holding the second object's values.
        return "INSERT OR REPLACE INTO `trans_info` (`publicKey`,`chainName`,`chainId`,`type`,`lamportsChange`,`lamportsFee`,`signature`,`blockTime`,`status`,`data`,`mint`,`from`,`to`,`amountTransfered`,`lamportsTransfered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted object. Every index from 1 to 15 is set on each call, so no value
      // from a previously bound object can linger in the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
        // Each String column binds NULL when its getter returns null, because bindString does not
        // accept null. The plain long getters for chainId, lamportsChange, lamportsFee and
        // blockTime bind directly and have no null branch.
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
        // getChainId returns a primitive long, as bindLong expects, so this column is never bound
        // as NULL by an insert.
        stmt.bindLong(3, value.getChainId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getLamportsChange());
        stmt.bindLong(6, value.getLamportsFee());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        stmt.bindLong(8, value.getBlockTime());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // The converter runs before the null test, so its result decides the case, not getData
        // itself. A null string binds NULL, and that NULL is later handed back to stringToObj as
        // null on every read.
        final String _tmp = __transResultDataConverter.objToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getMint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMint());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTo());
        }
        // amountTransfered and lamportsTransfered are boxed Long values, so a null is stored as
        // SQL NULL instead of 0. The in and out paging filters later read such rows as 0 through
        // IFNULL.
        if (value.getAmountTransfered() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAmountTransfered());
        }
        if (value.getLamportsTransfered() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLamportsTransfered());
        }
      }
    };
    // Only the four WHERE columns are bound. An object whose other fields are stale or left at
    // defaults still deletes the stored row, as long as those four values match.
    this.__deletionAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // A null publicKey, chainName or signature binds NULL. NULL = NULL is never true in SQL,
        // so such an object deletes nothing. The comparison is exact, with no upper() folding,
        // unlike the account filter in most of the reads.
        return "DELETE FROM `trans_info` WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
      }

      // Binds four parameters in WHERE order. chainId sits at index 3, between chainName and
      // signature, exactly as it appears in the SQL text.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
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
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
      }
    };
    // Overwrites every column of the matched row with the object's values, the match columns
    // included.
    this.__updateAdapterOfTransInfo = new EntityDeletionOrUpdateAdapter<TransInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. Inside update's
        // transaction, that exception skips setTransactionSuccessful, so endTransaction rolls
        // back. The WHERE values are the same as their SET values, so a row never moves to a new
        // key. An object with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `trans_info` SET `publicKey` = ?,`chainName` = ?,`chainId` = ?,`type` = ?,`lamportsChange` = ?,`lamportsFee` = ?,`signature` = ?,`blockTime` = ?,`status` = ?,`data` = ?,`mint` = ?,`from` = ?,`to` = ?,`amountTransfered` = ?,`lamportsTransfered` = ? WHERE `publicKey` = ? AND `chainName` = ? AND `chainId` = ? AND `signature` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransInfo value) {
        // Indices 1 to 15 mirror the insert binding one for one. Keep both in step whenever a
        // column is added or reordered.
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
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getLamportsChange());
        stmt.bindLong(6, value.getLamportsFee());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        stmt.bindLong(8, value.getBlockTime());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // The converter runs separately in this adapter. A stored row and an updated row therefore
        // hold the same text only if objToString is deterministic for equal data.
        final String _tmp = __transResultDataConverter.objToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getMint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMint());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTo());
        }
        if (value.getAmountTransfered() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAmountTransfered());
        }
        if (value.getLamportsTransfered() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLamportsTransfered());
        }
        // Indices 16 to 19 bind the WHERE clause from the same object, in the createQuery order of
        // publicKey, chainName, chainId, signature.
        if (value.getPublicKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublicKey());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChainName());
        }
        stmt.bindLong(18, value.getChainId());
        if (value.getSignature() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSignature());
        }
      }
    };
  }

  /**
   * A suspend-style call: CoroutinesRoom.execute with true schedules the callable on Room's
   * transaction executor. It returns either the result or a suspension marker, and the caller
   * resumes with Unit once the row is committed. If the calling thread already holds a transaction
   * on this database, the callable runs inline.
   */
  @Override
  public Object insert(final TransInfo token, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses Room's transaction pattern. If the insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls back. The exception then reaches
        // the awaiting coroutine.
        db.beginTransaction();
        try {
          // The adapter acquires its cached statement, calls bind with this object, executes it
          // and releases the statement again.
          __insertionAdapterOfTransInfo.insert(token);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All elements go in one transaction, so a failure on any one rolls back the whole batch. An
   * empty list commits an empty transaction and writes nothing. Example: three objects where the
   * first and third collide leave two rows, and the third object's values replace the first's.
   */
  @Override
  public Object insertAll(final List<TransInfo> tokens,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The Iterable overload binds and runs the one cached statement for each element in list
          // order. That order decides which of two colliding objects survives.
          __insertionAdapterOfTransInfo.insert(tokens);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the rows matching the four bound columns, inside a transaction like the other writes.
   * The row count from handle is not returned, so the caller cannot learn how many rows were
   * removed.
   */
  @Override
  public Object delete(final TransInfo token, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the object through the deletion adapter and executes the DELETE. Zero
          // matching rows is not an error.
          __deletionAdapterOfTransInfo.handle(token);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the stored row that has the same four match values as the object. The transaction
   * makes a failing update leave the table unchanged.
   */
  @Override
  public Object update(final TransInfo token, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the UPDATE OR ABORT for this object. A row count of zero, when nothing
          // matched, is dropped just as in delete.
          __updateAdapterOfTransInfo.handle(token);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row for the account and chain, newest first. The SQL text and the row mapping
   * are the same as in getAllSolTrans, so equal arguments give the same rows from both.
   */
  @Override
  public Object testGetAllTrans(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TransInfo>> $completion) {
    // upper() on both sides makes the publicKey match ignore case, and SQLite's built-in upper
    // folds only ASCII letters. chainName and chainId must match exactly. Example: a stored
    // publicKey 'AbC' matches an argument of 'abc'.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    // The second argument is the placeholder count. A pooled query object is borrowed here and
    // must be released; the finally block inside call does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null publicKey binds NULL. upper(NULL) is NULL and the comparison is never true, so the
    // read returns an empty list rather than failing.
    if (publicKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, publicKey);
    }
    _argIndex = 2;
    // The same applies to chainName: binding NULL makes chainName = NULL never true, so a null
    // name returns no rows at all, including rows whose chainName is NULL.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    // Given to CoroutinesRoom.execute, which cancels the signal when the awaiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the read runs on Room's query executor, and the built
    // list becomes the coroutine's result.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
      @Override
      public List<TransInfo> call() throws Exception {
        // maybeCopy false returns the live cursor instead of a copied window, so this method must
        // close it; the finally block does.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once by name, before the loop. getColumnIndexOrThrow
          // throws if a name is absent, so a renamed column fails here instead of reading the
          // wrong value.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // The list is presized from getCount, which makes the cursor count its rows before the
          // first move. An empty result gives an empty list, never null.
          final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final TransInfo _item;
            final String _tmpPublicKey;
            // isNull is tested before getString, so a NULL column becomes an explicit Java null.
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
            // Read with getLong and no NULL check, because TransInfo takes a primitive long for
            // this position.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // data is rebuilt through the converter instead of being read directly, since the
            // column holds text and the field holds a TransResultData.
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // stringToObj is called whether or not the column was NULL. On NULL it receives null,
            // and whatever it returns in that case becomes the data field.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            // A boxed Long with an isNull check, so a NULL stays null instead of passing through
            // getLong.
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            // The arguments are positional and follow the table's column order. A change to
            // TransInfo's constructor order must be matched in every read method of this class.
            _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws. After release the
          // pooled query may be handed to another read, so it is not touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The filter has no mint or type condition, so rows of every mint come back for the account and
   * chain.
   */
  @Override
  public Object getAllSolTrans(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TransInfo>> $completion) {
    // Example of the ordering: matching rows with blockTime 300, 100 and 200 come back as 300,
    // 200, 100. Rows with equal blockTime have no fixed order between them.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
      @Override
      public List<TransInfo> call() throws Exception {
        // Runs the bound statement on the query executor's connection. No transaction is involved,
        // so a write committed between reads may show up in the next call but not midway through
        // this one.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // One new TransInfo is added per matching row, so the list length equals the number of
          // rows counted here.
          final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransInfo _item;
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // As in every read here, the converter instance is shared with the write adapters, so
            // reads and writes use one conversion for the data column.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            // Objects are created fresh for each call, so changing one returned item does not
            // affect the table or any later read.
            _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Adds mint=? with no upper(), so the mint must match in case even though publicKey does not. A
   * null mint binds NULL and matches nothing, not the rows whose mint is NULL.
   */
  @Override
  public Object getAllTokenTrans(final String publicKey, final String chainName,
      final long chainId, final String mint,
      final Continuation<? super List<TransInfo>> $completion) {
    // Placeholders are counted left to right: publicKey, chainName, chainId, mint. That order
    // fixes the indices 1 to 4 bound below.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
    // Four placeholders, one more than the account-only reads, for the mint filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // mint is the fourth placeholder. A null value here empties the result, just as a null
    // publicKey or chainName does.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction, like the other one-shot reads, and resumes the caller with the
    // finished list.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TransInfo>>() {
      @Override
      public List<TransInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // Presized from the row count, which covers only rows of the requested mint.
          final List<TransInfo> _result = new ArrayList<TransInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransInfo _item;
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // Each row's data text is parsed again on every call; no parsed value is kept between
            // reads.
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            // The mint value passed to the constructor equals the argument exactly on every row,
            // because the filter compared without case folding.
            _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the newest row for the account and chain, or null when none match. The SQL has no
   * LIMIT, so the cursor covers every match and only the first row is read.
   */
  @Override
  public Object getRecentTran(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super TransInfo> $completion) {
    // The statement text is the same as in testGetAllTrans, so the row returned is the head of
    // that list when called with the same arguments.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? order by blockTime desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    // The callable's result type is a single TransInfo, and a missing row travels back to the
    // caller as null.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TransInfo>() {
      @Override
      public TransInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsChange");
          final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsFee");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "amountTransfered");
          final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(_cursor, "lamportsTransfered");
          // Assigned in both branches below, so it is either a mapped row or null; there is no
          // third outcome.
          final TransInfo _result;
          // moveToFirst returns false on an empty result; the else branch then sets null instead
          // of mapping anything.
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpLamportsChange;
            _tmpLamportsChange = _cursor.getLong(_cursorIndexOfLamportsChange);
            final long _tmpLamportsFee;
            _tmpLamportsFee = _cursor.getLong(_cursorIndexOfLamportsFee);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final long _tmpBlockTime;
            // On this row blockTime is the largest among the matches, because of the descending
            // order.
            _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final TransResultData _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __transResultDataConverter.stringToObj(_tmp);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final Long _tmpAmountTransfered;
            if (_cursor.isNull(_cursorIndexOfAmountTransfered)) {
              _tmpAmountTransfered = null;
            } else {
              _tmpAmountTransfered = _cursor.getLong(_cursorIndexOfAmountTransfered);
            }
            final Long _tmpLamportsTransfered;
            if (_cursor.isNull(_cursorIndexOfLamportsTransfered)) {
              _tmpLamportsTransfered = null;
            } else {
              _tmpLamportsTransfered = _cursor.getLong(_cursorIndexOfLamportsTransfered);
            }
            // When several rows share the largest blockTime, the ORDER BY does not decide which
            // one comes first, so any of them may be returned.
            _result = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          } else {
            // No matching row gives null, not an exception, so callers must handle a null result.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs for both the found and the empty case, returning the pooled query after
          // the single row has been read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the other account filters, publicKey is compared with a plain =, so the argument must
   * match the stored text in case. Example: a stored 'AbC' is found by 'AbC' but not by 'abc'.
   */
  @Override
  public PagingSource<Integer, TransInfo> getAllTrans(final String publicKey,
      final String chainName, final long chainId) {
    // No upper() appears in this filter. The chainName and chainId tests are the same as in the
    // one-shot reads.
    final String _sql = "SELECT * FROM trans_info where publicKey=? and chainName =? and chainId=? order by blockTime desc ";
    // The bound query is kept by the paging source, which runs it for each page, so it is not
    // released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    // The paging source wraps this query with a row count and a LIMIT/OFFSET per page, keyed by
    // Integer offsets. It invalidates itself when trans_info changes, so each invalidation needs a
    // fresh source, which a new call here provides.
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        // Sized by the page's row count, which is at most the number of rows the pager asked for.
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        // The loop starts before the page's first row, so every row in the page is mapped exactly
        // once.
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          // The converter runs for every row on each page load, so a page reloaded after an
          // invalidation is parsed again.
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        // Returns the page as a plain list; the paging source pairs it with the neighbouring
        // offsets.
        return _result;
      }
    };
  }

  /**
   * The paged form of getAllTokenTrans, with the same filter text: mint compares exactly, while
   * publicKey ignores case.
   */
  @Override
  public PagingSource<Integer, TransInfo> getAllTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // Four placeholders in the order publicKey, chainName, chainId, mint. A null mint empties
    // every page.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and mint=? order by blockTime desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Invalidation is tied to the trans_info table as a whole, so writes to any account or mint
    // reload this source as well.
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Keeps only rows whose status is exactly 'failed'. The literal is case-sensitive and a NULL
   * status never matches. Example: 'failed' is kept, while 'Failed' and NULL are not.
   */
  @Override
  public PagingSource<Integer, TransInfo> getFailTrans(final String publicKey,
      final String chainName, final long chainId) {
    // The status literal is written into the SQL rather than bound, so only three placeholders
    // remain.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' order by blockTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    // Each page query carries the same status filter, so page boundaries are counted among failed
    // rows only.
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // status is mapped back as stored; because the query kept only 'failed', every row
            // here holds that literal.
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Here mint is also folded with upper(), so 'abc' and 'ABC' select the same rows. In
   * getAllTransByMint the mint must match exactly.
   */
  @Override
  public PagingSource<Integer, TransInfo> getFailTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // Placeholders run publicKey, chainName, chainId, mint. The 'failed' literal sits between
    // chainId and mint, but it is not a placeholder.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and status = 'failed' and upper(mint)=upper(?) order by blockTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // A null mint binds NULL, and upper(NULL) is NULL, so no row passes and every page is empty.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            // mint is returned as stored, which may differ in case from the argument, because the
            // filter compared upper() of both sides.
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages the rows that the filter treats as incoming to address for the account and chain. The
   * direction is decided by the sign of lamportsTransfered together with the from and to columns.
   */
  @Override
  public PagingSource<Integer, TransInfo> getInTrans(final String publicKey, final String chainName,
      final long chainId, final String address) {
    // upper(to) must equal the address ignoring case. Then either from equals the address and
    // lamportsTransfered is at most 0, or to equals it exactly and the amount is at least 0.
    // IFNULL reads NULL as 0, which passes both. Example for address A: to=A with 100 is kept;
    // to=A with NULL is kept; to=A with -5 is kept only if from is also A.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and upper(`to`) = upper(?) and ((`from` = ? and IFNULL(lamportsTransfered,0)<=0) or (`to`=? and IFNULL(lamportsTransfered,0)>=0)) order by blockTime desc";
    // Six placeholders. The address is bound three times, at 4, 5 and 6, because each ? takes its
    // own value even when it repeats.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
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
    // A null address binds NULL in all three places, so every test on from and to fails and no row
    // is returned.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 5;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The mapping is the same as in getAllTrans; only the query feeding this cursor differs.
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            // On a row kept through the to branch, to equals the address exactly. A to value that
            // differs only in case can appear only on rows kept through the from branch.
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Unlike getInTrans, the sign test uses amountTransfered rather than lamportsTransfered. The to
   * match is exact, and mint is folded with upper().
   */
  @Override
  public PagingSource<Integer, TransInfo> getInTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address, final String mint) {
    // Example for address A and mint M: to=A with amountTransfered 7 is kept; to=A with NULL
    // counts as 0 and is kept; to=A with -3 also needs from=A. A row whose to differs from A only
    // in case fails the first to test and is dropped.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `to` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)<=0) or (`to`=? and IFNULL(amountTransfered,0)>=0)) order by blockTime desc";
    // Seven placeholders, bound in SQL order: publicKey, chainName, chainId, address, mint,
    // address, address. The mint sits between the address uses, so the indices are not grouped by
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    _argIndex = 5;
    // The fifth index is the mint, not the address. Swapping these two bindings would silently
    // filter on the wrong values.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 7;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            // amountTransfered may be null here, because IFNULL let NULL pass the at-least-zero
            // test on the to branch.
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages rows treated as outgoing from address, using strict signs: from equals the address and
   * lamportsTransfered is above 0, or to equals it and the amount is below 0. Zero and NULL pass
   * neither, so such rows never show as outgoing, though getInTrans can list them as incoming.
   */
  @Override
  public PagingSource<Integer, TransInfo> getOutTrans(final String publicKey,
      final String chainName, final long chainId, final String address) {
    // Example for address A: from=A with 100 is kept; to=A with -5 is kept; from=A with NULL is
    // dropped, since IFNULL gives 0. Both address comparisons are exact, with no upper().
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and ((`from` = ? and IFNULL(lamportsTransfered,0)>0) or (`to`=? and IFNULL(lamportsTransfered,0)<0)) order by blockTime desc";
    // Five placeholders; the address fills indices 4 and 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
    _argIndex = 5;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Like the other paging sources here, it reloads whenever trans_info changes, so a new
    // incoming or outgoing row shows up after the next invalidation.
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            // On every row here lamportsTransfered is non-null and nonzero, because NULL and 0
            // pass neither strict comparison.
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * `from`=? is tested ahead of the sign test, so every returned row has from equal to the
   * address. The to branch then adds only rows where to equals the address too. Example for A:
   * from=A, to=B, 10 is kept; from=B, to=A, -10 is dropped; from=A, to=A, -10 is kept.
   */
  @Override
  public PagingSource<Integer, TransInfo> getOutTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address, final String mint) {
    // Uses amountTransfered for the sign and upper() on mint, the same choices as
    // getInTransByMint.
    final String _sql = "SELECT * FROM trans_info where upper(publicKey)=upper(?) and chainName =? and chainId=? and `from` = ? and upper(mint)=upper(?) and ((`from` = ? and IFNULL(amountTransfered,0)>0) or (`to`=? and IFNULL(amountTransfered,0)<0))  order by blockTime desc";
    // Seven placeholders in SQL order: publicKey, chainName, chainId, address, mint, address,
    // address.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    _argIndex = 5;
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    _argIndex = 6;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 7;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    return new LimitOffsetPagingSource<TransInfo>(_statement, db, "trans_info") {
      @Override
      protected List<TransInfo> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLamportsChange = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsChange");
        final int _cursorIndexOfLamportsFee = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsFee");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(cursor, "blockTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
        final int _cursorIndexOfAmountTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransfered");
        final int _cursorIndexOfLamportsTransfered = CursorUtil.getColumnIndexOrThrow(cursor, "lamportsTransfered");
        final List<TransInfo> _result = new ArrayList<TransInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final TransInfo _item;
          final String _tmpPublicKey;
          if (cursor.isNull(_cursorIndexOfPublicKey)) {
            _tmpPublicKey = null;
          } else {
            _tmpPublicKey = cursor.getString(_cursorIndexOfPublicKey);
          }
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final long _tmpLamportsChange;
          _tmpLamportsChange = cursor.getLong(_cursorIndexOfLamportsChange);
          final long _tmpLamportsFee;
          _tmpLamportsFee = cursor.getLong(_cursorIndexOfLamportsFee);
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpBlockTime;
          _tmpBlockTime = cursor.getLong(_cursorIndexOfBlockTime);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final TransResultData _tmpData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfData);
          }
          _tmpData = __transResultDataConverter.stringToObj(_tmp);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpFrom;
          if (cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = cursor.getString(_cursorIndexOfTo);
          }
          final Long _tmpAmountTransfered;
          if (cursor.isNull(_cursorIndexOfAmountTransfered)) {
            _tmpAmountTransfered = null;
          } else {
            _tmpAmountTransfered = cursor.getLong(_cursorIndexOfAmountTransfered);
          }
          final Long _tmpLamportsTransfered;
          if (cursor.isNull(_cursorIndexOfLamportsTransfered)) {
            _tmpLamportsTransfered = null;
          } else {
            // amountTransfered is non-null and nonzero on every row here, for the same reason as
            // in getOutTrans. lamportsTransfered is not filtered and may be null.
            _tmpLamportsTransfered = cursor.getLong(_cursorIndexOfLamportsTransfered);
          }
          _item = new TransInfo(_tmpPublicKey,_tmpChainName,_tmpChainId,_tmpType,_tmpLamportsChange,_tmpLamportsFee,_tmpSignature,_tmpBlockTime,_tmpStatus,_tmpData,_tmpMint,_tmpFrom,_tmpTo,_tmpAmountTransfered,_tmpLamportsTransfered);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Searches the whole table, not one account or chain. Ascending blockTime with LIMIT 1 gives the
   * signature of the earliest row.
   */
  @Override
  public Object getOldestSignature(final Continuation<? super String> $completion) {
    // No ORDER BY direction is given, so the order is ascending. Among rows sharing the smallest
    // blockTime, the one picked is not fixed.
    final String _sql = "SELECT signature from trans_info ORDER by blockTime LIMIT 1";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result type is String, and an empty table comes back as null instead of throwing.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          // Only one column is selected, so index 0 is the signature and no name lookup is needed.
          if(_cursor.moveToFirst()) {
            // A stored NULL signature also yields null, so a null result does not tell an empty
            // table from a row without a signature.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // moveToFirst fails only when the table has no rows.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists the converters that must be supplied to the database from outside. It is empty because
   * the one converter used is created in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
