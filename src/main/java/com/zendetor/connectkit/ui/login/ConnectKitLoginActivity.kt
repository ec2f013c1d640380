/*
 * Hosts the login bottom sheet and keeps the companion flag isStartup true from onCreate until
 * onDestroy. createIntent builds the explicit intent that launches it.
 */
package com.zendetor.connectkit.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ConnectKitLoginActivity : AppCompatActivity() {
    companion object {
        var isStartup = false
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                ConnectKitLoginActivity::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isStartup = true
        // After a recreation the restored sheet is found by its tag, so a second sheet is not
        // shown on top of it.
        if (supportFragmentManager.findFragmentByTag("login") == null) {
            ConnectKitLoginFragment().show(supportFragmentManager, "login")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isStartup = false
    }
}
