package com.zendetor.core

import com.zendetor.auth.ui.sign.fragment.SignFragment

/** The sign sheet as the listener of its payment password keypad. */
internal class SignFragmentPasswordCallback(val fragment: SignFragment) : PasswordInputLayoutCallback
