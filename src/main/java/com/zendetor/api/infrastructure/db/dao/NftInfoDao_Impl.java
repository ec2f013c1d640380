/*
 * Stores NFT records in the SQLite table nft_info and reads them back as NftInfo objects through
 * Room. Writes go through adapters built once in the constructor: a batch INSERT OR REPLACE, a
 * delete keyed on chainName, chainId, mint and tokenId, and a shared statement that clears the
 * table. Reads come in two forms: coroutine-backed lookups that run a Callable through
 * CoroutinesRoom.execute, and PagingSource objects that let the paging library load pages and
 * re-query. Each path shares one RoomDatabase and one TokenNFTListDataConverter, which turns the
 * solData and evmData objects into strings on write and back into objects on read. Every read maps
 * the same sixteen columns, by name, into the NftInfo constructor in the same order.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.db.table.TokenNFTListDataConverter;
import com.zendetor.api.infrastructure.net.data.resp.MetaData;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked-cast and deprecation warnings across the class, covering the generic
 * anonymous adapters and the library helpers used in the bodies below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NftInfoDao_Impl implements NftInfoDao {
  // The single database handle used by every adapter, statement, transaction and query in this
  // class; each method reaches the table only through it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder for NftInfo; insertAll uses it, so a row
  // that conflicts with an existing key is overwritten instead of making the batch fail.
  private final EntityInsertionAdapter<NftInfo> __insertionAdapterOfNftInfo;

  // Binds only the four key columns of an NftInfo into the DELETE statement; the other fields of
  // the object passed to delete play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<NftInfo> __deletionAdapterOfNftInfo;

  // One reusable compiled statement for clearing the table, which deleteAll takes with acquire and
  // hands back with release so repeated calls don't build a new statement each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance shared by the insert binder and by every read mapping, so both
  // directions use the same rules: objToString with stringToObj for solData, and evmObjToString
  // with evmStringToObj for evmData.
  private final TokenNFTListDataConverter __tokenNFTListDataConverter = new TokenNFTListDataConverter();

  // Takes the database and builds the three write helpers up front; none of them runs a statement
  // here, they only hold the SQL text and binding logic until a write method uses them.
  public NftInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binder below fills the sixteen placeholders strictly by position, so the column list in
    // the SQL and the bind indices must stay in the same order; moving a column in one without the
    // other silently writes values into the wrong columns.
    this.__insertionAdapterOfNftInfo = new EntityInsertionAdapter<NftInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes re-inserting an NFT that is already stored update the row in
        // place, which lets a caller refresh a whole list by calling insertAll again with new
        // data.
        return "INSERT OR REPLACE INTO `nft_info` (`chainName`,`chainId`,`mint`,`image`,`symbol`,`name`,`sellerFeeBasisPoints`,`description`,`externalUrl`,`animationUrl`,`solData`,`evmData`,`isSemiFungible`,`tokenId`,`tokenBalance`,`isScam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NftInfo value) {
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        // chainId is read as a primitive long, so it has no null branch and is always bound as an
        // integer.
        stmt.bindLong(2, value.getChainId());
        if (value.getMint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMint());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // sellerFeeBasisPoints is a boxed Integer; after the null check it is unboxed and widened
        // to long for bindLong, e.g. 500 is stored as the integer 500.
        if (value.getSellerFeeBasisPoints() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSellerFeeBasisPoints());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getExternalUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExternalUrl());
        }
        if (value.getAnimationUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnimationUrl());
        }
        // solData is an object, not a column type, so it is turned into a string by the shared
        // converter first; if the converter gives back null the column gets NULL, and the read
        // side will hand that null back into stringToObj.
        final String _tmp = __tokenNFTListDataConverter.objToString(value.getSolData());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // evmData takes the same route through a separate pair of converter methods, so a change
        // to evmObjToString has to be mirrored in evmStringToObj or stored rows will no longer
        // read back.
        final String _tmp_1 = __tokenNFTListDataConverter.evmObjToString(value.getEvmData());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // SQLite has no boolean type, so the nullable Boolean becomes a nullable Integer first:
        // true gives 1, false gives 0 and null stays null, keeping the three states apart in the
        // column.
        final Integer _tmp_2;
        if (value.isSemiFungible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSemiFungible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTokenId());
        }
        // tokenBalance is bound as an integer when present; the readers below take it back with
        // getInt, so a value is expected to fit in a Java int.
        if (value.getTokenBalance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenBalance());
        }
        // isScam is a plain int with no null case, so it is always written as an integer value,
        // never NULL.
        stmt.bindLong(16, value.isScam());
      }
    };
    // The delete adapter's SQL and binder below must list the same four key columns in the same
    // order; delete relies on them to pick the single row to remove.
    this.__deletionAdapterOfNftInfo = new EntityDeletionOrUpdateAdapter<NftInfo>(__db) {
      @Override
      public String createQuery() {
        // The match uses =, and in SQL a comparison with NULL is never true, so an object whose
        // chainName, mint or tokenId is null binds NULL there and removes no row.
        return "DELETE FROM `nft_info` WHERE `chainName` = ? AND `chainId` = ? AND `mint` = ? AND `tokenId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NftInfo value) {
        if (value.getChainName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainName());
        }
        stmt.bindLong(2, value.getChainId());
        if (value.getMint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMint());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenId());
        }
      }
    };
    // A shared statement keeps one compiled DELETE that callers borrow and return; deleteAll is
    // the only user and must release what it acquires.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row for every chain is removed, not just the rows of one
        // chainName and chainId pair.
        final String _query = "DELETE FROM nft_info";
        return _query;
      }
    };
  }

  // Seen from Java, a Kotlin suspend function takes an extra Continuation and returns Object,
  // which is either the Unit result or a marker that the call suspended; CoroutinesRoom.execute
  // bridges the Callable to that contract.
  @Override
  public Object insertAll(final List<NftInfo> users,
      final Continuation<? super Unit> p1) {
    // The true argument marks this block as a write that needs a transaction, and the block also
    // opens one itself so the whole list is stored as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opening the transaction before the loop of inserts means a failure on any one NftInfo
        // skips setTransactionSuccessful, and endTransaction then rolls back the rows already
        // inserted in this call.
        __db.beginTransaction();
        try {
          // The list is inserted in its iteration order, so if two entries collide on the same
          // key, the later entry overwrites the earlier one; an empty list inserts nothing and
          // commits an empty transaction.
          __insertionAdapterOfNftInfo.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is always closed: it commits only if
          // setTransactionSuccessful was reached, otherwise it rolls back and the exception
          // carries on to the caller.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Removes the row whose key columns equal those of the given object, running the delete as a
  // write inside its own transaction in the same way as insertAll.
  @Override
  public Object delete(final NftInfo user, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key columns and runs the DELETE; the number of affected rows is not
          // used, so deleting an object that has no stored row simply completes with no error.
          __deletionAdapterOfNftInfo.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Clears the whole table inside a transaction, borrowing the shared DELETE statement for the
  // duration of the call.
  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is handed back even when the transaction itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the unconditional DELETE; the count of removed rows is
            // discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release must follow acquire exactly once per call, otherwise the shared statement
          // stays held and later deleteAll calls cannot reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  // Returns every stored NFT for one chainName and chainId pair as a list, with no ORDER BY, so
  // the order of the rows is whatever SQLite returns.
  @Override
  public Object getAll(final String chainName, final long chainId,
      final Continuation<? super List<NftInfo>> p2) {
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=?";
    // The query object is taken from a pool sized for two arguments and is bound right away,
    // before execution is handed off, so the Callable below only runs the already-bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null chainName binds NULL, and since chainName=NULL never holds in SQL, the result is then
    // an empty list rather than an error.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument marks this as a read, so no transaction is opened for it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
      @Override
      public List<NftInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and throw if a column is
          // missing, so the mapping survives a change in column order but not a renamed column.
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          // The list is sized from the row count so it never grows while filling; zero matching
          // rows gives an empty list, never null.
          final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NftInfo _item;
            final String _tmpChainName;
            // For each nullable text column a NULL becomes a Java null, because reading NULL
            // through getString alone could not be told apart from real text.
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            // chainId is read with getLong and no null check, matching the primitive long the
            // binder always writes.
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Integer columns that may be NULL go through isNull first so a missing value stays
            // null instead of turning into 0.
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            // The raw text, or null for a NULL column, is passed to the converter as is; what
            // object comes back for null depends on stringToObj.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            // Reverses the 1/0/NULL encoding used on insert: NULL gives null, 0 gives false, and
            // any other integer gives true, so a stored 1 or even 2 reads as true.
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            // isScam has no null check and is read straight into an int, in line with the binder,
            // which always writes it.
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // The sixteen values are passed positionally in the same order as the table columns,
            // so this call has to change together with the binder and the SELECT mapping whenever
            // a field is added or moved.
            _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even if
          // a converter call throws midway through the rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Builds a pageable query over one chain in which rows whose mint appears in the given list come
  // first; the SQL text is built at call time because the number of placeholders depends on the
  // size of that list.
  @Override
  public PagingSource<Integer, NftInfo> getPagingSourcePriorityNFTContractList(String chainName,
      long chainId, List<String> mints) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM nft_info where chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and chainId=");
    _stringBuilder.append("?");
    // ORDER BY on an IN test sorts by its 1 or 0 result, and desc puts the 1 rows first; within
    // each group no further order is given, so rows there come back in no fixed order.
    _stringBuilder.append("  order by mint in (");
    // mints is read for its size before anything else, so a null list throws here and no query is
    // built.
    final int _inputSize = mints.size();
    // appendPlaceholders writes one ? per entry, separated by commas, e.g. three mints give
    // "?,?,?"; an empty list writes nothing, leaving "in ()", which SQLite takes as matching no
    // row, so no row is pushed to the front.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") desc ");
    final String _sql = _stringBuilder.toString();
    // The argument count has to match the placeholders exactly: two fixed ones for chainName and
    // chainId plus one per mint, e.g. three mints give 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // Mints are bound from index 3 on, in list order; a null entry binds NULL, which never
    // compares equal, so it raises no row.
    _argIndex = 3;
    for (String _item : mints) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The paging source takes the bound statement and the table name; it re-runs the query with a
    // page limit and offset for each load, and the table name lets it become invalid when nft_info
    // changes, so callers have to ask for a new source after writes.
    return new LimitOffsetPagingSource<NftInfo>(_statement, __db, "nft_info") {
      @Override
      public List<NftInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        // Sized from the page's cursor, so each call returns at most one page of rows, and an
        // empty page gives an empty list.
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NftInfo _item;
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
          }
          // The solData text goes through the same shared converter used on insert, so every page
          // decodes it exactly as the other reads do.
          final MetaData _tmpSolData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfSolData);
          }
          _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final NFTData _tmpEvmData;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
          }
          _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          // The same 1/0/NULL decoding as the other reads: NULL stays null, 0 gives false, any
          // other value gives true.
          final Boolean _tmpIsSemiFungible;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
          // Constructor arguments follow table column order, same as every other read in this
          // class.
          _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Builds a pageable query limited to one chain and to the mints in the given list, sorted by
  // name; unlike the priority query, rows whose mint is not listed are left out entirely.
  @Override
  public PagingSource<Integer, NftInfo> getPagingSourceByDisplayNFTContractAddress(String chainName,
      long chainId, List<String> mints) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM nft_info where chainName=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and chainId=");
    _stringBuilder.append("?");
    // The IN filter keeps only listed mints, so an empty list produces "in ()" and the source
    // pages over no rows at all.
    _stringBuilder.append(" and mint in (");
    final int _inputSize = mints.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ascending order by name; SQLite sorts NULL before any text, so NFTs without a name appear at
    // the start of the first page.
    _stringBuilder.append(") order by name ");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per mint, e.g. mints of size 4 give 6 bound values, matching
    // the placeholders written just above.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // Mint values go into indices 3 onward in list order, right after chainName and chainId.
    _argIndex = 3;
    for (String _item : mints) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same LimitOffsetPagingSource setup as the priority query: the bound statement is held by the
    // source and the table name drives invalidation after writes.
    return new LimitOffsetPagingSource<NftInfo>(_statement, __db, "nft_info") {
      @Override
      public List<NftInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        // One entry per row in this page; no row-level filtering happens here, since the SQL
        // already applied the mint list.
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NftInfo _item;
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
          }
          // solData and evmData are decoded with the same converter pair the binder used to encode
          // them.
          final MetaData _tmpSolData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfSolData);
          }
          _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final NFTData _tmpEvmData;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
          }
          _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          // The nullable flag keeps three states on the way out, as it did on the way in.
          final Boolean _tmpIsSemiFungible;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
          // Arguments in column order, matching the insert binder's index order.
          _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Looks up a single NFT by chain and mint and returns it, or null when nothing matches.
  @Override
  public Object getNftByMint(String chainName, long chainId, String mint,
      Continuation<? super NftInfo> p3) {
    // tokenId is not part of this filter, so when several rows share the mint with different
    // tokenId values the query matches all of them, and without ORDER BY which one comes first is
    // not fixed.
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=?";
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
    // A null mint binds NULL, which makes mint=NULL false for every row, so the lookup returns
    // null.
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // Lets the coroutine's cancellation abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
      @Override
      public NftInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          // Only the first row is read; any further matching rows are ignored.
          final NftInfo _result;
          // moveToFirst is false on an empty cursor, which leads to the null result below instead
          // of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            // Decodes solData through the same converter as the list reads, so a single lookup and
            // a list read give equal objects for the same row.
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // Built from the first row only, in column order like every other read.
            _result = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both the found and not-found paths, and when a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Looks up the one NFT that matches all four key columns, the same columns the delete adapter
  // matches on, returning null when there is none.
  @Override
  public Object getNftByMintTokenId(String chainName, long chainId, String mint, String tokenId,
      Continuation<? super NftInfo> p4) {
    // Filters on the full key, so at most the row that delete would remove is found here; without
    // ORDER BY, if more than one row matched only the first read would be returned.
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? and mint=? and tokenId=?";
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
    if (mint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mint);
    }
    // tokenId is bound last at index 4; a null tokenId binds NULL and matches no row.
    _argIndex = 4;
    if (tokenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenId);
    }
    // Cancellation support, as for the other coroutine reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NftInfo>() {
      @Override
      public NftInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          final NftInfo _result;
          // An empty result skips the mapping and gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            // evmData is decoded with evmStringToObj, the counterpart of the evmObjToString call
            // used on insert.
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // Arguments in column order, the same order as the binder's indices.
            _result = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in finally closes the cursor and returns the pooled query whether or not a row
          // was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, p4);
  }

  // Pages over every NFT of one chain, sorted by name, with the same paging and invalidation
  // behaviour as the other paging sources but no mint filter.
  @Override
  public PagingSource<Integer, NftInfo> getPagingSource(String chainName, long chainId) {
    // Same SQL text as getAllNfts; the two differ only in being paged or returned all at once.
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null chainName binds NULL, and the source then pages over no rows.
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // The source keeps the bound statement and re-runs it with limit and offset per page; writes
    // to nft_info invalidate it.
    return new LimitOffsetPagingSource<NftInfo>(_statement, __db, "nft_info") {
      @Override
      public List<NftInfo> convertRows(Cursor cursor) {
        final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
        final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
        final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(cursor, "mint");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(cursor, "sellerFeeBasisPoints");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
        final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
        final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(cursor, "solData");
        final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(cursor, "evmData");
        final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(cursor, "isSemiFungible");
        final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(cursor, "tokenId");
        final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(cursor, "tokenBalance");
        final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(cursor, "isScam");
        // One NftInfo per row in the current page.
        final List<NftInfo> _result = new ArrayList<NftInfo>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NftInfo _item;
          final String _tmpChainName;
          if (cursor.isNull(_cursorIndexOfChainName)) {
            _tmpChainName = null;
          } else {
            _tmpChainName = cursor.getString(_cursorIndexOfChainName);
          }
          final long _tmpChainId;
          _tmpChainId = cursor.getLong(_cursorIndexOfChainId);
          final String _tmpMint;
          if (cursor.isNull(_cursorIndexOfMint)) {
            _tmpMint = null;
          } else {
            _tmpMint = cursor.getString(_cursorIndexOfMint);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSymbol;
          if (cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpSellerFeeBasisPoints;
          if (cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
            _tmpSellerFeeBasisPoints = null;
          } else {
            _tmpSellerFeeBasisPoints = cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpExternalUrl;
          if (cursor.isNull(_cursorIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = cursor.getString(_cursorIndexOfExternalUrl);
          }
          final String _tmpAnimationUrl;
          if (cursor.isNull(_cursorIndexOfAnimationUrl)) {
            _tmpAnimationUrl = null;
          } else {
            _tmpAnimationUrl = cursor.getString(_cursorIndexOfAnimationUrl);
          }
          // The sol payload text goes through stringToObj, and NULL text is passed on as null.
          final MetaData _tmpSolData;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfSolData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfSolData);
          }
          _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
          final NFTData _tmpEvmData;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfEvmData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfEvmData);
          }
          _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
          // Integer to Boolean with null kept, as everywhere else here.
          final Boolean _tmpIsSemiFungible;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsSemiFungible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSemiFungible);
          }
          if (_tmp_2 == null) {
            _tmpIsSemiFungible = null;
          } else {
            _tmpIsSemiFungible = _tmp_2 != 0;
          }
          final String _tmpTokenId;
          if (cursor.isNull(_cursorIndexOfTokenId)) {
            _tmpTokenId = null;
          } else {
            _tmpTokenId = cursor.getString(_cursorIndexOfTokenId);
          }
          final Integer _tmpTokenBalance;
          if (cursor.isNull(_cursorIndexOfTokenBalance)) {
            _tmpTokenBalance = null;
          } else {
            _tmpTokenBalance = cursor.getInt(_cursorIndexOfTokenBalance);
          }
          final int _tmpIsScam;
          _tmpIsScam = cursor.getInt(_cursorIndexOfIsScam);
          // Column-ordered constructor call, shared in shape with every other read.
          _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns every NFT of one chain at once, sorted by name; it is the non-paged form of
  // getPagingSource and the sorted form of getAll.
  @Override
  public Object getAllNfts(String chainName, long chainId,
      Continuation<? super List<NftInfo>> p2) {
    // Sorted by name, where NULL names come first, unlike getAll, whose SQL has no ORDER BY.
    final String _sql = "SELECT * FROM nft_info where chainName=? and chainId=? order by name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chainName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    // Allows the coroutine's cancellation to abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NftInfo>>() {
      @Override
      public List<NftInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfMint = CursorUtil.getColumnIndexOrThrow(_cursor, "mint");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSellerFeeBasisPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerFeeBasisPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
          final int _cursorIndexOfAnimationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationUrl");
          final int _cursorIndexOfSolData = CursorUtil.getColumnIndexOrThrow(_cursor, "solData");
          final int _cursorIndexOfEvmData = CursorUtil.getColumnIndexOrThrow(_cursor, "evmData");
          final int _cursorIndexOfIsSemiFungible = CursorUtil.getColumnIndexOrThrow(_cursor, "isSemiFungible");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
          final int _cursorIndexOfIsScam = CursorUtil.getColumnIndexOrThrow(_cursor, "isScam");
          // Sized from the full result count, since this read loads every matching row into memory
          // in one go rather than page by page.
          final List<NftInfo> _result = new ArrayList<NftInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NftInfo _item;
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final long _tmpChainId;
            _tmpChainId = _cursor.getLong(_cursorIndexOfChainId);
            final String _tmpMint;
            if (_cursor.isNull(_cursorIndexOfMint)) {
              _tmpMint = null;
            } else {
              _tmpMint = _cursor.getString(_cursorIndexOfMint);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSellerFeeBasisPoints;
            if (_cursor.isNull(_cursorIndexOfSellerFeeBasisPoints)) {
              _tmpSellerFeeBasisPoints = null;
            } else {
              _tmpSellerFeeBasisPoints = _cursor.getInt(_cursorIndexOfSellerFeeBasisPoints);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final String _tmpAnimationUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
              _tmpAnimationUrl = null;
            } else {
              _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl);
            }
            final MetaData _tmpSolData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSolData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSolData);
            }
            // solData decoding is identical to the other reads, via the shared converter.
            _tmpSolData = __tokenNFTListDataConverter.stringToObj(_tmp);
            final NFTData _tmpEvmData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvmData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEvmData);
            }
            _tmpEvmData = __tokenNFTListDataConverter.evmStringToObj(_tmp_1);
            final Boolean _tmpIsSemiFungible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSemiFungible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSemiFungible);
            }
            // NULL stays null, 0 gives false, other values give true.
            if (_tmp_2 == null) {
              _tmpIsSemiFungible = null;
            } else {
              _tmpIsSemiFungible = _tmp_2 != 0;
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final Integer _tmpTokenBalance;
            if (_cursor.isNull(_cursorIndexOfTokenBalance)) {
              _tmpTokenBalance = null;
            } else {
              _tmpTokenBalance = _cursor.getInt(_cursorIndexOfTokenBalance);
            }
            final int _tmpIsScam;
            _tmpIsScam = _cursor.getInt(_cursorIndexOfIsScam);
            // Built in column order, like the other reads.
            _item = new NftInfo(_tmpChainName,_tmpChainId,_tmpMint,_tmpImage,_tmpSymbol,_tmpName,_tmpSellerFeeBasisPoints,_tmpDescription,_tmpExternalUrl,_tmpAnimationUrl,_tmpSolData,_tmpEvmData,_tmpIsSemiFungible,_tmpTokenId,_tmpTokenBalance,_tmpIsScam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed and pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // The converter is created inside this class with new, so no converter object has to be supplied
  // from outside, and the list returned is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
