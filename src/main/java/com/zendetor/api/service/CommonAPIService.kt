/*
 * Wraps a CommonApi instance; the class declares no members beyond it.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.net.CommonApi

class CommonAPIService constructor(
    private val commonApi: CommonApi,
) {

}
