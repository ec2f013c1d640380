/*
 * Tells Room how to create, drop, open and check the version 2 schema of the
 * smart_account_info_new table for the database held in db. Room's RoomOpenHelper calls these
 * methods itself: createAllTables then onCreate for a new file, onPreMigrate and onPostMigrate
 * around migrations, dropAllTables when it falls back to a destructive rebuild, onValidateSchema
 * to compare the expected table with the one on disk, and onOpen last.
 */
package com.zendetor.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zendetor.erc4337.infrastructure.db.PNDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SmartAccountDbDelegate extends RoomOpenHelper.Delegate {
    public final PNDatabase_Impl db;

    public SmartAccountDbDelegate(PNDatabase_Impl smartAccountDb) {
        // The 2 is the schema version Room compares with the version stored in the file to decide
        // between creating, migrating or just opening.
        super(2);
        this.db = smartAccountDb;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key spans five columns in this order, and onValidateSchema expects exactly
        // that order as key positions 1 to 5.
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_account_info_new` (`chainId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `entryPointAddress` TEXT NOT NULL, `eoaAddress` TEXT NOT NULL, `factoryAddress` TEXT NOT NULL, `fallBackHandlerAddress` TEXT NOT NULL, `implementationAddress` TEXT NOT NULL, `index` INTEGER NOT NULL, `isDeployed` INTEGER NOT NULL, `owner` TEXT NOT NULL, `smartAccountAddress` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `version` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`eoaAddress`, `smartAccountAddress`, `chainId`, `name`, `version`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the identity hash, which Room checks on
        // later opens against the hash it expects for this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d386d44f84f67852a5632b16a7e1484')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `smart_account_info_new`");
        // Only the one table is dropped; each registered callback is then told of the destructive
        // migration, and a null callback list is skipped.
        List<? extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        PNDatabase_Impl smartAccountDb = this.db;
        // Attaching comes before the callbacks, so the database object is already bound to this
        // connection when they run.
        smartAccountDb.attach(db);
        List<? extends RoomDatabase.Callback> callbacks = smartAccountDb.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before migration steps run so that those steps do
        // not fire them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The fourth argument is the column's primary key position, with 0 meaning the column is
        // not part of the key; for example, eoaAddress is 1, smartAccountAddress 2, chainId 3,
        // name 4 and version 5, matching the CREATE TABLE key order. Every column is NOT NULL.
        HashMap<String, TableInfo.Column> _columnsSmartAccountInfoNew = new HashMap<String, TableInfo.Column>(14);
        _columnsSmartAccountInfoNew.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("entryPointAddress", new TableInfo.Column("entryPointAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("eoaAddress", new TableInfo.Column("eoaAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("factoryAddress", new TableInfo.Column("factoryAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("fallBackHandlerAddress", new TableInfo.Column("fallBackHandlerAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("implementationAddress", new TableInfo.Column("implementationAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("isDeployed", new TableInfo.Column("isDeployed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("smartAccountAddress", new TableInfo.Column("smartAccountAddress", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("version", new TableInfo.Column("version", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAccountInfoNew.put("name", new TableInfo.Column("name", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so a foreign key or index found on the table on disk makes the
        // comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartAccountInfoNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartAccountInfoNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartAccountInfoNew = new TableInfo("smart_account_info_new", _columnsSmartAccountInfoNew, _foreignKeysSmartAccountInfoNew, _indicesSmartAccountInfoNew);
        // Reads the table's actual columns, keys and indices from the open database for
        // comparison.
        final TableInfo _existingSmartAccountInfoNew = TableInfo.read(db, "smart_account_info_new");
        // Any difference in a column's name, type, nullability or key position yields a failed
        // result, and the message prints the expected and found table descriptions side by side.
        if (!_infoSmartAccountInfoNew.equals(_existingSmartAccountInfoNew)) {
            return new RoomOpenHelper.ValidationResult(false, "smart_account_info_new(com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable).\n"
                    + " Expected:\n" + _infoSmartAccountInfoNew + "\n"
                    + " Found:\n" + _existingSmartAccountInfoNew);
        }
        // A passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
