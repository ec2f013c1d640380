/*
 * insert writes a whole batch through the entity adapter inside one transaction. findSmartAccount
 * runs a four-parameter query and maps the first matching row back to a SmartAccountInfoTable.
 * Both need database set first, and insert also needs entityAdapter.
 */
package com.zendetor.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zendetor.base.model.SmartAccountInfo;
import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable;

import java.util.List;

/** Room DAO of smart_account_info_new; PNDatabase_Impl sets {@code database} and {@code entityAdapter}. */
public final class SmartAccountInfoDaoImpl implements SmartAccountInfoDao {
    /**
     * Null until assigned from outside; a call before that throws NullPointerException.
     */
    public RoomDatabase database;
    public SmartAccountInfoEntityAdapter entityAdapter;

    @Override
    public void insert(List<SmartAccountInfoTable> list) {
        // Room's guard against running this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            entityAdapter.insert(list);
            // Marked successful only after every row is written. If the adapter throws,
            // endTransaction rolls the whole batch back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public SmartAccountInfo findSmartAccount(long chainId, String eoaAddress, String name, String version) {
        // The query of the first commit's DAO (TypeHelperBridge.findSmartAccount): the address
        // matches case-insensitively.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM smart_account_info_new WHERE upper(eoaAddress) = upper(?) and chainId=? and name=? and version=?", 4);
        // Bind indexes follow the placeholders' order in the SQL: address, chain, name, version.
        query.bindString(1, eoaAddress);
        query.bindLong(2, chainId);
        query.bindString(3, name);
        query.bindString(4, version);
        database.assertNotSuspendingTransaction();
        // No copy of the cursor is made and no cancellation signal is used.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // No matching row gives null. With several matches, for example addresses that differ
            // only in case, only the first is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, and a missing column makes getColumnIndexOrThrow throw.
            // isDeployed counts any nonzero value as true.
            return new SmartAccountInfoTable(
                    cursor.getLong(cursor.getColumnIndexOrThrow("chainId")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
                    cursor.getString(cursor.getColumnIndexOrThrow("entryPointAddress")),
                    cursor.getString(cursor.getColumnIndexOrThrow("eoaAddress")),
                    cursor.getString(cursor.getColumnIndexOrThrow("factoryAddress")),
                    cursor.getString(cursor.getColumnIndexOrThrow("fallBackHandlerAddress")),
                    cursor.getString(cursor.getColumnIndexOrThrow("implementationAddress")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("index")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("isDeployed")) != 0,
                    cursor.getString(cursor.getColumnIndexOrThrow("owner")),
                    cursor.getString(cursor.getColumnIndexOrThrow("smartAccountAddress")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt")),
                    cursor.getString(cursor.getColumnIndexOrThrow("version")),
                    cursor.getString(cursor.getColumnIndexOrThrow("name")));
        } finally {
            // Runs on every path, including the null return. The query goes back to Room's pool
            // and must not be used again.
            cursor.close();
            query.release();
        }
    }
}
