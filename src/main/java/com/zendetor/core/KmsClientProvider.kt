package com.zendetor.core

import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.services.kms.AWSKMSClient
import com.zendetor.auth.data.CognitoResult

/**
 * The AWS KMS client used for the wallets' data keys, signed with the user's Cognito identity.
 * The endpoint follows the region unless the setting "aws.kms.endpoint" names another.
 */
object KmsClientProvider {
    var client: AWSKMSClient? = null

    fun initialize(cognitoResult: CognitoResult) {
        val kms = AWSKMSClient(BasicSessionCredentials(cognitoResult.identityId, cognitoResult.idToken, cognitoResult.idToken))
        kms.setEndpoint(System.getProperty("aws.kms.endpoint") ?: "https://kms.${cognitoResult.region}.amazonaws.com")
        client = kms
    }
}
