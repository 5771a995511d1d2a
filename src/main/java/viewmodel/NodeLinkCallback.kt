/*
 * Exposes the connection state, the chosen node and the latest connect report as LiveData, and
 * takes LinkMange's state changes and connect results through the two listener interfaces. After
 * each result it sends a report to the backend's cloudServer call on a background coroutine.
 * Several public fields are second names for the same LiveData object.
 */
package viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServiceFactory
import app.node.ServerState
import com.cloud.common.entity.ReportInfo
import com.cloud.common.entity.ServerNode
import com.cloud.common.entity.ServerNote
import com.cloud.common.entity.ServerReport
import com.cloud.speed.CloudApp
import com.cloud.vpn.util.LinkMange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import u3.LinkStatusListener
import u3.NodeLinkListener
import util.CoroutineUtils
import util.createJsonBody
import util.getCommRequest
import vpn.VpnState

/**
 * The connection shared by every screen (kept in SharedViewModels' app-wide store): the state
 * LinkMange publishes, the node to connect to, and the report of each finished connect attempt,
 * which goes to the backend's cloudServer.
 */
class NodeLinkCallback : ViewModel(), LinkStatusListener, NodeLinkListener {
    @JvmField
    val linkLiveData = MutableLiveData<VpnState>()
    /**
     * This is the same object as linkLiveData, not a copy.
     */
    @JvmField
    val connectionLiveData = linkLiveData
    @JvmField
    val statusLiveData = MutableLiveData<ServerNode>()
    /**
     * serverInfo, selectedNode, nodeData and nodeLiveData all point to statusLiveData, so a value
     * set through one is seen through all.
     */
    @JvmField
    val serverInfo = statusLiveData
    @JvmField
    val selectedNode = statusLiveData
    @JvmField
    val nodeData = statusLiveData
    @JvmField
    val nodeLiveData = statusLiveData
    @JvmField
    val reportLiveData = MutableLiveData<ReportInfo>()
    /** Seconds since the connection was made, ticking while connected. */
    @JvmField
    val linkTimeLiveData = MutableLiveData<Long>()
    /**
     * This is replaced on each result, and the copy keeps the previous report's other fields.
     */
    @JvmField
    var reportInfo = ReportInfo()
    @JvmField
    var linkJob: Job? = null

    fun disconnect(activity: Activity) = LinkMange.disconnect(activity, true)

    fun attach(activity: Activity) = disconnect(activity)

    /**
     * postValue lets LinkMange call from any thread; if several states arrive before the main
     * thread runs, observers see only the last one.
     */
    override fun linkStatus(status: VpnState) = linkLiveData.postValue(status)

    override fun onLinkResult(notes: MutableList<ServerNote>, success: Boolean) {
        // toList copies the notes, so later changes to the caller's list do not reach the report.
        val info = reportInfo.copy(knotInfo = notes.toList())
        reportInfo = info
        if (success) ServerState.currentId = info.serversIp
        reportLiveData.postValue(info)
        // The coroutine is cancelled with the ViewModel. runCatching turns any request failure
        // into a log line, leaving the posted info and currentId as already set.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val request = getCommRequest()
                val report = ServerReport(
                    request.projectName, request.versions, request.andriodCode, request.adNum,
                    request.kitNumber, request.appLanguage, request.country, request.current_time,
                    request.publicNetwork, request.simPlace, request.innerAppTime,
                    CloudApp.placeInfo?.clientIp, info
                )
                ApiServiceFactory.apiService().fetchCloudServer(createJsonBody(CoroutineUtils.toJson(report)))
            }.onFailure { Logger.log("cloudServer report failed: $it") }
        }
    }
}
