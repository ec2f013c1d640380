/*
 * Binds each SmartAccountInfoTable to the fourteen placeholders of one INSERT OR REPLACE
 * statement. EntityInsertionAdapter runs that statement for every entity passed to insert.
 */
package com.zendetor.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable;

/** Inserts smart_account_info_new rows; a row with the same key is replaced. */
public final class SmartAccountInfoEntityAdapter extends EntityInsertionAdapter<SmartAccountInfoTable> {
    public SmartAccountInfoEntityAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique key before inserting, so writing a
        // cached account again updates it. Backticks let index, an SQL keyword, serve as a column
        // name.
        return "INSERT OR REPLACE INTO `smart_account_info_new` (`chainId`,`createdAt`,`entryPointAddress`,`eoaAddress`,`factoryAddress`,`fallBackHandlerAddress`,`implementationAddress`,`index`,`isDeployed`,`owner`,`smartAccountAddress`,`updatedAt`,`version`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SmartAccountInfoTable entity) {
        // Indexes 1 to 14 follow the column list's order; changing one without the other puts
        // values in the wrong columns.
        statement.bindLong(1, entity.getChainId());
        statement.bindLong(2, entity.getCreatedAt());
        // bindString rejects null, so every string field of the entity must be set.
        statement.bindString(3, entity.getEntryPointAddress());
        statement.bindString(4, entity.getEoaAddress());
        statement.bindString(5, entity.getFactoryAddress());
        statement.bindString(6, entity.getFallBackHandlerAddress());
        statement.bindString(7, entity.getImplementationAddress());
        statement.bindLong(8, entity.getIndex());
        // Stored as 1 or 0; the DAO reads any nonzero value as true.
        statement.bindLong(9, entity.isDeployed() ? 1 : 0);
        statement.bindString(10, entity.getOwner());
        statement.bindString(11, entity.getSmartAccountAddress());
        statement.bindLong(12, entity.getUpdatedAt());
        statement.bindString(13, entity.getVersion());
        statement.bindString(14, entity.getName());
    }
}
