package com.zendetor.auth

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zendetor.auth.ui.login.AuthCoreLoginActivity
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.data.SignOutput
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchShotTest {
    private fun shot(view: View, name: String) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 480, view.measuredHeight)
        val bmp = Bitmap.createBitmap(480, maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp); c.drawColor(0xFFFFFFFF.toInt()); view.draw(c)
        FileOutputStream("/work/build/auth/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun shots() {
        AuthTestSupport.start()
        AuthCore.connect(LoginType.EMAIL, "", SupportLoginType.values().toList(), LoginPrompt.None, null, AuthTestSupport.Outcome<UserInfo>())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val a = Robolectric.buildActivity(AuthCoreLoginActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val d = (a.supportFragmentManager.findFragmentByTag("login") as DialogFragment).requireDialog()
        shot(d.window!!.decorView, "login")
        AuthTestSupport.loginWithJwt()
        AuthCore.evm.personalSign("0x68656c6c6f", AuthTestSupport.Outcome<SignOutput>())
        val si = AuthTestSupport.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className?.endsWith("SignActivity") == true } }
        val s = Robolectric.buildActivity(SignActivity::class.java, si).setup().get()
        val sd = (s.supportFragmentManager.findFragmentByTag("sign") as DialogFragment).requireDialog()
        AuthTestSupport.await { if (sd.findViewById<View>(com.zendetor.core.ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        shot(sd.window!!.decorView, "sign")
    }
}
