/*
 * UserData is the user record that Gson fills from JSON by the @SerializedName keys: profile
 * fields, linked third-party account IDs and emails, session values, wallets and the security
 * account. Callers read wallets through the chain reported by AuthCore, so an EVM chain selects
 * the EVM wallet and any other chain selects the Solana wallet. getInfo copies the record into a
 * UserInfo with Wallet entries. The payment helpers combine the security account, a per-user
 * preference entry and the device's strong-biometric status. update merges a newer record for the
 * same uuid into this object in place.
 */
package com.zendetor.auth.data

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.biometric.BiometricManager
import com.google.gson.annotations.SerializedName
import com.zendetor.auth.AuthCore
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.SecurityAccount
import com.zendetor.base.model.ThirdpartyUserInfo
import com.zendetor.base.model.UserInfo
import com.zendetor.base.model.Wallet
import com.zendetor.core.BiometricStatus
import com.zendetor.core.PrefsHolder

@Keep
data class UserData(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("phone")
    var phone: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("name")
    var name: String?,

    // user avatar
    @SerializedName("avatar")
    var avatar: String?,
    // user's facebook ID, maybe empty
    @SerializedName("facebook_id")
    var facebookId: String?,
    // user's facebook email, maybe empty
    @SerializedName("facebook_email")
    var facebookEmail: String?,

    // user's google account ID, maybe empty
    @SerializedName("google_id")
    var googleId: String?,
    // user's google email, maybe empty
    @SerializedName("google_email")
    var googleEmail: String?,

    // user's apple ID, maybe empty
    @SerializedName("apple_id")
    var appleId: String?,
    // user's apple email, maybe empty
    @SerializedName("apple_email")
    var appleEmail: String?,

    // user's twitter ID, maybe empty
    @SerializedName("twitter_id")
    var twitterId: String?,
    // user's twitter email, maybe empty
    @SerializedName("twitter_email")
    var twitterEmail: String?,

    // user's telegram ID, maybe empty
    @SerializedName("telegram_id")
    var telegramId: String?,
    // user's telegram phone, maybe empty
    @SerializedName("telegram_phone")
    var telegramPhone: String?,

    // user's discord ID, maybe empty
    @SerializedName("discord_id")
    var discordId: String?,
    // user's discord email, maybe empty
    @SerializedName("discord_email")
    var discordEmail: String?,

    // user's github ID, maybe empty
    @SerializedName("github_id")
    var githubId: String?,
    // user's github email, maybe empty
    @SerializedName("github_email")
    var githubEmail: String?,

    // user's twitch ID, maybe empty
    @SerializedName("twitch_id")
    var twitchId: String?,
    // user's twitch email, maybe empty
    @SerializedName("twitch_email")
    var twitchEmail: String?,

    // user's microsoft ID, maybe empty
    @SerializedName("microsoft_id")
    var microsoftId: String?,
    // user's microsoft email, maybe empty
    @SerializedName("microsoft_email")
    var microsoftEmail: String?,

    // user's linkedin ID, maybe empty
    @SerializedName("linkedin_id")
    var linkedinId: String?,
    // user's linkedin email, maybe empty
    @SerializedName("linkedin_email")
    var linkedinEmail: String?,

    // user's jwt account ID, maybe empty
    @SerializedName("jwt_id")
    var jwtId: String?,

    @SerializedName("thirdparty_user_info")
    val thirdPartyUserInfo: ThirdpartyUserInfo?,

    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("mac_key")
    val macKey: String,
    @SerializedName("token")
    val token: String,

    @SerializedName("wallets")
    var wallets: List<WalletData>,

    @SerializedName("cognito_result")
    var cognitoResult: CognitoResult?,
    @SerializedName("security_account")
    var securityAccount: SecurityAccount,

    @SerializedName("signature")
    val signature: String?,
    @SerializedName("master_password_need_restore")
    var masterPwdNeedRestore: Boolean? = false,
) {

    // first throws NoSuchElementException when no wallet matches, so both lookups assume the list
    // holds at least one EVM wallet and one Solana wallet.
    fun getEvmWallet(): WalletData = wallets.first { it.isEvm }
    fun getSolanaWallet(): WalletData = wallets.first { it.isSolana }
    // This is recomputed on every read from AuthCore's current chain, so after a chain switch it
    // returns the other wallet without any change to this object.
    val currChainWallet: WalletData get() =
        if (AuthCore.getChainInfo().isEvmChain()) getEvmWallet() else getSolanaWallet()

    // This is always the opposite of currChainWallet. On an EVM chain it returns the Solana
    // wallet, and otherwise it returns the EVM wallet.
    fun getOtherChainWallet(): WalletData =
        if (AuthCore.getChainInfo().isEvmChain()) getSolanaWallet() else getEvmWallet()

    // Only the fields passed below reach UserInfo. macKey, cognitoResult and the master-password
    // restore flag stay in UserData.
    fun getInfo(): UserInfo =
        UserInfo(
            uuid = uuid,
            token = token,
            name = name,
            phone = phone,
            email = email,
            updatedAt = updatedAt,
            appleEmail = appleEmail,
            appleId = appleId,
            avatar = avatar,
            createdAt = createdAt,
            facebookEmail = facebookEmail,
            facebookId = facebookId,
            googleId = googleId,
            googleEmail = googleEmail,
            discordId = discordId,
            discordEmail = discordEmail,
            githubId = githubId,
            githubEmail = githubEmail,
            linkedinId = linkedinId,
            linkedinEmail = linkedinEmail,
            microsoftId = microsoftId,
            microsoftEmail = microsoftEmail,
            twitchId = twitchId,
            twitchEmail = twitchEmail,
            twitterId = twitterId,
            twitterEmail = twitterEmail,
            securityAccount = securityAccount,
            // wallets
            wallets = wallets.map {
                // TextUtils.isEmpty is true for both null and "", so a missing address reaches
                // Wallet as "".
                Wallet(
                    chainName = it.chainName,
                    publicAddress = if (TextUtils.isEmpty(it.publicAddress)) "" else it.publicAddress,
                    uuid = it.uuid
                )
            },
            thirdpartyUserInfo = thirdPartyUserInfo,
            signature = signature,
            jwtId = jwtId,
        )

    /* Pay */
    fun hasSetPaymentPassword(): Boolean = securityAccount.hasSetPaymentPassword
    // The preference key is per user. For uuid "u1" it reads "u1_payment_password_sha256", and
    // only a non-null, non-empty value counts as set.
    fun hasSetFacePay(): Boolean {
        val value: String? = PrefsHolder.get(uuid + "_payment_password_sha256")
        return value != null && value.isNotEmpty()
    }

    // Ready only when a strong biometric can be used right now. That means BIOMETRIC_SUCCESS, with
    // hardware present and at least one credential enrolled.
    fun isDeviceFacePayReady(): Boolean {
        return when (BiometricManager.from(ParticleNetwork.getContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.READY
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NONE_ENROLLED
            else -> BiometricStatus.UNSUPPORTED
        } == BiometricStatus.READY
    }

    // Supported covers both SUCCESS and NONE_ENROLLED. A phone with a sensor but no enrolled
    // fingerprint therefore returns true here but false from isDeviceFacePayReady.
    fun isDeviceSupportedFacePay(): Boolean {
        return when (BiometricManager.from(ParticleNetwork.getContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.READY
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NONE_ENROLLED
            else -> BiometricStatus.UNSUPPORTED
        } != BiometricStatus.UNSUPPORTED
    }

    fun hasSetMasterPassword(): Boolean = securityAccount.hasSetMasterPassword

    // A null flag, as a missing JSON key can leave it, is read as false.
    fun needRestoreMasterPwd(): Boolean = masterPwdNeedRestore == true
    fun setMasterPwdNeedRestore(needRestore: Boolean) {
        masterPwdNeedRestore = needRestore
    }

    // The uuid check keeps one user's data from being merged into another user's record. The
    // listed fields are copied as-is, so a null in info clears the value here.
    fun update(info: UserData) {
        // uuid, token, macKey, signature and thirdPartyUserInfo are val and keep their first
        // values. cognitoResult and masterPwdNeedRestore are not touched.
        if (uuid != info.uuid) {
            throw Exception("patch user info error, the uuid is different")
        }
        phone = info.phone
        email = info.email
        name = info.name
        avatar = info.avatar
        facebookEmail = info.facebookEmail
        facebookId = info.facebookId
        googleEmail = info.googleEmail
        googleId = info.googleId
        appleEmail = info.appleEmail
        appleId = info.appleId
        twitterEmail = info.twitterEmail
        twitterId = info.twitterId
        telegramPhone = info.telegramPhone
        telegramId = info.telegramId
        discordEmail = info.discordEmail
        discordId = info.discordId
        githubEmail = info.githubEmail
        githubId = info.githubId
        twitchEmail = info.twitchEmail
        twitchId = info.twitchId
        microsoftEmail = info.microsoftEmail
        microsoftId = info.microsoftId
        linkedinEmail = info.linkedinEmail
        linkedinId = info.linkedinId
        jwtId = info.jwtId
        updatedAt = info.updatedAt
        createdAt = info.createdAt

        // wallets may be missing from deserialized data
        if (!info.wallets.isNullOrEmpty()) {
            wallets = info.wallets
        }
        // Unlike wallets, the security account is replaced without a check, so the payment and
        // master-password answers always follow the newest record.
        securityAccount = info.securityAccount
    }

}
