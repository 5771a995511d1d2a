package app.api;

import bd.g0_2;

import com.cloud.common.entity.ServerEntity;
import com.cloud.speed.entity.AppBaseEntity;
import com.cloud.speed.entity.PlaceInfo;

import td.y_2;

/**
 * Kotlin suspend signatures seen from Java: the last parameter is the continuation, and the Object
 * return carries either the result or the suspension marker.
 */
public interface ApiService {

    //服务器地址
    @td.o_2("cloudServer")
    Object fetchCloudServer(@td.a_2 g0_2 requestBody, bc.f_2<? super AppBaseEntity<Object>> continuation);

    //归属地
    @td.f_2
    Object fetchPlaceInfo(@y_2 String url, bc.f_2<? super PlaceInfo> continuation);

    //服务器上报
    @td.o_2("cloudReport")
    Object sendCloudReport(@td.a_2 g0_2 requestBody, bc.f_2<? super AppBaseEntity<Object>> continuation);

    //vp列表
    @td.o_2("cloudVPList")
    Object fetchVpList(@td.a_2 g0_2 requestBody, bc.f_2<? super AppBaseEntity<ServerEntity>> continuation);

}
