/*
 * Groups ABI definitions, developer and user docs, source text, and compiler and language version
 * strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Info(
    val abiDefinition: List<AbiDefinition>,
    val compilerVersion: String,
    val developerDoc: DeveloperDoc,
    val language: String,
    val languageVersion: String,
    val source: String,
    val userDoc: UserDoc
)
