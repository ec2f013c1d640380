/*
 * Holds one NFT's display fields and optional per-chain payloads in solData or evmData, with
 * helpers that choose a display name, detect 3D-model animations and read the scam flag.
 */
package com.zendetor.api.infrastructure.db.table

import android.text.TextUtils
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData

data class NftInfo(
    val chainName: String,
    var chainId: Long,
    val mint: String,
    var image: String,
    var symbol: String,
    var name: String,
    var sellerFeeBasisPoints: Int?,
    var description: String?,
    var externalUrl: String?,
    var animationUrl: String?,
    var solData: MetaData?,
    var evmData: NFTData?,
    var isSemiFungible: Boolean?,
    var tokenId: String, // token id
    var tokenBalance: Int?,
    var isScam: Int = 0
) {
    fun getNftName(): String {
        // TextUtils.isEmpty is true for null or zero length, so an empty name with tokenId "42"
        // yields "NFT#42".
        return if (!TextUtils.isEmpty(name)) {
            name
        } else {
            "NFT#${tokenId}"
        }
    }

    fun is3d(): Boolean {
        if (animationUrl.isNullOrEmpty()) {
            return false
        }
        // The suffix match ignores case, so "model.GLB" and "scene.gltf" both count as 3D.
        return animationUrl!!.endsWith("glb", true) || animationUrl!!.endsWith("gltf", true)
    }

    fun isScamNFT(): Boolean {
        // Only the exact value 1 marks a scam; the default 0 or any other value does not.
        return isScam == 1
    }
}
