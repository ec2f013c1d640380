/*
 * Fetches a wallet's token and NFT holdings for an EVM or Solana chain and mirrors them into the
 * local token, token-metadata and NFT tables. The sync entry points call getTokenNFTList first; it
 * returns null when the response belongs to a different chain, and then nothing is written.
 * Otherwise updateTokenInfo writes the native-currency row and per-token rows, updateNftInfo
 * replaces the NFT rows, and RatesLogic.updateRates runs last. When chainInfo is null, the chain
 * name, id and native currency are read from ParticleNetwork's current chain, so results follow
 * whatever chain is selected at each read. addCustomToken skips that check and writes
 * server-returned tokens straight into both tables for the current chain.
 */
package com.zendetor.api.logic

import android.text.TextUtils
import com.zendetor.api.ParticleNetworkApi
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.Token
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow
import network.particle.chains.ChainInfo

object TokenNFTListLogic {
    /**
     * Address stored for native-currency rows; updateTokenInfo never zeroes rows with this address
     * when it zeroes missing tokens.
     */
    val NATIVE = "native"
    /**
     * Used only as the native row's updateTime, whereas synced tokens get 0 and custom tokens the
     * current time.
     */
    val maxTime: Long = 9000000000000L
    /**
     * Returns null to discard a stale response. For example, with chainInfo null, the current
     * chain id is 1 and is switched to 56 before a response tagged 1 arrives, so the result is
     * dropped. tokenAddresses is forwarded only on EVM chains.
     */
    private suspend fun getTokenNFTList(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null
    ): TokenResult? {
        if (!ParticleNetwork.isEvmChain()) {
            val output = ParticleNetwork.solana.getTokensAndNFTsFromServer(address, chainInfo)

            // With an explicit chain, the response must match that chain rather than the currently
            // selected one.
            if (chainInfo != null && chainInfo.id != output.chainId) {
                return null
            }

            // 请求结束前, 有切链
            if (chainInfo == null && ParticleNetwork.getChainId() != output.chainId) {
                return null
            }

            // A null result also yields null, and callers then skip every write.
            return (output.result as TokenResult?)
        } else {
            val output = ParticleNetwork.evm.getTokensAndNFTsFromServer(address, tokenAddresses, chainInfo)
            // Combines both Solana checks into one comparison: the explicit chain id if given,
            // else the current one.
            if ((chainInfo?.id ?: ParticleNetwork.getChainId()) != output.chainId) {
                return null
            }

            return (output.result as TokenResult?)
        }
    }

    /**
     * Writes the native-currency holding and its metadata row. The owner address is stored
     * uppercased here, while updateTokenInfo and addCustomToken store it as passed.
     */
    private suspend fun initNative(address: String, tokenResult: TokenResult, chainInfo: ChainInfo? = null) {
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        // Each native-currency field falls back to the current chain separately when chainInfo or
        // its nativeCurrency is null.
        val decimal = chainInfo?.nativeCurrency?.decimals ?: ParticleNetwork.getChainInfo().nativeCurrency.decimals
        val symbol = chainInfo?.nativeCurrency?.symbol ?: ParticleNetwork.getChainInfo().nativeCurrency.symbol
        val name = chainInfo?.nativeCurrency?.name ?: ParticleNetwork.getChainInfo().nativeCurrency.name
        val amount = tokenResult.native
        // The old native row is deleted first only for the current chain; with an explicit
        // chainInfo, the insert runs without that delete.
        if (chainInfo == null) {
            DBService.tokenInfoDao.deleteToken(
                address = address,
                chainName = chainName,
                chainId = chainId,
                tokenAddress = NATIVE
            )
        }
        // divideDecimals is 10^decimals, so 18 decimals gives 1000000000000000000 and 6 gives
        // 1000000.
        DBService.tokenInfoDao.insert(
            TokenInfo(
                ownerAddress = address.uppercase(),
                chainName = chainName,
                chainId = chainId,
                address = NATIVE,
                symbol = symbol,
                amount = amount,
                decimals = decimal,
                displayState = 1,
                updateTime = maxTime,
                divideDecimals = BigDecimal.valueOf(10.0.pow(decimal.toDouble())).toBigInteger(),
            )
        )

        // Native metadata is written with an empty logoURI on every call.
        DBService.splTokenDao.insert(
            SplToken(
                chainName = chainName,
                chainId = chainId,
                address = NATIVE,
                symbol = symbol,
                decimals = decimal,
                name = name,
                logoURI = ""
            )
        )
    }


    /**
     * Adds a metadata row only when none exists for this chain and token.address; existing rows
     * are never updated. Addresses found case-insensitively in priorityTokenAddresses get source
     * Particle, all others SUSPICIOUS. A missing symbol, name or image becomes an empty string.
     */
    private suspend fun splTokenCheck(token: Token, chainInfo: ChainInfo? = null) {
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        val checkExist = DBService.splTokenDao.isAddressExist(
            chainName = chainName,
            chainId = chainId,
            address = token.address
        )
        if (!checkExist) {
            val source = if (ParticleNetworkApi.priorityTokenAddresses.any {
                it.equals(token.address, ignoreCase = true)
            }) {
                SplTokenSource.Particle.index
            } else {
                SplTokenSource.SUSPICIOUS.index
            }
            val splToken = SplToken(
                chainName = chainName,
                chainId = chainId,
                address = token.address,
                symbol = token.symbol ?: "",
                decimals = token.decimals,
                name = token.name ?: "",
                logoURI = token.image ?: "",
                source = source
            )
            DBService.splTokenDao.insert(splToken)
        }
    }

    /**
     * Builds the full NftInfo list before touching the table. If a `!!` on address, mint or symbol
     * throws, the exception is caught and printed, and the stored rows stay as they were.
     */
    private suspend fun updateNftInfo(tokenResult: TokenResult, chainInfo: ChainInfo? = null) {
        try {
            val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
            val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
            val nfts = tokenResult.nfts
            // An empty server list calls deleteAll and returns without building anything.
            if (nfts.isEmpty()) {
                DBService.nftInfoDao.deleteAll()
                return
            }

            val isEvm = ParticleNetwork.isEvmChain()
            var nftsNew = mutableListOf<NftInfo>()

            nfts.forEach { nft ->
                val externalLink = if (isEvm) {
                    // EVM prefers external_url, then external_link; Solana reads from the
                    // metadata's uriData; either falls back to "".
                    nft.data?.external_url ?: nft.data?.external_link
                } else {
                    nft.metadata?.data?.uriData?.external_url
                } ?: ""

                val address = if (ParticleNetwork.isEvmChain()) {
                    nft.address!!
                } else {
                    nft.mint!!
                }

                // A non-empty top-level image wins; otherwise the chain-specific nested image is
                // used, or "".
                val image = if (!TextUtils.isEmpty(nft.image)) {
                    nft.image!!
                } else if (isEvm) {
                    nft.data?.image ?: ""
                } else {
                    nft.metadata?.data?.uriData?.image ?: ""
                }

                // sellerFeeBasisPoints and description always come from the Solana metadata path,
                // so they are null unless nft.metadata carries them. tokenId falls back to the
                // mint/address, and isScam is stored as 1 or 0.
                val nftNew = NftInfo(
                    chainName = chainName,
                    chainId = chainId,
                    mint = address,
                    image = image,
                    symbol = nft.symbol!!,
                    name = nft.name ?: "",
                    sellerFeeBasisPoints = nft.metadata?.data?.uriData?.seller_fee_basis_points,
                    description = nft.metadata?.data?.uriData?.description,
                    externalUrl = externalLink.toString(),
                    animationUrl = if (isEvm) {
                        nft.data?.animation_url
                    } else {
                        nft.metadata?.data?.uriData?.animation_url
                    },
                    solData = nft.metadata,
                    evmData = nft.data,
                    isSemiFungible = nft.isSemiFungible,
                    tokenId = nft.tokenId ?: address,
                    tokenBalance = nft.tokenBalance,
                    isScam = if (nft.isScam) 1 else 0,
                )

                nftsNew.add(nftNew)
            }
            // Deletion happens only after every NFT mapped, so the table is replaced in one step.
            if (nftsNew.isNotEmpty()) {
                DBService.nftInfoDao.deleteAll()
                DBService.nftInfoDao.insertAll(nftsNew)
            }
            Logger.log("update local NFT data success")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the native row, then reconciles per-token rows. Existing rows get the new amount,
     * new tokens are inserted with updateTime 0, and displayed rows absent from the response have
     * their amounts zeroed. Exceptions are printed and swallowed, writes already made remain, and
     * callers still go on to update rates.
     */
    private suspend fun updateTokenInfo(address: String, tokenResult: TokenResult, chainInfo: ChainInfo? = null) {
        try {
            val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
            val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
            val tokens = tokenResult.tokens
            initNative(address, tokenResult, chainInfo)
            if (tokens.isEmpty()) {
                val displayed = DBService.tokenInfoDao.getAllDisplayed(address, chainName, chainId)
                // With no tokens returned, every displayed non-native row is zeroed; for example,
                // {native, A, B} leaves native untouched and sets A and B to 0.
                displayed.forEach { if (it.address != NATIVE) it.amount = BigInteger.valueOf(0) }
                if (displayed.isNotEmpty()) DBService.tokenInfoDao.updateAll(displayed)
                return
            }
            val isEvm = ParticleNetwork.isEvmChain()
            val updateList = mutableListOf<TokenInfo>()
            val insertList = mutableListOf<TokenInfo>()

            tokens.forEach { token ->
                splTokenCheck(token, chainInfo)
                // EVM rows are keyed by token.address, Solana rows by token.mint, while
                // splTokenCheck keys metadata on token.address for both.
                val tokenAddress = if (isEvm) {
                    token.address
                } else {
                    token.mint
                }

                val tokenInfo =
                    DBService.tokenInfoDao.getWalletTokenByAddress(address, chainName, chainId, tokenAddress)
                if (tokenInfo != null) {
                    tokenInfo.amount = token.amount
                    updateList.add(tokenInfo)
                } else {
                    val new = TokenInfo(
                        ownerAddress = address,
                        chainName = chainName,
                        chainId = chainId,
                        address = tokenAddress,
                        symbol = token.symbol,
                        amount = token.amount,
                        decimals = token.decimals,
                        displayState = 1,
                        updateTime = 0,
                        divideDecimals = BigDecimal.valueOf(10.0.pow(token.decimals.toDouble())).toBigInteger(),
                    )
                    insertList.add(new)
                }
            }
            val changeList = mutableListOf<TokenInfo>()
            if (updateList.isNotEmpty()) {
                DBService.tokenInfoDao.updateAll(updateList)
                changeList.addAll(updateList)
            }
            if (insertList.isNotEmpty()) {
                DBService.tokenInfoDao.insertAll(insertList)
                changeList.addAll(insertList)
            }
            if (changeList.isEmpty()) {
                return
            }

            // set delete token amount to zero.
            val tokenInfoListInDB = DBService.tokenInfoDao.getAllDisplayed(address, chainName, chainId)
            val tokenInfoDiffList = ArrayList(tokenInfoListInDB)
            tokenInfoDiffList.removeAll(changeList)

            if (tokenInfoDiffList.isNotEmpty()) {
                tokenInfoDiffList.forEach {
                    if (it.address != NATIVE) {
                        it.amount = BigInteger.valueOf(0)
                    }
                }

                DBService.tokenInfoDao.updateAll(tokenInfoDiffList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Works only on the current chain and has no chain-mismatch check. Each returned token gets a
     * metadata row and a wallet row stamped with the current time. The returned list holds the
     * addresses written, in server order.
     */
    suspend fun addCustomToken(address: String, tokenAddresses: List<String>): List<String> {
        var tokensCustom = if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getTokensByTokenAddresses(address, tokenAddresses).result as List<CustomTokenResult>
        } else {
            ParticleNetwork.evm.getTokensByTokenAddresses(address, tokenAddresses).result as List<CustomTokenResult>
        }

        var res = mutableListOf<String>()
        tokensCustom.forEach { token ->
            val chainName = ParticleNetwork.getChainName()
            val chainId = ParticleNetwork.getChainId()

            DBService.splTokenDao.insert(
                SplToken(
                    chainName = chainName,
                    chainId = chainId,
                    address = token.address,
                    symbol = token.symbol,
                    decimals = token.decimals,
                    name = token.name,
                    logoURI = token.image
                )
            )
            // token.amount must be a decimal integer string, or the BigInteger constructor throws
            // NumberFormatException out of this method uncaught.
            val amount = BigInteger(token.amount)
            // price holds 10^decimals, the same value stored as divideDecimals elsewhere.
            val price = BigDecimal.valueOf(10.0.pow(token.decimals.toDouble())).toBigInteger()
            DBService.tokenInfoDao.insert(
                TokenInfo(
                    ownerAddress = address,
                    chainName = ParticleNetwork.getChainName(),
                    chainId = ParticleNetwork.getChainId(),
                    address = token.address,
                    symbol = token.symbol,
                    amount = amount,
                    decimals = token.decimals,
                    displayState = 1,
                    updateTime = System.currentTimeMillis(),
                    divideDecimals = price
                )
            )
            res.add(token.address)
        }
        return res
    }

    /**
     * Syncs token balances and rates only; NFT rows are not touched and no extra token addresses
     * are requested.
     */
    suspend fun syncTokenInfo(
        address: String,
        chainInfo: ChainInfo?
    ) {
        val nftInfo = getTokenNFTList(address, emptyList(), chainInfo)
        if (nftInfo != null) {
            updateTokenInfo(address, nftInfo, chainInfo)
            RatesLogic.updateRates(address)
        }
    }

    suspend fun updateTokenNFTInfo(
        address: String,
        isOverwriteSelected: Boolean,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null
    ) {

        // Tokens, NFTs and rates all update in that order, or none do when the response is
        // discarded.
        val nftInfo = getTokenNFTList(address, tokenAddresses, chainInfo)
        if (nftInfo != null) {
            updateTokenInfo(address, nftInfo, chainInfo)
            // chainInfo is passed, so NFT rows are tagged with the same chain the tokens were
            // synced for.
            updateNftInfo(nftInfo, chainInfo)
            RatesLogic.updateRates(address)
        }
    }
}
