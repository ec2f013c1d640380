/*
 * Holds a fixed catalogue of blockchain network descriptions as ChainInfo instances, and answers
 * lookups and sorting requests over them. Only the companion object can create ChainInfo values,
 * because the constructor is private. Each entry is a companion val, and ParticleChains maps a
 * lower-case name-plus-id key to each entry. getChain, getEvmChain, getSolanaChain and
 * getAllChains all read that one map, so an entry left out of it is never returned by any of them.
 * The instance predicates compare the network, chainType, name and features strings exactly, and
 * compareChains builds the default ordering from those predicates plus a fixed priority list of
 * names. Every member is a val or a read-only computation, so after class initialization the
 * entries and the map are shared unchanged by all callers.
 */
package network.particle.chains

import androidx.annotation.Keep

/**
 * the class of chain information.
 * @property id the id of blockchain.
 * @property chainType evm or solana.
 * @property icon chain icon.
 * @property nativeIcon native token icon
 * @property fullname the fullname of chain(such as Ethereum Mainnet)
 * @property network such as Mainnet or Testnet
 * @property website the website of chain.
 * @property nativeCurrency [NativeCurrency] data class
 * @property rpcUrl the rpcUrl of chain
 * @property blockExplorerUrl the block explorer url of chain
 * @property features such as:  EIP1559
 * @property faucetUrl the faucet url only testnet has.
 */
@Keep
class ChainInfo private constructor(
    val id: Long,
    val name: String,
    val chainType: String,
    val icon: String,
    val nativeIcon: String?,
    val fullname: String,
    val network: String,
    val website: String,
    val nativeCurrency: NativeCurrency,
    val rpcUrl: String,
    val blockExplorerUrl: String,
    val features: List<Feature>?,
    val faucetUrl: String?
) {

    /**
     * Builds the string purely by template substitution: the chain's own id and the two caller
     * values become query parameters. No request is made and neither argument is checked. For
     * Ethereum (id 1) with arguments "p" and "k", the query ends in
     * chainId=1&projectUuid=p&projectKey=k.
     */
    fun getParticleNode(projectId: String, projectKey: String): String {
        return "https://rpc.walletsdk.example/evm-chain?chainId=$id&projectUuid=$projectId&projectKey=$projectKey"
    }

    /**
     * This is an exact, case-sensitive match on the network label, so only entries labelled
     * literally "Mainnet" qualify. Labels such as "Sepolia", "Devnet", "Holesky", "Amoy", "Hekla"
     * or "Shasta" all give false. compareChains relies on this to place those entries after their
     * mainnet sibling.
     */
    fun isMainnet(): Boolean = network == "Mainnet"

    /**
     * True only for chainType "evm". The Tron entries carry that value too, which is why
     * isSupportWalletConnect adds a name test.
     */
    fun isEvmChain(): Boolean = chainType == "evm"

    /**
     * Only the three entries with ids 101, 102 and 103 carry chainType "solana", so getSolanaChain
     * can match nothing else.
     */
    fun isSolanaChain(): Boolean = chainType == "solana"

    /**
     * A null feature list makes the safe call yield null, and null == true is false, so entries
     * such as KCC or Harmony report false. A list holding only "ERC4337", "SWAP" or "ON-RAMP" also
     * gives false, because the feature name must equal "EIP1559" exactly.
     */
    fun isEIP1559Supported() = features?.any { it.name == "EIP1559" } == true

    // Property forms of the checks above, as Kotlin callers also read them.
    val isMainnet: Boolean @JvmName("isMainnetValue") get() = isMainnet()
    val isEvmChain: Boolean @JvmName("isEvmChainValue") get() = isEvmChain()
    val isSolanaChain: Boolean @JvmName("isSolanaChainValue") get() = isSolanaChain()
    val isEIP1559Supported: Boolean @JvmName("isEIP1559SupportedValue") get() = isEIP1559Supported()
    val isSupportWalletConnect: Boolean @JvmName("isSupportWalletConnectValue") get() = isSupportWalletConnect()

    /**
     * The test is on the name, not the id, so all three entries named "Tron" (ids 728126428,
     * 2494104990 and 3448148188) return false despite chainType "evm". The Solana entries return
     * false because they fail the first test.
     */
    fun isSupportWalletConnect(): Boolean {
        return isEvmChain() && this.name != "Tron"
    }

    /**
     * Every entry is built once, in declaration order, when the companion initializes, and
     * ParticleChains and defaultComparator are declared after the entries they read. ChainInfo
     * does not override equals, so two references are equal only when they are the same instance.
     */
    companion object {
        /**
         * Keyed "ethereum-1", so getChain(1, "ethereum") and getChain(1, "ETHEREUM") both find it.
         * Its name is at index 1 of the priority list, so by default it follows the Solana group.
         * It leads EthereumHolesky and EthereumSepolia because it alone of the three is a mainnet.
         */
        val Ethereum = ChainInfo(
            1,
            "Ethereum",
            "evm",
            "https://static.walletsdk.example/token-list/ethereum/native.png",
            "",
            "Ethereum Mainnet",
            "Mainnet",
            "https://ethereum.org",
            NativeCurrency("Ether", "ETH", 18),
            "https://ethereum.publicnode.com",
            "https://etherscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Keyed "optimism-10", with its name at index 13 of the priority list. EIP1559 makes
         * isEIP1559Supported true. OptimismSepolia shares the name and sorts right after it by the
         * mainnet rule.
         */
        val Optimism = ChainInfo(
            10,
            "Optimism",
            "evm",
            "https://static.walletsdk.example/token-list/optimism/native.png",
            "",
            "Optimism Mainnet",
            "Mainnet",
            "https://optimism.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://mainnet.optimism.io",
            "https://optimistic.etherscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The key "thundercore-18" points here, not at id 108. Network "Testnet" makes isMainnet
         * false, and null features make isEIP1559Supported false. By default it follows
         * ThunderCore (108) under the same-name rule.
         */
        val ThunderCoreTestnet = ChainInfo(
            18,
            "ThunderCore",
            "evm",
            "https://static.walletsdk.example/token-list/thundercore/native.png",
            "",
            "ThunderCore Testnet",
            "Testnet",
            "https://thundercore.com",
            NativeCurrency("ThunderCore Token", "TT", 18),
            "https://testnet-rpc.thundercore.com",
            "https://explorer-testnet.thundercore.com",
            null,
            "https://faucet-testnet.thundercore.com"
        )
        /**
         * Its only feature is "ERC4337", so isEIP1559Supported is false. "Elastos" is unlisted and
         * sorts before "Eosevm", because 'l' (108) is below 'o' (111) at the second character.
         */
        val Elastos = ChainInfo(
            20,
            "Elastos",
            "evm",
            "https://static.walletsdk.example/token-list/elastos/native.png",
            "",
            "Elastos Mainnet",
            "Mainnet",
            "http://elastos.org",
            NativeCurrency("ELA", "ELA", 18),
            "https://api.elastos.io/esc",
            "https://esc.elastos.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "Cronos" is not in the priority list, so this mainnet sorts among the unlisted names. It
         * comes after "Core" ('r' 114 beats 'o' 111 at index 2) and before "Cyber".
         */
        val Cronos = ChainInfo(
            25,
            "Cronos",
            "evm",
            "https://static.walletsdk.example/token-list/cronos/native.png",
            "",
            "Cronos Mainnet",
            "Mainnet",
            "https://cronos.org",
            NativeCurrency("Cronos", "CRO", 18),
            "https://evm.cronos.org",
            "https://cronoscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The name field is "BSC", so the key is "bsc-56", and getChain needs "BSC" in any case,
         * not the fullname. icon and nativeIcon hold the same string. Priority index 2 places it
         * just after the Ethereum group.
         */
        val BNBChain = ChainInfo(
            56,
            "BSC",
            "evm",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "BNB Chain",
            "Mainnet",
            "https://www.bnbchain.org/en",
            NativeCurrency("BNB", "BNB", 18),
            "https://bsc-dataseed1.binance.org",
            "https://bscscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Shares the name "OKC" with OKTC (66) and, as the non-mainnet of the pair, sorts after
         * it. Null features make isEIP1559Supported false.
         */
        val OKTCTestnet = ChainInfo(
            65,
            "OKC",
            "evm",
            "https://static.walletsdk.example/token-list/okc/native.png",
            "",
            "OKTC Testnet",
            "Testnet",
            "https://www.okex.com/okexchain",
            NativeCurrency("OKT", "OKT", 18),
            "https://exchaintestrpc.okex.org",
            "https://www.oklink.com/okc-test",
            null,
            "https://docs.oxdex.com/v/en/help/gitter"
        )
        /**
         * Feature "SWAP" gives isEIP1559Supported false. "OKC" sorts after "OKBC" because 'C' (67)
         * exceeds 'B' (66) at index 2, so the XLayer entries come first.
         */
        val OKTC = ChainInfo(
            66,
            "OKC",
            "evm",
            "https://static.walletsdk.example/token-list/okc/native.png",
            "",
            "OKTC Mainnet",
            "Mainnet",
            "https://www.okex.com/okc",
            NativeCurrency("OKT", "OKT", 18),
            "https://exchainrpc.okex.org",
            "https://www.oklink.com/okc",
            listOf(Feature("SWAP")),
            null
        )
        /**
         * The name keeps a capital E ("ConfluxESpace"), yet the key is all lower case,
         * "confluxespace-71". getChain lowercases its argument, so the caller's casing does not
         * matter. Null features make isEIP1559Supported false.
         */
        val ConfluxeSpaceTestnet = ChainInfo(
            71,
            "ConfluxESpace",
            "evm",
            "https://static.walletsdk.example/token-list/confluxespace/native.png",
            "",
            "Conflux eSpace Testnet",
            "Testnet",
            "https://confluxnetwork.org",
            NativeCurrency("CFX", "CFX", 18),
            "https://evmtestnet.confluxrpc.com",
            "https://evmtestnet.confluxscan.net",
            null,
            "https://efaucet.confluxnetwork.org"
        )
        /**
         * Has ERC4337 only, so isEIP1559Supported is false. It shares "Viction" with id 89 and
         * sorts ahead of it as the mainnet.
         */
        val Viction = ChainInfo(
            88,
            "Viction",
            "evm",
            "https://static.walletsdk.example/token-list/viction/native.png",
            "",
            "Viction Mainnet",
            "Mainnet",
            "https://tomochain.com",
            NativeCurrency("Viction", "VIC", 18),
            "https://rpc.viction.xyz",
            "https://vicscan.xyz",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Same icon, website and currency arguments as Viction. As the non-mainnet it follows
         * Viction (88) by default.
         */
        val VictionTestnet = ChainInfo(
            89,
            "Viction",
            "evm",
            "https://static.walletsdk.example/token-list/viction/native.png",
            "",
            "Viction Testnet",
            "Testnet",
            "https://tomochain.com",
            NativeCurrency("Viction", "VIC", 18),
            "https://rpc-testnet.viction.xyz",
            "https://testnet.vicscan.xyz",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * This entry and BNBChain both carry the listed name "BSC". When this is chain1 against
         * the mainnet, compareChains returns 1, so it sorts right after BNBChain.
         */
        val BNBChainTestnet = ChainInfo(
            97,
            "BSC",
            "evm",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "BNB Chain Testnet",
            "Testnet",
            "https://www.bnbchain.org/en",
            NativeCurrency("BNB", "BNB", 18),
            "https://data-seed-prebsc-1-s1.binance.org:8545",
            "https://testnet.bscscan.com",
            listOf(Feature("ERC4337")),
            "https://testnet.bnbchain.org/faucet-smart"
        )
        /**
         * "Gnosis" is unlisted, and as the mainnet it precedes GnosisTestnet (10200). "GMNetwork"
         * sorts before both, since 'M' (77) is below 'n' (110).
         */
        val Gnosis = ChainInfo(
            100,
            "Gnosis",
            "evm",
            "https://static.walletsdk.example/token-list/gnosis/native.png",
            "",
            "Gnosis Mainnet",
            "Mainnet",
            "https://docs.gnosischain.com",
            NativeCurrency("Gnosis", "XDAI", 18),
            "https://rpc.ankr.com/gnosis",
            "https://gnosisscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * chainType "solana" makes isEvmChain and isSupportWalletConnect false, so
         * getEvmChain(101) returns null while getSolanaChain(101) returns this entry. Its name is
         * index 0 of the priority list, which makes it first in the default order.
         */
        val Solana = ChainInfo(
            101,
            "Solana",
            "solana",
            "https://static.walletsdk.example/token-list/solana/native.png",
            "",
            "Solana Mainnet",
            "Mainnet",
            "https://ixririo.com",
            NativeCurrency("SOL", "SOL", 9),
            "https://api.mainnet-beta.ixririo.com",
            "https://solscan.io",
            listOf(Feature("SWAP")),
            null
        )
        /**
         * Against SolanaDevnet, both are non-mainnet with the same listed name, so compareChains
         * returns 0. The stable sort then keeps map order, with this entry (102) before 103.
         */
        val SolanaTestnet = ChainInfo(
            102,
            "Solana",
            "solana",
            "https://static.walletsdk.example/token-list/solana/native.png",
            "",
            "Solana Testnet",
            "Testnet",
            "https://ixririo.com",
            NativeCurrency("SOL", "SOL", 9),
            "https://api.testnet.ixririo.com",
            "https://solscan.io",
            null,
            "https://solfaucet.com"
        )
        /**
         * Network "Devnet" is not "Mainnet", so isMainnet is false. Like SolanaTestnet, it has a
         * faucetUrl.
         */
        val SolanaDevnet = ChainInfo(
            103,
            "Solana",
            "solana",
            "https://static.walletsdk.example/token-list/solana/native.png",
            "",
            "Solana Devnet",
            "Devnet",
            "https://ixririo.com",
            NativeCurrency("SOL", "SOL", 9),
            "https://api.devnet.ixririo.com",
            "https://solscan.io",
            null,
            "https://solfaucet.com"
        )
        /**
         * A mainnet with null features and null faucetUrl, so isEIP1559Supported is false. Keyed
         * "thundercore-108".
         */
        val ThunderCore = ChainInfo(
            108,
            "ThunderCore",
            "evm",
            "https://static.walletsdk.example/token-list/thundercore/native.png",
            "",
            "ThunderCore Mainnet",
            "Mainnet",
            "https://thundercore.com",
            NativeCurrency("ThunderCore Token", "TT", 18),
            "https://mainnet-rpc.thundercore.com",
            "https://viewblock.io/thundercore",
            null,
            null
        )
        /**
         * "BOB" sorts after "BEVM" ('O' 79 is above 'E' 69) and before "BSquared" ('O' is below
         * 'S' 83). As the non-mainnet, it follows BOB (60808).
         */
        val BOBTestnet = ChainInfo(
            111,
            "BOB",
            "evm",
            "https://static.walletsdk.example/token-list/bob/native.png",
            "",
            "BOB Testnet",
            "Testnet",
            "https://www.gobob.xyz",
            NativeCurrency("ETH", "ETH", 18),
            "https://testnet.rpc.gobob.xyz",
            "https://testnet-explorer.gobob.xyz",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The lower-case name "fuse" places both Fuse entries after every unlisted name that
         * starts with an upper-case letter, since 'f' (102) exceeds 'Z' (90).
         */
        val Fuse = ChainInfo(
            122,
            "fuse",
            "evm",
            "https://static.walletsdk.example/token-list/fuse/native.png",
            "",
            "Fuse Mainnet",
            "Mainnet",
            "https://www.fuse.io",
            NativeCurrency("FUSE", "FUSE", 18),
            "https://rpc.fuse.io",
            "https://explorer.fuse.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Same name as Fuse, so the mainnet rule puts it directly after id 122.
         */
        val FuseTestnet = ChainInfo(
            123,
            "fuse",
            "evm",
            "https://static.walletsdk.example/token-list/fuse/native.png",
            "",
            "Fuse Testnet",
            "Testnet",
            "https://www.fuse.io",
            NativeCurrency("FUSE", "FUSE", 18),
            "https://rpc.fusespark.io",
            "https://explorer.fusespark.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "Heco" is listed at index 8 and no other entry has that name, so the same-name branch
         * never applies to it.
         */
        val Heco = ChainInfo(
            128,
            "Heco",
            "evm",
            "https://static.walletsdk.example/token-list/heco/native.png",
            "",
            "Heco Mainnet",
            "Mainnet",
            "https://www.hecochain.com",
            NativeCurrency("HT", "HT", 18),
            "https://http-mainnet.hecochain.com",
            "https://hecoinfo.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Listed at index 4. PolygonAmoy shares the name "Polygon" and has network "Amoy", so it
         * sorts right after this entry. PolygonzkEVM uses a different name and falls into the
         * unlisted group.
         */
        val Polygon = ChainInfo(
            137,
            "Polygon",
            "evm",
            "https://static.walletsdk.example/token-list/polygon/native.png",
            "",
            "Polygon Mainnet",
            "Mainnet",
            "https://polygon.technology",
            NativeCurrency("MATIC", "MATIC", 18),
            "https://polygon-rpc.com",
            "https://polygonscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * "Manta" sorts before "Mantle" because 'a' (97) is below 'l' (108) at index 4. It also
         * precedes MantaSepolia by the mainnet rule.
         */
        val Manta = ChainInfo(
            169,
            "Manta",
            "evm",
            "https://static.walletsdk.example/token-list/manta/native.png",
            "",
            "Manta Mainnet",
            "Mainnet",
            "https://manta.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://pacific-rpc.manta.network/http",
            "https://pacific-explorer.manta.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The name is "OKBC", so the key is "okbc-195", and getChain(195, "X Layer") returns null.
         * As the non-mainnet, it follows XLayer (196).
         */
        val XLayerTestnet = ChainInfo(
            195,
            "OKBC",
            "evm",
            "https://static.walletsdk.example/token-list/okc/native.png",
            "",
            "X Layer Testnet",
            "Testnet",
            "https://www.okx.com",
            NativeCurrency("OKB", "OKB", 18),
            "https://testrpc.xlayer.tech",
            "https://www.okx.com/explorer/xlayer-test",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The mainnet of the "OKBC" pair. With ERC4337 only, isEIP1559Supported is false.
         */
        val XLayer = ChainInfo(
            196,
            "OKBC",
            "evm",
            "https://static.walletsdk.example/token-list/okc/native.png",
            "",
            "X Layer Mainnet",
            "Mainnet",
            "https://www.okx.com",
            NativeCurrency("OKB", "OKB", 18),
            "https://rpc.xlayer.tech",
            "https://www.okx.com/zh-hans/explorer/xlayer",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The name "opBNB" mixes case but matches the list element exactly (index 3), and the key
         * is "opbnb-204". nativeIcon is the same string as BNBChain's icon.
         */
        val opBNB = ChainInfo(
            204,
            "opBNB",
            "evm",
            "https://static.walletsdk.example/token-list/opbnb/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "opBNB Mainnet",
            "Mainnet",
            "https://opbnb.bnbchain.org",
            NativeCurrency("BNB", "BNB", 18),
            "https://opbnb-mainnet-rpc.bnbchain.org",
            "https://mainnet.opbnbscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * "MAPProtocol" sorts before "Manta", since 'A' (65) is below 'a' (97) at index 1. EIP1559
         * is present, so isEIP1559Supported is true even though this is a testnet.
         */
        val MAPProtocolTestnet = ChainInfo(
            212,
            "MAPProtocol",
            "evm",
            "https://static.walletsdk.example/token-list/mapprotocol/native.png",
            "",
            "MAP Protocol Testnet",
            "Testnet",
            "https://maplabs.io",
            NativeCurrency("MAPO", "MAPO", 18),
            "https://testnet-rpc.maplabs.io",
            "https://testnet.maposcan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.mapprotocol.io"
        )
        /**
         * BSquared and BSquaredTestnet share the name. 'S' (83) is below 'a' (97), which puts them
         * before "Base".
         */
        val BSquared = ChainInfo(
            223,
            "BSquared",
            "evm",
            "https://static.walletsdk.example/token-list/bsquared/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "B² Network Mainnet",
            "Mainnet",
            "https://www.bsquared.network",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.bsquared.network",
            "https://explorer.bsquared.network",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Listed at index 9. FantomTestnet (4002) follows it as the non-mainnet of the name.
         */
        val Fantom = ChainInfo(
            250,
            "Fantom",
            "evm",
            "https://static.walletsdk.example/token-list/fantom/native.png",
            "",
            "Fantom Mainnet",
            "Mainnet",
            "https://fantom.foundation",
            NativeCurrency("FTM", "FTM", 18),
            "https://rpc.ftm.tools",
            "https://ftmscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Network "Sepolia" fails isMainnet. The name "zkSync" starts in lower case, so it sorts
         * in the lower-case group, after "zkLink".
         */
        val zkSyncEraSepolia = ChainInfo(
            300,
            "zkSync",
            "evm",
            "https://static.walletsdk.example/token-list/zksync/native.png",
            "",
            "zkSync Era Sepolia",
            "Sepolia",
            "https://era.zksync.io",
            NativeCurrency("zkSync", "ETH", 18),
            "https://sepolia.era.zksync.dev",
            "https://sepolia.explorer.zksync.io",
            listOf(Feature("EIP1559")),
            "https://portal.zksync.io/faucet"
        )
        /**
         * Listed at index 14 with null features, so isEIP1559Supported is false, yet it still
         * sorts ahead of every unlisted chain.
         */
        val KCC = ChainInfo(
            321,
            "KCC",
            "evm",
            "https://static.walletsdk.example/token-list/kcc/native.png",
            "",
            "KCC Mainnet",
            "Mainnet",
            "https://kcc.io",
            NativeCurrency("KCS", "KCS", 18),
            "https://rpc-mainnet.kcc.network",
            "https://explorer.kcc.io/en",
            null,
            null
        )
        /**
         * Shares the listed name "KCC". Against KCC the same-name branch returns 1, so this entry
         * follows id 321.
         */
        val KCCTestnet = ChainInfo(
            322,
            "KCC",
            "evm",
            "https://static.walletsdk.example/token-list/kcc/native.png",
            "",
            "KCC Testnet",
            "Testnet",
            "https://scan-testnet.kcc.network",
            NativeCurrency("KCS", "KCS", 18),
            "https://rpc-testnet.kcc.network",
            "https://scan-testnet.kcc.network",
            null,
            "https://faucet-testnet.kcc.network"
        )
        /**
         * The mainnet of the "zkSync" pair, so it sorts before zkSyncEraSepolia even though its id
         * (324) is larger than 300.
         */
        val zkSyncEra = ChainInfo(
            324,
            "zkSync",
            "evm",
            "https://static.walletsdk.example/token-list/zksync/native.png",
            "",
            "zkSync Era",
            "Mainnet",
            "https://zksync.io",
            NativeCurrency("zkSync", "ETH", 18),
            "https://zksync2-mainnet.zksync.io",
            "https://explorer.zksync.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The non-mainnet partner of Cronos, with a faucetUrl and EIP1559 present.
         */
        val CronosTestnet = ChainInfo(
            338,
            "Cronos",
            "evm",
            "https://static.walletsdk.example/token-list/cronos/native.png",
            "",
            "Cronos Testnet",
            "Testnet",
            "https://cronos.org",
            NativeCurrency("Cronos", "CRO", 18),
            "https://evm-t3.cronos.org",
            "https://testnet.cronoscan.com",
            listOf(Feature("EIP1559")),
            "https://cronos.org/faucet"
        )
        /**
         * Shares "Mode" with id 34443, which sorts first as the mainnet.
         */
        val ModeTestnet = ChainInfo(
            919,
            "Mode",
            "evm",
            "https://static.walletsdk.example/token-list/mode/native.png",
            "",
            "Mode Testnet",
            "Testnet",
            "https://www.mode.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://sepolia.mode.network",
            "https://sepolia.explorer.mode.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The lower-case name "fiveire" sorts after "ainn", "ancient8" and "aura" ('f' 102 is
         * above 'a' 97). The fullname starts with a digit, but fullname only matters between two
         * non-mainnets with the same unlisted name.
         */
        val fiveire = ChainInfo(
            995,
            "fiveire",
            "evm",
            "https://static.walletsdk.example/token-list/fiveire/native.png",
            "",
            "5ire Mainnet",
            "Mainnet",
            "https://www.5ire.org",
            NativeCurrency("5IRE", "5IRE", 18),
            "https://rpc.5ire.network",
            "https://5irescan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The non-mainnet twin of id 995, so it sorts after it.
         */
        val fiveireTestnet = ChainInfo(
            997,
            "fiveire",
            "evm",
            "https://static.walletsdk.example/token-list/fiveire/native.png",
            "",
            "5ire Testnet",
            "Testnet",
            "https://www.5ire.org",
            NativeCurrency("5IRE", "5IRE", 18),
            "https://rpc.qa.5ire.network",
            "https://scan.qa.5ire.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Null features, so isEIP1559Supported is false. It follows Klaytn (8217) by the mainnet
         * rule.
         */
        val KlaytnTestnet = ChainInfo(
            1001,
            "Klaytn",
            "evm",
            "https://static.walletsdk.example/token-list/klaytn/native.png",
            "",
            "Klaytn Testnet",
            "Testnet",
            "https://www.klaytn.com",
            NativeCurrency("Klaytn", "KLAY", 18),
            "https://api.baobab.klaytn.net:8651",
            "https://baobab.scope.klaytn.com",
            null,
            "https://baobab.wallet.klaytn.foundation/faucet"
        )
        /**
         * Null features and null faucetUrl. The confluxeSpace alias at the end of the companion
         * points here.
         */
        val ConfluxeSpace = ChainInfo(
            1030,
            "ConfluxESpace",
            "evm",
            "https://static.walletsdk.example/token-list/confluxespace/native.png",
            "",
            "Conflux eSpace",
            "Mainnet",
            "https://confluxnetwork.org",
            NativeCurrency("CFX", "CFX", 18),
            "https://evm.confluxrpc.com",
            "https://evm.confluxscan.net",
            null,
            null
        )
        /**
         * "Merlin" precedes "Metis" because 'r' (114) is below 't' (116) at index 2.
         */
        val Metis = ChainInfo(
            1088,
            "Metis",
            "evm",
            "https://static.walletsdk.example/token-list/metis/native.png",
            "",
            "Metis Mainnet",
            "Mainnet",
            "https://www.metis.io",
            NativeCurrency("Metis", "METIS", 18),
            "https://andromeda.metis.io/?owner=1088",
            "https://andromeda-explorer.metis.io",
            null,
            null
        )
        /**
         * The name "PolygonZkEVM" is not an element of the priority list. contains compares whole
         * strings, so the "Polygon" prefix gives no priority.
         */
        val PolygonzkEVM = ChainInfo(
            1101,
            "PolygonZkEVM",
            "evm",
            "https://static.walletsdk.example/token-list/polygonzkevm/native.png",
            "",
            "Polygon zkEVM",
            "Mainnet",
            "https://polygon.technology/polygon-zkevm",
            NativeCurrency("ETH", "ETH", 18),
            "https://zkevm-rpc.com",
            "https://zkevm.polygonscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Shares "Core" with id 1116 and sorts second as the non-mainnet.
         */
        val CoreTestnet = ChainInfo(
            1115,
            "Core",
            "evm",
            "https://static.walletsdk.example/token-list/core/native.png",
            "",
            "Core Testnet",
            "Testnet",
            "https://coredao.org",
            NativeCurrency("CORE", "CORE", 18),
            "https://rpc.test.btcs.network",
            "https://scan.test.btcs.network",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "Core" follows "ConfluxESpace" ('r' is above 'n' 110 at index 2) and precedes "Cronos"
         * ('o' 111 is below 'r' 114).
         */
        val Core = ChainInfo(
            1116,
            "Core",
            "evm",
            "https://static.walletsdk.example/token-list/core/native.png",
            "",
            "Core Mainnet",
            "Mainnet",
            "https://coredao.org",
            NativeCurrency("CORE", "CORE", 18),
            "https://rpc.coredao.org",
            "https://scan.coredao.org",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The non-mainnet "BSquared" entry, placed after id 223.
         */
        val BSquaredTestnet = ChainInfo(
            1123,
            "BSquared",
            "evm",
            "https://static.walletsdk.example/token-list/bsquared/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "B² Network Testnet",
            "Testnet",
            "https://www.bsquared.network",
            NativeCurrency("BTC", "BTC", 18),
            "https://b2-testnet.alt.technology",
            "https://testnet-explorer.bsquared.network",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The only entry named "Hybrid", so the same-name branches never apply to it.
         */
        val HybridTestnet = ChainInfo(
            1225,
            "Hybrid",
            "evm",
            "https://static.walletsdk.example/token-list/hybrid/native.png",
            "",
            "Hybrid Testnet",
            "Testnet",
            "https://buildonhybrid.com",
            NativeCurrency("HYB", "HYB", 18),
            "https://hybrid-testnet.rpc.caldera.xyz/http",
            "https://explorer.buildonhybrid.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Listed at index 6. MoonbeamTestnet (1287) shares the name and follows it.
         */
        val Moonbeam = ChainInfo(
            1284,
            "Moonbeam",
            "evm",
            "https://static.walletsdk.example/token-list/moonbeam/native.png",
            "",
            "Moonbeam Mainnet",
            "Mainnet",
            "https://moonbeam.network/networks/moonbeam",
            NativeCurrency("GLMR", "GLMR", 18),
            "https://rpc.api.moonbeam.network",
            "https://moonbeam.moonscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Listed at index 7, so it comes directly after the Moonbeam group. No other entry is
         * named "Moonriver".
         */
        val Moonriver = ChainInfo(
            1285,
            "Moonriver",
            "evm",
            "https://static.walletsdk.example/token-list/moonriver/native.png",
            "",
            "Moonriver Mainnet",
            "Mainnet",
            "https://moonbeam.network/networks/moonriver",
            NativeCurrency("MOVR", "MOVR", 18),
            "https://rpc.api.moonriver.moonbeam.network",
            "https://moonriver.moonscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Testnet", so compareChains places it after Moonbeam.
         */
        val MoonbeamTestnet = ChainInfo(
            1287,
            "Moonbeam",
            "evm",
            "https://static.walletsdk.example/token-list/moonbeam/native.png",
            "",
            "Moonbeam Testnet",
            "Testnet",
            "https://docs.moonbeam.network/networks/testnet",
            NativeCurrency("Dev", "DEV", 18),
            "https://rpc.api.moonbase.moonbeam.network",
            "https://moonbase.moonscan.io",
            listOf(Feature("EIP1559")),
            "https://apps.moonbeam.network/moonbase-alpha/faucet"
        )
        /**
         * Against SeiDevnet, both are non-mainnet with the unlisted name "Sei", so fullnames
         * decide. "Sei Testnet" compares above "Sei Devnet", so this entry comes later.
         */
        val SeiTestnet = ChainInfo(
            1328,
            "Sei",
            "evm",
            "https://static.walletsdk.example/token-list/sei/native.png",
            "",
            "Sei Testnet",
            "Testnet",
            "https://www.sei.io",
            NativeCurrency("SEI", "SEI", 18),
            "https://evm-rpc-testnet.sei-apis.com",
            "https://testnet.seistream.app",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The only mainnet of the three "Sei" entries, so it sorts first among them.
         */
        val Sei = ChainInfo(
            1329,
            "Sei",
            "evm",
            "https://static.walletsdk.example/token-list/sei/native.png",
            "",
            "Sei Mainnet",
            "Mainnet",
            "https://www.sei.io",
            NativeCurrency("SEI", "SEI", 18),
            "https://evm-rpc.sei-apis.com",
            "https://seistream.app",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Four entries share the name "BEVM". This one and BEVM (11501) are both mainnet and tie
         * at 0, so map order keeps 1501 first. The two testnets compare fullnames, and "BEVM
         * Canary Testnet" comes before "BEVM Testnet" since 'C' (67) is below 'T' (84).
         */
        val BEVMCanary = ChainInfo(
            1501,
            "BEVM",
            "evm",
            "https://static.walletsdk.example/token-list/bevm/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "BEVM Canary Mainnet",
            "Mainnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc-canary-1.bevm.io",
            "https://scan-canary.bevm.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Sorts after both BEVM mainnets and before BEVMTestnet, by the fullname comparison.
         */
        val BEVMCanaryTestnet = ChainInfo(
            1502,
            "BEVM",
            "evm",
            "https://static.walletsdk.example/token-list/bevm/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "BEVM Canary Testnet",
            "Testnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://canary-testnet.bevm.io",
            "https://scan-canary-testnet.bevm.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The non-mainnet of the "Combo" pair. Its nativeIcon is the same string as BNBChain's
         * icon.
         */
        val ComboTestnet = ChainInfo(
            1715,
            "Combo",
            "evm",
            "https://static.walletsdk.example/token-list/combo/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "Combo Testnet",
            "Testnet",
            "https://docs.combonetwork.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://test-rpc.combonetwork.io",
            "https://combotrace-testnet.nodereal.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Its single feature name is not "EIP1559", so isEIP1559Supported is false, the same
         * result as Kava's null list.
         */
        val KavaTestnet = ChainInfo(
            2221,
            "Kava",
            "evm",
            "https://static.walletsdk.example/token-list/kava/native.png",
            "",
            "Kava Testnet",
            "Testnet",
            "https://www.kava.io",
            NativeCurrency("KAVA", "KAVA", 18),
            "https://evm.testnet.kava.io",
            "http://testnet.kavascan.com",
            listOf(Feature("undefined")),
            null
        )
        /**
         * Null features. "Kava" sorts after "Kakarot", since 'v' (118) is above 'k' (107) at index
         * 2.
         */
        val Kava = ChainInfo(
            2222,
            "Kava",
            "evm",
            "https://static.walletsdk.example/token-list/kava/native.png",
            "",
            "Kava Mainnet",
            "Mainnet",
            "https://www.kava.io",
            NativeCurrency("KAVA", "KAVA", 18),
            "https://evm.kava.io",
            "https://kavascan.com",
            null,
            null
        )
        /**
         * The lower-case name "peaq" puts it in the lower-case group. As the mainnet, it precedes
         * PeaqAgungTestnet.
         */
        val PeaqKrest = ChainInfo(
            2241,
            "peaq",
            "evm",
            "https://static.walletsdk.example/token-list/peaq/native.png",
            "",
            "Peaq Krest Mainnet",
            "Mainnet",
            "https://www.peaq.network",
            NativeCurrency("KRST", "KRST", 18),
            "https://erpc-krest.peaq.network",
            "https://krest.subscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Cardona" fails isMainnet, so it follows PolygonzkEVM.
         */
        val PolygonzkEVMCardona = ChainInfo(
            2442,
            "PolygonZkEVM",
            "evm",
            "https://static.walletsdk.example/token-list/polygonzkevm/native.png",
            "",
            "Polygon zkEVM Cardona",
            "Cardona",
            "https://polygon.technology",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.cardona.zkevm-rpc.com",
            "https://cardona-zkevm.polygonscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The name "ainn" sorts before "ancient8" ('i' 105 is below 'n' 110), and the entry is
         * keyed "ainn-2648".
         */
        val AILayerTestnet = ChainInfo(
            2648,
            "ainn",
            "evm",
            "https://static.walletsdk.example/token-list/ainn/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "AILayer Testnet",
            "Testnet",
            "https://anvm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.anvm.io",
            "https://explorer.anvm.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The mainnet "ainn" entry, placed before AILayerTestnet.
         */
        val AILayer = ChainInfo(
            2649,
            "ainn",
            "evm",
            "https://static.walletsdk.example/token-list/ainn/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "AILayer Mainnet",
            "Mainnet",
            "https://anvm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://mainnet-rpc.ailayer.xyz",
            "https://mainnet-explorer.ailayer.xyz",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Shares "GMNetwork" with id 202402181627 and sorts first as the mainnet.
         */
        val GMNetwork = ChainInfo(
            2777,
            "GMNetwork",
            "evm",
            "https://static.walletsdk.example/token-list/gmnetwork/native.png",
            "",
            "GM Network Mainnet",
            "Mainnet",
            "https://gmnetwork.ai",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.gmnetwork.ai",
            "https://scan.gmnetwork.ai",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The name is "satoshivm" in lower case, while SatoshiVMTestnet uses "SatoshiVM", so
         * compareChains treats them as different names. This entry sorts with the lower-case group
         * and the testnet with the upper-case names. Both keys still begin "satoshivm-", because
         * getChain lowercases the name.
         */
        val SatoshiVMAlpha = ChainInfo(
            3109,
            "satoshivm",
            "evm",
            "https://static.walletsdk.example/token-list/satoshivm/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "SatoshiVM Alpha",
            "Mainnet",
            "https://www.satoshivm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://alpha-rpc-node-http.svmscan.io",
            "https://svmscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * "SatoshiVM" sorts before "Scroll", since 'a' (97) is below 'c' (99).
         */
        val SatoshiVMTestnet = ChainInfo(
            3110,
            "SatoshiVM",
            "evm",
            "https://static.walletsdk.example/token-list/satoshivm/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "SatoshiVM Testnet",
            "Testnet",
            "https://www.satoshivm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://test-rpc-node-http.svmscan.io",
            "https://testnet.svmscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The only "Botanix" entry. It sorts after "Blast", since 'o' (111) is above 'l' (108).
         */
        val BotanixTestnet = ChainInfo(
            3636,
            "Botanix",
            "evm",
            "https://static.walletsdk.example/token-list/botanix/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Botanix Testnet",
            "Testnet",
            "https://botanixlabs.xyz",
            NativeCurrency("BTC", "BTC", 18),
            "https://node.botanixlabs.dev",
            "https://blockscout.botanixlabs.dev",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "AstarZkEVM" is the only unlisted name starting with an upper-case 'A', so this entry
         * opens the unlisted group right after the Tron group. It also sorts ahead of
         * AstarzkEVMTestnet.
         */
        val AstarzkEVMMainet = ChainInfo(
            3776,
            "AstarZkEVM",
            "evm",
            "https://static.walletsdk.example/token-list/astarzkevm/native.png",
            "",
            "Astar zkEVM Mainet",
            "Mainnet",
            "https://astar.network",
            NativeCurrency("Sepolia Ether", "ETH", 18),
            "https://rpc.startale.com/astar-zkevm",
            "https://astar-zkevm.explorer.startale.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The non-mainnet Fantom entry, so it follows Fantom (250) within the listed group.
         */
        val FantomTestnet = ChainInfo(
            4002,
            "Fantom",
            "evm",
            "https://static.walletsdk.example/token-list/fantom/native.png",
            "",
            "Fantom Testnet",
            "Testnet",
            "https://docs.fantom.foundation/quick-start/short-guide#fantom-testnet",
            NativeCurrency("FTM", "FTM", 18),
            "https://rpc.testnet.fantom.network",
            "https://testnet.ftmscan.com",
            listOf(Feature("ERC4337")),
            "https://faucet.fantom.network"
        )
        /**
         * The mainnet of the "Merlin" pair, so it sorts before MerlinTestnet (686868). The merlin
         * alias points here.
         */
        val Merlin = ChainInfo(
            4200,
            "Merlin",
            "evm",
            "https://static.walletsdk.example/token-list/merlin/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Merlin Mainnet",
            "Mainnet",
            "https://merlinprotocol.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.merlinchain.io",
            "https://scan.merlinchain.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The name "iotex" is lower case, and the key is "iotex-4689".
         */
        val IoTeX = ChainInfo(
            4689,
            "iotex",
            "evm",
            "https://static.walletsdk.example/token-list/iotex/native.png",
            "",
            "IoTeX Mainnet",
            "Mainnet",
            "https://iotex.io",
            NativeCurrency("IOTX", "IOTX", 18),
            "https://babel-api.mainnet.iotex.io",
            "https://iotexscan.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Follows IoTeX by the mainnet rule.
         */
        val IoTeXTestnet = ChainInfo(
            4690,
            "iotex",
            "evm",
            "https://static.walletsdk.example/token-list/iotex/native.png",
            "",
            "IoTeX Testnet",
            "Testnet",
            "https://iotex.io",
            NativeCurrency("IOTX", "IOTX", 18),
            "https://babel-api.testnet.iotex.io",
            "https://testnet.iotexscan.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The mantle alias points here. As the mainnet, it sorts before MantleSepoliaTestnet.
         */
        val Mantle = ChainInfo(
            5000,
            "Mantle",
            "evm",
            "https://static.walletsdk.example/token-list/mantle/native.png",
            "",
            "Mantle Mainnet",
            "Mainnet",
            "https://mantle.xyz",
            NativeCurrency("MNT", "MNT", 18),
            "https://rpc.mantle.xyz",
            "https://explorer.mantle.xyz",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The network is "Testnet" although the fullname mentions Sepolia. isMainnet is false
         * either way.
         */
        val MantleSepoliaTestnet = ChainInfo(
            5003,
            "Mantle",
            "evm",
            "https://static.walletsdk.example/token-list/mantle/native.png",
            "",
            "Mantle Sepolia Testnet",
            "Testnet",
            "https://mantle.xyz",
            NativeCurrency("MNT", "MNT", 18),
            "https://rpc.sepolia.mantle.xyz",
            "https://explorer.sepolia.mantle.xyz",
            listOf(Feature("ERC4337")),
            "https://faucet.sepolia.mantle.xyz"
        )
        /**
         * Carries the listed name "opBNB" and sorts after opBNB (204).
         */
        val opBNBTestnet = ChainInfo(
            5611,
            "opBNB",
            "evm",
            "https://static.walletsdk.example/token-list/opbnb/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "opBNB Testnet",
            "Testnet",
            "https://opbnb.bnbchain.org",
            NativeCurrency("BNB", "BNB", 18),
            "https://opbnb-testnet-rpc.bnbchain.org",
            "https://opbnb-testnet.bscscan.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The name "aura" is not "Aurora", so it is unlisted and sorts in the lower-case group
         * after "ancient8".
         */
        val AuraTestnet = ChainInfo(
            6321,
            "aura",
            "evm",
            "https://static.walletsdk.example/token-list/aura/native.png",
            "",
            "Aura Testnet",
            "Testnet",
            "https://aura.network",
            NativeCurrency("AURA", "AURA", 18),
            "https://jsonrpc.euphoria.aura.network",
            "https://euphoria.aurascan.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The mainnet "aura" entry, placed before AuraTestnet.
         */
        val Aura = ChainInfo(
            6322,
            "aura",
            "evm",
            "https://static.walletsdk.example/token-list/aura/native.png",
            "",
            "Aura Mainnet",
            "Mainnet",
            "https://aura.network",
            NativeCurrency("AURA", "AURA", 18),
            "https://jsonrpc.aura.network",
            "https://aurascan.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "ZetaChain" sorts after "Zeroone" ('t' 116 is above 'r' 114 at index 2) and after
         * "ZKFair" ('e' 101 is above 'K' 75 at index 1).
         */
        val ZetaChain = ChainInfo(
            7000,
            "ZetaChain",
            "evm",
            "https://static.walletsdk.example/token-list/zetachain/native.png",
            "",
            "ZetaChain Mainnet",
            "Mainnet",
            "https://zetachain.com",
            NativeCurrency("ZETA", "ZETA", 18),
            "https://zetachain-evm.blockpi.network/v1/rpc/public",
            "https://zetachain.blockscout.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows ZetaChain. EIP1559 is present, so isEIP1559Supported is true.
         */
        val ZetaChainTestnet = ChainInfo(
            7001,
            "ZetaChain",
            "evm",
            "https://static.walletsdk.example/token-list/zetachain/native.png",
            "",
            "ZetaChain Testnet",
            "Testnet",
            "https://zetachain.com",
            NativeCurrency("ZETA", "ZETA", 18),
            "https://zetachain-athens-evm.blockpi.network/v1/rpc/public",
            "https://zetachain-athens-3.blockscout.com",
            listOf(Feature("EIP1559")),
            "https://labs.zetachain.com/get-zeta"
        )
        /**
         * "Cyber" sorts after "Cronos", since 'y' (121) exceeds 'r' (114).
         */
        val Cyber = ChainInfo(
            7560,
            "Cyber",
            "evm",
            "https://static.walletsdk.example/token-list/cyber/native.png",
            "",
            "Cyber Mainnet",
            "Mainnet",
            "https://cyber-explorer.alt.technology",
            NativeCurrency("ETH", "ETH", 18),
            "https://cyber.alt.technology",
            "https://cyberscan.co",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Feature "SWAP" only, so isEIP1559Supported is false. The klaytn alias points here.
         */
        val Klaytn = ChainInfo(
            8217,
            "Klaytn",
            "evm",
            "https://static.walletsdk.example/token-list/klaytn/native.png",
            "",
            "Klaytn Mainnet",
            "Mainnet",
            "https://www.klaytn.com",
            NativeCurrency("Klaytn", "KLAY", 18),
            "https://cypress.fandom.finance/archive",
            "https://scope.klaytn.com",
            listOf(Feature("SWAP")),
            null
        )
        /**
         * The lower-case name "lorenzo" puts it in the lower-case group. It precedes
         * LorenzoTestnet.
         */
        val Lorenzo = ChainInfo(
            8329,
            "lorenzo",
            "evm",
            "https://static.walletsdk.example/token-list/lorenzo/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Lorenzo Mainnet",
            "Mainnet",
            "https://lorenzo-protocol.xyz",
            NativeCurrency("stBTC", "stBTC", 18),
            "https://rpc.lorenzo-protocol.xyz",
            "https://scan.lorenzo-protocol.xyz",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * "Base" sorts after "BEVM", "BOB" and "BSquared", and before "Berachain" ('a' 97 is below
         * 'e' 101). The base alias points here.
         */
        val Base = ChainInfo(
            8453,
            "Base",
            "evm",
            "https://static.walletsdk.example/token-list/base/native.png",
            "",
            "Base Mainnet",
            "Mainnet",
            "https://base.org",
            NativeCurrency("ETH", "ETH", 18),
            "https://developer-access-mainnet.base.org",
            "https://basescan.org",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The mainnet of the "Combo" pair. "Combo" precedes "ConfluxESpace" because 'm' (109) is
         * below 'n' (110).
         */
        val Combo = ChainInfo(
            9980,
            "Combo",
            "evm",
            "https://static.walletsdk.example/token-list/combo/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "Combo Mainnet",
            "Mainnet",
            "https://docs.combonetwork.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://rpc.combonetwork.io",
            "https://combotrace.nodereal.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The non-mainnet "peaq" entry, so it follows PeaqKrest.
         */
        val PeaqAgungTestnet = ChainInfo(
            9990,
            "peaq",
            "evm",
            "https://static.walletsdk.example/token-list/peaq/native.png",
            "",
            "Peaq Agung Testnet",
            "Testnet",
            "https://www.peaq.network",
            NativeCurrency("AGUNG", "AGUNG", 18),
            "https://rpcpc1-qa.agung.peaq.network",
            "https://agung-testnet.subscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows Gnosis and has a faucetUrl.
         */
        val GnosisTestnet = ChainInfo(
            10200,
            "Gnosis",
            "evm",
            "https://static.walletsdk.example/token-list/gnosis/native.png",
            "",
            "Gnosis Testnet",
            "Testnet",
            "https://docs.gnosischain.com",
            NativeCurrency("Gnosis", "XDAI", 18),
            "https://optimism.gnosischain.com",
            "https://blockscout.com/gnosis/chiado",
            listOf(Feature("EIP1559")),
            "https://gnosisfaucet.com"
        )
        /**
         * Ties with BEVMCanary, since both are mainnet "BEVM", so the stable sort keeps map order
         * and this entry comes second.
         */
        val BEVM = ChainInfo(
            11501,
            "BEVM",
            "evm",
            "https://static.walletsdk.example/token-list/bevm/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "BEVM Mainnet",
            "Mainnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc-mainnet-1.bevm.io",
            "https://scan-mainnet.bevm.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The last of the four "BEVM" entries, because "BEVM Testnet" compares above "BEVM Canary
         * Testnet".
         */
        val BEVMTestnet = ChainInfo(
            11503,
            "BEVM",
            "evm",
            "https://static.walletsdk.example/token-list/bevm/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "BEVM Testnet",
            "Testnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://testnet.bevm.io",
            "https://scan-testnet.bevm.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The only "ReadON" entry. It sorts after "PolygonZkEVM", since 'R' (82) exceeds 'P' (80).
         */
        val ReadONTestnet = ChainInfo(
            12015,
            "ReadON",
            "evm",
            "https://static.walletsdk.example/token-list/readon/native.png",
            "",
            "ReadON Testnet",
            "Testnet",
            "https://opside.network",
            NativeCurrency("READ", "READ", 18),
            "https://pre-alpha-zkrollup-rpc.opside.network/readon-content-test-chain",
            "https://readon-content-test-chain.zkevm.opside.info",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The only "Immutable" entry, and not a mainnet.
         */
        val ImmutablezkEVMTestnet = ChainInfo(
            13473,
            "Immutable",
            "evm",
            "https://static.walletsdk.example/token-list/immutable/native.png",
            "",
            "Immutable zkEVM Testnet",
            "Testnet",
            "https://www.immutable.com",
            NativeCurrency("IMX", "IMX", 18),
            "https://rpc.testnet.immutable.com",
            "https://explorer.testnet.immutable.com",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Named "Eosevm", and follows EOSEVM (17777) as the non-mainnet.
         */
        val EOSEVMTestnet = ChainInfo(
            15557,
            "Eosevm",
            "evm",
            "https://static.walletsdk.example/token-list/eosevm/native.png",
            "",
            "EOS EVM Testnet",
            "Testnet",
            "https://eosnetwork.com",
            NativeCurrency("EOS", "EOS", 18),
            "https://api.testnet.evm.eosnetwork.com",
            "https://explorer.testnet.evm.eosnetwork.com",
            listOf(Feature("undefined")),
            null
        )
        /**
         * Network "Holesky" fails isMainnet. It ties with EthereumSepolia (both non-mainnet, same
         * listed name) and stays ahead of it by map order.
         */
        val EthereumHolesky = ChainInfo(
            17000,
            "Ethereum",
            "evm",
            "https://static.walletsdk.example/token-list/ethereum/native.png",
            "",
            "Ethereum Holesky",
            "Holesky",
            "https://holesky.ethpandaops.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://ethereum-holesky.blockpi.network/v1/rpc/public",
            "https://holesky.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.quicknode.com/drip"
        )
        /**
         * Null features, so isEIP1559Supported is false. It precedes EOSEVMTestnet.
         */
        val EOSEVM = ChainInfo(
            17777,
            "Eosevm",
            "evm",
            "https://static.walletsdk.example/token-list/eosevm/native.png",
            "",
            "EOS EVM",
            "Mainnet",
            "https://eosnetwork.com",
            NativeCurrency("EOS", "EOS", 18),
            "https://api.evm.eosnetwork.com",
            "https://explorer.evm.eosnetwork.com",
            null,
            null
        )
        /**
         * The mainnet MAPProtocol entry, so it sorts before MAPProtocolTestnet despite its larger
         * id.
         */
        val MAPProtocol = ChainInfo(
            22776,
            "MAPProtocol",
            "evm",
            "https://static.walletsdk.example/token-list/mapprotocol/native.png",
            "",
            "MAP Protocol",
            "Mainnet",
            "https://maplabs.io",
            NativeCurrency("MAPO", "MAPO", 18),
            "https://rpc.maplabs.io",
            "https://mapscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The mainnet "Zeroone" entry, so it precedes ZerooneTestnet.
         */
        val Zeroone = ChainInfo(
            27827,
            "Zeroone",
            "evm",
            "https://static.walletsdk.example/token-list/zeroone/native.png",
            "",
            "Zeroone Mainnet",
            "Mainnet",
            "https://zeroone.art",
            NativeCurrency("ZERO", "ZERO", 18),
            "https://subnets.avax.network/zeroonemai/mainnet/rpc",
            "https://subnets.avax.network/zeroonemai",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The mainnet "Mode" entry, so it precedes ModeTestnet despite its larger id.
         */
        val Mode = ChainInfo(
            34443,
            "Mode",
            "evm",
            "https://static.walletsdk.example/token-list/mode/native.png",
            "",
            "Mode Mainnet",
            "Mainnet",
            "https://www.mode.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://mainnet.mode.network",
            "https://explorer.mode.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * ArbitrumOne and ArbitrumNova both carry the mainnet name "Arbitrum", so compareChains
         * returns 0. Map order keeps One (42161) before Nova (42170), and ArbitrumSepolia follows
         * both.
         */
        val ArbitrumOne = ChainInfo(
            42161,
            "Arbitrum",
            "evm",
            "https://static.walletsdk.example/token-list/arbitrum/native.png",
            "",
            "Arbitrum One",
            "Mainnet",
            "https://arbitrum.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://arb1.arbitrum.io/rpc",
            "https://arbiscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Ties with ArbitrumOne. The arbitrumNova alias points here.
         */
        val ArbitrumNova = ChainInfo(
            42170,
            "Arbitrum",
            "evm",
            "https://static.walletsdk.example/token-list/arbitrum/native.png",
            "",
            "Arbitrum Nova",
            "Mainnet",
            "https://arbitrum.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://nova.arbitrum.io/rpc",
            "https://nova.arbiscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Feature "SWAP" gives false for isEIP1559Supported. "Celo" leads the unlisted upper-case
         * C names, since its 'e' (101) is below 'o' (111), 'r' (114) and 'y' (121).
         */
        val Celo = ChainInfo(
            42220,
            "Celo",
            "evm",
            "https://static.walletsdk.example/token-list/celo/native.png",
            "",
            "Celo Mainnet",
            "Mainnet",
            "https://docs.celo.org",
            NativeCurrency("Celo", "CELO", 18),
            "https://rpc.ankr.com/celo",
            "https://explorer.celo.org/mainnet",
            listOf(Feature("SWAP")),
            null
        )
        /**
         * Null features and a faucetUrl. It follows OasisEmerald.
         */
        val OasisEmeraldTestnet = ChainInfo(
            42261,
            "OasisEmerald",
            "evm",
            "https://static.walletsdk.example/token-list/oasisemerald/native.png",
            "",
            "OasisEmerald Testnet",
            "Testnet",
            "https://docs.oasis.io/dapp/emerald",
            NativeCurrency("OasisEmerald", "ROSE", 18),
            "https://testnet.emerald.oasis.dev",
            "https://testnet.explorer.emerald.oasis.dev",
            null,
            "https://faucet.testnet.oasis.dev"
        )
        /**
         * "OasisEmerald" sorts after "OKBC" and "OKC", since 'a' (97) exceeds 'K' (75) at index 1.
         */
        val OasisEmerald = ChainInfo(
            42262,
            "OasisEmerald",
            "evm",
            "https://static.walletsdk.example/token-list/oasisemerald/native.png",
            "",
            "OasisEmerald Mainnet",
            "Mainnet",
            "https://docs.oasis.io/dapp/emerald",
            NativeCurrency("OasisEmerald", "ROSE", 18),
            "https://emerald.oasis.dev",
            "https://explorer.emerald.oasis.dev",
            null,
            null
        )
        /**
         * "ZKFair" leads the upper-case Z names, because 'K' (75) is below 'e', 'i' and 'o'.
         */
        val ZKFair = ChainInfo(
            42766,
            "ZKFair",
            "evm",
            "https://static.walletsdk.example/token-list/zkfair/native.png",
            "https://static.walletsdk.example/token-list/zkfair/usdc.png",
            "ZKFair Mainnet",
            "Mainnet",
            "https://zkfair.io",
            NativeCurrency("ZKF", "USDC", 18),
            "https://rpc.zkfair.io",
            "https://scan.zkfair.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Carries the listed name "Avalanche" and sorts after Avalanche. The avalancheTestnet
         * alias points here.
         */
        val AvalancheTestnet = ChainInfo(
            43113,
            "Avalanche",
            "evm",
            "https://static.walletsdk.example/token-list/avalanche/native.png",
            "",
            "Avalanche Testnet",
            "Testnet",
            "https://cchain.explorer.avax-test.network",
            NativeCurrency("AVAX", "AVAX", 18),
            "https://api.avax-test.network/ext/bc/C/rpc",
            "https://testnet.snowtrace.io",
            listOf(Feature("EIP1559")),
            "https://faucet.avax.network"
        )
        /**
         * Listed at index 5, just after the Polygon group.
         */
        val Avalanche = ChainInfo(
            43114,
            "Avalanche",
            "evm",
            "https://static.walletsdk.example/token-list/avalanche/native.png",
            "",
            "Avalanche Mainnet",
            "Mainnet",
            "https://www.avax.network",
            NativeCurrency("AVAX", "AVAX", 18),
            "https://api.avax.network/ext/bc/C/rpc",
            "https://snowtrace.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows ZKFair as the non-mainnet of the name.
         */
        val ZKFairTestnet = ChainInfo(
            43851,
            "ZKFair",
            "evm",
            "https://static.walletsdk.example/token-list/zkfair/native.png",
            "https://static.walletsdk.example/token-list/zkfair/usdc.png",
            "ZKFair Testnet",
            "Testnet",
            "https://zkfair.io",
            NativeCurrency("ZKF", "USDC", 18),
            "https://testnet-rpc.zkfair.io",
            "https://testnet-scan.zkfair.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Null features, so isEIP1559Supported is false. It follows Celo.
         */
        val CeloTestnet = ChainInfo(
            44787,
            "Celo",
            "evm",
            "https://static.walletsdk.example/token-list/celo/native.png",
            "",
            "Celo Testnet",
            "Testnet",
            "https://docs.celo.org",
            NativeCurrency("Celo", "CELO", 18),
            "https://alfajores-forno.celo-testnet.org",
            "https://explorer.celo.org/alfajores",
            null,
            "https://celo.org/developers/faucet"
        )
        /**
         * "Zircuit" falls between "ZetaChain" and "Zora" ('i' 105 is above 'e' 101 and below 'o'
         * 111).
         */
        val ZircuitTestnet = ChainInfo(
            48899,
            "Zircuit",
            "evm",
            "https://static.walletsdk.example/token-list/zircuit/native.png",
            "",
            "Zircuit Testnet",
            "Testnet",
            "https://www.zircuit.com",
            NativeCurrency("Ether", "ETH", 18),
            "https://zircuit1.p2pify.com",
            "https://explorer.zircuit.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Follows Zeroone by the mainnet rule.
         */
        val ZerooneTestnet = ChainInfo(
            56400,
            "Zeroone",
            "evm",
            "https://static.walletsdk.example/token-list/zeroone/native.png",
            "",
            "Zeroone Testnet",
            "Testnet",
            "https://zeroone.art",
            NativeCurrency("ZERO", "ZERO", 18),
            "https://subnets.avax.network/testnetzer/testnet/rpc",
            "https://subnets-test.avax.network/testnetzer",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Sepolia" fails isMainnet, so it sorts after Linea.
         */
        val LineaSepolia = ChainInfo(
            59141,
            "Linea",
            "evm",
            "https://static.walletsdk.example/token-list/linea/native.png",
            "",
            "Linea Sepolia",
            "Sepolia",
            "https://linea.build",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.sepolia.linea.build",
            "https://sepolia.lineascan.build",
            listOf(Feature("EIP1559")),
            "https://faucet.goerli.linea.build"
        )
        /**
         * The mainnet "Linea" entry. The linea alias points here.
         */
        val Linea = ChainInfo(
            59144,
            "Linea",
            "evm",
            "https://static.walletsdk.example/token-list/linea/native.png",
            "",
            "Linea Mainnet",
            "Mainnet",
            "https://linea.build",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.linea.build",
            "https://lineascan.build",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The mainnet "BOB" entry, so it sorts before BOBTestnet despite its larger id.
         */
        val BOB = ChainInfo(
            60808,
            "BOB",
            "evm",
            "https://static.walletsdk.example/token-list/bob/native.png",
            "",
            "BOB Mainnet",
            "Mainnet",
            "https://www.gobob.xyz",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.gobob.xyz",
            "https://explorer.gobob.xyz",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Amoy" fails isMainnet, so it follows Polygon.
         */
        val PolygonAmoy = ChainInfo(
            80002,
            "Polygon",
            "evm",
            "https://static.walletsdk.example/token-list/polygon/native.png",
            "",
            "Polygon Amoy",
            "Amoy",
            "https://polygon.technology",
            NativeCurrency("MATIC", "MATIC", 18),
            "https://rpc-amoy.polygon.technology",
            "https://www.oklink.com/amoy",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "bArtio" fails isMainnet. "Berachain" sorts after "Base".
         */
        val BerachainbArtio = ChainInfo(
            80084,
            "Berachain",
            "evm",
            "https://static.walletsdk.example/token-list/berachain/native.png",
            "",
            "Berachain bArtio",
            "bArtio",
            "https://www.berachain.com",
            NativeCurrency("BERA", "BERA", 18),
            "https://bartio.rpc.berachain.com",
            "https://bartio.beratrail.io",
            listOf(Feature("ERC4337")),
            "https://bartio.faucet.berachain.com"
        )
        /**
         * The mainnet "Blast" entry, placed before BlastSepolia.
         */
        val Blast = ChainInfo(
            81457,
            "Blast",
            "evm",
            "https://static.walletsdk.example/token-list/blast/native.png",
            "",
            "Blast Mainnet",
            "Mainnet",
            "https://blastblockchain.com",
            NativeCurrency("Blast Ether", "ETH", 18),
            "https://rpc.blast.io",
            "https://blastscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows Lorenzo as the non-mainnet "lorenzo" entry.
         */
        val LorenzoTestnet = ChainInfo(
            83291,
            "lorenzo",
            "evm",
            "https://static.walletsdk.example/token-list/lorenzo/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Lorenzo Testnet",
            "Testnet",
            "https://lorenzo-protocol.xyz",
            NativeCurrency("stBTC", "stBTC", 18),
            "https://rpc-testnet.lorenzo-protocol.xyz",
            "https://scan-testnet.lorenzo-protocol.xyz",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Sepolia", so it sorts after Base.
         */
        val BaseSepolia = ChainInfo(
            84532,
            "Base",
            "evm",
            "https://static.walletsdk.example/token-list/base/native.png",
            "",
            "Base Sepolia",
            "Sepolia",
            "https://base.org",
            NativeCurrency("ETH", "ETH", 18),
            "https://sepolia.base.org",
            "https://sepolia.basescan.org",
            listOf(Feature("EIP1559")),
            "https://bridge.base.org/deposit"
        )
        /**
         * "TUNA" sorts before "Taiko", since 'U' (85) is below 'a' (97).
         */
        val TUNATestnet = ChainInfo(
            89682,
            "TUNA",
            "evm",
            "https://static.walletsdk.example/token-list/tuna/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "TUNA Testnet",
            "Testnet",
            "https://tunachain.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://babytuna.rpc.tunachain.io",
            "https://babytuna.explorer.tunachain.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "xterio" sorts before "xterioeth" because it is a prefix of it, and String.compareTo
         * orders a prefix first.
         */
        val XterioBNB = ChainInfo(
            112358,
            "xterio",
            "evm",
            "https://static.walletsdk.example/token-list/xterio/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "Xterio(BNB) Mainnet",
            "Mainnet",
            "https://xter.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://xterio.alt.technology",
            "https://xterscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The mainnet "Taiko" entry, placed ahead of TaikoHekla.
         */
        val Taiko = ChainInfo(
            167000,
            "Taiko",
            "evm",
            "https://static.walletsdk.example/token-list/taiko/native.png",
            "",
            "Taiko Mainnet",
            "Mainnet",
            "https://taiko.xyz",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.mainnet.taiko.xyz",
            "https://taikoscan.network",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Network "Hekla" fails isMainnet, so it sorts after Taiko.
         */
        val TaikoHekla = ChainInfo(
            167009,
            "Taiko",
            "evm",
            "https://static.walletsdk.example/token-list/taiko/native.png",
            "",
            "Taiko Hekla",
            "Hekla",
            "https://taiko.xyz",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.hekla.taiko.xyz",
            "https://explorer.hekla.taiko.xyz",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The non-mainnet "Bitlayer" entry, placed after Bitlayer.
         */
        val BitlayerTestnet = ChainInfo(
            200810,
            "Bitlayer",
            "evm",
            "https://static.walletsdk.example/token-list/bitlayer/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Bitlayer Testnet",
            "Testnet",
            "https://www.bitlayer.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://testnet-rpc.bitlayer.org",
            "https://testnet-scan.bitlayer.org",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "Bitlayer" sorts between "Berachain" ('i' 105 is above 'e') and "Blast".
         */
        val Bitlayer = ChainInfo(
            200901,
            "Bitlayer",
            "evm",
            "https://static.walletsdk.example/token-list/bitlayer/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Bitlayer Mainnet",
            "Mainnet",
            "https://www.bitlayer.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.bitlayer.org",
            "https://www.btrscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Listed at index 15 with null features. The platON alias points here.
         */
        val PlatON = ChainInfo(
            210425,
            "PlatON",
            "evm",
            "https://static.walletsdk.example/token-list/platon/native.png",
            "",
            "PlatON Mainnet",
            "Mainnet",
            "https://www.platon.network",
            NativeCurrency("LAT", "LAT", 18),
            "https://openapi2.platon.network/rpc",
            "https://scan.platon.network",
            null,
            null
        )
        /**
         * The third "Arbitrum" entry. Its network is "Sepolia", so it sorts after both mainnets.
         */
        val ArbitrumSepolia = ChainInfo(
            421614,
            "Arbitrum",
            "evm",
            "https://static.walletsdk.example/token-list/arbitrum/native.png",
            "",
            "Arbitrum Sepolia",
            "Sepolia",
            "https://arbitrum.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://sepolia-rollup.arbitrum.io/rpc",
            "https://sepolia.arbiscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Sorts after Scroll as the non-mainnet.
         */
        val ScrollSepolia = ChainInfo(
            534351,
            "Scroll",
            "evm",
            "https://static.walletsdk.example/token-list/scroll/native.png",
            "",
            "Scroll Sepolia",
            "Sepolia",
            "https://scroll.io",
            NativeCurrency("Scroll", "ETH", 18),
            "https://sepolia-rpc.scroll.io",
            "https://sepolia.scrollscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "Scroll" precedes "Sei", since 'c' (99) is below 'e' (101).
         */
        val Scroll = ChainInfo(
            534352,
            "Scroll",
            "evm",
            "https://static.walletsdk.example/token-list/scroll/native.png",
            "",
            "Scroll Mainnet",
            "Mainnet",
            "https://scroll.io",
            NativeCurrency("Scroll", "ETH", 18),
            "https://rpc.scroll.io",
            "https://scrollscan.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Follows Merlin as the non-mainnet.
         */
        val MerlinTestnet = ChainInfo(
            686868,
            "Merlin",
            "evm",
            "https://static.walletsdk.example/token-list/merlin/native.png",
            "https://static.walletsdk.example/token-list/btc/native.png",
            "Merlin Testnet",
            "Testnet",
            "https://merlinprotocol.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://testnet-rpc.merlinchain.io",
            "https://testnet-scan.merlinchain.io",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * Network "Devnet". It sorts after Sei, and its fullname "Sei Devnet" places it before
         * SeiTestnet.
         */
        val SeiDevnet = ChainInfo(
            713715,
            "Sei",
            "evm",
            "https://static.walletsdk.example/token-list/sei/native.png",
            "",
            "Sei Devnet",
            "Devnet",
            "https://www.sei.io",
            NativeCurrency("SEI", "SEI", 18),
            "https://evm-rpc-arctic-1.sei-apis.com",
            "https://devnet.seistream.app",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Null features. "zkLink" precedes "zkSync", since 'L' (76) is below 'S' (83).
         */
        val zkLinkNova = ChainInfo(
            810180,
            "zkLink",
            "evm",
            "https://static.walletsdk.example/token-list/zklink/native.png",
            "",
            "zkLink Nova Mainnet",
            "Mainnet",
            "https://zklink.io",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.zklink.io",
            "https://explorer.zklink.io",
            null,
            null
        )
        /**
         * Follows XterioBNB as the non-mainnet "xterio" entry.
         */
        val XterioBNBTestnet = ChainInfo(
            1637450,
            "xterio",
            "evm",
            "https://static.walletsdk.example/token-list/xterio/native.png",
            "https://static.walletsdk.example/token-list/bsc/native.png",
            "Xterio(BNB) Testnet",
            "Testnet",
            "https://xter.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://xterio-testnet.alt.technology",
            "https://testnet.xterscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows PlatON within the listed group.
         */
        val PlatONTestnet = ChainInfo(
            2206132,
            "PlatON",
            "evm",
            "https://static.walletsdk.example/token-list/platon/native.png",
            "",
            "PlatON Testnet",
            "Testnet",
            "https://www.platon.network",
            NativeCurrency("LAT", "LAT", 18),
            "https://devnetopenapi2.platon.network/rpc",
            "https://devnet2scan.platon.network",
            null,
            "https://devnet2faucet.platon.network/faucet"
        )
        /**
         * "xterioeth" is a different name from "xterio", so there is no mainnet pairing, and it
         * follows both "xterio" entries.
         */
        val XterioETH = ChainInfo(
            2702128,
            "xterioeth",
            "evm",
            "https://static.walletsdk.example/token-list/xterioeth/native.png",
            "",
            "Xterio(ETH) Mainnet",
            "Mainnet",
            "https://xterscan.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://xterio-eth.alt.technology",
            "https://eth.xterscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows Manta as the non-mainnet.
         */
        val MantaSepolia = ChainInfo(
            3441006,
            "Manta",
            "evm",
            "https://static.walletsdk.example/token-list/manta/native.png",
            "",
            "Manta Sepolia",
            "Sepolia",
            "https://manta.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://pacific-rpc.sepolia-testnet.manta.network/http",
            "https://pacific-explorer.sepolia-testnet.manta.network",
            listOf(Feature("EIP1559")),
            "https://pacific-info.manta.network"
        )
        /**
         * Follows AstarzkEVMMainet as the non-mainnet of the name.
         */
        val AstarzkEVMTestnet = ChainInfo(
            6038361,
            "AstarZkEVM",
            "evm",
            "https://static.walletsdk.example/token-list/astarzkevm/native.png",
            "",
            "Astar zkEVM Testnet",
            "Testnet",
            "https://astar.network",
            NativeCurrency("Sepolia Ether", "ETH", 18),
            "https://rpc.startale.com/zkyoto",
            "https://zkyoto.explorer.startale.com",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * "Zora" closes the upper-case unlisted names; only the lower-case names sort after it.
         */
        val Zora = ChainInfo(
            7777777,
            "Zora",
            "evm",
            "https://static.walletsdk.example/token-list/zora/native.png",
            "",
            "Zora Mainnet",
            "Mainnet",
            "https://zora.energy",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.zora.energy",
            "https://explorer.zora.energy",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Ties with EthereumHolesky, and map order places it after that entry.
         */
        val EthereumSepolia = ChainInfo(
            11155111,
            "Ethereum",
            "evm",
            "https://static.walletsdk.example/token-list/ethereum/native.png",
            "",
            "Ethereum Sepolia",
            "Sepolia",
            "https://sepolia.otterscan.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.sepolia.org",
            "https://sepolia.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.quicknode.com/drip"
        )
        /**
         * Follows Optimism as the non-mainnet.
         */
        val OptimismSepolia = ChainInfo(
            11155420,
            "Optimism",
            "evm",
            "https://static.walletsdk.example/token-list/optimism/native.png",
            "",
            "Optimism Sepolia",
            "Sepolia",
            "https://optimism.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://sepolia.optimism.io",
            "https://sepolia-optimism.etherscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * The lower-case name "ancient8" puts it in the lower-case group. It follows Ancient8
         * (888888888).
         */
        val Ancient8Testnet = ChainInfo(
            28122024,
            "ancient8",
            "evm",
            "https://static.walletsdk.example/token-list/ancient8/native.png",
            "",
            "Ancient8 Testnet",
            "Testnet",
            "https://ancient8.gg",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpcv2-testnet.ancient8.gg",
            "https://scanv2-testnet.ancient8.gg",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows Cyber as the non-mainnet.
         */
        val CyberTestnet = ChainInfo(
            111557560,
            "Cyber",
            "evm",
            "https://static.walletsdk.example/token-list/cyber/native.png",
            "",
            "Cyber Testnet",
            "Testnet",
            "https://testnet.cyberscan.co",
            NativeCurrency("ETH", "ETH", 18),
            "https://cyber-testnet.alt.technology",
            "https://testnet.cyberscan.co",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Follows Blast as the non-mainnet.
         */
        val BlastSepolia = ChainInfo(
            168587773,
            "Blast",
            "evm",
            "https://static.walletsdk.example/token-list/blast/native.png",
            "",
            "Blast Sepolia",
            "Sepolia",
            "https://blastblockchain.com",
            NativeCurrency("Blast Ether", "ETH", 18),
            "https://sepolia.blast.io",
            "https://testnet.blastscan.io",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * chainType "evm" lets getEvmChain(728126428) return this entry, but the name test makes
         * isSupportWalletConnect false. It sits at index 16, the end of the priority list.
         * "ON-RAMP" is not "EIP1559", so isEIP1559Supported is false.
         */
        val Tron = ChainInfo(
            728126428,
            "Tron",
            "evm",
            "https://static.walletsdk.example/token-list/tron/native.png",
            "",
            "Tron Mainnet",
            "Mainnet",
            "https://tron.network",
            NativeCurrency("TRX", "TRX", 6),
            "https://api.trongrid.io",
            "https://tronscan.io",
            listOf(Feature("ON-RAMP")),
            null
        )
        /**
         * The mainnet "ancient8" entry, sorted before Ancient8Testnet.
         */
        val Ancient8 = ChainInfo(
            888888888,
            "ancient8",
            "evm",
            "https://static.walletsdk.example/token-list/ancient8/native.png",
            "",
            "Ancient8 Mainnet",
            "Mainnet",
            "https://ancient8.gg",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.ancient8.gg",
            "https://scan.ancient8.gg",
            listOf(Feature("EIP1559")),
            null
        )
        /**
         * Listed at index 12 with feature "SWAP", so isEIP1559Supported is false.
         */
        val Aurora = ChainInfo(
            1313161554,
            "Aurora",
            "evm",
            "https://static.walletsdk.example/token-list/aurora/native.png",
            "",
            "Aurora Mainnet",
            "Mainnet",
            "https://aurora.dev",
            NativeCurrency("Ether", "ETH", 18),
            "https://mainnet.aurora.dev",
            "https://explorer.aurora.dev",
            listOf(Feature("SWAP")),
            null
        )
        /**
         * Null features. It follows Aurora.
         */
        val AuroraTestnet = ChainInfo(
            1313161555,
            "Aurora",
            "evm",
            "https://static.walletsdk.example/token-list/aurora/native.png",
            "",
            "Aurora Testnet",
            "Testnet",
            "https://aurora.dev",
            NativeCurrency("Ether", "ETH", 18),
            "https://testnet.aurora.dev",
            "https://explorer.testnet.aurora.dev",
            null,
            "https://aurora.dev/faucet"
        )
        /**
         * The only entry named "Nebula", with null features and null faucetUrl.
         */
        val SKALENebula = ChainInfo(
            1482601649,
            "Nebula",
            "evm",
            "https://static.walletsdk.example/token-list/nebula/native.png",
            "",
            "SKALE Nebula",
            "Mainnet",
            "https://mainnet.skalenodes.com",
            NativeCurrency("sFUEL", "sFUEL", 18),
            "https://mainnet.skalenodes.com/v1/green-giddy-denebola",
            "https://green-giddy-denebola.explorer.mainnet.skalenodes.com",
            null,
            null
        )
        /**
         * Listed at index 11 with null features.
         */
        val Harmony = ChainInfo(
            1666600000,
            "Harmony",
            "evm",
            "https://static.walletsdk.example/token-list/harmony/native.png",
            "",
            "Harmony Mainnet",
            "Mainnet",
            "https://www.harmony.one",
            NativeCurrency("ONE", "ONE", 18),
            "https://api.harmony.one",
            "https://explorer.harmony.one",
            null,
            null
        )
        /**
         * Follows Harmony as the non-mainnet.
         */
        val HarmonyTestnet = ChainInfo(
            1666700000,
            "Harmony",
            "evm",
            "https://static.walletsdk.example/token-list/harmony/native.png",
            "",
            "Harmony Testnet",
            "Testnet",
            "https://www.harmony.one",
            NativeCurrency("ONE", "ONE", 18),
            "https://api.s0.b.hmny.io",
            "https://explorer.pops.one",
            null,
            "https://faucet.pops.one"
        )
        /**
         * "Kakarot" precedes "Kava" and "Klaytn" among the upper-case K names.
         */
        val KakarotSepolia = ChainInfo(
            1802203764,
            "Kakarot",
            "evm",
            "https://static.walletsdk.example/token-list/kakarot/native.png",
            "",
            "Kakarot Sepolia",
            "Sepolia",
            "https://www.kakarot.org",
            NativeCurrency("Ether", "ETH", 18),
            "https://sepolia-rpc.kakarot.org",
            "https://sepolia.kakarotscan.org",
            listOf(Feature("ERC4337")),
            null
        )
        /**
         * The id 2494104990 exceeds Int.MAX_VALUE (2147483647), which the Long id holds without
         * loss. It ties with TronNile as a non-mainnet "Tron", so map order puts this entry first.
         */
        val TronShasta = ChainInfo(
            2494104990,
            "Tron",
            "evm",
            "https://static.walletsdk.example/token-list/tron/native.png",
            "",
            "Tron Shasta",
            "Shasta",
            "https://www.trongrid.io/shasta",
            NativeCurrency("TRX", "TRX", 6),
            "https://api.shasta.trongrid.io",
            "https://shasta.tronscan.org",
            null,
            null
        )
        /**
         * Network "Nile" fails isMainnet, so this is the last entry of the Tron group and sorts
         * just before the unlisted chains.
         */
        val TronNile = ChainInfo(
            3448148188,
            "Tron",
            "evm",
            "https://static.walletsdk.example/token-list/tron/native.png",
            "",
            "Tron Nile",
            "Nile",
            "https://nileex.io",
            NativeCurrency("TRX", "TRX", 6),
            "https://nile.trongrid.io",
            "https://nile.tronscan.org",
            null,
            "https://nileex.io/join/getJoinPage"
        )
        /**
         * The id 202402181627 only fits because id is a Long. It follows GMNetwork as the
         * non-mainnet.
         */
        val GMNetworkTestnet = ChainInfo(
            202402181627,
            "GMNetwork",
            "evm",
            "https://static.walletsdk.example/token-list/gmnetwork/native.png",
            "",
            "GM Network Testnet",
            "Testnet",
            "https://gmnetwork.ai",
            NativeCurrency("Ether", "ETH", 18),
            "https://gmnetwork-testnet.alt.technology",
            "https://gmnetwork-testnet-explorer.alt.technology",
            listOf(Feature("EIP1559")),
            null
        )

        /**
         * all supported chains, keyed by {chainName}-{chainId} in lower case.
         */
        val ParticleChains = mapOf(
            "ethereum-1" to Ethereum,
            "optimism-10" to Optimism,
            "thundercore-18" to ThunderCoreTestnet,
            "elastos-20" to Elastos,
            "cronos-25" to Cronos,
            "bsc-56" to BNBChain,
            "okc-65" to OKTCTestnet,
            "okc-66" to OKTC,
            "confluxespace-71" to ConfluxeSpaceTestnet,
            "viction-88" to Viction,
            "viction-89" to VictionTestnet,
            "bsc-97" to BNBChainTestnet,
            "gnosis-100" to Gnosis,
            "solana-101" to Solana,
            "solana-102" to SolanaTestnet,
            "solana-103" to SolanaDevnet,
            "thundercore-108" to ThunderCore,
            "bob-111" to BOBTestnet,
            "fuse-122" to Fuse,
            "fuse-123" to FuseTestnet,
            "heco-128" to Heco,
            "polygon-137" to Polygon,
            "manta-169" to Manta,
            "okbc-195" to XLayerTestnet,
            "okbc-196" to XLayer,
            "opbnb-204" to opBNB,
            "mapprotocol-212" to MAPProtocolTestnet,
            "bsquared-223" to BSquared,
            "fantom-250" to Fantom,
            "zksync-300" to zkSyncEraSepolia,
            "kcc-321" to KCC,
            "kcc-322" to KCCTestnet,
            "zksync-324" to zkSyncEra,
            "cronos-338" to CronosTestnet,
            "mode-919" to ModeTestnet,
            "fiveire-995" to fiveire,
            "fiveire-997" to fiveireTestnet,
            "klaytn-1001" to KlaytnTestnet,
            "confluxespace-1030" to ConfluxeSpace,
            "metis-1088" to Metis,
            "polygonzkevm-1101" to PolygonzkEVM,
            "core-1115" to CoreTestnet,
            "core-1116" to Core,
            "bsquared-1123" to BSquaredTestnet,
            "hybrid-1225" to HybridTestnet,
            "moonbeam-1284" to Moonbeam,
            "moonriver-1285" to Moonriver,
            "moonbeam-1287" to MoonbeamTestnet,
            "sei-1328" to SeiTestnet,
            "sei-1329" to Sei,
            "bevm-1501" to BEVMCanary,
            "bevm-1502" to BEVMCanaryTestnet,
            "combo-1715" to ComboTestnet,
            "kava-2221" to KavaTestnet,
            "kava-2222" to Kava,
            "peaq-2241" to PeaqKrest,
            "polygonzkevm-2442" to PolygonzkEVMCardona,
            "ainn-2648" to AILayerTestnet,
            "ainn-2649" to AILayer,
            "gmnetwork-2777" to GMNetwork,
            "satoshivm-3109" to SatoshiVMAlpha,
            "satoshivm-3110" to SatoshiVMTestnet,
            "botanix-3636" to BotanixTestnet,
            "astarzkevm-3776" to AstarzkEVMMainet,
            "fantom-4002" to FantomTestnet,
            "merlin-4200" to Merlin,
            "iotex-4689" to IoTeX,
            "iotex-4690" to IoTeXTestnet,
            "mantle-5000" to Mantle,
            "mantle-5003" to MantleSepoliaTestnet,
            "opbnb-5611" to opBNBTestnet,
            "aura-6321" to AuraTestnet,
            "aura-6322" to Aura,
            "zetachain-7000" to ZetaChain,
            "zetachain-7001" to ZetaChainTestnet,
            "cyber-7560" to Cyber,
            "klaytn-8217" to Klaytn,
            "lorenzo-8329" to Lorenzo,
            "base-8453" to Base,
            "combo-9980" to Combo,
            "peaq-9990" to PeaqAgungTestnet,
            "gnosis-10200" to GnosisTestnet,
            "bevm-11501" to BEVM,
            "bevm-11503" to BEVMTestnet,
            "readon-12015" to ReadONTestnet,
            "immutable-13473" to ImmutablezkEVMTestnet,
            "eosevm-15557" to EOSEVMTestnet,
            "ethereum-17000" to EthereumHolesky,
            "eosevm-17777" to EOSEVM,
            "mapprotocol-22776" to MAPProtocol,
            "zeroone-27827" to Zeroone,
            "mode-34443" to Mode,
            "arbitrum-42161" to ArbitrumOne,
            "arbitrum-42170" to ArbitrumNova,
            "celo-42220" to Celo,
            "oasisemerald-42261" to OasisEmeraldTestnet,
            "oasisemerald-42262" to OasisEmerald,
            "zkfair-42766" to ZKFair,
            "avalanche-43113" to AvalancheTestnet,
            "avalanche-43114" to Avalanche,
            "zkfair-43851" to ZKFairTestnet,
            "celo-44787" to CeloTestnet,
            "zircuit-48899" to ZircuitTestnet,
            "zeroone-56400" to ZerooneTestnet,
            "linea-59141" to LineaSepolia,
            "linea-59144" to Linea,
            "bob-60808" to BOB,
            "polygon-80002" to PolygonAmoy,
            "berachain-80084" to BerachainbArtio,
            "blast-81457" to Blast,
            "lorenzo-83291" to LorenzoTestnet,
            "base-84532" to BaseSepolia,
            "tuna-89682" to TUNATestnet,
            "xterio-112358" to XterioBNB,
            "taiko-167000" to Taiko,
            "taiko-167009" to TaikoHekla,
            "bitlayer-200810" to BitlayerTestnet,
            "bitlayer-200901" to Bitlayer,
            "platon-210425" to PlatON,
            "arbitrum-421614" to ArbitrumSepolia,
            "scroll-534351" to ScrollSepolia,
            "scroll-534352" to Scroll,
            "merlin-686868" to MerlinTestnet,
            "sei-713715" to SeiDevnet,
            "zklink-810180" to zkLinkNova,
            "xterio-1637450" to XterioBNBTestnet,
            "platon-2206132" to PlatONTestnet,
            "xterioeth-2702128" to XterioETH,
            "manta-3441006" to MantaSepolia,
            "astarzkevm-6038361" to AstarzkEVMTestnet,
            "zora-7777777" to Zora,
            "ethereum-11155111" to EthereumSepolia,
            "optimism-11155420" to OptimismSepolia,
            "ancient8-28122024" to Ancient8Testnet,
            "cyber-111557560" to CyberTestnet,
            "blast-168587773" to BlastSepolia,
            "tron-728126428" to Tron,
            "ancient8-888888888" to Ancient8,
            "aurora-1313161554" to Aurora,
            "aurora-1313161555" to AuroraTestnet,
            "nebula-1482601649" to SKALENebula,
            "harmony-1666600000" to Harmony,
            "harmony-1666700000" to HarmonyTestnet,
            "kakarot-1802203764" to KakarotSepolia,
            "tron-2494104990" to TronShasta,
            "tron-3448148188" to TronNile,
            "gmnetwork-202402181627" to GMNetworkTestnet,
        )

        /**
         * get the ChainInfo object by chain id and chain name.
         * @param chainId The chain id
         * @param chainName The chain name
         * @return The [ChainInfo] object
         */
        @JvmStatic
        fun getChain(chainId: Long, chainName: String): ChainInfo? {
            // Lowercases only the supplied name, using the invariant locale, and appends the id
            // after a hyphen, so the name must be the entry's name field, not its fullname.
            // getChain(56, "BSC") builds "bsc-56" and returns BNBChain, while getChain(56, "BNB
            // Chain") builds "bnb chain-56" and returns null. A correct name with a wrong id also
            // gives null.
            return ParticleChains["${chainName.lowercase()}-$chainId"]
        }

        /**
         * get the EVM ChainInfo object by chain id.
         * @param chainId The chain id
         * @return The [ChainInfo] object
         */
        @JvmStatic
        fun getEvmChain(chainId: Long): ChainInfo? {
            // A linear pass over the map values in insertion order, returning the first entry that
            // is EVM-typed and has the id. The name plays no part, so getEvmChain(728126428)
            // returns Tron, while getEvmChain(101) returns null because that entry's chainType is
            // "solana".
            for (chain in ParticleChains.values) {
                if (chain.isEvmChain() && chain.id == chainId) {
                    return chain
                }
            }
            // Reached when nothing matches, including zero or negative ids, since every entry's id
            // is at least 1.
            return null
        }

        /**
         * get the Solana ChainInfo object by chain id.
         * @param chainId The chain id
         * @return The [ChainInfo] object
         */
        @JvmStatic
        fun getSolanaChain(chainId: Long): ChainInfo? {
            // The same scan as getEvmChain but filtered to chainType "solana", so only ids 101,
            // 102 and 103 can succeed. getSolanaChain(1) returns null even though Ethereum uses
            // that id.
            for (chain in ParticleChains.values) {
                if (chain.isSolanaChain() && chain.id == chainId) {
                    return chain
                }
            }
            return null
        }

        /**
         * get all supported chains.
         * @param comparator, the comparator to sort the chains, default is [defaultComparator]
         * @return The list of [ChainInfo]
         */
        @JvmStatic
        fun getAllChains(comparator: Comparator<ChainInfo>? = null): List<ChainInfo> {
            // Copies the map values into a new list and sorts the copy, so the shared map and its
            // order stay unchanged. sortedWith is stable, which matters because the default
            // comparator returns 0 for some pairs, and those pairs keep their map order.
            return if (comparator == null) {
                ParticleChains.values.toList().sortedWith(defaultComparator)
            } else {
                // A caller's comparator replaces the default entirely; compareChains is not
                // applied first. Ordering by id, for instance, puts Ethereum (1) first and
                // GMNetworkTestnet (202402181627) last.
                ParticleChains.values.toList().sortedWith(comparator)
            }
        }

        /**
         * The default comparator to sort the chains
         */
        @JvmStatic
        val defaultComparator: Comparator<ChainInfo> = Comparator { a, b -> compareChains(a, b) }

        /**
         * compare two chains
         * @param chain1 The first chain
         * @param chain2 The second chain
         * @return The sort order: negative if chain1 comes first, positive if chain2 comes first, 0 if equal
         */
        private fun compareChains(chain1: ChainInfo, chain2: ChainInfo): Int {
            // The list is rebuilt on each comparison, and position in it is the priority. Index 0
            // ("Solana") sorts first and index 16 ("Tron") last among listed names, and every
            // listed name sorts ahead of every unlisted one. Membership is exact string equality,
            // so "PolygonZkEVM" and "aura" do not count as "Polygon" or "Aurora".
            val chainNames = listOf(
                "Solana", "Ethereum", "BSC", "opBNB", "Polygon", "Avalanche", "Moonbeam", "Moonriver",
                "Heco", "Fantom", "Arbitrum", "Harmony", "Aurora", "Optimism", "KCC", "PlatON", "Tron"
            )
            // This branch handles two listed names; the else below handles the case where at least
            // one name is unlisted.
            if (chainNames.contains(chain1.name) && chainNames.contains(chain2.name)) {
                // For the same listed name, such as Ethereum against EthereumSepolia, only mainnet
                // status decides, never id or fullname.
                if (chain1.name == chain2.name) {
                    // When chain1 is not a mainnet, it goes after a mainnet chain2 (1) and ties
                    // with another non-mainnet (0). That keeps SolanaTestnet and SolanaDevnet in
                    // map order, 102 then 103. A mainnet chain1 falls through to the final return.
                    if (!chain1.isMainnet()) {
                        return if (chain2.isMainnet()) 1 else 0
                    }
                } else {
                    // The indices differ because the names differ and each appears once in the
                    // list, so the result is never 0. BSC (index 2) against Tron (index 16) gives
                    // -1, putting BSC first.
                    val index1 = chainNames.indexOf(chain1.name)
                    val index2 = chainNames.indexOf(chain2.name)
                    return if (index1 > index2) 1 else -1
                }
            } else {
                // Here at most one name is listed. A listed chain1 wins with -1 and a listed
                // chain2 with 1, so even the Tron group, at the end of the list, precedes the
                // AstarZkEVM entries that open the unlisted group.
                return if (chainNames.contains(chain1.name)) -1
                else if (chainNames.contains(chain2.name)) 1
                else {
                    // Two different unlisted names use String.compareTo, which compares UTF-16
                    // code units, so upper case sorts before lower case. "BOB" precedes "Base"
                    // because 'O' (79) is below 'a' (97), and lower-case names such as "fuse",
                    // "iotex" or "xterio" follow "Zora".
                    if (chain1.name != chain2.name) return chain1.name.compareTo(chain2.name)
                    else {
                        // For the same unlisted name, mainnet status decides first, and a pair of
                        // non-mainnets falls back to fullname.
                        if (!chain1.isMainnet()) {
                            // A non-mainnet chain1 against a mainnet chain2 returns 1, putting
                            // Linea ahead of LineaSepolia. Two non-mainnets compare fullnames, so
                            // "Sei Devnet" precedes "Sei Testnet" because 'D' (68) is below 'T'
                            // (84).
                            return if (chain2.isMainnet()) 1
                            else return chain1.fullname.compareTo(chain2.fullname)
                        }
                    }
                    // For a mainnet chain1 with the same unlisted name, another mainnet gives a
                    // tie, as with BEVMCanary and BEVM, where map order then keeps 1501 before
                    // 11501. Otherwise the result is -1, so the mainnet leads. This value is the
                    // result of the else block, and so of the return above it.
                    if (chain2.isMainnet()) 0 else -1
                }
            }
            // Reached only when both names are in the priority list, the names are equal and
            // chain1 is a mainnet. chain1 then sorts first, unless chain2 is also a mainnet, which
            // gives 0. Every other path returns earlier. That includes the unlisted branch, whose
            // block ends the same way for the same mainnet case.
            return if (chain2.isMainnet()) 0 else -1
        }

        // Lower-case names of the chains above, as callers spell them.
        @JvmField val ethereum = Ethereum
        @JvmField val solana = Solana
        @JvmField val polygon = Polygon
        /**
         * Refers to the mainnet Tron entry only, for which isSupportWalletConnect is false.
         */
        @JvmField val tron = Tron
        @JvmField val arbitrumOne = ArbitrumOne
        @JvmField val arbitrumNova = ArbitrumNova
        @JvmField val optimism = Optimism
        @JvmField val avalanche = Avalanche
        /**
         * Of these aliases, only this one points at a non-mainnet entry (network "Testnet").
         */
        @JvmField val avalancheTestnet = AvalancheTestnet
        @JvmField val base = Base
        @JvmField val celo = Celo
        @JvmField val mantle = Mantle
        @JvmField val linea = Linea
        @JvmField val moonbeam = Moonbeam
        @JvmField val moonriver = Moonriver
        /**
         * Points at the mainnet entry, id 250, not at FantomTestnet.
         */
        @JvmField val fantom = Fantom
        @JvmField val aurora = Aurora
        @JvmField val cronos = Cronos
        @JvmField val gnosis = Gnosis
        @JvmField val klaytn = Klaytn
        @JvmField val manta = Manta
        @JvmField val scroll = Scroll
        @JvmField val merlin = Merlin
        /**
         * Points at the entry named "PolygonZkEVM", which sorts in the unlisted group, unlike
         * polygon.
         */
        @JvmField val polygonzkEVM = PolygonzkEVM
        @JvmField val harmony = Harmony
        @JvmField val platON = PlatON
        /**
         * Resolves to id 108, the mainnet entry, while the key "thundercore-18" maps to the
         * testnet.
         */
        @JvmField val thunderCore = ThunderCore
        @JvmField val oasisEmerald = OasisEmerald
        @JvmField val metis = Metis
        /**
         * Points at id 1030, the mainnet entry, not at ConfluxeSpaceTestnet (71).
         */
        @JvmField val confluxeSpace = ConfluxeSpace
    }
}
