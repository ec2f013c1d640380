/*
 * Declares the Room database with one entity at schema version 2, the target of the 1-to-2
 * migration; raising DATABASE_VERSION needs a matching Migration for existing installs.
 */
package com.zendetor.erc4337.infrastructure.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable
import com.zendetor.core.SmartAccountInfoDao

@Database(
    entities = [
        SmartAccountInfoTable::class
    ],
    version = PNDatabase.DATABASE_VERSION,
    exportSchema = false
)
abstract class PNDatabase : RoomDatabase() {

    abstract fun smartAccountInfoDao(): SmartAccountInfoDao


    companion object {
        const val DATABASE_VERSION = 2

        const val DATABASE_NAME = "pn_biconomy.db"

    }
}
