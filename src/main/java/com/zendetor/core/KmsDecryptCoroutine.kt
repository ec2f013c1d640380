/*
 * Decrypts Base64 ciphertext with AWS KMS and returns the plaintext bytes encoded again as Base64,
 * not as readable text. The shared client is set up on first use. A NotAuthorizedException makes
 * it fetch new Cognito results, set up the client again and retry the decryption once. Other
 * exceptions are printed and rethrown.
 */
package com.zendetor.core

import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException
import com.amazonaws.services.kms.model.DecryptRequest
import com.amazonaws.util.Base64
import com.zendetor.auth.data.CognitoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer

suspend fun decryptWithKms(
    cognitoResult: CognitoResult,
    ciphertext: String
): String {
    if (KmsClientProvider.client == null) {
        KmsClientProvider.initialize(cognitoResult)
    }

    try {
        val decryptRequest = DecryptRequest().apply {
            keyId = cognitoResult.kmsKeyId
            ciphertextBlob = ByteBuffer.wrap(Base64.decode(ciphertext))
        }
        val decryptResult = KmsClientProvider.client!!.decrypt(decryptRequest)

        // Callers must decode this Base64 string to get the raw plaintext bytes.
        return String(Base64.encode(decryptResult.plaintext.array()))
    } catch (e: Exception) {
        // A NotAuthorizedException fetches new credentials and retries the decryption once.
        if (e is NotAuthorizedException) {
            // Credentials expired: fetch new ones and retry
            val newCognitoResult = UserApiService.fetchCognitoResult()
            KmsClientProvider.initialize(newCognitoResult)
            // Only the retry is moved to Dispatchers.IO; the first attempt runs on the caller's
            // dispatcher.
            return withContext(Dispatchers.IO) {
                val retryRequest = DecryptRequest().apply {
                    keyId = newCognitoResult.kmsKeyId
                    ciphertextBlob = ByteBuffer.wrap(Base64.decode(ciphertext))
                }
                // This call is outside the try, so a second failure of any kind goes straight to
                // the caller.
                val retryResult = KmsClientProvider.client!!.decrypt(retryRequest)
                String(Base64.encode(retryResult.plaintext.array()))
            }
        } else {
            e.printStackTrace()
            throw e
        }
    }
}
