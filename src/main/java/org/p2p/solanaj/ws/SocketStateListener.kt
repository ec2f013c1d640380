package org.p2p.solanaj.ws

/**
 * Callbacks reporting the lifecycle of a socket connection.
 */
interface SocketStateListener {
    /**
     * Нужно вызывать когда сокет подключился
     */
    fun onConnected()
    fun onFailed(exception: Exception)
    /**
     * Receives the close code and message when the socket closes.
     */
    fun onClosed(code: Int, message: String)
    fun onWebSocketPong()
}
