/*
 * Emits a countdown into a flow, waiting step milliseconds after every value, including 0.
 */
package util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 [duration] 倒数到 0 依次发射，每次发射后等待 [step] 毫秒
 */
suspend fun FlowCollector<Long>.countdown(duration: Long, step: Long) {
    var speedupSec = duration
    // A negative duration emits nothing.
    while (speedupSec >= 0) {
        emit(speedupSec)
        delay(step)
        speedupSec--
    }
}
