/*
 * Asks AWS KMS for a new AES-256 data key under the key id in the Cognito result and returns its
 * encrypted and plaintext forms, both Base64-encoded. generateDataKey sets up the shared KMS
 * client when none exists, then calls requestDataKey. A NotAuthorizedException leads to one retry
 * with newly fetched Cognito results, and any other exception is printed and rethrown.
 */
package com.zendetor.core

import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException
import com.amazonaws.services.kms.model.GenerateDataKeyRequest
import com.amazonaws.services.kms.model.GenerateDataKeyResult
import com.amazonaws.util.Base64
import com.zendetor.auth.data.CognitoResult
import com.zendetor.auth.data.DataKey

private fun requestDataKey(cognitoResult: CognitoResult): GenerateDataKeyResult {
    val generateDataKeyRequest = GenerateDataKeyRequest().apply {
        keyId = cognitoResult.kmsKeyId
        keySpec = "AES_256"
    }
    // Relies on generateDataKey having set up the client first; the !! throws if it is still null.
    return KmsClientProvider.client!!.generateDataKey(generateDataKeyRequest)
}

suspend fun generateDataKey(cognitoResult: CognitoResult): DataKey {
    if (KmsClientProvider.client == null) {
        KmsClientProvider.initialize(cognitoResult)
    }

    val result = try {
        requestDataKey(cognitoResult)
    } catch (e: Exception) {
        if (e !is NotAuthorizedException) {
            e.printStackTrace()
            throw e
        }
        // Credentials expired: fetch new ones and retry once
        val newCognitoResult = UserApiService.fetchCognitoResult()
        KmsClientProvider.initialize(newCognitoResult)
        requestDataKey(newCognitoResult)
    }

    return result
        .run {
            DataKey(
                String(Base64.encode(ciphertextBlob.array())),
                String(Base64.encode(plaintext.array()))
            )
        }
}
