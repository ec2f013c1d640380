/*
 * Checks PNDatabase's Room DAOs on Robolectric's SQLite. It covers tokens joined with the token
 * list and rates, the BigInteger converter, EVM transaction history, wallets, key-value entries,
 * the address book and the 7-to-8 migration. setUp gives each test a new in-memory database and
 * tearDown closes it, so rows never carry over between tests. Paging queries are read through the
 * page helper, which loads a single refresh page.
 */
package com.zendetor.api

import androidx.paging.PagingSource
import androidx.room.Room
import android.database.sqlite.SQLiteDatabase
import com.zendetor.api.infrastructure.db.DBMIGRATIONScripts
import com.zendetor.api.infrastructure.db.PNDatabase
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.dao.converter.BigIntegerConverter
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.WalletInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

/**
 * The DAOs' queries on Robolectric's SQLite, through the PNDatabase schema.
 */
@RunWith(RobolectricTestRunner::class)
class PNDatabaseDaoTest {
    private lateinit var db: PNDatabase
    /**
     * A mixed-case owner, so the tests can pass it upper-cased, lower-cased or as stored and check
     * case-insensitive matching.
     */
    private val owner = "0xAbC0000000000000000000000000000000000001"

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PNDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun tokenRowsJoinTokenListAndRatesAndUpdateByOwnerInAnyCase() = runBlocking {
        val dao = db.tokenInfoDao()
        dao.insertAll(listOf(
            TokenInfo(owner.uppercase(), "ethereum", 1, "native", "ETH", BigInteger.TEN, 18, 1, 5, BigInteger.TEN.pow(18)),
            TokenInfo(owner, "ethereum", 1, "0xt", "TKN", BigInteger.ONE, 6, -1, 6, BigInteger.TEN.pow(6)),
        ))
        db.splTokenDao().insert(SplToken("ethereum", 1, "native", "ETH", 18, "Ether", "logo"))
        db.ratesDao().insertAll(listOf(Rates("ethereum", 1, "native", "usd", 3000.0, 1.0, 2.0, 3.0, 4.0)))

        // The query uses the lower-cased owner although the native row was stored upper-cased.
        // Only native comes back; the 0xt row stays out until its state is updated.
        val shown = dao.getAllTokenInfo(owner.lowercase(), "ethereum", 1)
        assertEquals(listOf("native"), shown.map { it.tokenInfo.address })
        // logoURI comes from the SplToken row with the same chain and address, and rate from the
        // matching Rates row.
        assertEquals("logo", shown.single().logoURI)
        assertEquals(3000.0, shown.single().rate!!, 0.0)
        // The rate lookup matches the address NATIVE against the stored native.
        assertEquals(3000.0, db.ratesDao().getRate("ethereum", 1, "NATIVE")!!, 0.0)

        dao.updateState(owner, "ethereum", 1, "0xt", 2, 7)
        // After updateState the 0xt row counts too, so two rows are displayed.
        assertEquals(2, dao.getAllDisplayedCount(owner, "ethereum", 1))
        dao.deleteToken(owner, "ethereum", 1, "0xt")
        assertNull(dao.getWalletTokenByAddress(owner, "ethereum", 1, "0xt"))
    }

    @Test
    fun bigIntegerConverterKeepsNullAsNull() {
        val c = BigIntegerConverter()
        assertNull(c.objToString(null))
        // A null BigInteger is stored as null rather than as text, and it reads back as null.
        assertNull(c.stringToObj(c.objToString(null)))
        assertEquals(BigInteger.TEN, c.stringToObj(c.objToString(BigInteger.TEN)))
    }

    @Test
    fun evmHistoryFiltersDirectionFailuresAndDropsTemporaryRows() = runBlocking {
        val dao = db.evmTokenTransDao()
        // Every row is stored under the upper-cased owner; only hash, from, to, status and time
        // differ between rows.
        fun tx(hash: String, from: String, to: String, status: Int, time: Long) = TransInfoEvm(
            owner.uppercase(), "ethereum", 1, from, to, hash, "0x1", "0x", "0x5208", "0x5208", "0x1", "1", 2,
            "0x0", null, null, time, status, null)
        dao.insertAll(listOf(
            tx("0x01", owner.lowercase(), "0xb", TransInfoEvm.Status.Success.num, 1),
            tx("0x02", "0xb", owner.lowercase(), TransInfoEvm.Status.Failed.num, 2),
            tx("0x03", owner.lowercase(), "0xc", TransInfoEvm.Status.Pending.num, 3),
            tx("0x04", "0xd", "0xe", TransInfoEvm.Status.Local.num, 4),
        ))
        // Outgoing rows are the ones sent from the owner, newest first: 0x03 at time 3 before 0x01
        // at time 1, with the pending row included.
        assertEquals(listOf("0x03", "0x01"), page(dao.getOutTrans(owner, "ethereum", 1, owner)).map { it.hash })
        // The incoming list includes the failed 0x02.
        assertEquals(listOf("0x02"), page(dao.getInTrans(owner, "ethereum", 1, owner)).map { it.hash })
        assertEquals(listOf("0x02"), page(dao.getFailTrans(owner, "ethereum", 1)).map { it.hash })
        // The argument 0xB matches the stored 0xb.
        assertEquals(listOf("0x01"), dao.getAllEvmTransByMint(owner, "ethereum", 1, "0xB").map { it.hash })

        // Drops the pending 0x03 and the local 0x04.
        dao.deleteAllTempTrans()
        // Only the remaining rows come back, newest first.
        assertEquals(listOf("0x02", "0x01"), dao.getAllEvmTrans(owner, "ethereum", 1).map { it.hash })
    }

    @Test
    fun walletSelectionAndExistence() = runBlocking {
        val dao = db.walletInfoDao()
        // The fields run address, walletName, chainName, chainId, name, isSelected, updateTime,
        // sortKey, matching the migration test's insert; 0xa is the selected wallet.
        dao.addWallet(WalletInfo("0xa", "AuthCore", "ethereum", 1, "A", 1, 1, 1))
        dao.addWallet(WalletInfo("0xb", "EVMConnect", "ethereum", 1, "B", 0, 2, 2))
        assertEquals("0xa", dao.getSelectedWallet()!!.address)
        // Existence matches the address in any case, but the wallet name must be the one stored
        // with it.
        assertTrue(dao.isAddressExist("0xA", "AuthCore"))
        assertFalse(dao.isAddressExist("0xa", "EVMConnect"))
        // 0xb, with the larger update time and sort key, comes first.
        assertEquals(listOf("0xb", "0xa"), dao.getConnectWalletBySortKey(listOf("AuthCore", "EVMConnect")).map { it.address })

        // Clears the selection, so no wallet is selected until one is saved again with isSelected
        // = 1.
        dao.updateSelectedStatus()
        assertNull(dao.getSelectedWallet())
        val b = dao.getWallet("0xb", "EVMConnect")!!.apply { isSelected = 1 }
        dao.updateWallet(b)
        assertEquals("0xb", dao.getSelectedWallet()!!.address)
        // Removes only the EVMConnect wallets.
        dao.deleteWalletByType("EVMConnect")
        assertEquals(listOf("0xa"), dao.getAllWallets().map { it.address })
    }

    @Test
    fun keyValuesByTypeAndPasswordFlags() = runBlocking {
        val dao = db.kvDao()
        dao.insert(KeyValue(KVType.SearchHistory.value, "first", 1))
        dao.insert(KeyValue(KVType.SearchHistory.value, "second", 2))
        dao.insert(KeyValue(KVType.DeepBrowserApprovedAddress.value, "https://dapp.example", 3))
        // The entry inserted with 2 comes back before the one inserted with 1.
        assertEquals(listOf("second", "first"), dao.getAll(KVType.SearchHistory.value).map { it.key })
        assertTrue(dao.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "https://dapp.example"))

        // No payment-password row exists yet, so this is null; the master-password check stays
        // null even after the payment row is added.
        assertNull(dao.hasSetPaymentPassword())
        dao.insert(KeyValue(KVType.HasSetPaymentPassword.value, "has_set_payment_password", 4, "1"))
        assertEquals("1", dao.hasSetPaymentPassword()!!.value)
        assertNull(dao.hasSetMasterPassword())

        dao.deleteItem(KVType.SearchHistory.value, "first")
        assertEquals(listOf("second"), dao.getAll(KVType.SearchHistory.value).map { it.key })
        // cleanAll removes entries of every type.
        dao.cleanAll()
        assertFalse(dao.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "https://dapp.example"))
    }

    @Test
    fun addressBookPerOwnerAndChain() = runBlocking {
        val dao = db.addressInfoDao()
        dao.insert(AddressInfo(owner, "evm", "0xfriend", "Friend", 1, 1, 0))
        // Owner and address both match in any case, while a different chain type finds nothing.
        assertEquals("Friend", dao.getAddressInfoByAddress(owner.lowercase(), "evm", "0xFRIEND")!!.name)
        assertNull(dao.getAddressInfoByAddress(owner, "solana", "0xfriend"))
        assertEquals(listOf("Friend"), page(dao.getAllAddressInfo(owner, "evm")).map { it.name })
        dao.deleteAddressInfoByAddress(owner, "evm", "0xfriend")
        assertNull(dao.getAddressInfoByAddress(owner, "evm", "0xfriend"))
    }

    @Test
    fun migrationFrom7To8KeepsWalletsAndNamesTheirSmartAccount() = runBlocking {
        // the version-7 schema is today's without wallet_info.aaName
        val tables = mutableListOf<String>()
        // Builds the version-7 schema from this database's own CREATE TABLE statements. Android
        // and Room bookkeeping tables are skipped, and the aaName column definition is cut out of
        // each statement.
        db.openHelper.readableDatabase.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')").use {
            while (it.moveToNext()) tables.add(it.getString(0).replace(", `aaName` TEXT DEFAULT 'Smart Account'", ""))
        }
        val file = RuntimeEnvironment.getApplication().getDatabasePath("pd-v7.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            tables.forEach { old.execSQL(it) }
            // One selected wallet row, written without aaName.
            old.execSQL("INSERT INTO wallet_info (address, walletName, chainName, chainId, name, isSelected, updateTime, sortKey) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>("0xa", "AuthCore", "ethereum", 1, "A", 1, 1, 1))
            // Marking the file as version 7 makes Room run MIGRATION_7_8 when it opens the file.
            old.version = 7
        }

        val migrated = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PNDatabase::class.java, file.path)
            .addMigrations(DBMIGRATIONScripts.MIGRATION_7_8).build()
        try {
            // The migrated row takes the column default, Smart Account.
            assertEquals("Smart Account", migrated.walletInfoDao().getSelectedWallet()!!.aaName)
        } finally {
            migrated.close()
        }
    }

    private suspend fun <T : Any> page(source: PagingSource<Int, T>): List<T> {
        // Refresh with no key, a load size of 20 and no placeholders. The cast throws if the
        // source returns an error or invalid result instead of a page.
        val result = source.load(PagingSource.LoadParams.Refresh(null, 20, false))
        return (result as PagingSource.LoadResult.Page).data
    }
}
