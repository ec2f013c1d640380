/*
 * Wraps a single field of type Any; Gson reads it from the JSON key Ok.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Status(val Ok: Any)
