package u3

import com.cloud.common.entity.ServerNote

/** Told when a connect attempt over the pool has finished, with one note per entry tried. */
interface NodeLinkListener {
    fun onLinkResult(notes: MutableList<ServerNote>, success: Boolean)
}
