/*
 * Keeps the most recent login method in the preference store and turns the configured connect
 * options into the ordered list of entries the connect screen draws. Recording a social login
 * blanks the stored wallet name, and recording a wallet blanks the social one, so after any setter
 * at most one of the two holds a name. getDrawableConnectOption passes each option through
 * typeParse, which merges email, phone and social into combined entries according to the two
 * layout flags and the option order. It then drops repeats and NONE and puts OR between what is
 * left. typeParse reads ParticleConnectKit.config through !!, so that config must be set before
 * either runs.
 */
package com.zendetor.connectkit.utils

import com.zendetor.connectkit.ConnectKitConfig
import com.zendetor.connectkit.ConnectOption
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.core.PreferenceStore

fun setRecentSocial(social: String) {
    PreferenceStore.getInstance().put("recentSocialConnected", social, false)
    PreferenceStore.getInstance().put("recentWalletConnected", "", false)
}

fun setRecentWalletConnected(walletName: String) {
    PreferenceStore.getInstance().put("recentWalletConnected", walletName, false)
    PreferenceStore.getInstance().put("recentSocialConnected", "", false)
}

/**
 * Reads the store's primary preferences; an unset key gives the empty default.
 */
fun getRecentSocial(): String {
    return PreferenceStore.getInstance().primary.getString("recentSocialConnected", "")
}

fun getRecentWalletConnected(): String {
    return PreferenceStore.getInstance().primary.getString("recentWalletConnected", "")
}

val recentSocial: String
    @JvmName("recentSocial") get() = getRecentSocial()

var recentWalletConnected: String
    @JvmName("recentWalletConnected") get() = getRecentWalletConnected()
    @JvmName("recentWalletConnected") set(value) = setRecentWalletConnected(value)

/**
 * Example: connectOptions [EMAIL, SOCIAL, WALLET], both flags false, non-empty providers: EMAIL
 * becomes EMAILPHONE_SOCIAL because SOCIAL comes after it, SOCIAL becomes NONE, WALLET stays
 * WALLET, giving [EMAILPHONE_SOCIAL, OR, WALLET].
 */
fun ConnectKitConfig.getDrawableConnectOption(): List<DrawableConnectOption> {
    val result = mutableListOf<DrawableConnectOption>()
    val temp = mutableListOf<DrawableConnectOption>()
    val isSplit = additionalLayoutOptions.isSplitEmailAndPhone
    val isSplitEmailAndSocial = additionalLayoutOptions.isSplitEmailAndSocial
    // typeParse takes provider lists and option order from ParticleConnectKit.config, not from
    // this receiver.
    connectOptions.forEachIndexed { index, option ->
        val drawableConnectOption = typeParse(isSplit, isSplitEmailAndSocial, option)
        // Keeps the first occurrence in option order; with isSplitEmailAndSocial true and isSplit
        // false, EMAIL and PHONE both map to EMAILPHONE and only one survives.
        if (!temp.contains(drawableConnectOption) && drawableConnectOption != DrawableConnectOption.NONE) {
            temp.add(drawableConnectOption)
        }
    }
    temp.forEachIndexed { index, option ->
        result.add(option)
        // OR goes only between entries: three entries give A, OR, B, OR, C; one gives no OR; empty
        // connectOptions give an empty list.
        if (index < temp.size - 1) result.add(DrawableConnectOption.OR)
    }
    return result
}

/**
 * indexOf returns -1 for a missing entry, so a missing SOCIAL makes this true for any listed
 * option; callers only ask after confirming SOCIAL is present. Example: [SOCIAL, PHONE] with PHONE
 * gives 0 < 1, true.
 */
fun isSocialBefore(connectOptions: List<ConnectOption>, options: ConnectOption): Boolean {
    val socialIndex = connectOptions.indexOf(ConnectOption.SOCIAL)
    val optionsIndex = connectOptions.indexOf(options)
    return socialIndex < optionsIndex
}

/**
 * isSplitEmailAndPhone picks separate EMAIL and PHONE entries over combined EMAILPHONE ones;
 * unless isSplitEmailAndSocial, social is folded into one of them, placed by isSocialBefore. The
 * returned when has no else branch, so a new ConnectOption value will not compile until handled in
 * both halves.
 */
fun typeParse(
    isSplitEmailAndPhone: Boolean,
    isSplitEmailAndSocial: Boolean,
    connectOption: ConnectOption
): DrawableConnectOption {
    if (isSplitEmailAndPhone) {
        return when (connectOption) {
            ConnectOption.SOCIAL -> {
                // Only a non-null empty list hides social here; a null list falls through.
                if (ParticleConnectKit.config!!.socialProviders?.isEmpty() == true) return DrawableConnectOption.NONE
                // Social stands alone only when split from email or when neither email nor phone
                // is there to absorb it.
                if (isSplitEmailAndSocial || (!ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL) && !ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.PHONE))) DrawableConnectOption.SOCIAL else DrawableConnectOption.NONE
            }
            ConnectOption.PHONE -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.PHONE
                } else {
                    // Social joins the phone entry only without email; when email is present
                    // social rides with the email entry and phone stays plain.
                    if (!ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL) && ParticleConnectKit.config!!.connectOptions.contains(
                            ConnectOption.SOCIAL
                        )
                    ) {
                        if (isSocialBefore(
                                ParticleConnectKit.config!!.connectOptions,
                                ConnectOption.PHONE
                            )
                        ) {
                            DrawableConnectOption.SOCAIL_PHONE
                        } else {
                            DrawableConnectOption.PHONE_SOCIAL
                        }

                    } else {
                        DrawableConnectOption.PHONE
                    }
                }
            }
            ConnectOption.EMAIL -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.EMAIL
                } else {
                    if (ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                        if (isSocialBefore(
                                ParticleConnectKit.config!!.connectOptions,
                                ConnectOption.EMAIL
                            )
                        ) {
                            DrawableConnectOption.SOCAIL_EMAIL
                        } else {
                            DrawableConnectOption.EMAIL_SOCIAL
                        }
                    } else {
                        DrawableConnectOption.EMAIL
                    }
                }
            }
            ConnectOption.WALLET -> {
                // Wallet is hidden when walletProviders is empty and, by the next line, also when
                // it is null.
                if (ParticleConnectKit.config!!.walletProviders?.isEmpty() == true) return DrawableConnectOption.NONE
                if (ParticleConnectKit.config!!.walletProviders != null) DrawableConnectOption.WALLET else DrawableConnectOption.NONE
            }
        }
    } else {
        return when (connectOption) {
            ConnectOption.SOCIAL -> {
                if (ParticleConnectKit.config!!.socialProviders?.isEmpty() == true) return DrawableConnectOption.NONE
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.SOCIAL
                } else {
                    // Either email or phone yields a combined entry that already carries social,
                    // so the standalone one is dropped.
                    if (ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL) || ParticleConnectKit.config!!.connectOptions.contains(
                            ConnectOption.PHONE
                        )
                    ) {
                        DrawableConnectOption.NONE
                    } else {
                        DrawableConnectOption.SOCIAL
                    }
                }
            }
            ConnectOption.EMAIL -> {
                if (isSplitEmailAndSocial) {
                    // Phone gives this same value under this flag, and getDrawableConnectOption
                    // keeps a single copy.
                    DrawableConnectOption.EMAILPHONE
                } else {
                    if (ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                        if (isSocialBefore(
                                ParticleConnectKit.config!!.connectOptions,
                                ConnectOption.EMAIL
                            )
                        ) {
                            DrawableConnectOption.SOCIAL_EMAILPHONE
                        } else {
                            DrawableConnectOption.EMAILPHONE_SOCIAL
                        }
                    } else {
                        DrawableConnectOption.EMAILPHONE
                    }
                }

            }
            ConnectOption.PHONE -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.EMAILPHONE
                } else {
                    // Phone stands in for the combined entry only when email is absent, taking
                    // social's position relative to PHONE.
                    if (!ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL)) {
                        if (ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                            if (isSocialBefore(
                                    ParticleConnectKit.config!!.connectOptions,
                                    ConnectOption.PHONE
                                )
                            ) {
                                DrawableConnectOption.SOCIAL_EMAILPHONE
                            } else {
                                DrawableConnectOption.EMAILPHONE_SOCIAL
                            }
                        } else {
                            DrawableConnectOption.EMAILPHONE
                        }
                    } else {
                        // email already covers the combined email/phone entry
                        DrawableConnectOption.NONE
                    }
                }
            }
            ConnectOption.WALLET -> {
                if (ParticleConnectKit.config!!.walletProviders?.isEmpty() == true) return DrawableConnectOption.NONE
                if (ParticleConnectKit.config!!.walletProviders != null) DrawableConnectOption.WALLET else DrawableConnectOption.NONE
            }
        }
    }
}
