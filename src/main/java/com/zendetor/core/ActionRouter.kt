/*
 * Bundles many single-method callback interfaces into one class whose behaviour is picked by the
 * integer kind fixed at construction. Most methods branch on kind, and any value a method does not
 * list falls into its else branch. The first constructor also initialises a matcher or mapper
 * singleton; the second skips that. parseKey and createKey ignore kind and turn a serialized HMAC
 * key record into key objects and then into a checked key instance.
 */
package com.zendetor.core

import android.animation.ValueAnimator
import android.database.Cursor
import android.util.Base64
import android.view.View

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException

import org.web3j.protocol.core.DefaultBlockParameterNumber
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.EthBlock
import org.web3j.protocol.core.methods.response.EthTransaction
import org.web3j.protocol.rx.JsonRpc2_0Rx

class ActionRouter : KeyParser,ResultCallback2,Mapper,Filter,ValueListener,Transformer,KeyCreator,ValueCreator,SupplierHolder,Interpolator {
  /**
   * Never changes after construction. Example: kind 5 has no branch of its own in apply, so apply
   * treats its input as a Cursor.
   */
  val kind: Int

  constructor(kind: Int) {
      this.kind = kind
      // Touches the singleton used by this variant so it is initialised up front.
      when (kind) {
          12 -> ItemsSameMatcher.INSTANCE
          13 -> ContentsSameMatcher.INSTANCE
          else -> ResultMapper.INSTANCE
      }
  }

  constructor(kind: Int, @Suppress("UNUSED_PARAMETER") skipInit: Boolean) {
      this.kind = kind
  }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(template: KeyTemplate): EnumEntriesFactory {
        val serialized = template as SerializedKey
        // Checked before the try block, so a wrong type URL escapes as IllegalArgumentException
        // instead of being turned into GeneralSecurityException.
        if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }
        try {
            val key = HmacKeyProto.parseFrom(serialized.value, ProtoExtensions.emptyRegistry())
            if (key.version() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val builder = ParametersBuilder(14, false)
            builder.keySizeBytes = null
            builder.tagSizeBytes = null
            builder.hashType = null
            builder.variant = MacVariant.DEFAULT
            // Key size comes from the stored key bytes, so a 32-byte key value gives keySizeBytes
            // 32.
            builder.keySizeBytes = key.keyValue().size()
            builder.tagSizeBytes = key.params().tagSize()
            builder.hashType = HmacProtoConverter.toHashType(key.params().hash())
            builder.variant = HmacProtoConverter.toVariant(serialized.outputPrefixType)
            val parameters = builder.build()
            val keyBuilder = KeyBuilder(20, false)
            keyBuilder.keyBytes = null
            keyBuilder.idRequirement = null
            keyBuilder.parameters = parameters
            val bytes = key.keyValue().toByteArray()
            keyBuilder.keyBytes = SecretKeyBytes(ByteSequence.copyOf(bytes), 12)
            keyBuilder.idRequirement = serialized.idRequirement
            return keyBuilder.build()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        }
    }

    /**
     * The return type depends on kind; every branch casts t first, so a wrong input type fails
     * with ClassCastException.
     */
    override fun apply(t: Any?): Any? = when(kind) {
        3 -> {
            // Kind 3 copies an array into a list in the same order, failing on the first element
            // that is not a TimestampedValue.
            val anArray = t as Array<*>
            val list = ArrayList<TimestampedValue<*>>(anArray.size)
            for (item in anArray) {
                list.add(item as TimestampedValue<*>)
            }
            list
        }
        4 -> ResultMapper.INSTANCE.invoke(t) as MappedValue
        7 -> (t as Request<*, *>).flowable()
        9 -> JsonRpc2_0Rx.i(t as EthTransaction)
        10 -> JsonRpc2_0Rx.a(t as EthBlock) as Iterable<*>
        11 -> DefaultBlockParameterNumber(t as BigInteger)
        14 -> {
            val message = t as StoredMessage
            val serializer = MessageSerializers.DEFAULT
            val stream = ByteArrayOutputStream()
            try {
                serializer.writeTo(message, stream)
            } catch (e: IOException) {
                // A failed write still returns whatever was written so far.
            }
            stream.toByteArray()
        }
        // Kind 20 answers only whether the cursor has at least one row; it does not move or close
        // it.
        20 -> (t as Cursor).count > 0
        else -> {
            val cursor = t as Cursor
            val result = ArrayList<Any?>()
            // Reads from the cursor's current position to the end, so a fresh cursor yields every
            // row; the cursor is left open.
            while (cursor.moveToNext()) {
                val builder = BackendContext.builder()
                // Column 1 must not be null; one null name throws and discards rows already
                // collected.
                val backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
                builder.backendName = backendName
                // Column 2 holds an integer priority and column 3 optional Base64 text; a null
                // column 3 gives null extras.
                builder.priority = PriorityMapping.fromValue(cursor.getInt(2))
                val extras = cursor.getString(3)
                builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                result.add(builder.build())
            }
            result
        }
    }

    // No-op for every variant.
    override fun onValue(value: ObservedValue) {
    }

    @Throws(GeneralSecurityException::class)
    override fun createKey(keyData: EnumEntriesFactory): Any {
        val algorithm = CryptoConstants.algorithm
        // Input must be an HmacKeyEntry; the key object is built before the compatibility check
        // and is discarded when that check throws.
        val key = keyData as HmacKeyEntry
        val zk1 = CryptoConstants(key)
        if (!CryptoConstants.algorithm.isCompatible()) {
            throw GeneralSecurityException(
                    "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.",
            )
        }
        return zk1
    }

    /**
     * Copies the animator's current value, which must be a Float, onto one view property; any kind
     * other than 15 to 17 sets alpha.
     */
    fun applyAnimation(
        valueAnimator: ValueAnimator,
        view: View,
    ) {
        when(kind) {
            15 -> view.translationX = valueAnimator.animatedValue as Float
            16 -> view.translationY = valueAnimator.animatedValue as Float
            17 -> {
                val animatedValue = valueAnimator.animatedValue as Float
                view.scaleX = animatedValue
                view.scaleY = animatedValue
            }
            else -> view.alpha = valueAnimator.animatedValue as Float
        }
    }

    /**
     * Kind 12 uses ItemsSameMatcher; every other kind, not only 13, uses ContentsSameMatcher,
     * whose result must be a Boolean.
     */
    fun matches(
        potentialAnswer: Any?,
        answer: Any?,
    ): Boolean = when(kind) {
            12 -> {
                ItemsSameMatcher.INSTANCE.invoke(potentialAnswer, answer) as Boolean
            }
            else -> {
                ContentsSameMatcher.INSTANCE.invoke(potentialAnswer, answer) as Boolean
            }
    }

    /**
     * Kinds 23 to 28 each pick a different Transition function; all other kinds use Transition.b.
     */
    override fun getInterpolation(input: Float): Float {
        return when(kind) {
            23 -> {
                Transition.a(input)
            }
            24 -> {
                Transition.h(input)
            }
            25 -> {
                Transition.f(input)
            }
            26 ->{
                Transition.e(input)
            }
            27 -> {
                Transition.c(input)
            }
            28 -> {
                Transition.g(input)
            }
            else -> {
                Transition.b(input)
            }
        }
    }

    /**
     * Any kind other than 0 and 1, 2 included, uses FirebaseSessionsRegistrar.b.
     */
    override fun transform(input: ComponentLookup): Any {
        return when(kind) {
            0 -> {
                FirebaseSessionsRegistrar.c(input)
            }
            1 -> {
                FirebaseSessionsRegistrar.a(input)
            }
            else -> {
                FirebaseSessionsRegistrar.b(input)
            }
        }
    }

    /**
     * Ignores kind and expects an EthTransaction.
     */
    override fun test(input: Any?): Boolean {
        return JsonRpc2_0Rx.b(input as EthTransaction)
    }
}
