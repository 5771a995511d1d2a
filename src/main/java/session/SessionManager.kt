package session

import app.node.PingAllServers
import com.cloud.common.entity.ServerNode
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.coroutineScope

/** Pings the servers the server-list screen shows (ServerState.sessionManager). */
class SessionManager {

    /** Returns when every server's delay is measured. */
    suspend fun pingServers(servers: List<ServerNode>) {
        coroutineScope { m4_2.B(this, null, PingAllServers(servers, null), 1).join() }
    }
}
