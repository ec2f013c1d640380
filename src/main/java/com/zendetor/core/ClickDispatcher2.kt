/*
 * Routes View clicks from a single listener class to many screens: each instance holds a target
 * object and an integer kind, and onClick casts the target to the type that kind expects before
 * calling a static handler or doing the work inline. Kinds 0 through 28 each have their own
 * branch, and any other value, negative ones included, falls to the else branch, which treats the
 * target as a WalletNftManageActivity. A kind paired with a target of the wrong type is not caught
 * when the listener is built; it fails with a ClassCastException only when the view is clicked. So
 * whoever creates an instance must keep the target and kind consistent. The inline branches clear
 * a text field, toggle password masking, open account settings or invoke a stored callback.
 */
package com.zendetor.core

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.material.datepicker.MaterialDatePicker
import com.zendetor.auth.AuthCore
import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.auth.ui.sign.widget.ForgotPaymentPwdView
import com.zendetor.auth.ui.sign.widget.SignSendContentView
import com.zendetor.gui.AADeployFragment
import com.zendetor.gui.SwapConfirmDialog
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.ui.setting.language.LanguageActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity

// Shared click listener; kind selects which target handler runs.
class ClickDispatcher2(private val target:Any, private val kind:Int):View.OnClickListener{override fun onClick(view:View){when(kind){
 0->AAFeeChoiceActivity.closeOnClick(target as AAFeeChoiceActivity,view)
 1->AccountActivity.onCloseClick(target as AccountActivity,view)
 2->AddressBookFragment.onAddClick(target as AddressBookFragment,view)
 3->AppearenceActivity.onBackClick(target as AppearenceActivity,view)
 // The web activity is finished only while its isOnResume flag is set. A click that arrives while
 // the flag is false is silently ignored.
 4->{val activity=target as AuthCoreWebActivity
   if(activity.isOnResume){activity.finish()}
 }
 5->BaseLoadMoreModule.d(target as BaseLoadMoreModule,view)
 6->ChainChangeActivity.closeOnClick(target as ChainChangeActivity,view)
 // The text is cleared in place, and then the clear button is refreshed so that it matches the
 // now-empty field. If editText is null, neither step runs.
 7->{val ml=target as ClearableInput;val editText=ml.editText
    if(editText!=null){val text=editText.text;if(text!=null){text.clear()};ml.updateClearButton()}}
 8->ConnectedSiteActivity.onBackClick(target as ConnectedSiteActivity,view)
 9->CurrencyUnitActivity.onBackClick(target as CurrencyUnitActivity,view)
 10->AADeployFragment.onCancelClick(target as AADeployFragment,view)
 // This kind ignores the clicked view and only asks the holder to fade out.
 11->(target as FadingHolder).fadeOut()
 12->ExperimentalActivity.onBackClick(target as ExperimentalActivity,view)
 13->{val defaultFlag=ForgotPaymentPwdView.defaultFlag;val forgotView=target as ForgotPaymentPwdView
    // The context comes from the target view rather than from the clicked view, so account and
    // security open from the target's own context.
    val context=forgotView.context
    AuthCore.openAccountAndSecurity(context)}
 14->HiddenTokenActivity.onBackClick(target as HiddenTokenActivity,view)
 15->LanguageActivity.onBackClick(target as LanguageActivity,view)
 16->SwapConfirmDialog.onCloseClicked(target as SwapConfirmDialog,view)
 17->ManageWalletActivity.onBackClick(target as ManageWalletActivity,view)
 18->MaterialDatePicker.b(target as MaterialDatePicker,view)
 19->PNBridgeHistoryActivity.onBackClicked(target as PNBridgeHistoryActivity,view)
 20->PNBridgeNetworkChoiceActivity.onCloseClick(target as PNBridgeNetworkChoiceActivity,view)
 // Toggles password visibility and keeps the cursor position.
 21->{val qc=target as PasswordToggleController;val passwordField=qc.passwordField
    // The cursor end is read before the transformation method is swapped and set again afterwards,
    // so the caret stays where the user left it.
    if(passwordField!=null){val selectionEnd=passwordField.selectionEnd
    // A field masked by PasswordTransformationMethod becomes plain text, with a null method. Any
    // other state, including some other transformation, becomes masked.
    if(passwordField.transformationMethod is PasswordTransformationMethod){passwordField.transformationMethod=null}
    else{passwordField.transformationMethod=PasswordTransformationMethod.getInstance()}
    // selectionEnd is negative when the field has no selection, and in that case nothing is
    // restored.
    if(selectionEnd>=0){passwordField.setSelection(selectionEnd)}
    // The icon is updated after the swap, so it reflects the new masking state.
    qc.updateToggleIcon()}}
 22->PrivateKeyLoginActivity.onBackClicked(target as PrivateKeyLoginActivity,view)
 23->PrivateKeyLoginSelectChainActivity.onBackClicked(target as PrivateKeyLoginSelectChainActivity,view)
 24->SettingActivity.onBackClicked(target as SettingActivity,view)
 25->com.google.android.material.sidesheet.b.b(target as com.google.android.material.sidesheet.b)
 26->{val defaultFlag=SignSendContentView.defaultFlag
    val signView=target as SignSendContentView
    val signDetailsCallBack=signView.signDetailsCallBack
    // The callback is optional. When it is null, this click does nothing.
    if(signDetailsCallBack!=null){signDetailsCallBack()}}
 27->WalletConnectDialogActivity.finishOnClick(target as WalletConnectDialogActivity,view)
 28->WalletEvmSendFragment.onCloseClicked(target as WalletEvmSendFragment,view)
 else->WalletNftManageActivity.onCloseClick(target as WalletNftManageActivity,view)
}}}
