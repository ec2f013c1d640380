/*
 * Holds a connect adapter together with a list of its accounts as one value.
 */
package com.zendetor.connect.model

import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account

data class AdapterAccount(val connectAdapter: IConnectAdapter, val accounts: List<Account>)
