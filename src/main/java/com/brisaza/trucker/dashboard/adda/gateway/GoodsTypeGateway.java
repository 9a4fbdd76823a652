package com.brisaza.trucker.dashboard.adda.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.adda.model.response.GoodType;

import java.util.List;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

/**
 * Gateway interface for fetching good types from a remote source.
 */
public interface GoodsTypeGateway {

    /**
     * Takes no filters, and the whole goods-type list comes back in one BaseResponse.
     */
    @GET("/goods-type")
    Object fetchAllGoodTypes(Continuation<? super BaseResponse<List<GoodType>>> $completion);

}
