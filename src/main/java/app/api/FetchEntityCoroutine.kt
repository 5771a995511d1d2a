/*
 * Runs a suspend request block and reports its outcome through a MutableLiveData of Result. It
 * posts LoadingResult.INSTANCE first. It then posts SuccessResult with the entity's data when
 * success() is true, or otherwise an ErrorResult whose ApiException carries the entity's message
 * and code. A thrown exception also becomes an ErrorResult, except CancellationException, which is
 * dropped without posting anything.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.error.ApiException
import logging.Logger
import com.cloud.speed.entity.BaseEntity
import java.util.concurrent.CancellationException

/**
 * [app.api.FetchEntityCoroutine.kt]
 * 封装带实体解析的网络请求逻辑
 * 请求过程中的异常统一转为错误状态
 */

class FetchEntityCoroutine(
    private val liveData: MutableLiveData<Result>,
    private val block: suspend () -> BaseEntity<*>
) {
    suspend fun run() {
        runCatching {
            liveData.postValue(LoadingResult.INSTANCE)
            block.invoke()
        }.onSuccess {
            //处理请求成功但业务失败的情况
            liveData.postValue(
                if (it.success()) {
                    SuccessResult(it.data)
                } else {
                    ErrorResult(ApiException(it.message, it.code))
                }
            )
        }.onFailure {
            /**
             * 这里捕获了所有异常，意味着协程取消异常也会被捕获。
             * 协程取消是通过抛出 CancellationException 来实现的，
             * 捕获并处理它可能会导致协程无法正常被取消
             */
            if (it is CancellationException) return@onFailure
            // Nothing is rethrown, so run() returns normally after any failure.
            Logger.log(6, " paresVmException Throwable ----- $it ")
            it.printStackTrace()
            liveData.postValue(ErrorResult(ApiException(it)))
        }

    }

}
