/*
 * Holds the signing state shared across the SDK as mutable globals. sign records the request type
 * on SignActivity and opens that screen. signPayload then reads the same SignActivity.type,
 * mUserData and the serialized Solana transactions, runs the matching ChainTxSender call and
 * reports one result or error through SignCompanion.onResult. mUserData must be assigned before
 * signPayload runs; otherwise the lateinit read throws inside the try and is reported as code
 * 20000.
 */
package com.zendetor.core

import android.content.Intent
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.UserData
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.base.model.EVMTransaction
import com.zendetor.mpc.data.ServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The signing request in progress (one at a time): its callback and the transactions it signs.
 * [sign] opens the sign screen for it.
 */
object EvmChainConstants {
    @JvmField
    var callback: AuthCoreSignCallback<*>? = null
    var evmTransaction: EVMTransaction? = null
    var serializedTransaction: String? = null
    var serializedTransactions: List<String> = emptyList()
    lateinit var mUserData: UserData

    fun sign(payload: String, signedType: SignedType, originMSG: String?) {
        // The type is stored before the screen starts, because signPayload later chooses its
        // branch from this same static value rather than from a parameter.
        SignActivity.type = signedType
        val context = ParticleNetwork.getContext()
        context.startActivity(Intent(context, SignActivity::class.java).apply {
            // Android requires this flag when startActivity is called from a context that is not
            // an Activity, which the SDK-wide context may be.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("type", signedType)
            putExtra("data", payload)
            putExtra("dataPreHash", originMSG)
        })
    }

    /** Signs the request without the sign screen (no payment password is set). */
    fun signPayload(payload: String, paymentToken: String?) {
        // Each call starts a new scope on the main dispatcher, so SignCompanion.onResult is always
        // called on the main thread. The suspending ChainTxSender calls run inside that coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // A missing payment token is sent as an empty string, not as null.
                val token = paymentToken.orEmpty()
                // There is no else branch, so this when expression must cover every SignedType
                // constant. Adding a constant without a branch stops it from compiling.
                val output: Any = when (SignActivity.type) {
                    SignedType.Message, SignedType.MessageUnique ->
                        SignOutput(ChainTxSender.signMessage(payload, mUserData, token))
                    SignedType.TypedData, SignedType.TypedDataUnique ->
                        SignOutput(ChainTxSender.signTypedData(payload, mUserData, token))
                    SignedType.SignSendTransaction -> {
                        val result = ChainTxSender.sendTransaction(payload, mUserData, token)
                        if (!result.isSuccess) {
                            // A failed send is reported with its message and error code, or with
                            // -1 when there is no error object. return@launch skips the success
                            // report below.
                            SignCompanion.onResult(null, ErrorInfo(result.errorMessage, result.error?.code ?: -1))
                            return@launch
                        }
                        // If a successful result has a null value, !! throws NullPointerException.
                        // The generic catch below then reports it with code 20000.
                        SignOutput(result.result!!)
                    }
                    SignedType.SignTransaction ->
                        SignOutput(ChainTxSender.signSolanaTx(serializedTransaction!!, mUserData, token))
                    SignedType.SignAllTransactions ->
                        SignAllOutput(ChainTxSender.signSolanaTxs(serializedTransactions, mUserData, token))
                }
                SignCompanion.onResult(output, null)
            } catch (e: ServerException) {
                SignCompanion.onResult(null, ErrorInfo(e.message, e.code))
            } catch (e: Exception) {
                // "signed error" is used only when the exception has no message.
                SignCompanion.onResult(null, ErrorInfo(e.message ?: "signed error", 20000))
            }
        }
    }
}
