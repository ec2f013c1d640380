package com.zendetor.core

/** Who hears the payment password keypad. */
interface PasswordInputLayoutCallback
