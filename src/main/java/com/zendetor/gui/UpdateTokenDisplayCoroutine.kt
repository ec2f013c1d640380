/*
 * Runs two token display-status updates in order, then calls ensureSeparateAddress for the added
 * title and then the not-added title.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.gui.utils.Constants

internal suspend fun updateTokenDisplayCoroutine(initializer: SeparateAddressInitializer) {
    DBService.tokenInfoDao.updateDisplayStatus1()
    DBService.tokenInfoDao.updateDisplayStatus2()

    initializer.ensureSeparateAddress(Constants.separateTitleAdded)
    initializer.ensureSeparateAddress(Constants.separateTitleNotAdded)
}
