/*
 * Empty open ViewModel subclass that AuthCoreLoginViewModel extends as its shared base.
 */
package com.zendetor.auth.ui.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
}
