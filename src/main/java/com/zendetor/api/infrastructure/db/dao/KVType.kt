/*
 * Type strings of key_value rows; pass value, not the enum name, as KVDao's type argument.
 */
package com.zendetor.api.infrastructure.db.dao

/**
 * The type column of key_value rows.
 */
enum class KVType(val value: String) {
    DappApprovedSessionId("dapp_approved_session_id"),
    DeepBrowserApprovedAddress("deep_browser_approved_address"),
    HasSetPaymentPassword("has_set_payment_password"),
    SearchHistory("search_history"),
}
