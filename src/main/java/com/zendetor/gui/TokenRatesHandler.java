/*
 * Applies a newly chosen token to the EVM send screen. Given a token joined with its rates, it
 * clears the amount field and stores the token on the fragment and the binding. It then picks a
 * label, writes the max balance text and the symbol that closes it, and pre-fills the amount from
 * the fragment's to-amount when that is positive. Last, it sets the max fee from the rate read
 * back through getTokenInfo and asks the fragment to refresh its fee estimate.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.Unit;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class TokenRatesHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final WalletEvmSendFragment this$0;

   public TokenRatesHandler(WalletEvmSendFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   public final void invoke(TokenInfoJoinSplTokenRates rates) {
      Intrinsics.checkNotNullParameter(rates, "rs");
      WalletEvmSendFragment fragment = this.this$0;
      ((SendEvmBinding)fragment.getBinding()).etSendAmount.setText((CharSequence)"");
      fragment.setTokenInfo(rates);
      ((SendEvmBinding)fragment.getBinding()).setRates(rates);
      ((SendEvmBinding)fragment.getBinding()).setTokenName(rates.getLogoURI());
      SendEvmBinding binding = (SendEvmBinding)fragment.getBinding();
      // Label order: the token info's symbol if it is non-empty, then the rates' symbol, then the
      // first five characters of the address, then the whole address when it has five or fewer.
      // Example: with no symbols, the address "0xAbCdEf" gives "0xAbC".
      String tokenSymbol;
      if (!TextUtils.isEmpty((CharSequence)rates.getTokenInfo().getTokenSymbol())) {
         tokenSymbol = rates.getTokenInfo().getTokenSymbol();
         Intrinsics.checkNotNull(tokenSymbol);
      } else if (!TextUtils.isEmpty((CharSequence)rates.getSymbol())) {
         tokenSymbol = rates.getSymbol();
         Intrinsics.checkNotNull(tokenSymbol);
      } else if (rates.getTokenInfo().getAddress().length() > 5) {
         tokenSymbol = rates.getTokenInfo().getAddress().substring(0, 5);
         Intrinsics.checkNotNullExpressionValue(tokenSymbol, "substring(...)");
      } else {
         tokenSymbol = rates.getTokenInfo().getAddress();
      }

      binding.setAmountText(tokenSymbol);
      TextView maxAmountView = ((SendEvmBinding)fragment.getBinding()).tvSendCoinMax;
      DecimalFormat format = TokenAmountFormatter2.decimalFormat;
      // The prefix is the localized max text plus an opening parenthesis, with an empty suffix and
      // 9 as the last argument. The closing parenthesis goes into the separate suffix view set
      // below.
      maxAmountView.setText((CharSequence)TokenAmountFormatter2.formatAmount(rates.getTokenInfo().getAmount(), rates.getTokenInfo().getDecimals(), fragment.getString(R.string.pn_send_max) + "(", "", 9));
      TextView maxSymbolView = ((SendEvmBinding)fragment.getBinding()).tvSubfixTokenName;
      String suffix;
      // The native-coin address shows the chain's native currency symbol, and other tokens show
      // their trimmed symbol. With no symbol, only ")" is shown to close the parenthesis opened in
      // the max text.
      if (Intrinsics.areEqual(rates.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())) {
         suffix = " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol() + ")";
      } else if (!TextUtils.isEmpty(rates.getSymbol())) {
         String symbol = rates.getSymbol();
         Intrinsics.checkNotNull(symbol);
         suffix = " " + StringUtils.trim(symbol).toString() + ")";
      } else {
         suffix = ")";
      }

      maxSymbolView.setText((CharSequence)suffix);
      // The to-amount is scaled down by 10 to the power of the token's decimals. Example: 1500000
      // with 6 decimals becomes 1.5, written as "1.5" by toPlainString.
      BigDecimal amount = BigDecimal.valueOf(fragment.getToAmount().doubleValue());
      BigDecimal unit = new BigDecimal(Math.pow(10.0, (double)rates.getTokenInfo().getDecimals()));
      BigDecimal value = amount.divide(unit);
      // Only a positive value is written back, so a zero to-amount leaves the field empty, as
      // cleared above.
      if (value.compareTo(BigDecimal.valueOf(0L)) > 0) {
         ((SendEvmBinding)fragment.getBinding()).etSendAmount.setText((CharSequence)value.toPlainString());
      }

      TokenInfoJoinSplTokenRates selected = fragment.getTokenInfo();
      Intrinsics.checkNotNull(selected);
      Double rate = selected.getRate();
      // A token without a rate gives a max fee of 0.0. setMaxFee runs before refreshFeeEstimate so
      // that the refresh comes after the new fee is set.
      fragment.setMaxFee(rate != null ? rate.doubleValue() : 0.0);
      fragment.refreshFeeEstimate();
   }

   @Override
   public final Unit invoke(Object value) {
      // The untyped entry point casts to the rates type, so any other argument throws
      // ClassCastException, and then returns Unit.
      this.invoke((TokenInfoJoinSplTokenRates)value);
      return Unit.INSTANCE;
   }
}
