/*
 * An IOException carrying an Error, with a message listing its code, message, data, request URL
 * and request body.
 */
package com.zendetor.api.infrastructure.net.data

import java.io.IOException

class ServerException constructor(val error: Error) : IOException(
    "Server Error, code: ${error.code}, message: ${error.message} data: ${error.data},requestUrl: ${error.reqUrl} requestBody: ${error.reqBody}"
)
