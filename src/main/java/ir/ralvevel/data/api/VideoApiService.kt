/*
 * Declares the video catalogue, streaming and engagement calls. These cover home page feeds,
 * listings by name, tags or price, single, related and next products, stream registration and file
 * changes, view and download events, favourites, search, banners, and like or dislike toggles.
 * Each method suspends and returns a NetworkResponse typed with a Response of the item and
 * ResponseError. Every paged method takes offset and size, with size defaulting to 50, so a Kotlin
 * caller that omits it still sends size=50. Some calls carry NeedAuthentication, some add
 * UseGuestToken, and some carry neither.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.api.middleware.UseGuestToken
import ir.ralvevel.data.model.response.ActivityInfoResponse
import ir.ralvevel.data.model.response.FilmBannerItem
import ir.ralvevel.data.model.response.HomePageItem
import ir.ralvevel.data.model.response.HomePageListItem
import ir.ralvevel.data.model.response.StreamItem
import ir.ralvevel.data.model.response.StreamStateItem
import ir.ralvevel.data.model.response.VideoItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoApiService {

    /**
     * The v2 aggregated home page returns HomePageItem, while the unversioned path below returns
     * HomePageListItem. Both page with offset and size.
     */
    @NeedAuthentication
    @GET("api/product/getAggregatedHomePageData/v2")
    suspend fun getHomePageData(
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50,
    ): NetworkResponse<Response<HomePageItem>, ResponseError>


    @NeedAuthentication
    @GET("api/product/getAggregatedHomePageData")
    suspend fun getHomePageVideos(
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50,
    ): NetworkResponse<Response<HomePageListItem>, ResponseError>




    /**
     * Filters films by the name query parameter and carries no NeedAuthentication marker.
     */
    @GET("api/product/getAllFilm")
    suspend fun getAllFilms(
        @Query("name") filmName : String,
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50,
    ): NetworkResponse<Response<VideoItem>, ResponseError>


    /**
     * tagTree is sent with encoded = true, so Retrofit inserts it as-is and the caller must
     * already have percent-encoded any reserved characters. shuffle goes out as randomOrder and
     * defaults to false.
     */
    @NeedAuthentication
    @GET(value = "api/product/getAllProducts")
    suspend fun getAllProductsByTagTree(
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50,
        @Query("randomOrder") shuffle : Boolean = false,
        @Query(value = "tags", encoded = true) tagTree: String,
    ) : NetworkResponse<Response<VideoItem>, ResponseError>

    /**
     * Hits the same getAllProducts path as the tag-tree call but filters by a price range from
     * priceFrom to priceTo, and it has no NeedAuthentication marker.
     */
    @GET(value = "api/product/getAllProducts")
    suspend fun getFreeVideos(
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50,
        @Query("priceFrom") priceFrom : Int,
        @Query("priceTo") priceTo : Int,
    ) : NetworkResponse<Response<VideoItem>, ResponseError>











    /**
     * Looks up one product by entityId; the body is typed as VideoItem.
     */
    @NeedAuthentication
    @GET(value = "api/product/getProductByEntityId")
    suspend fun getVideoHash(
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<VideoItem>, ResponseError>

    /**
     * Related products for one entity. enableAI defaults to false and, being a non-null Boolean,
     * is sent on every request along with offset and size.
     */
    @GET("api/product/getRelatedProducts")
    @NeedAuthentication
    suspend fun getRelatedVideos(
        @Query(value = "entityId") videoId: Long,
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50,
        @Query("enableAI") enableAI: Boolean = false,
    ): NetworkResponse<Response<VideoItem>, ResponseError>

    @NeedAuthentication
    @GET(value = "api/product/getNextVideoByEntityId")
    suspend fun getNextVideo(
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<VideoItem>, ResponseError>

    /**
     * Looks up stream preparation state by a video hash string rather than an entity id, with no
     * auth marker.
     */
    @GET(value = "api/stream/preparation-state")
    suspend fun getVideoStreamState(
        @Query(value = "videoHash") videoHash: String
    ): NetworkResponse<Response<StreamStateItem>, ResponseError>

    /**
     * Registers a stream for an entity at a quality string. The value goes out as marketType even
     * though the parameter is named flavor, and progressive and security both default to false.
     */
    @NeedAuthentication
    @UseGuestToken
    @GET(value = "api/stream/register")
    suspend fun registerMpegVideo(
        @Query(value = "entityId") entityId: Long,
        @Query(value = "videoQuality") quality: String,
        @Query(value = "marketType") flavor: String,
        @Query(value = "progressive") progressive: Boolean = false,
        @Query(value = "security") security: Boolean = false,
    ): NetworkResponse<Response<StreamItem>, ResponseError>


    /**
     * Same inputs and defaults as registerMpegVideo but on the registerHLS/v2 path; both return
     * StreamItem.
     */
    @NeedAuthentication
    @UseGuestToken
    @GET(value = "api/stream/registerHLS/v2")
    suspend fun registerHlsVideo(
        @Query(value = "entityId") entityId: Long,
        @Query(value = "videoQuality") quality: String,
        @Query(value = "marketType") marketType: String,
        @Query(value = "progressive") progressive: Boolean = false,
        @Query(value = "security") security: Boolean = false,
    ): NetworkResponse<Response<StreamItem>, ResponseError>

    /**
     * Takes produceLink together with entity id and quality and returns a StreamItem. It has no
     * marketType, progressive or security parameters.
     */
    @NeedAuthentication
    @UseGuestToken
    @GET(value = "api/stream/changeFile")
    suspend fun changeVideo(
        @Query(value = "produceLink") produceLink: String,
        @Query(value = "entityId") entityId: Long,
        @Query(value = "videoQuality") quality: String,
    ): NetworkResponse<Response<StreamItem>, ResponseError>

    /**
     * The download event returns a String body, whereas the view events below return Unit.
     */
    @NeedAuthentication
    @POST(value = "api/product/publishDownloadEvent")
    suspend fun publishDownloadEvent(
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<String>, ResponseError>


    @NeedAuthentication
    @UseGuestToken
    @POST(value = "api/product/publishMiddleViewEvent")
    suspend fun publishMiddleViewEvent(
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<Unit>, ResponseError>


    /**
     * Reports a view with both entityId and postId, while the middle-view event above sends only
     * entityId.
     */
    @NeedAuthentication
    @UseGuestToken
    @POST(value = "api/product/publishViewEvent")
    suspend fun createPlayEvent(
        @Query(value = "entityId") entityId: Long,
        @Query(value = "postId") postId: Long,
    ): NetworkResponse<Response<Unit>, ResponseError>

    /**
     * Adding and removing favourites are both GET requests keyed by entityId and postId, each
     * answering with a Unit body.
     */
    @NeedAuthentication
    @GET(value = "api/product/addProductToUserFavoriteList")
    suspend fun addToFavourites(
        @Query(value = "entityId") entityId: Long,
        @Query(value = "postId") postId: Long,
    ): NetworkResponse<Response<Unit>, ResponseError>

    @NeedAuthentication
    @GET(value = "api/product/removeProductFromUserFavoriteList")
    suspend fun removeFromFavourites(
        @Query(value = "entityId") entityId: Long,
        @Query(value = "postId") postId: Long,
    ): NetworkResponse<Response<Unit>, ResponseError>

    /**
     * Lists favourites one page at a time using offset and size.
     */
    @NeedAuthentication
    @GET(value = "api/product/getUserProductFavoriteList")
    suspend fun getFavourites(
        @Query(value = "offset") offset: Int,
        @Query(value = "size") pageSize: Int = 50,
    ): NetworkResponse<Response<VideoItem>, ResponseError>

    /**
     * Name search with no NeedAuthentication marker. Because name follows the defaulted size, a
     * caller that skips size must pass name as a named argument.
     */
    @GET(value = "api/product/search")
    suspend fun searchForVideo(
        @Query(value = "offset") offset: Int,
        @Query(value = "size") pageSize: Int = 50,
        @Query(value = "name") name: String,
    ): NetworkResponse<Response<VideoItem>, ResponseError>


    /**
     * Sends the entity id and market type and answers with a Boolean.
     */
    @NeedAuthentication
    @GET(value = "api/stream/download-request/V2")
    suspend fun downloadRequest(
        @Query(value = "entityId") entityId: Long,
        @Query(value = "marketType") marketType : String
    ): NetworkResponse<Response<Boolean>, ResponseError>


    /**
     * Takes no parameters and has no NeedAuthentication marker.
     */
    @GET(value = "api/content/getFilmBanners")
    suspend fun getFilmsBanners(

    ) : NetworkResponse<Response<FilmBannerItem>, ResponseError>

    /**
     * The caller's like and dislike of a product with its counters (ActivityInfoResponse); the paths
     * are named after the members that call them.
     */
    @NeedAuthentication
    @GET(value = "api/product/getUserActivityInfo")
    suspend fun getUserActivityInfo(
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<ActivityInfoResponse>, ResponseError>

    /**
     * Each like and dislike call is a bodiless POST with postId and entityId. It returns an
     * ActivityInfoResponse, the same type getUserActivityInfo returns.
     */
    @NeedAuthentication
    @POST(value = "api/product/likeProduct")
    suspend fun likeProduct(
        @Query(value = "postId") postId: Long,
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<ActivityInfoResponse>, ResponseError>

    @NeedAuthentication
    @POST(value = "api/product/removeLikeProduct")
    suspend fun removeLikeProduct(
        @Query(value = "postId") postId: Long,
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<ActivityInfoResponse>, ResponseError>

    /**
     * These four take postId first and entityId second, the reverse of addToFavourites and
     * createPlayEvent, so positional callers must keep the order straight.
     */
    @NeedAuthentication
    @POST(value = "api/product/dislikeProduct")
    suspend fun dislikeProduct(
        @Query(value = "postId") postId: Long,
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<ActivityInfoResponse>, ResponseError>

    @NeedAuthentication
    @POST(value = "api/product/removeDislikeProduct")
    suspend fun removeDislikeProduct(
        @Query(value = "postId") postId: Long,
        @Query(value = "entityId") entityId: Long,
    ): NetworkResponse<Response<ActivityInfoResponse>, ResponseError>
}
