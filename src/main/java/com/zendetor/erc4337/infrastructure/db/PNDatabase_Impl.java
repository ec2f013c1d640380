/*
 * Room database implementation that owns one table, smart_account_info_new, and hands out its
 * single DAO. Room calls createOpenHelper to build the SQLite helper around
 * SmartAccountDbDelegate. That delegate then uses callbacks and attach to reach this object's
 * callback list, store the opened database and start invalidation tracking. The invalidation
 * tracker watches the same table that clearAllTables empties, and smartAccountInfoDao lazily
 * builds one DAO wired back to this database. No auto-migrations or type converters are declared.
 */
package com.zendetor.erc4337.infrastructure.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendetor.core.SmartAccountDbDelegate;
import com.zendetor.core.SmartAccountInfoDao;
import com.zendetor.core.SmartAccountInfoDaoImpl;
import com.zendetor.core.SmartAccountInfoEntityAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PNDatabase_Impl extends PNDatabase {
  /**
   * Volatile so the double-checked lazy initialisation in smartAccountInfoDao hands other threads
   * a fully wired DAO.
   */
  private volatile SmartAccountInfoDao _smartAccountInfoDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `smart_account_info_new`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed; a full WAL checkpoint writes logged pages back into the
      // main database file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction
      // opened by a caller is still active after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only writes to this one table notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "smart_account_info_new");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration configuration) {
    // The two strings are the identity hashes Room compares with the one stored in the database
    // file when it opens.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new SmartAccountDbDelegate(this), "1d386d44f84f67852a5632b16a7e1484", "9356407d36389de14d1b6d874d144ec9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    // The configured factory builds the actual helper; the RoomOpenHelper is only its callback,
    // running the create, open and migrate steps.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A new empty list on each call, so Room applies no auto-migrations.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with no converter classes, so Room has nothing to supply for it.
    _typeConvertersMap.put(SmartAccountInfoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /** Room's callbacks, for SmartAccountDbDelegate (another package). */
  public List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /** Keeps the opened database and starts the invalidation tracker, for SmartAccountDbDelegate. */
  public void attach(SupportSQLiteDatabase db) {
    // Order matters: the database is kept first, then handed to the tracker to set up its change
    // tracking.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public SmartAccountInfoDao smartAccountInfoDao() {
    // Fast path without locking once the DAO exists.
    if (_smartAccountInfoDao != null) {
      return _smartAccountInfoDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two threads racing past the first check still build only one
        // DAO.
        if(_smartAccountInfoDao == null) {
          final SmartAccountInfoDaoImpl _dao = new SmartAccountInfoDaoImpl();
          _dao.database = this;
          _dao.entityAdapter = new SmartAccountInfoEntityAdapter(this);
          // Assigned last, after the database and adapter are set, so a thread reading the
          // volatile field never sees a half-wired DAO.
          _smartAccountInfoDao = _dao;
        }
        return _smartAccountInfoDao;
      }
    }
  }
}
