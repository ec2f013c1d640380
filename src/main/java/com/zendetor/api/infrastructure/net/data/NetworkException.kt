package com.zendetor.api.infrastructure.net.data

import java.io.IOException

/**
 * A non-2xx answer; the message is the body text or "Network error".
 */
class NetworkException(message: String) : IOException(message)
