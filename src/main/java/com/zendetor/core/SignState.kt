package com.zendetor.core

/** Where the sign sheet stands: sending, entering the password to turn on face pay, or done. */
enum class SignState {
    Send,
    OpenFacePay,
    Finish,
}
