/*
 * A Room migration from schema 1 to 2 rebuilds the smart account table with a new name column: it
 * creates the new table, copies every old row into it, then drops the old table.
 */
package com.zendetor.erc4337.infrastructure.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DBMIGRATIONScripts_MIGRATION_1_2_1 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("CREATE TABLE IF NOT EXISTS `smart_account_info_new` (`chainId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `entryPointAddress` TEXT NOT NULL, `eoaAddress` TEXT NOT NULL, `factoryAddress` TEXT NOT NULL, `fallBackHandlerAddress` TEXT NOT NULL, `implementationAddress` TEXT NOT NULL, `index` INTEGER NOT NULL, `isDeployed` INTEGER NOT NULL, `owner` TEXT NOT NULL, `smartAccountAddress` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `version` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`eoaAddress`, `smartAccountAddress`, `chainId`, `name`, `version`))")

        // The INSERT has no column list, so the SELECT order must match the CREATE order column
        // for column; each copied row gets the literal 'BICONOMY' as its name.
        database.execSQL("INSERT INTO `smart_account_info_new` SELECT `chainId`, `createdAt`, `entryPointAddress`, `eoaAddress`, `factoryAddress`, `fallBackHandlerAddress`, `implementationAddress`, `index`, `isDeployed`, `owner`, `smartAccountAddress`, `updatedAt`, `version`, 'BICONOMY' AS `name` FROM `smart_account_info`")

        database.execSQL("DROP TABLE `smart_account_info`")
    }

}
