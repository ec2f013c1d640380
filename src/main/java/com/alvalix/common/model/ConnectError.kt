package com.alvalix.common.model

/**
 * Only Custom compares by value. Every other subclass is a plain class, so two instances are never
 * equal.
 */
sealed class ConnectError(open val code: Int, open val message: String) {

    /*
    *	4001	The user rejected the request.
        4100	The requested method and/or account has not been authorized by the user.
        4200	The Provider does not support the requested method.
        4201    The Provider does not support the requested chain.
        4202    The Wallet does not support the requested chain.
        4204	The Connect is not init, call init first.
        4203	not connected!
        4900	The Provider is disconnected from chain
        4910    user not install the wallet.
        8002	Param error, see doc for more info
        8003	The Provider disconnected failed
        10001	System error, message taken from the throwable
    * */
    class UnSupportMethod : ConnectError(4200, "The Provider does not support the requested method")
    class UnSupportChain : ConnectError(4201, "The Provider does not support the requested chain")
    class UnSupportWallet : ConnectError(4202, "The Wallet does not support the requested chain")
    class ConnectNotInit : ConnectError(4204, "The Connect is not init,call init first")
    class UnConnectedWallet : ConnectError(4203, "Not Connected!")
    class Unauthorized :
        ConnectError(4100, "The requested method and/or account has not been authorized by the user")

    class Rejected : ConnectError(4001, "The user rejected the request")
    class Disconnected : ConnectError(4900, "The Provider is disconnected from chain")
    class NotDetected : ConnectError(4910, "User not install the wallet")
    /**
     * Falls back to toString() when the throwable has no message, so message is never null.
     */
    class System(throwable: Throwable) :
        ConnectError(10001, throwable.message ?: throwable.toString())

    class Params : ConnectError(8002, "Param error, see doc for more info")
    class DisconnectedError : ConnectError(8003, "The Provider  disconnected failed")
    /**
     * Overrides code and message so they take part in equals and copy.
     */
    data class Custom(override val code: Int, override val message: String) :
        ConnectError(code, message)
}
