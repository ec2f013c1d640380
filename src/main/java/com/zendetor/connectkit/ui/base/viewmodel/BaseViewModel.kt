/*
 * Open base class for the kit's view models; it adds nothing to ViewModel.
 */
package com.zendetor.connectkit.ui.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
