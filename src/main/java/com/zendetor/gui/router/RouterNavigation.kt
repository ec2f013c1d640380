/*
 * Builds and launches an Activity navigation to one RouterPath. The constructor creates a
 * RouterMeta and, when params is given, puts it in the meta's bundle. Chained with* calls add
 * extras or flags to that same bundle and return this. navigation() then stores a context and
 * request code on the instance, runs PNRouter's interceptors over the meta, and calls push() to
 * start the Activity class PNRouter maps to the path. Each outcome is reported to the optional
 * NavigationCallback, either as onArrival or as onInterrupt.
 */
package com.zendetor.gui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ContinueResult
import com.zendetor.gui.InterruptResult
import com.zendetor.core.Logger3
import java.io.Serializable

@Keep
class RouterNavigation(
        val path: RouterPath,
        val params: Parcelable? = null,
) {

    private var context: Context? = null
    private var metadata: RouterMeta
    private var ignoreInterceptor: Boolean = false
    private var requestCode = 0

    init {
        metadata = RouterMeta(path)
        params?.let {
            // The params key is the path's enum name, so RouterPath.Wallet stores it under
            // "Wallet", and the receiving screen must read it with that key.
            metadata.bundle.putParcelable(metadata.path.toString(), params)
        }
    }

    /**
     * Reads context and requestCode from fields that navigation() assigns, so it must only be
     * called after those are set.
     */
    private fun push() {
        val context = context
        val intent = Intent(context, PNRouter.getRouterClass(metadata.path))
        intent.putExtras(metadata.bundle)
        // Only an Activity can start another for a result, so a non-zero requestCode uses
        // startActivityForResult and zero uses startActivity.
        if (context is Activity) {
            intent.addFlags(metadata.flags)
            if (requestCode == 0) {
                context.startActivity(intent)
            } else {
                context.startActivityForResult(intent, requestCode)
            }
        } else {
            // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. No
            // result can come back in that case, so a non-zero requestCode throws instead of
            // navigating.
            intent.addFlags(metadata.flags or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (requestCode != 0) {
                throw RuntimeException("context must instance of Activity")
            }
            this.context?.startActivity(intent)
        }
    }

    /**
     * When true, navigation() pushes straight away and no interceptor is consulted.
     */
    fun ignoreInterceptor(ignored: Boolean): RouterNavigation {
        this.ignoreInterceptor = ignored
        return this
    }

    fun withByte(key: String, value: Byte): RouterNavigation {
        metadata.bundle.putByte(key, value)
        return this
    }


    fun withByteArray(key: String, value: ByteArray): RouterNavigation {
        metadata.bundle.putByteArray(key, value)
        return this
    }

    fun withDouble(key: String, value: Double): RouterNavigation {
        metadata.bundle.putDouble(key, value)
        return this
    }

    fun withDoubleArray(key: String, value: DoubleArray): RouterNavigation {
        metadata.bundle.putDoubleArray(key, value)
        return this
    }

    /**
     * This assigns rather than ORs, so calling it twice keeps only the second call's flags.
     */
    fun withFlag(flags: Int): RouterNavigation {
        metadata.flags = flags
        return this
    }


    fun withFloat(key: String, value: Float): RouterNavigation {
        metadata.bundle.putFloat(key, value)
        return this
    }

    fun withFloatArray(key: String, value: FloatArray): RouterNavigation {
        metadata.bundle.putFloatArray(key, value)
        return this
    }

    fun withInt(key: String, value: Int): RouterNavigation {
        metadata.bundle.putInt(key, value)
        return this
    }

    fun withIntArray(key: String, value: IntArray): RouterNavigation {
        metadata.bundle.putIntArray(key, value)
        return this
    }

    fun withLong(key: String, value: Long): RouterNavigation {
        metadata.bundle.putLong(key, value)
        return this
    }

    fun withLongArray(key: String, value: LongArray): RouterNavigation {
        metadata.bundle.putLongArray(key, value)
        return this
    }

    fun withParcelable(key: String, value: Parcelable): RouterNavigation {
        metadata.bundle.putParcelable(key, value)
        return this
    }

    fun withSerializable(key: String, value: Serializable): RouterNavigation {
        metadata.bundle.putSerializable(key, value)
        return this
    }


    fun withShort(key: String, value: Short): RouterNavigation {
        metadata.bundle.putShort(key, value)
        return this
    }

    fun withShortArray(key: String, value: ShortArray): RouterNavigation {
        metadata.bundle.putShortArray(key, value)
        return this
    }

    fun withString(key: String, value: String): RouterNavigation {
        metadata.bundle.putString(key, value)
        return this
    }

    fun navigation() {
        navigation(context = null, requestCode = 0, callback = null)
    }

    fun navigation(context: Activity) {
        navigation(context = context, requestCode = 0, callback = null)
    }

    fun navigation(context: Activity, requestCode: Int) {
        navigation(context, requestCode, null)
    }

    fun navigation(context: Activity, callback: NavigationCallback) {
        navigation(context, 0, callback)
    }

    fun navigation(callback: NavigationCallback) {
        navigation(null, 0, callback)
    }

    /**
     * Falls back to ParticleNetwork.getContext() when no context is passed. That context is
     * normally not an Activity, so push() adds NEW_TASK, and a non-zero requestCode here throws.
     */
    fun navigation(context: Context? = null, requestCode: Int = 0, callback: NavigationCallback? = null) {
        ParticleNetwork.assertSdkInitialize()
        this.context = if (context == null) {
            ParticleNetwork.getContext()
        } else {
            context
        }
        this.requestCode = requestCode
        if (ignoreInterceptor) {
            push()
            callback?.onArrival(metadata)
            return
        }
        // With no registered interceptors, the navigation goes through unconditionally.
        val interceptors = PNRouter.getRouterInterceptors()
        if (interceptors.isEmpty()) {
            push()
            callback?.onArrival(metadata)
            return
        }
        // Interceptors run in list order on the same metadata object, and the push happens only on
        // the last index. With three interceptors all returning ContinueResult, push runs at i =
        // 2. If the second one interrupts, onInterrupt fires at i = 1 and nothing is started.
        for (i in 0 until interceptors.size) {
            val result = interceptors[i].process(metadata)
            when (result) {
                is ContinueResult -> {
                    if (i == interceptors.size - 1) {
                        push()
                        callback?.onArrival(metadata)
                    }
                }
                else -> {
                    // Any result that is not a ContinueResult is cast to InterruptResult. Its
                    // error is logged with the path and passed to the callback, and the loop
                    // stops.
                    val error = (result as InterruptResult).error
                    Logger3.error("ParticleNetworkGUI", "PNRouter Interrupt: $path", error)
                    callback?.onInterrupt(metadata, error)
                    return
                }
            }
        }

    }

}
