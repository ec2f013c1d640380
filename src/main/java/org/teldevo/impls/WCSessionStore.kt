/*
 * Keeps a list of session states per store name as one Gson JSON string in the "wc_sessions"
 * preferences; each change reads the whole list, edits it and writes it back.
 */
package org.teldevo.impls

import android.content.Context
import com.alvalix.common.ConnectManager
import com.google.gson.reflect.TypeToken
import com.walletconnect.android.Core
import com.walletconnect.sign.client.Sign
import com.zendetor.base.utils.GsonUtils

/**
 * The WalletConnect sessions of one wallet adapter, by topic, kept in the app's preferences.
 */
class WCSessionStore(private val name: String) {

    data class State(
        val topic: String,
        val chainIds: List<Long>,
        val accounts: List<String>,
        val appMetaData: Core.Model.AppMetaData?,
        val namespaces: Map<String, Sign.Model.Namespace.Session>,
        val timestamp: Long,
    )

    init {
        /**
         * Every instance joins the shared stores list that WCSessionStoreUtils walks to drop a
         * topic from all stores.
         */
        synchronized(stores) { stores.add(this) }
    }

    private val prefs
        get() = ConnectManager.context.getSharedPreferences("wc_sessions", Context.MODE_PRIVATE)

    @Synchronized
    fun list(): List<State> {
        // If nothing has been saved yet, the result is an empty list.
        val json = prefs.getString(name, null) ?: return emptyList()
        return GsonUtils.getGson().fromJson(json, object : TypeToken<List<State>>() {}.type)
    }

    @Synchronized
    fun store(topic: String, state: State) {
        // Replaces any state with the same topic, and the new state goes to the end.
        write(list().filter { it.topic != topic } + state)
    }

    @Synchronized
    fun remove(topic: String): Boolean {
        val states = list()
        // An unknown topic returns false and writes nothing.
        if (states.none { it.topic == topic }) return false
        write(states.filter { it.topic != topic })
        return true
    }

    private fun write(states: List<State>) {
        prefs.edit().putString(name, GsonUtils.toJson(states)).apply()
    }

    internal companion object {
        val stores = mutableListOf<WCSessionStore>()
    }
}
