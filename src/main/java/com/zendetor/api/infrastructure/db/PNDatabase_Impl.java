/*
 * Defines the concrete database class: the SQL schema for nine tables, how that schema is created,
 * dropped and checked, and lazy access to one data-access object per table group.
 * `createOpenHelper` wraps a delegate in a `RoomOpenHelper`, which calls back into
 * `createAllTables`, `onOpen` or `onValidateSchema` depending on the file's state when the helper
 * opens it. `onValidateSchema` rebuilds the expected layout of every table and compares it with
 * what SQLite reports. `createAllTables`, `dropAllTables`, `createInvalidationTracker` and
 * `clearAllTables` all name the same nine tables, so adding or renaming a table means changing
 * every one of those lists together. The DAO accessors share a double-checked lazy pattern guarded
 * by the instance monitor.
 */
package com.zendetor.api.infrastructure.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendetor.api.infrastructure.db.dao.AddressInfoDao;
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.dao.EvmTransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.KVDao;
import com.zendetor.api.infrastructure.db.dao.KVDao_Impl;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao;
import com.zendetor.api.infrastructure.db.dao.NftInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.RatesDao;
import com.zendetor.api.infrastructure.db.dao.RatesDao_Impl;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.dao.SplTokenDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao_Impl;
import com.zendetor.api.infrastructure.db.dao.TransDao;
import com.zendetor.api.infrastructure.db.dao.TransDao_Impl;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao;
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of the abstract `PNDatabase`. It owns nine cached DAO instances and the helper
 * that opens the SQLite file. Each DAO is constructed with `this`, so it reaches the open database
 * through this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PNDatabase_Impl extends PNDatabase {
  // Each DAO field starts null and is filled at most once by its accessor. `volatile` lets the
  // unsynchronized fast-path read in the accessors see a fully constructed object published by
  // another thread.
  private volatile EvmTransDao _evmTransDao;

  private volatile TransDao _transDao;

  private volatile TokenInfoDao _tokenInfoDao;

  private volatile NftInfoDao _nftInfoDao;

  private volatile SplTokenDao _splTokenDao;

  private volatile RatesDao _ratesDao;

  private volatile AddressInfoDao _addressInfoDao;

  private volatile WalletInfoDao _walletInfoDao;

  private volatile KVDao _kVDao;

  // Builds the SQLite open helper whose callback is a `RoomOpenHelper` holding this schema. The
  // integer passed to the delegate is the schema version the helper compares against the file's
  // stored version to decide between create, migrate or plain open.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The two hash strings passed after the delegate are handed to `RoomOpenHelper`. The first
    // matches the value written into `room_master_table` in `createAllTables`, so a file created
    // by this schema is recognised on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs only when the helper finds no existing database, or after `dropAllTables` during a
      // destructive migration. `IF NOT EXISTS` keeps each statement harmless if a table is already
      // present.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Every table uses a composite primary key, so an insert conflicts only when all key
        // columns match. For `token_info`, the same address on two chain IDs gives two rows.
        // DEFAULT clauses here must stay textually in step with the default strings checked in
        // `onValidateSchema`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `token_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `tokenSymbol` TEXT DEFAULT '', `amount` TEXT NOT NULL DEFAULT '0', `decimals` INTEGER NOT NULL DEFAULT 0, `displayState` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `divideDecimals` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info_evm` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `from` TEXT, `to` TEXT, `hash` TEXT NOT NULL, `value` TEXT, `data` TEXT, `gasLimit` TEXT, `gasSpent` TEXT, `gasPrice` TEXT, `fees` TEXT, `type` INTEGER, `nonce` TEXT, `maxPriorityFeePerGas` TEXT, `maxFeePerGas` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER, `deserializedData` TEXT, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nft_info` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `mint` TEXT NOT NULL, `image` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `sellerFeeBasisPoints` INTEGER, `description` TEXT, `externalUrl` TEXT, `animationUrl` TEXT, `solData` TEXT, `evmData` TEXT, `isSemiFungible` INTEGER, `tokenId` TEXT NOT NULL, `tokenBalance` INTEGER, `isScam` INTEGER NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `mint`, `tokenId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trans_info` (`publicKey` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `type` TEXT, `lamportsChange` INTEGER NOT NULL, `lamportsFee` INTEGER NOT NULL, `signature` TEXT NOT NULL, `blockTime` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, `mint` TEXT, `from` TEXT, `to` TEXT, `amountTransfered` INTEGER, `lamportsTransfered` INTEGER, PRIMARY KEY(`publicKey`, `chainName`, `chainId`, `signature`))");
        // `logoURI` is NOT NULL with an empty-string default, so rows inserted without it still
        // satisfy the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `spl_token` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoURI` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rates` (`chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `address` TEXT NOT NULL, `type` TEXT NOT NULL, `rate` REAL NOT NULL DEFAULT 0, `market_cap` REAL NOT NULL, `change24` REAL NOT NULL, `vol24h` REAL NOT NULL, `lastUpdated` REAL NOT NULL, PRIMARY KEY(`chainName`, `chainId`, `address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `address_info` (`publicKey` TEXT NOT NULL, `chain` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sortKey` INTEGER DEFAULT 0, PRIMARY KEY(`publicKey`, `chain`, `address`))");
        // `wallet_info` is keyed only by address and wallet name. The chain columns are ordinary
        // NOT NULL fields, so one address/name pair holds a single row whatever its chain.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_info` (`address` TEXT NOT NULL, `walletName` TEXT NOT NULL, `chainName` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL DEFAULT 0, `sortKey` INTEGER NOT NULL DEFAULT 0, `aaName` TEXT DEFAULT 'Smart Account', PRIMARY KEY(`address`, `walletName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `time` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`type`, `key`))");
        // The single-row master table stores the identity hash. `INSERT OR REPLACE` on a fixed id
        // overwrites any earlier row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91458bab778d10ad31167fbcf7327e25')");
      }

      // Used when a version change has no migration path and destructive fallback is allowed:
      // every table is dropped, and `createAllTables` is then expected to rebuild them. The list
      // must match the nine tables created above, or a stale table would survive and fail
      // validation.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `token_info`");
        db.execSQL("DROP TABLE IF EXISTS `trans_info_evm`");
        db.execSQL("DROP TABLE IF EXISTS `nft_info`");
        db.execSQL("DROP TABLE IF EXISTS `trans_info`");
        db.execSQL("DROP TABLE IF EXISTS `spl_token`");
        db.execSQL("DROP TABLE IF EXISTS `rates`");
        db.execSQL("DROP TABLE IF EXISTS `address_info`");
        db.execSQL("DROP TABLE IF EXISTS `wallet_info`");
        db.execSQL("DROP TABLE IF EXISTS `key_value`");
        // `mCallbacks` is copied to a local before the null check so the loop runs over the same
        // reference that was tested.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Registered callbacks learn of the data loss only after all nine drops have run.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the first-creation event to registered callbacks; the tables already exist by the
      // time this runs.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the file is opened after creation or validation has passed.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // `mDatabase` is assigned before the invalidation tracker is initialised and before user
        // callbacks run, so code reached from either already sees the open database.
        mDatabase = db;
        // Sets up change tracking for the tables listed in `createInvalidationTracker` on this
        // connection.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration runs, removes Room's content-sync triggers for full-text tables so
      // migration statements do not fire them. None of the tables created here are full-text
      // tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration; validation still follows through `onValidateSchema`.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Called after a migration and on opens that cannot be trusted by hash alone. It returns on
      // the first table whose live layout differs, so a report names only one table even if
      // several are wrong. The integer argument of each column is its position in the primary key,
      // with 0 for columns outside the key.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 10 for `token_info`. An extra column in the
        // live table still fails the comparison because the whole column map is compared.
        final HashMap<String, TableInfo.Column> _columnsTokenInfo = new HashMap<String, TableInfo.Column>(10);
        // Key order here is publicKey 1, chainName 2, chainId 3, address 4. This is the same order
        // as `PRIMARY KEY(...)` in the DDL; swapping two positions would make validation fail even
        // with identical columns.
        _columnsTokenInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("address", new TableInfo.Column("address", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        // Default values are compared as the literal SQL text, quotes included: `''` here against
        // `DEFAULT ''` in the DDL, and `0` without quotes for integer columns.
        _columnsTokenInfo.put("tokenSymbol", new TableInfo.Column("tokenSymbol", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("displayState", new TableInfo.Column("displayState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfo.put("divideDecimals", new TableInfo.Column("divideDecimals", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so empty sets are expected. Any
        // index added to the live file by hand would make this table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenInfo = new TableInfo("token_info", _columnsTokenInfo, _foreignKeysTokenInfo, _indicesTokenInfo);
        // Reads the table's actual columns, keys and indices from SQLite. A missing table yields
        // an info with no columns, which fails the `equals` check below.
        final TableInfo _existingTokenInfo = TableInfo.read(db, "token_info");
        if (!_infoTokenInfo.equals(_existingTokenInfo)) {
          // The failure message embeds both layouts so the mismatch can be read directly from the
          // exception the helper raises.
          return new RoomOpenHelper.ValidationResult(false, "token_info(com.zendetor.api.infrastructure.db.table.TokenInfo).\n"
                  + " Expected:\n" + _infoTokenInfo + "\n"
                  + " Found:\n" + _existingTokenInfo);
        }
        // `trans_info_evm` has 19 columns, keyed by publicKey, chainName, chainId and hash at
        // positions 1 to 4. Most payload columns, such as `from` and `to`, are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTransInfoEvm = new HashMap<String, TableInfo.Column>(19);
        _columnsTransInfoEvm.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("hash", new TableInfo.Column("hash", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasLimit", new TableInfo.Column("gasLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasSpent", new TableInfo.Column("gasSpent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("gasPrice", new TableInfo.Column("gasPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("fees", new TableInfo.Column("fees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `type` is INTEGER in this table, while the `type` column of `trans_info` is TEXT. Each
        // table is checked against its own map.
        _columnsTransInfoEvm.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("nonce", new TableInfo.Column("nonce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("maxPriorityFeePerGas", new TableInfo.Column("maxPriorityFeePerGas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("maxFeePerGas", new TableInfo.Column("maxFeePerGas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfoEvm.put("deserializedData", new TableInfo.Column("deserializedData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransInfoEvm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransInfoEvm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransInfoEvm = new TableInfo("trans_info_evm", _columnsTransInfoEvm, _foreignKeysTransInfoEvm, _indicesTransInfoEvm);
        final TableInfo _existingTransInfoEvm = TableInfo.read(db, "trans_info_evm");
        if (!_infoTransInfoEvm.equals(_existingTransInfoEvm)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info_evm(com.zendetor.api.infrastructure.db.table.TransInfoEvm).\n"
                  + " Expected:\n" + _infoTransInfoEvm + "\n"
                  + " Found:\n" + _existingTransInfoEvm);
        }
        // `nft_info` is keyed by chainName, chainId, mint and tokenId. `tokenId` is the fourth key
        // column even though it appears late in the column list: position, not map order, sets key
        // order.
        final HashMap<String, TableInfo.Column> _columnsNftInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsNftInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("mint", new TableInfo.Column("mint", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("sellerFeeBasisPoints", new TableInfo.Column("sellerFeeBasisPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("animationUrl", new TableInfo.Column("animationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("solData", new TableInfo.Column("solData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("evmData", new TableInfo.Column("evmData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("isSemiFungible", new TableInfo.Column("isSemiFungible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftInfo.put("tokenBalance", new TableInfo.Column("tokenBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `isScam` is NOT NULL with no default, so every insert must supply it.
        _columnsNftInfo.put("isScam", new TableInfo.Column("isScam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNftInfo = new TableInfo("nft_info", _columnsNftInfo, _foreignKeysNftInfo, _indicesNftInfo);
        final TableInfo _existingNftInfo = TableInfo.read(db, "nft_info");
        if (!_infoNftInfo.equals(_existingNftInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_info(com.zendetor.api.infrastructure.db.table.NftInfo).\n"
                  + " Expected:\n" + _infoNftInfo + "\n"
                  + " Found:\n" + _existingNftInfo);
        }
        // `trans_info` has 15 columns. `signature` is the fourth key column, after publicKey,
        // chainName and chainId.
        final HashMap<String, TableInfo.Column> _columnsTransInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsTransInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsChange", new TableInfo.Column("lamportsChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsFee", new TableInfo.Column("lamportsFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("signature", new TableInfo.Column("signature", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("blockTime", new TableInfo.Column("blockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("mint", new TableInfo.Column("mint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("amountTransfered", new TableInfo.Column("amountTransfered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransInfo.put("lamportsTransfered", new TableInfo.Column("lamportsTransfered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransInfo = new TableInfo("trans_info", _columnsTransInfo, _foreignKeysTransInfo, _indicesTransInfo);
        final TableInfo _existingTransInfo = TableInfo.read(db, "trans_info");
        if (!_infoTransInfo.equals(_existingTransInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_info(com.zendetor.api.infrastructure.db.table.TransInfo).\n"
                  + " Expected:\n" + _infoTransInfo + "\n"
                  + " Found:\n" + _existingTransInfo);
        }
        // `spl_token` is keyed by chainName, chainId and address. `logoURI` carries the `''`
        // default that matches its DDL.
        final HashMap<String, TableInfo.Column> _columnsSplToken = new HashMap<String, TableInfo.Column>(8);
        _columnsSplToken.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("logoURI", new TableInfo.Column("logoURI", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSplToken.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplToken = new TableInfo("spl_token", _columnsSplToken, _foreignKeysSplToken, _indicesSplToken);
        final TableInfo _existingSplToken = TableInfo.read(db, "spl_token");
        if (!_infoSplToken.equals(_existingSplToken)) {
          return new RoomOpenHelper.ValidationResult(false, "spl_token(com.zendetor.api.infrastructure.db.table.SplToken).\n"
                  + " Expected:\n" + _infoSplToken + "\n"
                  + " Found:\n" + _existingSplToken);
        }
        // `rates` is keyed by chainName, chainId and address. Only `rate` has a default (`0`); the
        // other REAL columns are NOT NULL without one.
        final HashMap<String, TableInfo.Column> _columnsRates = new HashMap<String, TableInfo.Column>(9);
        _columnsRates.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("rate", new TableInfo.Column("rate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("market_cap", new TableInfo.Column("market_cap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("change24", new TableInfo.Column("change24", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("vol24h", new TableInfo.Column("vol24h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRates.put("lastUpdated", new TableInfo.Column("lastUpdated", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRates = new TableInfo("rates", _columnsRates, _foreignKeysRates, _indicesRates);
        final TableInfo _existingRates = TableInfo.read(db, "rates");
        if (!_infoRates.equals(_existingRates)) {
          return new RoomOpenHelper.ValidationResult(false, "rates(com.zendetor.api.infrastructure.db.table.Rates).\n"
                  + " Expected:\n" + _infoRates + "\n"
                  + " Found:\n" + _existingRates);
        }
        // `address_info` uses a column named `chain` rather than `chainName` as its second key
        // column. Its key is publicKey, chain and address.
        final HashMap<String, TableInfo.Column> _columnsAddressInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressInfo.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("chain", new TableInfo.Column("chain", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `sortKey` here is nullable with default `0`, unlike the NOT NULL `sortKey` of
        // `wallet_info`. The two tables must be checked separately.
        _columnsAddressInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressInfo = new TableInfo("address_info", _columnsAddressInfo, _foreignKeysAddressInfo, _indicesAddressInfo);
        final TableInfo _existingAddressInfo = TableInfo.read(db, "address_info");
        if (!_infoAddressInfo.equals(_existingAddressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "address_info(com.zendetor.api.infrastructure.db.table.AddressInfo).\n"
                  + " Expected:\n" + _infoAddressInfo + "\n"
                  + " Found:\n" + _existingAddressInfo);
        }
        // `wallet_info` has 9 columns, of which only address (1) and walletName (2) form the key.
        final HashMap<String, TableInfo.Column> _columnsWalletInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsWalletInfo.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("walletName", new TableInfo.Column("walletName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 marks chainName and chainId as plain columns, matching the two-column
        // `PRIMARY KEY` in the DDL.
        _columnsWalletInfo.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletInfo.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The default is stored with its SQL quotes so it equals the text SQLite reports for
        // `DEFAULT 'Smart Account'`.
        _columnsWalletInfo.put("aaName", new TableInfo.Column("aaName", "TEXT", false, 0, "'Smart Account'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletInfo = new TableInfo("wallet_info", _columnsWalletInfo, _foreignKeysWalletInfo, _indicesWalletInfo);
        final TableInfo _existingWalletInfo = TableInfo.read(db, "wallet_info");
        if (!_infoWalletInfo.equals(_existingWalletInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_info(com.zendetor.api.infrastructure.db.table.WalletInfo).\n"
                  + " Expected:\n" + _infoWalletInfo + "\n"
                  + " Found:\n" + _existingWalletInfo);
        }
        // `key_value` is keyed by type then key, so the same key may appear once under each type.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(4);
        _columnsKeyValue.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(db, "key_value");
        if (!_infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "key_value(com.zendetor.api.infrastructure.db.table.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // Reached only when all nine tables matched; no message is needed for a success result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91458bab778d10ad31167fbcf7327e25", "b3c6607e9bbc1719d3377ccc23848844");
    // Builds the helper configuration from the caller's context and database name, with the
    // `RoomOpenHelper` above as its callback, so the delegate methods run when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation behind the
    // helper is chosen by whoever builds the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Change tracking covers the nine entity tables named here. No table has a full-text shadow
  // table and no view is defined, so both maps are empty.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list would not notify observers of its changes, so the list must
    // follow the table set in `createAllTables`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_info","trans_info_evm","nft_info","trans_info","spl_token","rates","address_info","wallet_info","key_value");
  }

  // Empties every table but keeps the schema. It refuses to run on the main thread because the
  // deletes, checkpoint and `VACUUM` are all blocking disk work.
  @Override
  public void clearAllTables() {
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through this database object rather than directly on `_db`, so
      // change tracking sees the deletes as one batch.
      beginTransaction();
      // With no foreign keys declared, the order of these deletes has no effect on the result.
      _db.execSQL("DELETE FROM `token_info`");
      _db.execSQL("DELETE FROM `trans_info_evm`");
      _db.execSQL("DELETE FROM `nft_info`");
      _db.execSQL("DELETE FROM `trans_info`");
      _db.execSQL("DELETE FROM `spl_token`");
      _db.execSQL("DELETE FROM `rates`");
      _db.execSQL("DELETE FROM `address_info`");
      _db.execSQL("DELETE FROM `wallet_info`");
      _db.execSQL("DELETE FROM `key_value`");
      // Marks the deletes for commit; if any statement throws, this line is skipped and
      // `endTransaction` rolls all nine back.
      setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths, committing only if `setTransactionSuccessful` was
      // reached.
      endTransaction();
      // Forces a full write-ahead-log checkpoint so freed pages are moved into the main file; the
      // returned cursor is closed immediately since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects `VACUUM` inside a transaction, so compaction is skipped when the caller
      // still holds an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, letting the base
  // class check that every required type converter was supplied. All nine DAOs are listed.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TokenInfoDao.class, TokenInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransDao.class, TransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EvmTransDao.class, EvmTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftInfoDao.class, NftInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplTokenDao.class, SplTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatesDao.class, RatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressInfoDao.class, AddressInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletInfoDao.class, WalletInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KVDao.class, KVDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This schema declares no automatic migrations, so no specification classes are required and the
  // set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list for the same reason; every version change must be handled by migrations
  // supplied elsewhere or by destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the volatile read serves later calls without locking. The second
  // null check inside `synchronized(this)` stops two threads that both saw null from building two
  // `TokenInfoDao_Impl` instances. All nine accessors share this monitor, so first-time creation
  // of different DAOs is serialised.
  @Override
  public TokenInfoDao tokenInfoDao() {
    if (_tokenInfoDao != null) {
      return _tokenInfoDao;
    } else {
      synchronized(this) {
        if(_tokenInfoDao == null) {
          _tokenInfoDao = new TokenInfoDao_Impl(this);
        }
        return _tokenInfoDao;
      }
    }
  }

  // `tokenTransDao` yields the `TransDao`, cached in `_transDao`, using the same locked lazy
  // creation.
  @Override
  public TransDao tokenTransDao() {
    if (_transDao != null) {
      return _transDao;
    } else {
      synchronized(this) {
        if(_transDao == null) {
          _transDao = new TransDao_Impl(this);
        }
        return _transDao;
      }
    }
  }

  // `evmTokenTransDao` yields the `EvmTransDao`, built once and cached in `_evmTransDao`.
  @Override
  public EvmTransDao evmTokenTransDao() {
    if (_evmTransDao != null) {
      return _evmTransDao;
    } else {
      synchronized(this) {
        if(_evmTransDao == null) {
          _evmTransDao = new EvmTransDao_Impl(this);
        }
        return _evmTransDao;
      }
    }
  }

  // `nftDao` lazily builds and caches the `NftInfoDao` in `_nftInfoDao`.
  @Override
  public NftInfoDao nftDao() {
    if (_nftInfoDao != null) {
      return _nftInfoDao;
    } else {
      synchronized(this) {
        if(_nftInfoDao == null) {
          _nftInfoDao = new NftInfoDao_Impl(this);
        }
        return _nftInfoDao;
      }
    }
  }

  // Returns the cached `SplTokenDao`, creating it on the first call under the instance lock.
  @Override
  public SplTokenDao splTokenDao() {
    if (_splTokenDao != null) {
      return _splTokenDao;
    } else {
      synchronized(this) {
        if(_splTokenDao == null) {
          _splTokenDao = new SplTokenDao_Impl(this);
        }
        return _splTokenDao;
      }
    }
  }

  // Returns the cached `RatesDao`, creating it on the first call under the instance lock.
  @Override
  public RatesDao ratesDao() {
    if (_ratesDao != null) {
      return _ratesDao;
    } else {
      synchronized(this) {
        if(_ratesDao == null) {
          _ratesDao = new RatesDao_Impl(this);
        }
        return _ratesDao;
      }
    }
  }

  // Returns the cached `AddressInfoDao`, creating it on the first call under the instance lock.
  @Override
  public AddressInfoDao addressInfoDao() {
    if (_addressInfoDao != null) {
      return _addressInfoDao;
    } else {
      synchronized(this) {
        if(_addressInfoDao == null) {
          _addressInfoDao = new AddressInfoDao_Impl(this);
        }
        return _addressInfoDao;
      }
    }
  }

  // Returns the cached `WalletInfoDao`, creating it on the first call under the instance lock.
  @Override
  public WalletInfoDao walletInfoDao() {
    if (_walletInfoDao != null) {
      return _walletInfoDao;
    } else {
      synchronized(this) {
        if(_walletInfoDao == null) {
          _walletInfoDao = new WalletInfoDao_Impl(this);
        }
        return _walletInfoDao;
      }
    }
  }

  // `kvDao` returns the `KVDao` kept in `_kVDao`. It follows the same pattern, so repeated calls
  // on one database instance return the same object.
  @Override
  public KVDao kvDao() {
    if (_kVDao != null) {
      return _kVDao;
    } else {
      synchronized(this) {
        if(_kVDao == null) {
          _kVDao = new KVDao_Impl(this);
        }
        return _kVDao;
      }
    }
  }
}
