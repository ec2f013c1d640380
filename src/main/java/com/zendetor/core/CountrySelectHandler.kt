/*
 * Connects AuthCoreLoginFragment to two callbacks. Changes to the country code are passed straight
 * through to the fragment. Item clicks go by kind: kind 0 goes to the login-type handler, and any
 * other kind selects a country.
 */
package com.zendetor.core

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zendetor.auth.databinding.AcFragmentLoginBinding
import com.zendetor.auth.ui.login.AuthCoreLoginFragment
import com.zendetor.base.data.CountryInfo

class CountrySelectHandler(private val target:AuthCoreLoginFragment,private val kind:Int):OnItemClickListener,CountrySelectListener{override fun onCountrySelected(value:String,value2:Boolean){
AuthCoreLoginFragment.handleCodeInputChanged(target,value,value2)}
override fun onItemClick(baseQuickAdapter:BaseQuickAdapter<*,*>,view:View,value:Int){
when(kind){0->AuthCoreLoginFragment.handleSupportLoginTypeClick(target,baseQuickAdapter,view,value)else->{
// Selecting a country dismisses the popup if one is shown, stores the tapped CountryInfo and
// redraws it. It then empties the phone-or-email input.
val popupWindow=target.popupWindow
if(popupWindow!=null){popupWindow.dismiss()}
// This throws if the position has no item or if the item is not a CountryInfo.
val item=baseQuickAdapter.getItem(value)!!
target.currCountryInfo=item as CountryInfo
target.displayCountryInfo()
(target.binding as AcFragmentLoginBinding).etPhoneOrEmail.setText("")
}}}}
