package com.zendetor.api.infrastructure.net.data.resp

/**
 * The methods map of a compiled contract's documentation; kept as the raw JSON map.
 */
class Methods : HashMap<String, Any?>()
