/*
 * Declares the Retrofit endpoints the app calls as suspend functions: user login, daily sign-in,
 * invites, a prize turntable, charging animations, wallpapers, store purchases and VIP products.
 * Most calls send one form field named param in a URL-encoded POST body plus a caller-built query
 * map, while the rest send everything through the query map. Each endpoint but downloadFile wraps
 * its payload in ApiResult, and the typed bean chosen there decides how the response body is read.
 */
package unnamed

import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.animation.AnimationCategoryBean
import com.solterix.charginganimation.base.bean.animation.AnimationGlobalConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationSingleBean
import com.solterix.charginganimation.base.bean.animation.AnimationUnLockBean
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import com.solterix.charginganimation.base.bean.invite.InviteInfoBean
import com.solterix.charginganimation.base.bean.invite.InviteInputStatusBean
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.store.StoreProductsBean
import com.solterix.charginganimation.base.bean.store.StoreRewardVideoBean
import com.solterix.charginganimation.base.bean.user.DailySignBean
import com.solterix.charginganimation.base.bean.user.SignAfterBean
import com.solterix.charginganimation.base.bean.user.TurntableInfo
import com.solterix.charginganimation.base.bean.user.TurntableReward
import com.solterix.charginganimation.base.bean.user.UserBean
import com.solterix.charginganimation.base.bean.vip.VipProductsBean
import com.solterix.charginganimation.base.bean.wallpaper.VideoWallpaperBean
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperBean
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaBean
import com.solterix.charginganimation.base.result.ApiResult
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation. Every fixed path here starts with a slash, so it resolves
 * from the host root and drops any path segment of the base URL; a base ending in /api/ still
 * reaches /cdx/sign/info directly.
 */
interface AppApiService {
    /**
     * In this form-encoded call, param goes in the request body and params go in the URL query
     * string. Retrofit leaves a null param out of the form rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("/auth/android/device")
    suspend fun loginByDevice(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<UserBean>

    /**
     * A POST with no body parameter sends an empty request body, so all inputs travel in the query
     * map; the same holds for every other POST below that takes only a query map.
     */
    @POST("/cdx/sign/reward")
    suspend fun getSignReward(@QueryMap params: Map<String, String>): ApiResult<SignAfterBean>

    @POST("/cdx/sign/info")
    suspend fun getSignInfo(@QueryMap params: Map<String, String>): ApiResult<DailySignBean>

    @FormUrlEncoded
    @POST("/cdx/ad/list")
    suspend fun getBannerAds(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<BannerAdBean>

    /**
     * This is a GET with a fixed path, so the query map is simply appended to the URL.
     */
    @GET("/userCenter/can/input-code")
    suspend fun checkInviteInputStatus(@QueryMap params: Map<String, String>): ApiResult<InviteInputStatusBean>

    @FormUrlEncoded
    @POST("/cdx/invite/validation")
    suspend fun validateInviteCode(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<SignAfterBean>

    @POST("/cdx/invite/friend/num")
    suspend fun getInviteFriendCount(@QueryMap params: Map<String, String>): ApiResult<InviteInfoBean>

    @POST("/cdx/cdx-big-turntable/items")
    suspend fun getTurntableItems(@QueryMap params: Map<String, String>): ApiResult<TurntableInfo>

    @POST("/cdx/cdx-big-turntable/reward")
    suspend fun claimTurntableReward(@QueryMap params: Map<String, String>): ApiResult<TurntableReward>

    @FormUrlEncoded
    @POST("/cdx/animation/list")
    suspend fun getAnimations(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<AnimationBean>

    @FormUrlEncoded
    @POST("/cdx/animation/info")
    suspend fun getAnimationInfo(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<AnimationSingleBean>

    @FormUrlEncoded
    @POST("/cdx/animation/unlock")
    suspend fun unlockAnimation(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<AnimationUnLockBean>

    @FormUrlEncoded
    @POST("/cdx/animation/v2/hot")
    suspend fun getHotAnimations(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<AnimationBean>

    @FormUrlEncoded
    @POST("/cdx/animation/v2/mayLike")
    suspend fun getMayLikeAnimations(
        @Field("param") param: String?,
        @QueryMap params: Map<String, String>
    ): ApiResult<AnimationBean>

    /**
     * Unlike every endpoint but downloadFile, it takes no query map, so the request carries no
     * parameters at all.
     */
    @GET("/cdx/animation/config")
    suspend fun getAnimationConfig(): ApiResult<AnimationGlobalConfigBean>

    @POST("/cdx/category/items")
    suspend fun getAnimationCategories(@QueryMap params: Map<String, String>): ApiResult<AnimationCategoryBean>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/popular")
    suspend fun getPopularWallpapers(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<WallpaperBean>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/live")
    suspend fun getLiveWallpapers(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<VideoWallpaperBean>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/panorama")
    suspend fun getPanoramaWallpapers(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<WallpaperPanoramaBean>

    /**
     * It returns ApiResult<Unit>, as likeWallpaper and unlikeWallpaper do, so callers check only
     * the outcome and read no payload.
     */
    @FormUrlEncoded
    @POST("/pkw/wallpaper/download")
    suspend fun reportWallpaperDownload(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<Unit>

    /**
     * It shares the my-like path with the next two methods, and the request shape is identical.
     * Only the bean the response is parsed into differs, so the caller must pick the method that
     * matches the kind of liked wallpaper the server returns.
     */
    @FormUrlEncoded
    @POST("/pkw/wallpaper/my-like")
    suspend fun getLikedWallpapers(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<WallpaperBean>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/my-like")
    suspend fun getLikedVideoWallpapers(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<VideoWallpaperBean>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/my-like")
    suspend fun getLikedPanoramaWallpapers(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<WallpaperPanoramaBean>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/like")
    suspend fun likeWallpaper(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<Unit>

    @FormUrlEncoded
    @POST("/pkw/wallpaper/unlike")
    suspend fun unlikeWallpaper(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<Unit>

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String?): ResponseBody

    @POST("/payment/products/item")
    suspend fun getStoreProducts(@QueryMap params: Map<String, String>): ApiResult<StoreProductsBean>

    @FormUrlEncoded
    @POST("/payment/transaction/verify")
    suspend fun verifyPurchase(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<PurchaseVerifySuccessBean>

    /**
     * This is the form-encoded counterpart of getStoreRewardVideos on a different path, and both
     * parse into StoreRewardVideoBean.
     */
    @FormUrlEncoded
    @POST("/cdx/store/adReward")
    suspend fun getStoreAdReward(
        @Field("param") param: String?,
        @QueryMap map: Map<String, String>
    ): ApiResult<StoreRewardVideoBean>

    @POST("/cdx/store/ad/video")
    suspend fun getStoreRewardVideos(@QueryMap map: Map<String, String>): ApiResult<StoreRewardVideoBean>

    @POST("/cdx/vip/store/products")
    suspend fun getVipProducts(@QueryMap params: Map<String, String>): ApiResult<VipProductsBean>
}
