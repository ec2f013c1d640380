package network.particle.auth.ui

import com.zendetor.connect.ParticleConnectTestSupport
import com.zendetor.stubs.auth.AuthServices
import stubs.server.StubServer

/**
 * What the demo's tests share: the replacement servers of stubs/ (started once per run) and a
 * fresh SDK start for each test's application.
 */
object DemoTestSupport {

    fun startServers() {
        if (StubServer.current == null) {
            StubServer.start()
        }
        AuthServices.start()
    }

    /** Lets MainActivity start ParticleConnect and ParticleNetwork again, with its own adapters. */
    fun resetSdk() {
        ParticleConnectTestSupport.reset()
    }
}
