package com.zendetor.auth.ui.login

import com.zendetor.auth.ui.base.viewmodel.BaseViewModel

/**
 * Obtained through viewModels(), so it is scoped to the activity; it holds no state.
 */
class AuthCoreLoginViewModel : BaseViewModel()
