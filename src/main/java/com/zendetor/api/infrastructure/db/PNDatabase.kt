/*
 * Declares the Room schema: nine entity tables, four type converter classes and one accessor for
 * each DAO. Room generates the implementation, and DBMananger builds it from DATABASE_NAME and
 * DATABASE_VERSION.
 */
package com.zendetor.api.infrastructure.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zendetor.api.infrastructure.db.dao.AddressInfoDao
import com.zendetor.api.infrastructure.db.dao.EvmTransDao
import com.zendetor.api.infrastructure.db.dao.KVDao
import com.zendetor.api.infrastructure.db.dao.NftInfoDao
import com.zendetor.api.infrastructure.db.dao.RatesDao
import com.zendetor.api.infrastructure.db.dao.SplTokenDao
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao
import com.zendetor.api.infrastructure.db.dao.TransDao
import com.zendetor.api.infrastructure.db.dao.WalletInfoDao
import com.zendetor.api.infrastructure.db.dao.converter.BigIntegerConverter
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.infrastructure.db.table.DeserializedDataConverter
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TokenNFTListDataConverter
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.TransResultDataConverter
import com.zendetor.api.infrastructure.db.table.WalletInfo

/**
 * Room checks each listed entity's table against the stored schema on open, so a table that
 * migrations leave with different columns fails that check.
 */
@Database(
    entities = [TransInfo::class, AddressInfo::class, TokenInfo::class, Rates::class, SplToken::class, NftInfo::class, WalletInfo::class, KeyValue::class, TransInfoEvm::class],
    version = PNDatabase.DATABASE_VERSION
)
/**
 * Converters declared at database level apply to every entity and DAO in this database.
 */
@TypeConverters(BigIntegerConverter::class, TokenNFTListDataConverter::class, TransResultDataConverter::class, DeserializedDataConverter::class)
abstract class PNDatabase : RoomDatabase() {

    companion object {
        /**
         * Name of the SQLite file; changing it makes Room open a new, empty database.
         */
        const val DATABASE_NAME = "pd.db"
        /**
         * Must equal the last migration's end version, 8 here; raising it without a matching
         * Migration triggers the destructive fallback in DBMananger.
         */
        const val DATABASE_VERSION = 8
    }

    /**
     * Room generates each accessor, and it returns a DAO bound to this database instance.
     */
    abstract fun addressInfoDao(): AddressInfoDao
    abstract fun walletInfoDao(): WalletInfoDao
    abstract fun nftDao(): NftInfoDao
    abstract fun tokenTransDao(): TransDao
    abstract fun evmTokenTransDao(): EvmTransDao
    abstract fun tokenInfoDao(): TokenInfoDao
    abstract fun ratesDao(): RatesDao
    abstract fun splTokenDao(): SplTokenDao
    abstract fun kvDao(): KVDao
}
