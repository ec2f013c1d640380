/*
 * Immutable data for a peer's session proposal that can be passed between Android components
 * through Parcelize-generated Parcelable code.
 */
package com.zendetor.walletconnect.models

import android.os.Parcelable

import androidx.annotation.Keep

import java.net.URI

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SessionProposal(
    val pairingTopic: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<URI>,
    val redirect: String,
    val properties: Map<String, String>?,
    val proposerPublicKey: String,
    val relayProtocol: String,
    val relayData: String?
) : Parcelable
