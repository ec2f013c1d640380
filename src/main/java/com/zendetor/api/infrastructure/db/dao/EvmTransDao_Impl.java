/*
 * Implements the EVM transaction DAO by hand on Room's runtime classes. Writes use an insertion
 * adapter that stores whole rows with INSERT OR REPLACE, and a shared DELETE statement for Pending
 * and Local rows. Every read is SELECT plus extra and-clauses plus ORDER, bound by query. readList
 * then runs it once, or paging hands it to a LimitOffsetPagingSource. Both read paths turn rows
 * back into TransInfoEvm through convert, which mirrors bind, so adding a column means changing
 * createQuery, bind and convert together.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.DeserializedDataConverter;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EvmTransDao, written in the style of the generated DAOs (no annotation
 * processing runs in this build).
 */
public final class EvmTransDao_Impl implements EvmTransDao {
  /**
   * Three placeholders in a fixed order: owner, chain name, chain id. The owner is upper-cased on
   * both sides, so "0xAbC" matches a stored "0xabc", while chainName and chainId must match
   * exactly.
   */
  private static final String SELECT = "SELECT * FROM trans_info_evm where upper(publicKey) = upper(?) and chainName = ? and chainId = ?";

  /**
   * Must stay the last piece of every query string, because extra "and" clauses have to come
   * before ORDER BY. It puts the newest transactions first.
   */
  private static final String ORDER = " ORDER BY timestamp desc";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransInfoEvm> __insertionAdapterOfTransInfoEvm;

  /**
   * Used in both directions: bind serializes deserializedData to text and convert parses it back.
   * It is created here because getRequiredConverters supplies none.
   */
  private final DeserializedDataConverter __deserializedDataConverter = new DeserializedDataConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTempTrans;

  public EvmTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransInfoEvm = new EntityInsertionAdapter<TransInfoEvm>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one on a unique key replaces it instead of aborting,
        // so one batch can refresh rows already stored. The nineteen columns listed here fix the
        // meaning of indexes 1 to 19 in bind.
        return "INSERT OR REPLACE INTO `trans_info_evm` (`publicKey`,`chainName`,`chainId`,`from`,`to`,`hash`,`value`,`data`,`gasLimit`,`gasSpent`,`gasPrice`,`fees`,`type`,`nonce`,`maxPriorityFeePerGas`,`maxFeePerGas`,`timestamp`,`status`,`deserializedData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TransInfoEvm value) {
        // The publicKey column is filled from getAddress, and SELECT filters on the same column.
        bindString(statement, 1, value.getAddress());
        bindString(statement, 2, value.getChainName());
        statement.bindLong(3, value.getChainId());
        bindString(statement, 4, value.getFrom());
        bindString(statement, 5, value.getTo());
        bindString(statement, 6, value.getHash());
        bindString(statement, 7, value.getValue());
        bindString(statement, 8, value.getData());
        bindString(statement, 9, value.getGasLimit());
        bindString(statement, 10, value.getGasSpent());
        bindString(statement, 11, value.getGasPrice());
        bindString(statement, 12, value.getFees());
        // type and status are nullable Integers, so a missing value is stored as NULL rather than
        // 0; convert reads NULL back as null.
        if (value.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getType());
        }
        bindString(statement, 14, value.getNonce());
        bindString(statement, 15, value.getMaxPriorityFeePerGas());
        bindString(statement, 16, value.getMaxFeePerGas());
        // chainId and timestamp are primitives and are bound directly; ORDER sorts on timestamp.
        statement.bindLong(17, value.getTimestamp());
        if (value.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getStatus());
        }
        // The object is stored as the converter's string form, and a null object stays NULL
        // instead of being converted.
        bindString(statement, 19, value.getDeserializedData() == null ? null : __deserializedDataConverter.objToString(value.getDeserializedData()));
      }
    };
    // Rows the app stored itself while a transaction was pending; the server's list replaces them.
    this.__preparedStmtOfDeleteAllTempTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two placeholders are bound on every call in deleteAllTempTrans because the compiled
        // statement is shared between calls.
        return "DELETE FROM trans_info_evm WHERE status = ? or status = ?";
      }
    };
  }

  /**
   * Every string column and every extra query argument goes through here, so a null string becomes
   * SQL NULL instead of reaching bindString.
   */
  private static void bindString(SupportSQLiteProgram statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Sizes the statement to 3 plus the extra arguments. For getOutTransByMint that is 5: owner at
   * 1, chain name at 2, chain id at 3, address at 4 and mint at 5.
   */
  private static RoomSQLiteQuery query(String sql, String publicKey, String chainName, long chainId,
      String... rest) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3 + rest.length);
    bindString(_statement, 1, publicKey);
    bindString(_statement, 2, chainName);
    _statement.bindLong(3, chainId);
    // Extra arguments are bound from index 4 in the order given, so callers must pass them in the
    // order their ? placeholders appear after SELECT's three. A null argument binds NULL, and
    // upper(NULL) compared with = matches no row.
    for (int i = 0; i < rest.length; i++) {
      bindString(_statement, 4 + i, rest[i]);
    }
    return _statement;
  }

  @Override
  public Object insertAll(final List<TransInfoEvm> trans,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the work inside a transaction; together with the explicit transaction, a
    // failure part-way through the list leaves none of it stored. An empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransInfoEvm.insert(trans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTempTrans(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired from the shared holder and both status numbers are rebound
        // each time, since earlier calls may have left other values bound.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTempTrans.acquire();
        _stmt.bindLong(1, TransInfoEvm.Status.Pending.getNum());
        _stmt.bindLong(2, TransInfoEvm.Status.Local.getNum());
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
          // Release sits in the outer finally, so the shared statement is returned even when the
          // delete or commit throws.
          __preparedStmtOfDeleteAllTempTrans.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllEvmTrans(final String publicKey, final String chainName, final long chainId,
      final Continuation<? super List<TransInfoEvm>> continuation) {
    // All rows for the owner and chain, newest first; an empty list when none match.
    return readList(query(SELECT + ORDER, publicKey, chainName, chainId), continuation);
  }

  @Override
  public Object getAllEvmTransByMint(final String publicKey, final String chainName,
      final long chainId, final String address,
      final Continuation<? super List<TransInfoEvm>> continuation) {
    // The parameter named address is compared with `to`, so it carries the token contract, not the
    // owner's address.
    return readList(query(SELECT + " and upper(`to`) = upper(?)" + ORDER, publicKey, chainName, chainId, address), continuation);
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getOutTrans(final String publicKey,
      final String chainName, final long chainId, final String address) {
    // "Out" means the address is the sender. A self-transfer with from equal to to appears both
    // here and in getInTrans.
    return paging(query(SELECT + " and upper(`from`) = upper(?)" + ORDER, publicKey, chainName, chainId, address));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getInTrans(final String publicKey,
      final String chainName, final long chainId, final String address) {
    return paging(query(SELECT + " and upper(`to`) = upper(?)" + ORDER, publicKey, chainName, chainId, address));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getFailTrans(final String publicKey,
      final String chainName, final long chainId) {
    // The Failed number is passed as text because query binds extra arguments only through
    // bindString.
    return paging(query(SELECT + " and status = ?" + ORDER, publicKey, chainName, chainId, String.valueOf(TransInfoEvm.Status.Failed.getNum())));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getAllTrans(final String publicKey,
      final String chainName, final long chainId) {
    return paging(query(SELECT + ORDER, publicKey, chainName, chainId));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getOutTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address, final String mint) {
    // Both the sender and the contract are constrained; address fills the first extra placeholder
    // and mint the second.
    return paging(query(SELECT + " and upper(`from`) = upper(?) and upper(`to`) = upper(?)" + ORDER, publicKey, chainName, chainId, address, mint));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getInTransByMint(final String publicKey,
      final String chainName, final long chainId, final String address, final String mint) {
    // Matches calls to the contract not sent by the address. A row with a NULL `from` makes !=
    // yield NULL and is left out.
    return paging(query(SELECT + " and upper(`from`) != upper(?) and upper(`to`) = upper(?)" + ORDER, publicKey, chainName, chainId, address, mint));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getFailTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // The status placeholder comes before the mint placeholder, so the argument order here must
    // stay status, then mint.
    return paging(query(SELECT + " and status = ? and upper(`to`) = upper(?)" + ORDER, publicKey, chainName, chainId, String.valueOf(TransInfoEvm.Status.Failed.getNum()), mint));
  }

  @Override
  public PagingSource<Integer, TransInfoEvm> getAllTransByMint(final String publicKey,
      final String chainName, final long chainId, final String mint) {
    // Same filter as getAllEvmTransByMint, but paged instead of read in full.
    return paging(query(SELECT + " and upper(`to`) = upper(?)" + ORDER, publicKey, chainName, chainId, mint));
  }

  private Object readList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<TransInfoEvm>> continuation) {
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransInfoEvm>>() {
      @Override
      public List<TransInfoEvm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return convert(_cursor);
        } finally {
          _cursor.close();
          // The cursor is closed first and the statement then goes back to Room's pool, so each
          // RoomSQLiteQuery serves one read only.
          _statement.release();
        }
      }
    }, continuation);
  }

  private PagingSource<Integer, TransInfoEvm> paging(final RoomSQLiteQuery _statement) {
    // The source wraps the statement with LIMIT and OFFSET for each page and watches
    // trans_info_evm, so an insert or delete in that table invalidates it and the pager reloads.
    return new LimitOffsetPagingSource<TransInfoEvm>(_statement, __db, "trans_info_evm") {
      @Override
      protected List<TransInfoEvm> convertRows(final Cursor cursor) {
        return convert(cursor);
      }
    };
  }

  /**
   * Column indexes are looked up by name once per cursor, and a missing column throws before any
   * row is read. The constructor arguments follow the same column order as bind.
   */
  private List<TransInfoEvm> convert(final Cursor _cursor) {
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfGasLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "gasLimit");
    final int _cursorIndexOfGasSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "gasSpent");
    final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
    final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
    final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPriorityFeePerGas");
    final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFeePerGas");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfDeserializedData = CursorUtil.getColumnIndexOrThrow(_cursor, "deserializedData");
    // Presized to the cursor's row count; for a paging cursor that is the size of one page.
    final List<TransInfoEvm> _result = new ArrayList<TransInfoEvm>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Read before building the entity so that only a non-NULL string is passed to stringToObj.
      final String _tmpDeserialized = _cursor.isNull(_cursorIndexOfDeserializedData) ? null : _cursor.getString(_cursorIndexOfDeserializedData);
      _result.add(new TransInfoEvm(
          _cursor.getString(_cursorIndexOfPublicKey),
          _cursor.getString(_cursorIndexOfChainName),
          _cursor.getLong(_cursorIndexOfChainId),
          _cursor.isNull(_cursorIndexOfFrom) ? null : _cursor.getString(_cursorIndexOfFrom),
          _cursor.isNull(_cursorIndexOfTo) ? null : _cursor.getString(_cursorIndexOfTo),
          _cursor.getString(_cursorIndexOfHash),
          _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue),
          _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData),
          _cursor.isNull(_cursorIndexOfGasLimit) ? null : _cursor.getString(_cursorIndexOfGasLimit),
          _cursor.isNull(_cursorIndexOfGasSpent) ? null : _cursor.getString(_cursorIndexOfGasSpent),
          _cursor.isNull(_cursorIndexOfGasPrice) ? null : _cursor.getString(_cursorIndexOfGasPrice),
          _cursor.isNull(_cursorIndexOfFees) ? null : _cursor.getString(_cursorIndexOfFees),
          _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType),
          _cursor.isNull(_cursorIndexOfNonce) ? null : _cursor.getString(_cursorIndexOfNonce),
          _cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas) ? null : _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas),
          _cursor.isNull(_cursorIndexOfMaxFeePerGas) ? null : _cursor.getString(_cursorIndexOfMaxFeePerGas),
          _cursor.getLong(_cursorIndexOfTimestamp),
          _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus),
          _tmpDeserialized == null ? null : __deserializedDataConverter.stringToObj(_tmpDeserialized)));
    }
    return _result;
  }

  /**
   * Nothing is required from Room, because the only converter is created inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
