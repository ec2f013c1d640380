/*
 * Holds peer metadata with optional redirect and verifyUrl links; Parcelize generates the
 * Parcelable code so it can travel in Intents and Bundles.
 */
package com.zendetor.base.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WCPeerMeta(
    val walletConnectProjectId: String,
    val name: String,
    val icon: String,
    val url: String,
    val description: String,
    val redirect: String? = null,
    val verifyUrl: String? = null
) : Parcelable
