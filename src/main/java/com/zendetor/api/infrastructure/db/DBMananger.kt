/*
 * Builds the app's single Room database when the object is first used, with the app context, the
 * listed migrations and a cached thread pool for queries.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Room
import com.zendetor.core.AppContext
import java.util.concurrent.Executors

object DBMananger {

    var database: PNDatabase

    init {
        database = Room.databaseBuilder(
            AppContext.getApp(),
            PNDatabase::class.java,
            PNDatabase.DATABASE_NAME
        )
            .addMigrations(
                DBMIGRATIONScripts.MIGRATION_1_2,
                DBMIGRATIONScripts.MIGRATION_3_4,
                DBMIGRATIONScripts.MIGRATION_4_5,
                DBMIGRATIONScripts.MIGRATION_5_6,
                DBMIGRATIONScripts.MIGRATION_6_7,
                DBMIGRATIONScripts.MIGRATION_7_8
            )
            .fallbackToDestructiveMigration()
            .setQueryExecutor(Executors.newCachedThreadPool())
            .build()
    }
}
