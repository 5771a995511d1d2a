package app.api

import com.cloud.common.entity.ServerEntity
import com.cloud.speed.entity.AppBaseEntity
import com.cloud.speed.entity.PlaceInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The backend's API for Retrofit. Relative paths resolve against the base URL; fetchPlaceInfo takes
 * an absolute URL.
 */
interface ApiService {

    //服务器地址
    @POST("cloudServer")
    suspend fun fetchCloudServer(@Body requestBody: RequestBody): AppBaseEntity<Any>

    //归属地
    @GET
    suspend fun fetchPlaceInfo(@Url url: String): PlaceInfo

    //服务器上报
    @POST("cloudReport")
    suspend fun sendCloudReport(@Body requestBody: RequestBody): AppBaseEntity<Any>

    //vp列表
    @POST("cloudVPList")
    suspend fun fetchVpList(@Body requestBody: RequestBody): AppBaseEntity<ServerEntity>

}
