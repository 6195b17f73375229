/*
 * Holds app-wide keys, codes and limits as compile-time constants. It also holds mutable
 * process-wide state such as the signed-in user, tokens, cached screen data and ad lookups, along
 * with helpers for the app's external files directory and the status bar height. These mutable
 * fields live only in memory in this singleton object, so anything set at runtime is gone when the
 * process ends. They must be assigned again before readers such as the upload path getters use
 * them. deleteAllVideos reports its outcome through CustomMessage toasts.
 */
package com.selsanex.ambecine.utils

import android.app.Activity
import android.content.res.Resources
import android.util.Log
import com.selsanex.ambecine.data.model.community.CommunityData
import com.selsanex.ambecine.data.model.home.Ad
import com.selsanex.ambecine.data.model.home.HomeData
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import java.io.File

object Constant {
    const val PREF_NAME = "ambe_cine"
    const val IS_FIRST_TIME = "first_time_open"
    const val CODE = "code"
    const val TYPE = "type"
    const val OLD_DATE = "old_date"
    const val TITLE = "dynamicTitle"
    const val Email = "email"
    const val DIAL_CODE = "dial_code"
    const val Phone = "phone"
    const val VIDEO = "video"
    const val Name = "name"
    const val SELF = "self"
    const val COUNTRY = "country"
    const val PROFILE = "profile"
    const val TITLE_INFO = "title"
    const val SELF_WATCHLIST = "watchlist"
    const val USERNAME = "username"
    const val TOKEN = "token"
    const val PLAYLIST_NAME = "playlist_name"
    const val SELECTED_SEASON = "selected_season"
    const val MOVIE_ID = "movie_id"
    const val Gender = "gender"
    /**
     * Same string as USER_ID, so either name addresses the same key.
     */
    const val UserID = "user_id"
    const val MobileUUID = "mobile_uuid"
    const val SecretKey = "secret_key"

    const val MOVIE = "movie"
    const val SEASON = "season"
    const val WEB_SERIES = "web_series"
    /**
     * Shares the value "selected_state" with SELECTED_STATE, so the two names address the same key
     * wherever they are used.
     */
    const val STATE = "selected_state"
    const val QUALITY = "quality"
    const val FROM = "from"
    const val SETTINGS = "settings"

    const val SELECTED_SEASON_NAME = "selected_season_name"
    const val SELECTED_STATE = "selected_state"
    const val SELECTED_COUNTRY = "selected_country"
    const val SELECTED_GENRE = "selected_genre"

    const val MOVIE_TITLE = "movie_title"
    const val VIDEO_TITLE = "video_title"

    /**
     * Both base URLs end in a slash so endpoint paths can be appended to them directly.
     */
    const val webUrl :String = "https://api.streamhub.example/api/"
    const val testWebUrl :String = "http://testapi.streamhub.example/api/"

    const val ARG_PARAM1 = "param1"

    /**
     * Mutable and empty until code assigns it at runtime, unlike the const keys around it.
     */
    var REMOTE_KEY = ""
    const val SEASON_LIST = "season_list"
    const val SIGNOUT = "signout"
    const val PREVIEW = "preview"
    const val PREVIEW_LIST = "preview_list"

    /**
     * Starts as null, while AUTH_TOKEN starts as an empty string, so readers of these tokens must
     * handle both null and empty.
     */
    var REFER_CODE_STORE :String? = null
    const val REFER_CODE = "refer_code"
    var AUTH_TOKEN :String? = ""

    const val WISHLIST = "wishlist"
    const val PROGRAM_REMINDER = "program_reminder"
    const val REMINDER_ID = "reminder_id"
    const val PLAY = "play"
    var ACCESS_TOKEN = "access_token"
    const val GENRE = "genre"
    const val ACCOUNT = "account"
    const val PREF_INFO_SCREEN = "pre_info_screen"
    const val PASSWORD = "password"
    const val USER_ID = "user_id"
    const val VIDEO_TYPE_KEY = "upload_type"
    const val USER_TYPE = "user_type"
    const val VIDEO_TYPE_SHORT = 300
    const val VIDEO_TYPE_FULL = 400

    const val PLAN_NAME = "plan_name"
    const val PLAN_AMOUNT = "plan_amount"
    const val PLAN_ID = "plan_id"

    const val SUBSCRIBE_KEY = "subs_key"
    const val IS_MOBILE = "isMobile"
    const val STAR_CAST = "star_cast"

    const val OTP = "otp"
    const val SHORTS = "shorts"
    const val PLAYLIST = "playlist"
    const val ALL_WISHLIST = "all_wishlist"
    const val ALL_PLAYLIST = "all_playlist"
    const val ALL_COMMUNITY = "all_community"
    const val All_SHORT = "all_short"
    const val ADS_TAG_URL = "http://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=xml_vmap1&unviewed_position_start=1&cust_params=sample_ar%3Dpremidpostpod%26deployment%3Dgmf-js&cmsid=496&vid=short_onecue&correlator="
    const val ADS = "ads"
    const val SLIDER = "slider"
    const val CourseID = "chapterID"

    const val LINK = "link"
    const val BLOG = "blog"
    const val SHARE = "app_share"
    const val COMMUNITY = "community"
    const val CATEGORY_TYPE = "category_type"

    const val SUBSCRIPTION = "subscription"
    const val HELP_DESK = "help_desk"

    /**
     * Same value as MY_LIKED, so the two names are interchangeable as keys.
     */
    const val SELF_LIKE_VIDEO = "my_liked"
    const val MY_ALL_LIKED = "all_liked_video"

    const val REMOVE_PLAYLIST_VIDEO = "remove_playlist_video"
    const val DELETE_PLAYLIST = "delete_playlist"

    const val REGION = "region"
    const val PLAYLIST_KEY = "playlist_items"

    const val LANGUAGE_TYPE = "language_type"
    const val COMMUNITY_VIDEO = "community_video"
    const val COMMUNITY_VIDEO_EDIT = "edit_community_video"
    const val MORE = "more"
    const val SELF_MORE = "self_more"
    const val SHORTS_MORE = "shorts_more"
    const val SHORTS_SELF_MORE = "shorts_self_more"
    const val WHATSAPP_NUMBER = "+910000000000"

    const val CONTENT_TYPE = "content_type"

    const val TRAILER_PLAYBACK = "trailer_playback"
    /**
     * Request codes 123 and 124 must stay distinct from each other and from GP_SIGN_IN (101) so
     * each permission or sign-in result can be told apart when it returns.
     */
    const val RC_CAMERA_PERM = 123
    const val RC_LOCATION_CONTACTS_PERM = 124

    const val SHORT_VIDEO_MAX_DURATION = 31

    const val IMAGE_MEDIA_TYPE = 100
    const val VIDEO_MEDIA_TYPE = 200

    const val LOGIN = "login"

    const val PLAYLIST_DATA = "playlist_data"
    const val DOWNLOAD_STATUS = "download_status"

    const val CHANGE_STATUS = "chnage_status"

    const val YES_ACTION = "YES_ACTION"
    const val STOP_ACTION = "STOP_ACTION"

    const val IS_NOTIFICATION_ALLOWED = "is_notification_allowed'"

    const val REFER = "refer"
    const val REFER_LINK = "refer_link"
    const val OTHER = "other"

    const val DOWNLOADED_FILE = "download_file"
    const val DOWNLOADED_FILE_QUALITY = "download_file_quality"

    const val ADD_MY_LIST = "add_to_my_list"

    const val COMMENT = "comment"
    const val MY_LIKED = "my_liked"
    const val MY_LIST = "my_list"

    const val CONTACT = "contact"
    const val LOGOUT_USER = "logout_user"
    const val MY_DEVICES = "my_devices"

    /**
     * 30 * 60_000 is 1,800,000, computed as Int, well within range, then widened to Long by
     * toLong().
     */
    const val DISCONNECT_TIMEOUT = (30 * 60_000).toLong()

    const val SHARE_INTENT = "share_intent"
    const val USER_DATA = "user_data"
    const val GENRE_LIST = "genre_list"
    const val CULTURE_GENRE = "culture_genre"

    const val LIMIT_TITLE = 100
    const val LIMIT_DESCRIPTION = 500

    const val COMMENT_COUNT = "comment_count"

    const val MEDIA_ID = "media_id"
    const val CULTURE_KEY = "culture_items"
    const val BLOG_DETAIL = "blog_detail"
    const val UPDATE_SUBSCRIPTION = "update_subscription"
    const val WIFI_ONLY_KEY = "wifi_only"
    const val OLD_DATE_EDIT_PROFILE_DIALOG = "old_date_edit_profile"

    const val UPDATE_COMMUNITY = "update_community"
    const val MEDIA_CATEGORY = "media_category"
    const val Remote_KEY_VALUE = "remote_key_value"

    const val CULTURE_REGION = "culture_region"
    const val REGION_VALUE = "region_value"
    const val USER_UPDATE = "user_update"


    const val SUB_ID = "subs_id"
    const val REMOVE_ALL_DEVICES = "remove_all_devices"

    const val FCM_TOKEN = "fcm_token"
    const val FCM_TOKEN_UPDATE = "fcm_token_update"

    const val FORGET_PASSWORD = "forget_password"

    const val MOVIE_LIST = "movie_list"

    const val MOVIE_INFO = "movieInfo"
    const val MOVIE_DETAIL = "movie_detail"

    var LANGUAGE_CODE = "2"

    const val GP_SIGN_IN = 101

    const val POSITION = "position"
    const val GENDER_TYPE = "gender_type"
    const val NETWORK_TYPE_WIFI = 1
    const val NETWORK_TYPE_DATA = 2
    const val NO_NETWORK = 0
    const val FIRST_VISIT_COMPLETE = "first_visit_complete"
    /**
     * A plain val rather than const, so Kotlin reads it through a getter instead of inlining the
     * string at call sites.
     */
    val GET_STARTTED = "get_started"

    var APP_LINK = "https://links.streamhub.example/jdF1"
    const val SELECTED_CULTURE = "selected_culture"
    const val SELECTED_QUALITY = "selected_quality"
    const val USER_EMAIL = "user_email"

    var androidHashKey = "YOUR_APP_HASH"

    /**
     * Defaults to an empty ArrayList exposed as a read-only List, so callers change it by
     * assigning a whole new list.
     */
    var trendingList: List<MovieDetail> = arrayListOf()

    /**
     * Keys are nullable, and HashMap accepts one null key, so an Ad can be stored and looked up
     * under null.
     */
    var adsHashMap = hashMapOf <String?,  Ad>()

    var isLocked = false

    var isStatusBarMargin = true
    var isScreenBottomMargin = false

    /**
     * Returns null when getExternalFilesDir returns null, which Android does when shared storage
     * is unavailable.
     */
    fun getAppDirectory(activity: Activity): String? {
        return activity.getExternalFilesDir("")?.absolutePath
    }

    /**
     * Deletes every entry the directory lists, not only videos, and File.delete fails on a
     * non-empty folder, so such folders stay and do not count. If getAppDirectory gives null, the
     * !! throws, the catch only prints the trace and no message appears. Example: if one of three
     * file deletes fails, isDataDeleted is still true and the success toast shows.
     */
    fun deleteAllVideos(activity: Activity, isShowDeleteStatus: Boolean = true) {
        try {
            val appDirectory = File(getAppDirectory(activity)!!)
            if (appDirectory.isDirectory) {
                val videoList = appDirectory.listFiles()
                var isDataDeleted = false
                // listFiles returns null when the directory cannot be read, and that case ends in
                // "Videos not found" when messages are shown.
                if (videoList != null) {
                    for (video in videoList) {
                        if (video.delete()) {
                            Log.e("FILE_DELETED", "File Name: " + video.name)
                            isDataDeleted = true
                        }
                    }
                }
                // isShowDeleteStatus silences only these two outcomes, and the missing-directory
                // error below is shown regardless.
                if (isShowDeleteStatus) {
                    if (isDataDeleted) {
                        CustomMessage.showSuccessMessage(activity, "Videos are deleted.")
                    } else {
                        CustomMessage.showErrorMessage(activity, "Videos not found.")
                    }
                }
            } else {
                CustomMessage.showErrorMessage(activity, "App Directory not found")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null until a user is set, and the upload path getters below read it on every access.
     */
    var USER_INFO: UserInfo? = null

    var DEVICE_ID : String? = ""

    /**
     * Cached screen data that is null until assigned and shared by all callers, so readers must
     * check for null.
     */
    var homeFragmentData: HomeData? = null
    var communityFragmentData: CommunityData? = null

    var ITEM_SKU_SUBSCRIBE = ""

    var USER_AUTH_TOKEN: String? = ""

    var OBJECT_ID: String? = null

    val MAX_INTERVAL = 700L

    // Built on each access so the path follows the currently logged-in user
    val VIDEO_UPLOAD_PATH: String
        get() = "community/${USER_INFO?.getObjectID()}/video/"
    /**
     * As with the video path, a null USER_INFO makes the template write the text "null", giving
     * community/null/thumbnail/.
     */
    val THUMBNAIL_UPLOAD_PATH: String
        get() = "community/${USER_INFO?.getObjectID()}/thumbnail/"

    /**
     * getIdentifier looks the dimension up by name among the platform's resources and returns 0
     * when none exists, so 0 also serves as the fallback height in pixels.
     */
    fun getStatusBarHeight(resources: Resources): Int {
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
