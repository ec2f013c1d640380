package unnamed

import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

/** Keccak-256 of this text's UTF-8 bytes, as hex without a 0x prefix. */
fun String.keccak(): String = Numeric.toHexStringNoPrefix(Hash.sha3(toByteArray(Charsets.UTF_8)))
