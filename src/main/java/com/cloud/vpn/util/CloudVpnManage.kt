/*
 * Builds a VPN profile from a bundled asset in the background and registers it with
 * ProfileManager. initConfig parses the asset on an IO-backed scope, stores the result in the
 * shared vpnProfile, then adds and saves it.
 */
package com.cloud.vpn.util

import android.app.Application
import android.util.Log
import com.cloud.vpn.VpnProfile
import com.cloud.vpn.core.ConfigParser
import com.cloud.vpn.core.ProfileManager
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloudVpnManage {
    companion object {
        private val TAG = "CloudVpnManage"

        private const val fileName = "cloud.ovpn"

        /**
         * Shared result of initConfig; stays null until the coroutine assigns it, and also if
         * parsing throws first.
         */
        var vpnProfile: VpnProfile? = null

        /**
         * Logs any exception that escapes a task launched in taskScope, instead of leaving it
         * uncaught.
         */
        private val handler = CoroutineExceptionHandler { context, e ->
            Log.e(TAG, " $context --- $e")
        }
        val taskScope = CoroutineScope(Dispatchers.IO + handler)

        @JvmStatic
        fun initConfig(application: Application) {
            taskScope.launch {
                // Parse the bundled OpenVPN config from assets into a profile
                var `is`: InputStream? = null
                try {
                    `is` = application.assets.open(fileName)
                    val isr = InputStreamReader(`is`)
                    val cp = ConfigParser()
                    cp.parseConfig(isr)
                    vpnProfile = cp.convertProfile()
                    vpnProfile!!.mAuthenticationType = 5
                    vpnProfile!!.mCheckRemoteCN = false
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        // Closing in finally releases the asset stream whether parsing succeeded
                        // or threw.
                        `is`?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs even after a caught parsing failure, so a null vpnProfile can reach
                // addProfile and saveProfile.
                val profileManager = ProfileManager.getInstance(application)
                profileManager.addProfile(vpnProfile)
                ProfileManager.saveProfile(application, vpnProfile)
                profileManager.saveProfileList(application)
            }
        }
    }
}
