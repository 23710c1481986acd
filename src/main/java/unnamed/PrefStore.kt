/*
 * Stores user, ad, animation, wallpaper and widget settings as single values in two key-value
 * stores. Most keys go to MainPrefs, while animation URLs and the global config go to GlobalPrefs.
 * Each pair of functions writes and reads one fixed key, or a key built from an id, and returns a
 * default when nothing is stored. The lower half adds alias functions and properties that forward
 * to the first half, so several names reach the same stored value. Setters taking nullable values
 * skip null and keep the previous value.
 */
package unnamed

import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean

object PrefStore{
    // 用户相关
    fun setUserId(uid : Int?){
        // A null uid writes nothing, leaving any earlier id in place. The same holds for every
        // setter here that takes a nullable value.
        uid?.let { MainPrefs.instance.putInt("sp_key_uid", uid) }
    }
    fun getUserId() : Int{
        // Returns -1 when no id has been stored.
        return MainPrefs.instance.getInt("sp_key_uid", -1)
    }

    fun setUserStatus(status : Int?){
        status?.let { MainPrefs.instance.putInt("sp_user_status", status) }
    }
    fun setUserToken(token : String?){
        token?.let { MainPrefs.instance.putString("sp_user_token", token) }
    }
    fun getUserToken() : String?{
        return MainPrefs.instance.getString("sp_user_token")
    }
    fun setUserInviteCode(code : String?){
        code?.let { MainPrefs.instance.putString("sp_user_invite_code", code) }
    }
    fun getUserInviteCode() : String?{
        return MainPrefs.instance.getString("sp_user_invite_code")
    }

    fun setUserVip(isVip : Boolean) = MainPrefs.instance.putBoolean("SP_USER_VIP", isVip)
    fun isUserVip() : Boolean {
        return MainPrefs.instance.getBoolean("SP_USER_VIP", false)
    }
    fun setUserSvip(isSvip : Boolean) = MainPrefs.instance.putBoolean("SP_USER_SVIP", isSvip)
    fun isUserSvip() : Boolean {
        return MainPrefs.instance.getBoolean("SP_USER_SVIP", false)
    }

    fun setUserCouponNum(num : Int?){
        num?.let { MainPrefs.instance.putInt("sp_user_coupon_num", num) }
    }
    fun getUserCouponNum() : Int{
        // Defaults to -1, so an unset count differs from a stored 0.
        return MainPrefs.instance.getInt("sp_user_coupon_num", -1)
    }
    fun setUserInviteReward(reward : Int){
        MainPrefs.instance.putInt("sp_user_invite_reward", reward)
    }
    fun getUserInviteReward() : Int{
        return MainPrefs.instance.getInt("sp_user_invite_reward", 0)
    }
    fun setUserInputReward(reward : Int){
        MainPrefs.instance.putInt("sp_user_input_reward", reward)
    }
    fun getUserInputReward() : Int{
        return MainPrefs.instance.getInt("sp_user_input_reward", 0)
    }

    fun setAnimationUrl(animationId : String, url : String){
        // The key is the id with "url" appended, so id "42" gives "42url". It is kept in
        // GlobalPrefs, apart from the path stored under the bare id in MainPrefs.
        GlobalPrefs.instance.putString(animationId+"url", url)
    }
    fun getAnimationUrl(animationId : String) : String{
        // A missing URL reads as an empty string rather than null.
        return GlobalPrefs.instance.getString(animationId+"url") ?: ""
    }
    fun setGlobalConfig(checkTime : Int){
        GlobalPrefs.instance.putInt("SP_GLOBAL_CONFIG", checkTime)
    }
    fun getGlobalConfig() : Int{
        // Returns 15000 until a value is stored; globalConfig below reads the same value as a
        // Long.
        return GlobalPrefs.instance.getInt("SP_GLOBAL_CONFIG", 15000)
    }

    fun setFirstInUserPage(isFirst : Boolean){
        MainPrefs.instance.putBoolean("SP_IS_FIRST_IN_USER_PAGE", isFirst)
    }
    fun isFirstInUserPage() : Boolean{
            // Reads true until false has been stored.
            return MainPrefs.instance.getBoolean("SP_IS_FIRST_IN_USER_PAGE", true)
    }

    fun setUserReviewMode(isReviewMode : Boolean){
        MainPrefs.instance.putBoolean("SP_USER_IS_REVIEW_MODE", isReviewMode)
    }
    fun isUserReviewMode() : Boolean{
        // Defaults to true. With nothing stored, the app counts as in review mode and isNoAd
        // reports true.
        return MainPrefs.instance.getBoolean("SP_USER_IS_REVIEW_MODE", true);
    }
    fun setBooleanValue(key : String, value : Boolean){
        MainPrefs.instance.putBoolean(key, value)
    }
    fun getBooleanValue(key: String) : Boolean{
        // Any key not yet stored reads true, not false; isFollowPromptNeeded below inherits this
        // default.
        return MainPrefs.instance.getBoolean(key, true);
    }

    fun setAnimValue(animId : String, value : String){
        MainPrefs.instance.putString(animId, value)
    }
    /**
     * Same key and store as setAnimValue; both write under the bare animation id.
     */
    fun saveAnimValue(animId : String, value : String){
        MainPrefs.instance.putString(animId, value)
    }
    fun getAnimValueOrEmpty(animId : String) : String{
        return MainPrefs.instance.getString(animId) ?: ""
    }
    fun getAnimValue(animId: String) : String{
        return MainPrefs.instance.getString(animId) ?: "";
    }
    fun setWallpaperValue(wallpaperId : String, value : String){
        MainPrefs.instance.putString(wallpaperId, value)
    }
    fun getWallpaperValue(wallpaperId: String) : String?{
        // Wallpaper values share MainPrefs and the bare-id key scheme with animation values, so
        // equal id strings address the same entry.
        return MainPrefs.instance.getString(wallpaperId);
    }

    fun setUserVipLeftTime(leftTime : Int){
        MainPrefs.instance.putInt("SP_USER_VIP_LEFT_TIME", leftTime)
    }
    fun getUserVipLeftTime() : Int{
        return MainPrefs.instance.getInt("SP_USER_VIP_LEFT_TIME", 0)
    }

    fun setOpenAnimationNumThreshold(threshold : Int){
        MainPrefs.instance.putInt("SP_OPEN_ANIMATION_NUM_THRESHOLD", threshold)
    }
    fun getOpenAnimationNumThreshold() : Int{
        // Defaults to 4 when unset; getAdInterval, getOpenTime and intervalSizeAd all return this
        // value.
        return MainPrefs.instance.getInt("SP_OPEN_ANIMATION_NUM_THRESHOLD", 4)
    }

    fun setInviteFriend(value : Int){
        MainPrefs.instance.putInt("SP_INVITE_FRIEND", value)
    }
    fun setInviteReward(value : Int){
        MainPrefs.instance.putInt("SP_INVITE_REWARD", value)
    }
    fun getInviteFriend() : Int{
        return MainPrefs.instance.getInt("SP_INVITE_FRIEND", 0)
    }
    fun getInviteReward() : Int{
        return MainPrefs.instance.getInt("SP_INVITE_REWARD", 0)
    }

    fun setUserCountry(country : String?){
        country?.let { MainPrefs.instance.putString("SP_USER_COUNTRY", it) }
    }

    fun setOpenAnimationNum(value : Int){
        MainPrefs.instance.putInt("SP_OPEN_ANIMATION_NUM", value)
    }
    fun getOpenAnimationNum() : Int{
        return MainPrefs.instance.getInt("SP_OPEN_ANIMATION_NUM", 0)
    }

    fun setOpenWallpaperNum(value : Int){
        MainPrefs.instance.putInt("SP_OPEN_WALLPAPER_NUM", value)
    }
    fun getOpenWallpaperNum() : Int{
        return MainPrefs.instance.getInt("SP_OPEN_WALLPAPER_NUM", 0)
    }


    fun setCurrentAnimation(anim: AnimationInfoBean) {
        // Read back by getCurrentAnimation, whose result may be null.
        MainPrefs.instance.putObject("SP_CURRENT_ANIM", anim)
    }

    fun getCurrentAnimation(): AnimationInfoBean? {
        return MainPrefs.instance.getObject("SP_CURRENT_ANIM", AnimationInfoBean::class.java)
    }

    //  设置\获取当前壁纸地址
    fun setCurrentWallpaperPath(path: String) {
        MainPrefs.instance.putString("SP_CURRENT_WALLPAPER_PATH", path)
    }

    //  设置\获取当前视频地址
    fun setCurrentWallpaperVideoPath(path: String) {
        MainPrefs.instance.putString("SP_CURRENT_WALLPAPER_VIDEO_PATH", path)
    }
    fun getCurrentWallpaperVideoPath(): String? {
        return MainPrefs.instance.getString("SP_CURRENT_WALLPAPER_VIDEO_PATH")
    }

    //  设置\获取当前全景壁纸地址
    fun setCurrentWallpaperPanoramaPath(path: String) {
        MainPrefs.instance.putString("SP_CURRENT_WALLPAPER_PANORAMA_PATH", path)
    }

    fun getCurrentWallpaperPanoramaPath(): String? {
        return MainPrefs.instance.getString("SP_CURRENT_WALLPAPER_PANORAMA_PATH")
    }

    fun getCurrentWallpaperPath(): String? {
        return MainPrefs.instance.getString("SP_CURRENT_WALLPAPER_PATH")
    }

    fun setAppWidgetCount(appWidgetCount : Int){
        MainPrefs.instance.putInt("SP_APP_WIDGET_COUNT", appWidgetCount)
    }
    fun getAppWidgetCount() : Int{
        return MainPrefs.instance.getInt("SP_APP_WIDGET_COUNT", 0)
    }
    fun setAppWidgetCountFor(appwidgetId: String, appWidgetCount : Int){
        MainPrefs.instance.putInt(appwidgetId, appWidgetCount)
    }
    fun getAppWidgetCountFor(appwidgetId: String) : Int{
        // Per-widget values default to -1; getWidgetTheme reads the same key.
        return MainPrefs.instance.getInt(appwidgetId, -1)
    }

    fun setAnimationConfig(config: AnimationConfigBean) {
        MainPrefs.instance.putObject("SP_ANIM_CONFIG", config)
    }

    fun getAnimationConfig(): AnimationConfigBean {
        // A missing config yields a new default AnimationConfigBean. That bean is not written
        // back, so each such call builds another one.
        return MainPrefs.instance.getObject("SP_ANIM_CONFIG", AnimationConfigBean::class.java) ?: AnimationConfigBean()
    }

    // The same values under the names the screens use
    val instance get() = this

    /** Ads are off while the app is in review mode (see isUserReviewMode). */
    fun isNoAd() = isUserReviewMode()
    /**
     * Every ad alias here, isAdShown and vipDisduration included, returns isNoAd unchanged, so all
     * of them read true in review mode.
     */
    fun isAdRemoved() = isNoAd()
    fun isAdFree() = isNoAd()
    fun isAdDisabled() = isNoAd()
    fun isAdShown() = isNoAd()
    /**
     * JvmName keeps this getter's JVM name apart from the isAdRemoved function above, which would
     * otherwise clash. The other renamed getters and setters below avoid the same kind of clash.
     */
    @get:JvmName("adRemovedValue")
    val isAdRemoved get() = isNoAd()
    val vipDisduration get() = isNoAd()

    fun getAdInterval() = getOpenAnimationNumThreshold()
    fun getOpenTime() = getOpenAnimationNumThreshold()
    /**
     * Preview count maps to the animation counter, while open count maps to the wallpaper counter.
     */
    fun getPreviewCount() = getOpenAnimationNum()
    fun setPreviewCount(value: Int) = setOpenAnimationNum(value)
    fun getOpenNum() = getOpenWallpaperNum()
    fun setOpenNum(value: Int) = setOpenWallpaperNum(value)
    var openNum: Int
        @JvmName("openNumValue") get() = getOpenWallpaperNum()
        @JvmName("setOpenNumValue") set(value) = setOpenWallpaperNum(value)
    val intervalSizeAd get() = getOpenAnimationNumThreshold()

    /**
     * Reads the URL from GlobalPrefs, while the path aliases below read the bare id from
     * MainPrefs.
     */
    fun getAnimationAddress(animationId: String) = getAnimationUrl(animationId)
    fun saveAnimationUrl(animationId: String, url: String) = setAnimationUrl(animationId, url)
    // The local file or folder of a downloaded animation, json or html alike, is kept under its id
    fun saveAnimationPath(animationId: String, path: String) = setAnimValue(animationId, path)
    /**
     * JSON and HTML paths share one key per id, so saving one replaces the other.
     */
    fun saveHtmlPath(animationId: String, path: String) = setAnimValue(animationId, path)
    fun getAnimationDir(animationId: String) = getAnimValue(animationId)
    fun getJsonAnimationPath(animationId: String) = getAnimValue(animationId)
    fun getHtmlPath(animationId: String) = getAnimValue(animationId)
    fun getHtmlAnimationPath(animationId: String) = getAnimValue(animationId)

    fun getAppliedAnimation() = getCurrentAnimation()
    fun getAnimationInfo() = getCurrentAnimation()
    fun saveAppliedAnimation(anim: AnimationInfoBean) = setCurrentAnimation(anim)
    fun saveCurrentAnim(anim: AnimationInfoBean) = setCurrentAnimation(anim)
    @get:JvmName("currentAnimationValue")
    val currentAnimation get() = getCurrentAnimation()

    fun getConfig() = getAnimationConfig()
    fun getAnimConfig() = getAnimationConfig()
    fun getChargeConfig() = getAnimationConfig()
    fun saveConfig(config: AnimationConfigBean) = setAnimationConfig(config)
    fun saveAnimConfig(config: AnimationConfigBean) = setAnimationConfig(config)
    @get:JvmName("animationConfigValue")
    val animationConfig get() = getAnimationConfig()
    @get:JvmName("globalConfigValue")
    val globalConfig get() = getGlobalConfig().toLong()

    // A downloaded wallpaper's file is kept under its id
    fun saveWallpaperPath(wallpaperId: String, path: String) = setWallpaperValue(wallpaperId, path)
    fun getWallpaperPath(wallpaperId: String) = getWallpaperValue(wallpaperId)
    fun getLocalWallpaperPath(wallpaperId: String) = getWallpaperValue(wallpaperId)
    fun getDownloadPath(wallpaperId: String) = getWallpaperValue(wallpaperId)
    fun setWallpaperPath(path: String) = setCurrentWallpaperPath(path)
    fun savePath(path: String) = setCurrentWallpaperPath(path)
    fun getImagePath() = getCurrentWallpaperPath()
    val sharedPreferences get() = this
    /**
     * This one-argument overload writes the panorama path, not the current wallpaper path that
     * setWallpaperPath and savePath write.
     */
    fun saveWallpaperPath(path: String) = setCurrentWallpaperPanoramaPath(path)
    fun getVideoPath() = getCurrentWallpaperVideoPath()
    /**
     * zipPath shares the key of the current video path; assigning null leaves the stored value
     * unchanged.
     */
    var zipPath: String?
        get() = getCurrentWallpaperVideoPath()
        set(value) { value?.let { setCurrentWallpaperVideoPath(it) } }

    fun setCouponNum(num: Int?) = setUserCouponNum(num)
    fun saveCurrentCoupon(num: Int?) = setUserCouponNum(num)
    /**
     * Reads default to -1, and the setter forwards to the nullable setUserCouponNum.
     */
    var userCouponNum: Int
        @JvmName("userCouponNumValue") get() = getUserCouponNum()
        @JvmName("setUserCouponNumValue") set(value) = setUserCouponNum(value)
    /**
     * The invite count uses SP_INVITE_FRIEND. getRewardPerInvite reads sp_user_invite_reward, not
     * SP_INVITE_REWARD.
     */
    fun getInviteCount() = getInviteFriend()
    fun setInviteCount(value: Int) = setInviteFriend(value)
    fun getRewardPerInvite() = getUserInviteReward()

    /**
     * SP_WIDGET_COUNT is a separate counter from the SP_APP_WIDGET_COUNT used by
     * setAppWidgetCount.
     */
    fun setWidgetCount(count: Int) = MainPrefs.instance.putInt("SP_WIDGET_COUNT", count)
    fun getWidgetCount() = MainPrefs.instance.getInt("SP_WIDGET_COUNT", 0)
    fun getWidgetTheme(appWidgetId: String) = getAppWidgetCountFor(appWidgetId)
    /**
     * Writes any key straight to MainPrefs, so it can overwrite entries that the named setters
     * use.
     */
    fun putInt(key: String, value: Int) = MainPrefs.instance.putInt(key, value)
    fun putBoolean(key: String, value: Boolean) = setBooleanValue(key, value)
    fun getBoolean(key: String) = getBooleanValue(key)
    /**
     * If the flag was never stored, this reads true, the default of getBooleanValue.
     */
    fun isFollowPromptNeeded() = getBooleanValue("SP_FOLLOW_PROMPT_NEEDED")
    fun setFollowPromptNeeded(needed: Boolean) = setBooleanValue("SP_FOLLOW_PROMPT_NEEDED", needed)
}
