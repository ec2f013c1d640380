/*
 * Process-wide singleton uncaught-exception handler. init keeps a weak reference to a context,
 * saves the previous default handler, then installs itself. When a crash happens, it gathers the
 * app version and readable Build fields into infos. It then builds a report with the account line,
 * the stack trace and each cause, and logs it. If external storage is mounted, it also writes the
 * report under the external cache dir in exception/<versionName>/. Finally it passes the crash on
 * to the saved handler. init must run before any crash, because handleException dereferences
 * mContext with !!.
 */
package com.zendetor.gui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.Keep
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * UncaughtException handler；
 * 捕获未处理异常，存储到外部存储的 exception/versionName 目录下
 */
@Keep
internal class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    /**
     * 系统默认的 UncaughtException 处理类
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * 程序的Context
     */
    private var mContext: WeakReference<Context>? = null

    /**
     * 用于格式化日期
     */
    private val formatter: DateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS")

    @Keep
    companion object {
        private const val EXCEPTION_FOLDER_NAME = "exception"

        private var INSTANCE: CrashHandler? = null

        // Creates the instance on first access. The second null check inside the lock stops two
        // racing threads from each constructing one.
        @JvmStatic
        val instance: CrashHandler?
            get() {
                if (null == INSTANCE) {
                    synchronized(CrashHandler::class.java) {
                        if (null == INSTANCE) {
                            INSTANCE = CrashHandler()
                        }
                    }
                }
                return INSTANCE
            }

        /**
         * 崩溃日志的根目录
         */
        val cachePath: String
            get() = INSTANCE?.mContext?.get()?.externalCacheDir?.absolutePath ?: ""

    }

    /**
     * 初始化
     *
     * @param context
     */
    fun init(context: Context) {
        // Held weakly so the handler does not keep the context alive. If the context is collected,
        // get() returns null and cachePath falls back to "".
        mContext = WeakReference<Context>(context)
        // Read before replacing it. Reversing these two lines would save this handler as its own
        // fallback and cause endless recursion.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException returns false only for a null throwable, which this non-null parameter
        // never supplies. So after the report is saved, the previous handler always receives the
        // crash.
        if (handleException(ex)) {
            //处理后交给系统默认的异常处理器继续处理
            mDefaultHandler?.uncaughtException(thread, ex)
        }
    }


    /**
     * 自定义错误处理,收集错误信息并保存到文件.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        //收集设备参数信息
        collectDeviceInfo(mContext!!.get())
        //保存日志文件
        saveCrashInfo2File(mContext!!.get(), ex)
        return true
    }

    /**
     * 收集设备参数信息
     *
     * @param ctx
     */
    fun collectDeviceInfo(ctx: Context?) {
        try {
            // Only NameNotFoundException is swallowed below, so a null ctx here makes the !! throw
            // out of the crash handler.
            val pm = ctx!!.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName =
                    if (pi.versionName == null) "null" else pi.versionName
                val versionCode = pi.versionCode.toString() + ""
                infos.put("versionName", versionName)
                infos.put("versionCode", versionCode)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Reads every declared field of Build by reflection. Static fields are read with a null
        // receiver. Any field whose read or toString fails is skipped by the empty catch.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                infos.put(field.name, field[null].toString())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Keyed by field name, so a second crash overwrites earlier values instead of adding
     * duplicates. HashMap order means report lines are not in a fixed order.
     */
    private val infos = HashMap<String, String>()

    /**
     * Counts reports per process, so two crashes in the same millisecond still get different
     * names. MessageFormat groups digits by locale, so the 1000th report ends in _1,000.txt in an
     * English locale.
     */
    private var fileNum = 0
    /**
     * Written as the email= line of every report until setAccount replaces it.
     */
    private var mAccount = "-"

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private fun saveCrashInfo2File(context: Context?, ex: Throwable): String? {
        val fileName = MessageFormat.format(
            "Ex-{0}_{1}.txt",
            formatter.format(Date()), ++fileNum
        )
        val sb = StringBuffer()
        for ((key, value) in infos) {
            sb.append(key + "=" + value + "\n")
        }
        sb.append("email=$mAccount\n\n")
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // Each cause's trace is appended after the top-level trace, one cause after another down
        // the chain.
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        // Logged before the file write, so the report reaches logcat even when saving fails.
        Log.e("CrashHandler", "App crash,file name:$fileName ,log：\n$sb")
        try {
            // When storage is not mounted, nothing is written, yet the file name is still returned
            // below.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val path = cachePath
                val ctx = context!!
                val dir = File(
                    path, EXCEPTION_FOLDER_NAME + "/" + try {
                        // A null versionName makes !! throw, which routes the report into a folder
                        // named "no version name".
                        ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName!!
                    } catch (e: Exception) {
                        "no version name"
                    }
                )
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val loanCrashPath = dir.absolutePath
                val fos = FileOutputStream(File(loanCrashPath, fileName))
                fos.write(sb.toString().toByteArray())
                fos.close()
            }
            return fileName
        } catch (e: Exception) {
        }
        // Reached only when creating or writing the file throws. handleException ignores the
        // returned value either way.
        return null
    }

    /**
     * Only reports written after this call carry the new account.
     */
    fun setAccount(account: String) {
        this.mAccount = account
    }
}
