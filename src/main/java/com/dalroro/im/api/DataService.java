/*
 * Declares the travel-data HTTP API as a Retrofit interface, covering orders, trips, picture
 * galleries by region and country, flights, villas, articles, comments and user info. A Retrofit
 * instance built elsewhere implements it, so each method becomes one request against that
 * instance's base URL with the annotated path appended. The calls share no state, and the session
 * token travels as an explicit token argument on each call that needs one. Pageable lists take an
 * int page, and some also take a size passed as a String. Results come back as RxJava Observables
 * whose values are the Gson-parsed JSON bodies.
 */
package com.dalroro.im.api;

import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.data.AppArticle;
import com.dalroro.im.data.ChangeOrderFrmsite;
import com.dalroro.im.data.CheckDest;
import com.dalroro.im.data.CheckOrder;
import com.dalroro.im.data.CheckUserInfo;
import com.dalroro.im.data.CommentList;
import com.dalroro.im.data.CountryInfo;
import com.dalroro.im.data.DepthScheme;
import com.dalroro.im.data.DesthomeElite;
import com.dalroro.im.data.DesthomeSearch;
import com.dalroro.im.data.DesthomeTag;
import com.dalroro.im.data.DesthomeTrip;
import com.dalroro.im.data.Discover;
import com.dalroro.im.data.FlightDest;
import com.dalroro.im.data.FlightList;
import com.dalroro.im.data.OrderResponse;
import com.dalroro.im.data.OrderSummay;
import com.dalroro.im.data.OrderTrip;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegion;
import com.dalroro.im.data.SaveFlightNoticeResult;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.data.SearchResult;
import com.dalroro.im.data.ShowInfo;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.data.TripShow;
import com.dalroro.im.data.UpdataResult;
import com.dalroro.im.data.VillComments;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.data.VillaDest;
import com.dalroro.im.data.VillaList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DataService {
    //获取订单
    @POST("app_service/get_order_list")
    @FormUrlEncoded
    Observable<OrderResponse> getOrderList(@Field("token") String token,
                                           @Field("page") int page,
                                           @Field("limit") int limit);

    //保存订单
    @POST("app_service/save_order")
    @FormUrlEncoded
    Observable<SaveOrder> saveOrder(@Field("token") String token,
                                    @Field("dest") String dest,
                                    @Field("realname") String realname,
                                    @Field("mobile") String mobile,
                                    @Field("adult") int adult,
                                    @Field("child") int child,
                                    @Field("days") int days,
                                    @Field("starttime") String starttime,
                                    @Field("device_type") int device_type,
                                    @Field("frmid") String frmid,
                                    @Field("user_demand") String user_demand,
                                    @Field("trip_id") String trip_id);


    //获取图片
    @GET("app_service/get_ios_advs_pic")
    Observable<AdvsPic> getAdvsPic();

    //获取图片搜索
    @GET("app_service/get_pic_region")
    Observable<PicRegion> getPicRegion();

    //获取图片国家
    @GET("app_service/get_pic_country")
    Observable<PicCountry> getPicCountry(@Query("keyword") String keyword);

    //获取图片户外
    @GET("app_service/get_show_country")
    Observable<PicCountry> getShowCountry(@Query("keyword") String keyword);

    //获取图片户外目的地
    @GET("app_service/get_show_info")
    Observable<ShowInfo> getShowInfo(@Query("id") String id);

    //获取图片户外推荐图片
    @GET("app_service/get_trip_by_show")
    Observable<List<TripShow>> getTripShow(@Query("id") String id,
                                           @Query("page") int page,
                                           @Query("size") String size);

    //获取图片国家目的地
    @GET("app_service/get_show_by_country")
    Observable<CountryInfo> getShowByCountry(@Query("dest") String dest);

    //获取图片国家推荐图片
    @GET("app_service/get_trip_by_country")
    Observable<List<TripShow>> getTripCountry(@Query("dest") String dest,
                                              @Query("page") int page,
                                              @Query("size") String size);

    //获取搜索词
    @GET("app_service/get_auto_search")
    Observable<List<SearchResult>> getAutoKeyword(@Query("keyword") String keyword);

    //获取精选晒图
    @GET("app_service/get_desthome_elite")
    Observable<DesthomeElite> getDesthomeElite();

    //获取精选晒图地点
    @GET("app_service/get_desthome_region")
    Observable<PicRegion> getDesthomeRegion();

    //获取精选晒图精选地点图片
    @GET("app_service/get_desthome_trip")
    Observable<List<DesthomeTrip>> getDesthomeTrip(@Query("page") int page);

    //获取标签中的 地点或分类，带图片数
    @GET("app_service/get_desthome_tag")
    Observable<DesthomeTag> getDesthomeTag(@Query("dest") String dest);

    //获取标签中的 地点或分类，带图片数
    @GET("app_service/get_desthome_search")
    Observable<DesthomeSearch> getDesthomeSearch(@Query("dest") String dest,
                                                 @Query("tag") String tag,
                                                 @Query("page") int page,
                                                 @Query("size") String size);

    //获取地点搜图筛选地点
    @GET("app_service_ext/get_simple_region")
    Observable<CheckDest> getSelectDest();

    //获取行程发现
    @GET("app_service_ext/get_discover_list")
    Observable<List<Discover>> getDiscoverList(@Query("page") int page);

    //获取历史意向
    @GET("app_service_ext/get_prefe_dest")
    Observable<List<String>> getHomeRecommendDest();


    //获取订单详细
    @POST("app_service/get_order_summay")
    @FormUrlEncoded
    Observable<OrderSummay> getOrder(@Field("token") String token, @Field("oid") String oid);

    //获取订单行程
    @POST("app_service/get_order_trip")
    @FormUrlEncoded
    Observable<OrderTrip> getOrderTrip(@Field("token") String token, @Field("oid") String oid);

    //获取行程详细
    @GET("app_service/get_trip_detail")
    Observable<TripDetail> getTripDetail(@Query("id") String id, @Query("v") String version);


    //获取航班目的地
    @GET("app_service_ext/get_flight_dest")
    Observable<List<FlightDest>> getFlightDest(@Query("token") String token);

    //获取航班列表
    @GET("app_service_ext/get_flight_list")
    Observable<List<FlightList>> getFlightList(@Query("cityid") String cityid, @Query("page") int page);

    //获取会员信息
    @GET("app_service/get_member_info")
    Observable<CheckUserInfo> getUserInfo(@Query("token") String token);

    //检查订单
    @GET("app_service/check_order_exists")
    Observable<CheckOrder> checkOrderExists(@Query("token") String token);

    //获取别墅城堡
    @GET("app_service_ext/get_villa_dest")
    Observable<VillaDest> getVillaDest();

    //获取别墅城堡列表
    @GET("app_service_ext/get_villa_list")
    Observable<List<VillaList>> getVillaList(@Query("tagid") String tagid,
                                             @Query("page") int page,
                                             @Query("pinyin") String pinyin);

    //获取别墅城堡详细
    @GET("app_service_ext/get_villa_content")
    Observable<VillDetail> getVillaDetail(@Query("id") String id, @Query("key") String key);

    //获取别墅城堡点评
    @GET("app_service_ext/get_villa_content")
    Observable<VillComments> getVillaComments(@Query("id") String id, @Query("key") String key);

    //更新购物意向
    @POST("app_service_ext/update_user_demand")
    @FormUrlEncoded
    Observable<UpdataResult> updateDemand(@Field("token") String token,
                                          @Field("sn") String sn,
                                          @Field("user_demand") String user_demand);

    //更改订单来源
    @GET("app_service/change_order_frmsite")
    Observable<ChangeOrderFrmsite> changeOrderFrmsite(@Query("token") String token,
                                                      @Query("oid") String oid,
                                                      @Query("device_type") int device_type);

    //获取文章
    @GET("app_service/get_app_article")
    Observable<List<AppArticle>> getAppArticle(@Query("page") int page);

    //获取用户点评
    @GET("app_service/get_comment_list")
    Observable<CommentList> getCommentList(@Query("page") int page);

    //保存航班通知
    @GET("app_service_ext/save_flight_notice")
    Observable<SaveFlightNoticeResult> saveFlightNotice(@Query("token") String token,
                                                        @Query("device_type") int device_type,
                                                        @Query("cityid") String cityid,
                                                        @Query("status") int status);

    /**
     * Fetches the home page's depth schemes, and the body must be a JSON array, which Gson maps
     * element by element into DepthScheme. Like every method here, it sends nothing until the
     * Observable is subscribed, and each new subscription issues a fresh request. With the RxJava
     * 2 adapter, a non-2xx response reaches subscribers as an HttpException through onError
     * instead of as a value, and an unparsable body arrives as a conversion error, so callers need
     * an error handler.
     */
    @GET("app_service_ext/get_home_depth_scheme")
    Observable<List<DepthScheme>> getDepthScheme();
}
