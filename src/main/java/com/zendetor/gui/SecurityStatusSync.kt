/*
 * Keeps local flags for whether the payment and master passwords are set. Each flag is a KeyValue
 * row holding "1" or "0". Both rows use the HasSetPaymentPassword type but have different keys.
 * syncSecurityStatus refreshes both rows from the server's user info, markPaymentPasswordSet
 * writes both as "1", and hasSetPasswords reads them back.
 */
package com.zendetor.gui

import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.DateFormatCache
import com.zendetor.core.PreferenceStore
import java.text.Format
import java.text.SimpleDateFormat

internal object SecurityStatusSync {

    /**
     * 两个
     */
    suspend fun hasSetPasswords(): Boolean {
        // Returns true only when the payment row exists and both values are "1". A missing payment
        // row falls through to false, and a missing master row compares as null.
        DBService.kvDao.hasSetMasterPassword().let {
            DBService.kvDao.hasSetPaymentPassword()?.let { payment ->
                return payment.value == "1" && it?.value == "1"
            }
        }
        return false
    }

    /**
     * 设置了一个，就都设置了
     */
    suspend fun markPaymentPasswordSet() {
        // Both rows get the value "1" and the current time in milliseconds.
        DBService.kvDao.insert(
            KeyValue(
                KVType.HasSetPaymentPassword.value,
                "has_set_payment_password",
                System.currentTimeMillis(),
                "1"
            )
        )
        DBService.kvDao.insert(
            KeyValue(
                KVType.HasSetPaymentPassword.value,
                "has_set_master_password",
                System.currentTimeMillis(),
                "1"
            )
        )
    }

    suspend fun syncSecurityStatus() {
        try {
            // per-thread cache of date formats, keyed by pattern
            val formats = DateFormatCache.formats.get()
            val dateFormat: Format = formats["yyyy-MM-dd"]
                ?: SimpleDateFormat("yyyy-MM-dd").also { formats["yyyy-MM-dd"] = it }
            val lastUpdate = dateFormat.format(System.currentTimeMillis())
            val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            // This is null when the adapter is not an IParticleConnectAdapter or has no user info,
            // and token!! below then throws.
            val token = (connectAdapter as? IParticleConnectAdapter)?.getUserInfo()?.token
            val userInfo = ApiServiceHolder.apiService.getUserSimpleInfo(
                projectAppUuid = ParticleNetwork.getProjectAppUUID(),
                token = token!!
            )
            val securityAccount = userInfo!!.securityAccount
            val hasSetPaymentPassword = securityAccount.hasSetPaymentPassword
            val hasSetMasterPassword = securityAccount.hasSetMasterPassword
            // Reached only after the server call succeeds. The date is stored before the rows, so
            // a failing insert still leaves the new date recorded.
            PreferenceStore.getStore("").putValue("last_update_data", lastUpdate, false)
            DBService.kvDao.insert(
                KeyValue(
                    KVType.HasSetPaymentPassword.value,
                    "has_set_payment_password",
                    System.currentTimeMillis(),
                    if (hasSetPaymentPassword) "1" else "0"
                )
            )
            DBService.kvDao.insert(
                KeyValue(
                    KVType.HasSetPaymentPassword.value,
                    "has_set_master_password",
                    System.currentTimeMillis(),
                    if (hasSetMasterPassword) "1" else "0"
                )
            )
        } catch (e: Exception) {
            // Any failure, including a NullPointerException from the !! checks, is printed and
            // swallowed, so callers never see it.
            e.printStackTrace()
        }
    }
}
