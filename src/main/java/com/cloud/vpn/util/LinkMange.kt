/*
 * Drives a VPN connection by trying the servers of a pool one by one until one connects, and
 * reports progress to registered listeners. The companion object is a shared singleton that also
 * acts as a VpnStatus state listener: updateState passes each level to analysisLevel, which
 * records distinct levels in connectLogs, and the connect coroutine polls that list every 100 ms
 * to decide each attempt. init must run first so that these levels arrive at all, and
 * setConnectPool, setAllowedApps and setIntentClass configure the pool, app set and notification
 * target before connectVpn. Each attempt adds a ServerNote, and the collected notes go to the
 * NodeLinkListener on success or once the pool is exhausted.
 */
package com.cloud.vpn.util

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import com.cloud.common.entity.LinkInfo
import com.cloud.common.entity.ServerNote
import com.cloud.vpn.core.Connection
import com.cloud.vpn.core.ConnectionStatus
import com.cloud.vpn.core.IOpenVPNServiceInternal
import com.cloud.vpn.core.OpenVPNService
import com.cloud.vpn.core.ProfileManager
import com.cloud.vpn.core.StatusListener
import com.cloud.vpn.core.VPNLaunchHelper
import com.cloud.vpn.core.VpnStatus
import com.penguinswift.proxyapp.R
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import util.NotificationBuilderHelper
import vpn.VpnState
import logging.Logger
import u3.LinkStatusListener
import u3.NodeLinkListener

class LinkMange {
    companion object : VpnStatus.StateListener {

        /**
         * Activity class that the notification opens; while null, createIntent returns null and
         * the notification has no content intent.
         */
        var intentName: Class<*>? = null
        /**
         * While false, dispatch reports CONNECTED to listeners as OPTIONED; checkOption sets it.
         */
        var canOption: Boolean = false
        /**
         * During connect this holds the attempt's start time, and afterwards the attempt's elapsed
         * milliseconds.
         */
        var takeTime: Long = 0

        /**
         * Runs the connect loop on the IO dispatcher; an uncaught exception from it is logged
         * instead of crashing the app.
         */
        private val backgroundScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { context, t ->
            Logger.log("$TAG $context --- $t")
        })

        /**
         * Only these levels are recorded into connectLogs; analysisLevel ignores all others.
         */
        private val vpnTags = listOf(
            ConnectionStatus.LEVEL_START,
            ConnectionStatus.LEVEL_CONNECTED,
            ConnectionStatus.LEVEL_NOTCONNECTED,
            ConnectionStatus.LEVEL_SETUP_FAILED,
            ConnectionStatus.LEVEL_AUTH_FAILED,
            ConnectionStatus.LEVEL_TIMEOUT,
            ConnectionStatus.UNKNOWN_LEVEL,
        )

        /**
         * 添加监听
         */
        @JvmStatic
        @Synchronized
        fun addListener(listener: LinkStatusListener) {
            mOnStatusListeners.add(listener)
        }

        /**
         * 删除监听
         */
        @JvmStatic
        @Synchronized
        fun removeListener(listener: LinkStatusListener){
            mOnStatusListeners.remove(listener)
        }


        @SuppressLint("StaticFieldLeak")
        private lateinit var mStatusListener: StatusListener
        /**
         * Set when mConnection binds to the service and cleared when it disconnects; while null,
         * disconnect cannot stop the VPN through it.
         */
        private var mService: IOpenVPNServiceInternal? = null
        /**
         * Once true, singleConnectVpn does not bind to the service again.
         */
        private var link = false
        /**
         * Index into connectPool of the current attempt; reaching the pool size means every entry
         * failed.
         */
        private var position = 0
        /**
         * True only after disconnect(context, true); it makes the next LEVEL_NOTCONNECTED report
         * DISCONNECTED and drop the status listener.
         */
        private  var mDispatch = false
        private var connectJob: Job? = null



        /**
         * Distinct statuses of the current attempt only; it is cleared before each attempt and on
         * every disconnect.
         */
        private val _connectLogs = LinkedList<ConnectionStatus>()
        val connectLogs: MutableList<ConnectionStatus> =
            Collections.synchronizedList(_connectLogs)

        /**
         * One note per attempt since the last connectVpn call, in the order tried.
         */
        private val _infoNotes: MutableList<ServerNote> = mutableListOf()
        val infoNotes: MutableList<ServerNote> =
            Collections.synchronizedList(_infoNotes)


        private lateinit var mContext: Context

        private var _connectPool: MutableList<LinkInfo> = mutableListOf()
        /**
         * setConnectPool replaces this with a synchronized wrapper around the caller's list, so
         * later changes to that list show through here.
         */
        var connectPool: MutableList<LinkInfo> =
            Collections.synchronizedList(_connectPool)
            private set


        /**
         * Assigned to the profile's mAllowedAppsVpn on every attempt.
         */
        private var blacklist = HashSet<String>()//黑名单


        private var mOnNodeLink: NodeLinkListener? = null
        /**
         * The listener added by the latest connectVpn, kept so it can be removed on a new attempt
         * or after a requested disconnect.
         */
        private var mOnStatusListener: LinkStatusListener? = null

        private val _mOnStatusListeners = mutableListOf<LinkStatusListener>()
        private val mOnStatusListeners =
            Collections.synchronizedList(_mOnStatusListeners)


        /**
         * Connect timeout given to every Connection built in singleConnectVpn.
         */
        private var mTimeOut = 15






        var mStatus = VpnState.TOCONNECt


        /**
         * Must be called before connectVpn: without the state listener registered here,
         * connectLogs never fills and connect waits until cancelled.
         */
        fun init(application: Application) {
            VpnStatus.addStateListener(this)
            mStatusListener = StatusListener()
            mStatusListener.init(application)
            VpnStatus.addLogListener { item ->
                Logger.log("LogListener ${item.getString(application)}")
            }

        }

        private val mConnection: ServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName,
                service: IBinder
            ) {
                mService = IOpenVPNServiceInternal.Stub.asInterface(service)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                mService = null
            }
        }


        private const val TAG = "LinkMange"

        /**
         * Builds an ongoing, alert-once notification titled with the app label; the fixed id makes
         * each call replace the previous notification.
         */
        @JvmStatic
        fun updateNotification(context: Context, status: String) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationBuilderHelper.createBuilder(context)
                } else {
                    Notification.Builder(context)
                }
            builder.setContentTitle(
                context.applicationInfo.loadLabel(context.packageManager)
                    .toString()
            )
                .setContentText(status)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(createIntent())
                .setLocalOnly(true)
                .setCategory(Notification.CATEGORY_SERVICE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                NotificationBuilderHelper.configureBuilder(builder)
            val notification = builder.build()

            notificationManager.notify(1346787898, notification)
        }


        /**
         * Starts one attempt, then waits until LEVEL_START and either LEVEL_CONNECTED or
         * LEVEL_NOTCONNECTED are recorded. For example, logs [START, NOTCONNECTED] return false
         * and [START, CONNECTED] return true. The loop has no timeout of its own; it ends on those
         * levels or on cancellation.
         */
        private suspend fun connect(context: Context, info: LinkInfo): Boolean = withContext(Dispatchers.IO) {
            takeTime = SystemClock.elapsedRealtime()
            singleConnectVpn(context, info)
            var res = false
            while (isActive) {
                if (connectLogs.contains(ConnectionStatus.LEVEL_START) &&
                    (connectLogs.contains(ConnectionStatus.LEVEL_CONNECTED)
                    || connectLogs.contains(ConnectionStatus.LEVEL_NOTCONNECTED))
                ) {
                    res = connectLogs.contains(ConnectionStatus.LEVEL_CONNECTED)
                    Logger.log("$TAG  connectInfo.connect  $res ")
                    break
                }
                delay(100)
            }
            // takeTime held the start time until now; after this line it holds the elapsed
            // milliseconds. For example, a start at 5000 and an end at 8200 gives 3200.
            takeTime =
                SystemClock.elapsedRealtime() - takeTime
            // Fields are port, 1 for a failed or 0 for a successful attempt, elapsed milliseconds,
            // and 1 for UDP or 2 otherwise.
            val note =
                ServerNote(
                    info.linkPort.toInt(),
                    if (!res) 1 else 0,
                    takeTime,
                    if (info.useUdp) 1 else 2
                )
            infoNotes.add(note)
            Logger.log("$TAG  onLink  $takeTime ")
            return@withContext res
        }



        /**
         * Returns without any callback when no profile exists or the pool is empty; otherwise
         * listeners first see CONNECTING.
         */
        fun connectVpn(
            context: Context,
            onNodeLink: NodeLinkListener,
            onStatusListener: LinkStatusListener
        ) {
            if (CloudVpnManage.vpnProfile == null || connectPool.isEmpty()) return
            mContext = context
            mOnNodeLink = onNodeLink
            // The previous attempt's listener is replaced, not kept beside the new one.
            mOnStatusListener?.let { removeListener(it) }
            mOnStatusListener = onStatusListener
            mOnStatusListeners.add(mOnStatusListener!!)
            mStatus = VpnState.CONNECTING
            dispatch()
            position = 0
            // A new attempt is not a requested disconnect, even if the last one found nothing to stop.
            mDispatch = false
            infoNotes.clear()
            connectJob = backgroundScope.launch {
                while (isActive) {
                    Logger.log("$TAG  isActive  $position")
                    // With three entries, positions 0, 1 and 2 are tried; at 3 the loop reports
                    // DISCONNECTED with all three notes.
                    if (position == connectPool.size) {
                        mStatus = VpnState.DISCONNECTED
                        mOnNodeLink?.onLinkResult(infoNotes, false)
                        dispatch()
                        break
                    }
                    // Cleared so that a previous attempt's statuses cannot satisfy the check in
                    // connect.
                    connectLogs.clear()
                    val info = connectPool[position]
                    if (connect(context, info)) {
                        mStatus = VpnState.CONNECTED
                        dispatch()
                        mOnNodeLink?.onLinkResult(infoNotes, true)
                        break
                    } else {
                        // Passing false stops the service without reporting DISCONNECTING and
                        // without cancelling this loop.
                        disconnect(context, false)  //先不发通知
                        position++;
                        delay(100)
                    }
                }
            }
        }

        /**
         * Writes the server's credentials, name and allowed apps into the shared profile, saves
         * it, and starts OpenVPN with a single Connection.
         */
        fun singleConnectVpn(
            context: Context,
            connectInfo: LinkInfo
        ) {
            val conf = CloudVpnManage.vpnProfile ?: return
            conf.mCheckRemoteCN = false
            conf.mPassword = connectInfo.password
            conf.mUsername = connectInfo.username
            conf.mAllowedAppsVpn = blacklist
            conf.name = connectInfo.name
            val cn = Connection()
            cn.mUseUdp = connectInfo.useUdp
            cn.mConnectTimeout = mTimeOut
            cn.mServerName = connectInfo.linkHost
            cn.mServerPort = connectInfo.linkPort
            conf.mConnections = arrayOf(cn)
            Logger.log(TAG + " ConnectVpn " + "***"
                    + " --- " + connectInfo.username
                    + " --- " + cn.mUseUdp
                    + " --- " + connectInfo.linkHost
                    + " ---  " + connectInfo.linkPort
            )
            val instance = ProfileManager.getInstance(context)
            instance.addProfile(CloudVpnManage.vpnProfile)
            ProfileManager.saveProfile(context, CloudVpnManage.vpnProfile)
            instance.saveProfileList(context)
            VPNLaunchHelper.startOpenVpn(conf, context, "null", true)
            // Binding happens once, on the first attempt, so mService becomes available for
            // disconnect.
            if (!link) {
                link = true
                val intent = Intent(
                    context.applicationContext,
                    OpenVPNService::class.java
                )
                intent.action = "com.cloud.vpn.START_SERVICE"
                context.applicationContext.bindService(
                    intent,
                    mConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }


        /**
         * 更新通知intent
         */
        private fun createIntent(): PendingIntent? {
            // Needs mContext, which is set only in connectVpn.
            if (intentName == null) return null
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    mContext,
                    intentName!!.name
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // flag to avoid creating a new activity instance

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // On API 23 and later the intent is made immutable; earlier versions pass no
                // flags.
                PendingIntent.getActivity(
                    mContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            else PendingIntent.getActivity(mContext, 0, intent, 0)
        }

        /**
         * Maps the current state and sends it to every registered listener. For example, CONNECTED
         * with canOption false becomes OPTIONED. It holds the list's lock while iterating, since a
         * synchronized list is not locked during iteration on its own.
         */
        private fun dispatch() {
            val status = if (mStatus == VpnState.CONNECTED && !canOption) {
                VpnState.OPTIONED
            } else mStatus
            synchronized(mOnStatusListeners) {
                for (listener in mOnStatusListeners) {
                    listener.linkStatus(status)
                }
            }
        }

        override fun updateState(
            state: String?,
            logMessage: String?,
            localizedResId: Int,
            level: ConnectionStatus?,
            Intent: Intent?
        ) {
            Logger.log("$TAG  updateState $state ---   logmessage $logMessage ---   level $level")
            analysisLevel(level)
        }

        override fun setConnectedVPN(uuid: String?) {

        }

        /**
         * A NOTCONNECTED level ends a requested disconnect before it is also recorded for the
         * connect loop.
         */
        fun analysisLevel(status: ConnectionStatus?) {
            if (status == null) return
            if (status == ConnectionStatus.LEVEL_NOTCONNECTED) {
                if (mDispatch) {
                    mStatus = VpnState.DISCONNECTED
                    dispatch()
                    mOnStatusListener?.let { removeListener(it)  }
                    mDispatch = false
                }
            }
            if (!vpnTags.contains(status)) return
            if (connectLogs.contains(status)) return//去重 多个状态码解析 可能来会多次进入
            Logger.log("$TAG  analysisLevel  " + connectLogs.toString())
            connectLogs.add(status)
            Logger.log("$TAG  add analysisLevel  " + connectLogs.toString())

        }

        /**
         * Turning the option on sends the current state again, so a connection shown as OPTIONED
         * is now reported as CONNECTED.
         */
        fun checkOption(canOption: Boolean) {
            Companion.canOption = canOption
            if (Companion.canOption) dispatch()
        }

        /**
         * With dispatch true, this is a user disconnect: it resets the pool position, cancels the
         * connect loop, drops the node callback and reports DISCONNECTING. The final DISCONNECTED
         * comes later from analysisLevel.
         */
        fun disconnect(
            context: Context,
            dispatch: Boolean
        ) {
            mDispatch = dispatch
            if(mDispatch){
                position = 0
                // The running connect loop stops, so it neither reports a result nor takes a later
                // attempt's statuses.
                connectJob?.cancel()
                mOnNodeLink = null
                mStatus = VpnState.DISCONNECTING
                dispatch()
            }
            // Cleared so that stop-time levels are not read as the result of a later attempt.
            connectLogs.clear()
            ProfileManager.setConntectedVpnProfileDisconnected(context)
            try {
                // A remote failure is logged through VpnStatus rather than thrown.
                mService?.stopVPN(false)
            } catch (e: RemoteException) {
                VpnStatus.logException(e)
            }
        }

        fun isConnected(): Boolean {
            return mStatus == VpnState.CONNECTED
        }

        /**
         * Returns the companion so that setters can be chained; the set takes effect on the next
         * attempt.
         */
        fun setAllowedApps(apps: HashSet<String>): Companion {
            blacklist = apps
            return this
        }

        /**
         * Also chainable; the new pool is used by the next connectVpn.
         */
        fun setConnectPool(links: List<LinkInfo>): Companion {
            connectPool = Collections.synchronizedList(links)
            return this
        }


        fun setIntentClass(clazz: Class<*>): Companion {
            intentName = clazz
            return this
        }


    }
}
