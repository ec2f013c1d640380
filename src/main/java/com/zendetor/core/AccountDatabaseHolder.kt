/*
 * Keeps one Room database for the current application. The synchronized getter builds it on first
 * use, builds it again whenever AppContext returns a different application object, and saDao
 * reaches the cache through it.
 */
package com.zendetor.core

import android.app.Application
import androidx.room.Room
import com.zendetor.erc4337.infrastructure.db.DBMIGRATIONScripts_MIGRATION_1_2_1
import com.zendetor.erc4337.infrastructure.db.PNDatabase

/** The AA database (smart accounts cache, `pn_biconomy.db`), opened on first use per application. */
object AccountDatabaseHolder {
    private var app: Application? = null
    private var opened: PNDatabase? = null

    val database: PNDatabase
        @Synchronized get() {
            val current = AppContext.getApp()
            // Compares application objects by identity, not equality.
            if (opened == null || app !== current) {
                opened = Room.databaseBuilder(current, PNDatabase::class.java, PNDatabase.DATABASE_NAME)
                    .addMigrations(DBMIGRATIONScripts_MIGRATION_1_2_1())
                    .allowMainThreadQueries()
                    .build()
                app = current
            }
            return opened!!
        }

    val saDao: SmartAccountInfoDao
        get() = database.smartAccountInfoDao()
}
