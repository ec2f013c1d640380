/*
 * Runs the token DAO's hidden-status update as a suspending call.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService

class TokenHiddenStatusJob {
    suspend fun run() {
        DBService.tokenInfoDao.updateHiddenStatus()
    }
}
