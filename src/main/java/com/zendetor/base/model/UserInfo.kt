/*
 * Holds a signed-in user's account as mapped from JSON by Gson, with each property bound to its
 * snake_case key through SerializedName. Besides the uuid and token, it carries social-login ids
 * and emails for each provider, a security account, wallets, third-party info, and an optional
 * signature and message. The securityAccount, wallets and jwtId properties are var, so they can be
 * replaced on an existing instance, and getWallet reads whatever wallets list is current at call
 * time.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which
 * reflection-based JSON mapping relies on.
 */
@Keep
data class UserInfo(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("apple_email")
    val appleEmail: String?,

    @SerializedName("apple_id")
    val appleId: String?,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("facebook_email")
    val facebookEmail: String?,

    @SerializedName("facebook_id")
    val facebookId: String?,

    /** google social login info */
    @SerializedName("google_id")
    val googleId: String?,

    @SerializedName("google_email")
    val googleEmail: String?,

    /** Discord social login info */
    @SerializedName("discord_id")
    val discordId: String?,

    @SerializedName("discord_email")
    val discordEmail: String?,

    /** Github social login info */
    @SerializedName("github_id")
    val githubId: String?,

    @SerializedName("github_email")
    val githubEmail: String?,

    /** Linkedin social login info */
    @SerializedName("linkedin_id")
    val linkedinId: String?,

    @SerializedName("linkedin_email")
    val linkedinEmail: String?,

    /** Microsoft social login info */
    @SerializedName("microsoft_id")
    val microsoftId: String?,

    @SerializedName("microsoft_email")
    val microsoftEmail: String?,

    /** Twitch social login info */
    @SerializedName("twitch_id")
    val twitchId: String?,

    @SerializedName("twitch_email")
    val twitchEmail: String?,

    /** Twitter social login info */
    @SerializedName("twitter_id")
    val twitterId: String?,

    @SerializedName("twitter_email")
    val twitterEmail: String?,

    @SerializedName("security_account")
    var securityAccount: SecurityAccount,

    @SerializedName("wallets")
    var wallets: List<Wallet>,

    @SerializedName("thirdparty_user_info")
    val thirdpartyUserInfo: ThirdpartyUserInfo?,

    @SerializedName("signature")
    val signature: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("jwt_id")
    var jwtId: String?
) {

    // Picks the first wallet whose chainName equals chainType.value, so if two wallets share a
    // chain, the earlier one in the list wins. An empty list, or a list with no wallet for that
    // chain, gives null.
    fun getWallet(chainType: ChainType): Wallet? {
        return wallets.firstOrNull { it.chainName == chainType.value }
    }
}
