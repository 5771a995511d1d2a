package u3

import vpn.VpnState

/** Told each state LinkMange publishes. */
interface LinkStatusListener {
    fun linkStatus(status: VpnState)
}
