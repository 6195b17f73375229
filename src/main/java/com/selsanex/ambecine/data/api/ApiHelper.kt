/*
 * Gives callers one object through which they reach many remote operations. Each suspend function
 * passes its headers map and arguments, in the same order, to one ApiService function and returns
 * that function's CommonResponse unchanged. The operations cover login and OTP, registration,
 * profile, catalogue and series lookup, comments, community videos, playlists, downloads,
 * notifications, subscriptions and payments. The only shared state is the ApiService passed to the
 * constructor. Nothing here enforces an order of calls, so any sequencing, such as sending an OTP
 * before validating it, is left to the callers.
 */
package com.selsanex.ambecine.data.api

import com.selsanex.ambecine.data.model.AddPlaylistName
import com.selsanex.ambecine.data.model.AddToLikes
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.ChangedPasswordData
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.ContactUsData
import com.selsanex.ambecine.data.model.DeleteComment
import com.selsanex.ambecine.data.model.GetVideoContent
import com.selsanex.ambecine.data.model.LoginModel
import com.selsanex.ambecine.data.model.ManualRegisterModel
import com.selsanex.ambecine.data.model.PartialRegistrationData
import com.selsanex.ambecine.data.model.ProfileUpdateModel
import com.selsanex.ambecine.data.model.RemoveCommunityComment
import com.selsanex.ambecine.data.model.RemovePlaylist
import com.selsanex.ambecine.data.model.SetCultureData
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.data.model.UpdateDataRequest
import com.selsanex.ambecine.data.model.UploadContentRequest
import com.selsanex.ambecine.data.model.UserAccountStatus
import com.selsanex.ambecine.data.model.UserLoginModel
import com.selsanex.ambecine.data.model.UserLoginOtpModel
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.VerifyContactModel
import com.selsanex.ambecine.data.model.blog.BlogData
import com.selsanex.ambecine.data.model.category.CategoryResponseData
import com.selsanex.ambecine.data.model.category.UserCultureResponse
import com.selsanex.ambecine.data.model.comment.AddComment
import com.selsanex.ambecine.data.model.comment.CommentDetail
import com.selsanex.ambecine.data.model.community.CommunityData
import com.selsanex.ambecine.data.model.community.CommunityResponseData
import com.selsanex.ambecine.data.model.community.CommunitySearchData
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.community.RemoveContent
import com.selsanex.ambecine.data.model.community.ReportVideoData
import com.selsanex.ambecine.data.model.content.GetContent
import com.selsanex.ambecine.data.model.country.CountryDataItem
import com.selsanex.ambecine.data.model.devices.DevicesData
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.model.download.RemoveDownloadContent
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.model.forget_password.ForgetPasswordResponse
import com.selsanex.ambecine.data.model.forget_password.ResetDevicesModel
import com.selsanex.ambecine.data.model.forget_password.ResetPasswordData
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.data.model.get_started.GetStartedData
import com.selsanex.ambecine.data.model.home.HomeData
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.logout_device.LogoutDeviceModel
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.model.movie_detail.MovieDetailsResponse
import com.selsanex.ambecine.data.model.notification.NotificationListData
import com.selsanex.ambecine.data.model.payment.CouponCodeResponse
import com.selsanex.ambecine.data.model.payment.CreateOrderResponse
import com.selsanex.ambecine.data.model.payment.CreatePaymentOrder
import com.selsanex.ambecine.data.model.payment.PaymentInfo
import com.selsanex.ambecine.data.model.payment.PaymentProcessData
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.model.radio.RadioData
import com.selsanex.ambecine.data.model.referral_code.ReferralCodeResponse
import com.selsanex.ambecine.data.model.search.SearchData
import com.selsanex.ambecine.data.model.state.StateDataItem
import com.selsanex.ambecine.data.model.subscription.SubscriptionDetail
import com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail
import com.selsanex.ambecine.data.model.upload_video.AddPlaylistResponse
import com.selsanex.ambecine.data.model.userAccountStatus.UserAccountStatusResponse
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.data.model.user_profile.UserProfileResponseData
import com.selsanex.ambecine.data.model.webseries.WebSeriesData
import com.selsanex.ambecine.data.model.webseries.WebSeriesDetails
import com.selsanex.ambecine.ui.main.view.notification.UpDateNotification

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds the single ApiService it is built with and no other state, so it is as shareable as that
 * service. Every member is a one-expression body, so any exception thrown by apiService reaches
 * the caller uncaught. The headers HashMap is handed on as the same reference, with no entries
 * added or removed, so callers must build the full map for every call.
 */
class ApiHelper(private val apiService: ApiService) {

    /**
     * Needs only the headers map; the list of GetStartedData comes back inside CommonResponse
     * exactly as apiService returns it.
     */
    suspend fun getStartedContent(headers: HashMap<String, String>): CommonResponse<List<GetStartedData>> =
        apiService.getStartedContent(headers)

    /**
     * Returns CommonResponse<LoginResponse>, the same type as loginValidateOtp and
     * socialLoginUser. Nothing from the response is read or kept here, so callers must store
     * whatever later calls need.
     */
    suspend fun loginUser(
        headers: HashMap<String, String>,
        data: UserLoginModel
    ): CommonResponse<LoginResponse> =
        apiService.loginUser(headers,data)

    /**
     * Second login step by shape: it takes a UserLoginOtpModel instead of a UserLoginModel but
     * yields the same LoginResponse payload.
     */
    suspend fun loginValidateOtp(
        headers: HashMap<String, String>,
        data: UserLoginOtpModel
    ): CommonResponse<LoginResponse> =
        apiService.loginValidateOtp(headers,data)

    /**
     * Returns UserInfo, not LoginResponse, so callers get the user record rather than the login
     * payload. registerUser at 153 has the same return type but takes a ManualRegisterModel
     * instead of a LoginModel.
     */
    suspend fun registerUserNew(
        headers: HashMap<String, String>,
        data: LoginModel
    ): CommonResponse<UserInfo> =
        apiService.registerUserNew(headers,data)

    /**
     * The wrapper and the service function have different names: socialLoginUser calls
     * apiService.socialLogin. A search for one name will not find the other.
     */
    suspend fun socialLoginUser(
        headers: HashMap<String, String>,
        data: SocialLoginModel
    ): CommonResponse<LoginResponse> =
        apiService.socialLogin(headers,data)

    suspend fun getRadio(headers: HashMap<String, String>): CommonResponse<List<RadioData>> =
        apiService.getRadio(headers)

    suspend fun getCultures(headers: HashMap<String, String>): CommonResponse<List<GenreData>> =
        apiService.getCultures(headers)

    suspend fun getCountries(headers: HashMap<String, String>): CommonResponse<List<CountryDataItem>> =
        apiService.getCountries(headers)

    /**
     * The only payload type here declared nullable: the list inside CommonResponse may be null, so
     * callers must handle both a null list and an empty one. countryID is passed as a String.
     */
    suspend fun getStates(headers: HashMap<String, String>,countryID: String): CommonResponse<List<StateDataItem>?> =
        apiService.getStates(headers,countryID)

    /**
     * sendOtp, verifyOtp, resendOtp and loginResendOtp all take a UserOtpModel and return
     * CommonResponse<Any>. Their payload carries no static type, and reading it needs a cast.
     */
    suspend fun sendOtp(headers: HashMap<String, String>,otpModel: UserOtpModel): CommonResponse<Any> =
        apiService.sendOtp(headers,otpModel)

    suspend fun verifyOtp(headers: HashMap<String, String>,otpModel: UserOtpModel): CommonResponse<Any> =
        apiService.verifyOtp(headers,otpModel)

    suspend fun resendOtp(headers: HashMap<String, String>,otpModel: UserOtpModel): CommonResponse<Any> =
        apiService.resendOtp(headers,otpModel)

    suspend fun loginResendOtp(headers: HashMap<String, String>,otpModel: UserOtpModel): CommonResponse<Any> =
        apiService.loginResendOtp(headers,otpModel)
    /**
     * Reuses UserOtpModel as its body, like the OTP functions, yet returns LoginResponse like
     * loginUser. Callers decide which fields of the model to fill.
     */
    suspend fun refreshToken(headers: HashMap<String, String>,otpModel: UserOtpModel): CommonResponse<LoginResponse> =
        apiService.refreshToken(headers,otpModel)

    /**
     * objectId goes before the PartialRegistrationData body, and that order is kept when
     * forwarding. The body parameter is named otpModel, but only its type decides what is passed.
     */
    suspend fun partialRegistration(headers: HashMap<String, String>,objectId: String,otpModel: PartialRegistrationData): CommonResponse<Any> =
        apiService.partialRegistration(headers,objectId,otpModel)

    /**
     * The id String comes before the SetCultureData body. Both are forwarded positionally, so a
     * swap in apiService's signature would show up here as a type error.
     */
    suspend fun setCulture(headers: HashMap<String, String>,id: String,cultureData: SetCultureData): CommonResponse<Any> =
        apiService.setCulture(headers,id,cultureData)

    /**
     * The parameter is named cultureData, but its type is ContactUsData; only the type matters to
     * the call.
     */
    suspend fun sendContactUs(headers: HashMap<String, String>,cultureData:ContactUsData): CommonResponse<Any> =
        apiService.sendContactUs(headers,cultureData)

    /**
     * First of two changedPassword overloads. This one takes an id String plus ChangedPasswordData
     * and returns Any. The one at 159 takes ResetPasswordData with no id and returns
     * ForgetPasswordResponse, so the argument types alone choose which service call runs.
     */
    suspend fun changedPassword(headers: HashMap<String, String>,id: String,cultureData:ChangedPasswordData): CommonResponse<Any> =
        apiService.changedPassword(headers,id,cultureData)

    /**
     * The id is a String, and the list of DevicesData is returned unchanged. A device can then be
     * removed through deleteDevice with a LogoutDeviceModel.
     */
    suspend fun getDevices(headers: HashMap<String, String>,id: String): CommonResponse<List<DevicesData>> =
        apiService.getDevices(headers,id)

    suspend fun registerUser(
        headers: HashMap<String, String>,
        registerUser: ManualRegisterModel
    ): CommonResponse<UserInfo> =
        apiService.registerUser(headers,registerUser)

    /**
     * Second changedPassword overload. Changing the parameter types of either overload can make a
     * call site silently resolve to the other one.
     */
    suspend fun changedPassword(
        headers: HashMap<String, String>,
        registerUser: ResetPasswordData
    ): CommonResponse<ForgetPasswordResponse> =
        apiService.changedPassword(headers,registerUser)

    /**
     * forgetPasswordRequest and resendPasswordRequest take the same ForgetPassword body. Only the
     * first returns a typed ForgetPasswordResponse; the resend returns Any.
     */
    suspend fun forgetPasswordRequest(
        headers: HashMap<String, String>,
        data: ForgetPassword
    ): CommonResponse<ForgetPasswordResponse> =
        apiService.forgetPasswordRequest(headers,data)

    suspend fun resendPasswordRequest(
        headers: HashMap<String, String>,
        data: ForgetPassword
    ): CommonResponse<Any> =
        apiService.resendPasswordRequest(headers,data)

    /**
     * Takes a ResetDevicesModel and returns an untyped payload.
     */
    suspend fun validateOTPResetDevice(
        headers: HashMap<String, String>,
        data: ResetDevicesModel
    ): CommonResponse<Any> =
        apiService.validateOTPResetDevice(headers,data)

    /**
     * Paged by a non-null pageNumber only; unlike most list calls below, there is no page size
     * argument.
     */
    suspend fun getBlogs(
        headers: HashMap<String, String>,
        pageNumber: Int
    ): CommonResponse<List<BlogData>> =
        apiService.getBlogs(headers,pageNumber)

    /**
     * Sends a multipart request. userID and regions are OkHttp RequestBody values, and the image
     * is a MultipartBody.Part that may be null and is forwarded as is. uploadImage at 338 instead
     * requires a non-null part.
     */
    suspend fun uploadImageAndRegion(
        headers: HashMap<String, String>,
        userID: RequestBody,
        regions: RequestBody,
        body: MultipartBody.Part?
    ): CommonResponse<Any> =
        apiService.uploadImageAndRegion(headers,userID,regions,body)

    /**
     * userID is a plain String here, while the multipart calls wrap their ids in RequestBody.
     */
    suspend fun updateUserProfile(
        headers: HashMap<String, String>,
        userID: String,
        profileData: ProfileUpdateModel
    ): CommonResponse<Any> =
        apiService.updateUserProfile(headers,userID,profileData)

    /**
     * language is required, while id is a nullable Int that is passed through even when null.
     */
    suspend fun getHomeData(
        headers: HashMap<String, String>,
        language:String,
        id: Int?
    ): CommonResponse<HomeData> =
        apiService.getHomeData(headers,language,id)

    /**
     * The parameter is named videoID but holds the whole AddToMyList body. removeFromMyMyList at
     * 390 takes the same type.
     */
    suspend fun addToMyList(
        headers: HashMap<String, String>,
        videoID: AddToMyList
    ): CommonResponse<Any> =
        apiService.addToMyList(headers,videoID)

    /**
     * type is a free String forwarded unchecked; the returned list holds GetContent items.
     */
    suspend fun getContent(
        headers: HashMap<String, String>,
        type: String
    ): CommonResponse<List<GetContent>> =
        apiService.getContent(headers,type)

    /**
     * The same BlogData type is used for one blog here and for the paged list in getBlogs.
     */
    suspend fun getBlogDetails(
        headers: HashMap<String, String>,
        id: String
    ): CommonResponse<BlogData> =
        apiService.getBlogDetails(headers,id)

    /**
     * Takes a LogoutDeviceModel and returns an untyped payload.
     */
    suspend fun deleteDevice(
        headers: HashMap<String, String>,
        data: LogoutDeviceModel
    ): CommonResponse<Any> =
        apiService.deleteDevice(headers,data)

    /**
     * The three Strings are forwarded in the order seriesID, userId, language.
     */
    suspend fun getWebSeriesDetails(
        headers: HashMap<String, String>,
        seriesID: String,
        userId: String,
        language: String
    ): CommonResponse<WebSeriesDetails> =
        apiService.getWebSeriesDetails(headers,seriesID,userId,language)

    /**
     * Passes seven arguments. language comes before userID here, whereas getWebSeriesDetails puts
     * userId before language. Both are Strings, so a swapped pair would still compile; match
     * positions against apiService when editing.
     */
    suspend fun getWebSeriesEpisode(
        headers: HashMap<String, String>,
        seriesID: String,
        seasonID: String,
        language: String,
        userID: String,
        pageNumber: Int,
        pageSize: Int
    ): CommonResponse<List<WebSeriesData>> =
        apiService.getWebSeriesEpisode(headers,seriesID,seasonID,language,userID,pageNumber, pageSize)

    /**
     * mediaID, language and objectID are all Strings forwarded by position, so their order is the
     * only thing tying each value to its slot.
     */
    suspend fun getMediaDetails(
        headers: HashMap<String, String>,
        mediaID: String,
        language: String,
        objectID: String
    ): CommonResponse<MovieDetailsResponse> =
        apiService.getMediaDetails(headers,mediaID,language,objectID)

    /**
     * pageNumber and pageSize are non-null Ints here, unlike getVideoComment, where both are
     * nullable. For example, page 2 of size 10 is passed as 2 and 10 with no adjustment.
     */
    suspend fun getMediaRelatedItem(
        headers: HashMap<String, String>,
        mediaID: String,
        language: String,
        userId: String,
        pageNumber: Int,
        pageSize: Int
    ): CommonResponse<List<MovieDetail>> =
        apiService.getMediaRelatedItem(headers,mediaID,language,userId, pageNumber, pageSize)

    /**
     * Has the same shape as getMediaRelatedItem, with starID in place of mediaID, and returns the
     * same MovieDetail list type.
     */
    suspend fun getContentByCast(
        headers: HashMap<String, String>,
        starID: String,
        language: String,
        userId: String,
        pageNumber: Int,
        pageSize: Int
    ): CommonResponse<List<MovieDetail>> =
        apiService.getContentByCast(headers,starID,language,userId, pageNumber, pageSize)

    /**
     * objectId is a String, and the ReferralCodeResponse comes back unchanged.
     */
    suspend fun getReferralCode(
        headers: HashMap<String, String>,
        objectId: String
    ): CommonResponse<ReferralCodeResponse> =
        apiService.getReferralCode(headers,objectId)

    /**
     * Takes an AddToLikes body and returns an untyped payload.
     */
    suspend fun addLikes(
        headers: HashMap<String, String>,
        data: AddToLikes
    ): CommonResponse<Any> =
        apiService.addLikes(headers,data)

    /**
     * pageNum and pageSize may be null and are passed on as null rather than replaced with
     * defaults.
     */
    suspend fun getVideoComment(
        headers: HashMap<String, String>,
        mediaID: String,
        language: String,
        objectId: String,
        pageNum: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommentDetail>> =
        apiService.getVideoComment(headers,mediaID,language,objectId,pageNum,pageSize)

    /**
     * Returns the CommentDetail typed payload. addCommentCommunity at 514 uses the same body and
     * result types.
     */
    suspend fun addComments(
        headers: HashMap<String, String>,
        data: AddComment
    ): CommonResponse<CommentDetail> =
        apiService.addComments(headers,data)

    /**
     * starID is a nullable Int and comes first. Paging follows, then the String sequence userId,
     * language, culture, genre, whose order must match apiService.
     */
    suspend fun getPlaylistItem(
        headers: HashMap<String, String>,
        starID: Int?,
        pageNumber: Int,
        pageSize: Int,
        userId: String,
        language: String,
        culture: String,
        genre: String,
    ): CommonResponse<List<MovieDetail>> =
        apiService.getPlaylistItem(headers,starID,pageNumber,pageSize,userId,language, culture, genre)

    /**
     * userId is a nullable Int here, while several other functions take user ids as Strings.
     * Callers must convert to whichever type each function declares.
     */
    suspend fun getCategoryData(
        headers: HashMap<String, String>,
        type: String,
        lang:String,
        userId: Int?,
        pageNum: Int,
        pageSize: Int
    ): CommonResponse<List<Playlists>> =
        apiService.getCategoryData(headers,type,lang,userId,pageNum, pageSize)

    /**
     * objectId is a String, and the result is the same UserInfo type the registration calls
     * return.
     */
    suspend fun getUserDetails(
        headers: HashMap<String, String>,
        objectId: String
    ): CommonResponse<UserInfo> =
        apiService.getUserDetails(headers,objectId)

    /**
     * Requires a non-null MultipartBody.Part. The payload is typed String rather than Any.
     */
    suspend fun uploadImage(
        headers: HashMap<String, String>,
        objectID: RequestBody,
        body: MultipartBody.Part
    ): CommonResponse<String> =
        apiService.uploadImage(headers,objectID,body)

    /**
     * Takes a DeleteComment body; removeCommunityComment at 520 uses a different body type,
     * RemoveCommunityComment.
     */
    suspend fun deleteComments(
        headers: HashMap<String, String>,
        data: DeleteComment
    ): CommonResponse<Any> =
        apiService.deleteComments(headers,data)

    /**
     * Only language is sent beyond the headers; the result is a single CategoryResponseData, not a
     * list.
     */
    suspend fun getMasterData(
        headers: HashMap<String, String>,
        language: String
    ): CommonResponse<CategoryResponseData> =
        apiService.getMasterData(headers,language)

    /**
     * objectID and language are both Strings forwarded in that order.
     */
    suspend fun userCulture(
        headers: HashMap<String, String>,
        objectID: String,
        language: String,
    ): CommonResponse<UserCultureResponse> =
        apiService.userCulture(headers,objectID,language)

    /**
     * Forwards eight arguments. Paging and userID are nullable Ints, followed by four Strings in
     * the order language, culture, genre, categoryID. Swapping any two of those Strings would
     * still compile.
     */
    suspend fun getFilterData(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?,
        userID: Int?,
        language: String,
        culture: String,
        genre: String,
        categoryID: String
    ): CommonResponse<List<MovieDetail>> =
        apiService.getFilterData(headers,pageNumber,pageSize,userID,language,culture,genre,categoryID)

    /**
     * Pages are chosen only by the nullable pageNumber and pageSize; no user id is passed, so any
     * user identity must travel in the headers map.
     */
    suspend fun getUserLikeVideos(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<MovieDetail>> =
        apiService.getUserLikeVideos(headers,pageNumber,pageSize)

    /**
     * Same arguments and MovieDetail list type as getUserLikeVideos; only the service function
     * called differs.
     */
    suspend fun getUserPlayList(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<MovieDetail>> =
        apiService.getUserPlayList(headers,pageNumber,pageSize)

    /**
     * Uses the same AddToMyList body as addToMyList. The body type does not tell the two apart;
     * only which ApiService function is called does.
     */
    suspend fun removeFromMyMyList(
        headers: HashMap<String, String>,
        data: AddToMyList
    ): CommonResponse<Any> =
        apiService.removeFromMyMyList(headers,data)

    /**
     * All search criteria travel in the SearchData body, and the MovieDetail list comes back
     * unchanged.
     */
    suspend fun searchContent(
        headers: HashMap<String, String>,
        data: SearchData
    ): CommonResponse<List<MovieDetail>> =
        apiService.searchContent(headers,data)

    /**
     * getPlanDetails and getTransactionHistory both return lists of SubscriptionDetail; one is
     * keyed by planID, the other by the user String.
     */
    suspend fun getPlanDetails(
        headers: HashMap<String, String>,
        planID: String
    ): CommonResponse<List<SubscriptionDetail>> =
        apiService.getPlanDetails(headers,planID)

    suspend fun getTransactionHistory(
        headers: HashMap<String, String>,
        user: String
    ): CommonResponse<List<SubscriptionDetail>> =
        apiService.getTransactionHistory(headers,user)

    /**
     * Keyed by mediaID; the result is a list of SubscriptionPlanDetail, not SubscriptionDetail.
     */
    suspend fun getSubscriptionPlans(
        headers: HashMap<String, String>,
        mediaID: String
    ): CommonResponse<List<SubscriptionPlanDetail>> =
        apiService.getSubscriptionPlans(headers,mediaID)

    /**
     * Takes a PlayHistory body and returns an untyped payload.
     */
    suspend fun updateHistory(
        headers: HashMap<String, String>,
        playHistory: PlayHistory
    ): CommonResponse<Any> =
        apiService.updateHistory(headers,playHistory)

    /**
     * Both paging values are non-null Ints.
     */
    suspend fun getNotification(
        headers: HashMap<String, String>,
        pageNumber: Int,
        pageSize: Int
    ): CommonResponse<List<NotificationListData>> =
        apiService.getNotification(headers,pageNumber, pageSize)

    /**
     * id is a nullable Int and is forwarded even when null.
     */
    suspend fun checkNotification(
        headers: HashMap<String, String>,
        id: Int?
    ): CommonResponse<Any> =
        apiService.checkNotification(headers,id)

    /**
     * UpDateNotification, a type from the ui package, serves as both the request body and the
     * response payload type.
     */
    suspend fun updateNotification(
        headers: HashMap<String, String>,
        notification: UpDateNotification
    ): CommonResponse<UpDateNotification> =
        apiService.updateNotification(headers,notification)

    /**
     * category and mediaID are Strings, and the result is a list of DownloadQuality.
     * getFileForDownload returns a single DownloadQuality for a nullable userID.
     */
    suspend fun getDownloadSize(
        headers: HashMap<String, String>,
        category: String,
        mediaID: String
    ): CommonResponse<List<DownloadQuality>> =
        apiService.getDownloadSize(headers,category,mediaID)

    suspend fun getFileForDownload(
        headers: HashMap<String, String>,
        userID: Int?,
        mediaID: String
    ): CommonResponse<DownloadQuality> =
        apiService.getFileForDownload(headers,userID,mediaID)

    /**
     * The only function whose first parameter is not headers: data comes first, then headers, then
     * gateway, and apiService receives them in that same order. Positional call sites must follow
     * this order.
     */
    suspend fun cancelSubscription(
        data: String,
        headers: HashMap<String, String>,
        gateway: String
    ): CommonResponse<String> =
        apiService.cancelSubscription(data,headers,gateway)

    /**
     * The parameter is named mediaId but holds a whole DownloadQuality, the same type the download
     * lookups return.
     */
    suspend fun confirmUpdate(
        headers: HashMap<String, String>,
        mediaId: DownloadQuality
    ): CommonResponse<Any> =
        apiService.confirmUpdate(headers,mediaId)

    /**
     * getCommunity and getMoreCommunity take identical arguments. The first returns a
     * CommunityData object, while the second returns a plain list of CommunityVideo.
     */
    suspend fun getCommunity(
        headers: HashMap<String, String>,
        objectID: String,
        pageNumber: Int,
        pageSize: Int,
        language: String
    ): CommonResponse<CommunityData> =
        apiService.getCommunity(headers,objectID,pageNumber, pageSize,language)

    suspend fun getMoreCommunity(
        headers: HashMap<String, String>,
        objectID: String,
        pageNumber: Int,
        pageSize: Int,
        language: String
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getMoreCommunity(headers,objectID,pageNumber, pageSize,language)

    /**
     * Community likes and wishlist additions take a CommunityAddToMyList body. Their removals at
     * 496 and 508 take AddToMyList instead, so add and remove calls need different body types.
     */
    suspend fun likeCommunityVideo(
        headers: HashMap<String, String>,
        data: CommunityAddToMyList
    ): CommonResponse<Any> =
        apiService.likeCommunityVideo(headers,data)

    suspend fun removeCommunityLikes(
        headers: HashMap<String, String>,
        data: AddToMyList
    ): CommonResponse<Any> =
        apiService.removeCommunityLikes(headers,data)

    suspend fun addToWishlistCommunity(
        headers: HashMap<String, String>,
        data: CommunityAddToMyList
    ): CommonResponse<Any> =
        apiService.addToWishlistCommunity(headers,data)

    suspend fun removeToWishlistCommunity(
        headers: HashMap<String, String>,
        data: AddToMyList
    ): CommonResponse<Any> =
        apiService.removeToWishlistCommunity(headers,data)

    /**
     * Uses the same AddComment body and CommentDetail result as addComments; only the service
     * function differs.
     */
    suspend fun addCommentCommunity(
        headers: HashMap<String, String>,
        data: AddComment
    ): CommonResponse<CommentDetail> =
        apiService.addCommentCommunity(headers,data)

    suspend fun removeCommunityComment(
        headers: HashMap<String, String>,
        data: RemoveCommunityComment
    ): CommonResponse<Any> =
        apiService.removeCommunityComment(headers,data)

    /**
     * Takes the AddToMyList body type also used for my-list and community removals.
     */
    suspend fun addCommunityShare(
        headers: HashMap<String, String>,
        data: AddToMyList
    ): CommonResponse<Any> =
        apiService.addCommunityShare(headers,data)

    /**
     * uploadContent and updateContent both return CommentDetail. Their bodies are
     * UploadContentRequest and UpdateDataRequest respectively.
     */
    suspend fun uploadContent(
        headers: HashMap<String, String>,
        data: UploadContentRequest
    ): CommonResponse<CommentDetail> =
        apiService.uploadContent(headers,data)

    suspend fun updateContent(
        headers: HashMap<String, String>,
        data: UpdateDataRequest
    ): CommonResponse<CommentDetail> =
        apiService.updateContent(headers,data)

    /**
     * Returns the AddPlaylistResponse payload typed; removeUserPlaylist at 696 returns Any.
     */
    suspend fun addUserPlaylist(
        headers: HashMap<String, String>,
        data: AddPlaylistName
    ): CommonResponse<AddPlaylistResponse> =
        apiService.addUserPlaylist(headers,data)

    /**
     * mediaID is a String here, but communityRelatedData takes it as a nullable Int.
     */
    suspend fun communityDetail(
        headers: HashMap<String, String>,
        mediaID: String,
        userID: Int?
    ): CommonResponse<CommunityResponseData> =
        apiService.communityDetail(headers,mediaID,userID)

    suspend fun communityRelatedData(
        headers: HashMap<String, String>,
        mediaID: Int?
    ): CommonResponse<List<CommunityVideo>> =
        apiService.communityRelatedData(headers,mediaID)

    /**
     * All four ids and paging values may be null and are passed through.
     */
    suspend fun getCommentList(
        headers: HashMap<String, String>,
        mediaID: Int?,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommentDetail>> =
        apiService.getCommentList(headers,mediaID,userID,pageNumber, pageSize)

    /**
     * All search criteria are in the CommunitySearchData body.
     */
    suspend fun communitySearch(
        headers: HashMap<String, String>,
        data: CommunitySearchData
    ): CommonResponse<List<CommunityVideo>> =
        apiService.communitySearch(headers,data)

    /**
     * Returns a list of GenreData, the same payload type as getCultures, keyed only by the type
     * String.
     */
    suspend fun userPlaylistData(
        headers: HashMap<String, String>,
        type: String
    ): CommonResponse<List<GenreData>> =
        apiService.userPlaylistData(headers,type)

    /**
     * Has the same nullable argument set as getCommentList and returns CommunityVideo items.
     */
    suspend fun getAllShorts(
        headers: HashMap<String, String>,
        mediaID: Int?,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getAllShorts(headers,mediaID,userID,pageNumber, pageSize)

    /**
     * userID and paging may be null, but currentUserId is a required Int.
     */
    suspend fun getOtherUserProfile(
        headers: HashMap<String, String>,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?,
        currentUserId: Int
    ): CommonResponse<UserProfileResponseData> =
        apiService.getOtherUserProfile(headers,userID,pageNumber,pageSize,currentUserId)

    /**
     * getVideoByType and getAllContent take identical arguments and return the same list type;
     * only the service function called differs.
     */
    suspend fun getVideoByType(
        headers: HashMap<String, String>,
        type: String,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getVideoByType(headers,type,pageNumber,pageSize)

    suspend fun getAllContent(
        headers: HashMap<String, String>,
        type: String,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getAllContent(headers,type,pageNumber,pageSize)

    /**
     * id is a String, and the result is a single GetVideoContent.
     */
    suspend fun getCommunityContent(
        headers: HashMap<String, String>,
        id: String
    ): CommonResponse<GetVideoContent> =
        apiService.getCommunityContent(headers,id)

    /**
     * Returns a list of PlaylistData, while getPlaylistById returns the videos of one playlist as
     * CommunityVideo.
     */
    suspend fun userPlaylistVideoData(
        headers: HashMap<String, String>,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<PlaylistData>> =
        apiService.userPlaylistVideoData(headers,userID,pageNumber, pageSize)

    suspend fun getWatchlistContent(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getWatchlistContent(headers,pageNumber, pageSize)

    /**
     * Takes a ReportVideoData body and returns an untyped payload.
     */
    suspend fun reportVideo(
        headers: HashMap<String, String>,
        data: ReportVideoData
    ): CommonResponse<Any> =
        apiService.reportVideo(headers,data)

    suspend fun removeContent(
        headers: HashMap<String, String>,
        data: RemoveContent
    ): CommonResponse<Any> =
        apiService.removeContent(headers,data)

    /**
     * playlistID is a String, and paging is nullable.
     */
    suspend fun getPlaylistById(
        headers: HashMap<String, String>,
        playlistID: String,
        pageNumber: Int?,
        pageSize: Int?
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getPlaylistById(headers,playlistID,pageNumber, pageSize)

    /**
     * Another removal that takes the AddToMyList body type.
     */
    suspend fun removeCommunityContent(
        headers: HashMap<String, String>,
        data: AddToMyList
    ): CommonResponse<Any> =
        apiService.removeCommunityContent(headers,data)

    /**
     * Sends nothing but the headers map; the untyped payload is returned as is.
     */
    suspend fun validateUserForContentUpload(
        headers: HashMap<String, String>
    ): CommonResponse<Any> =
        apiService.validateUserForContentUpload(headers)

    /**
     * userID is a String and currentUser a nullable Int, forwarded after the paging values.
     */
    suspend fun getAllContentForUser(
        headers: HashMap<String, String>,
        type: String,
        userID: String,
        pageNumber: Int?,
        pageSize: Int?,
        currentUser: Int?,
    ): CommonResponse<List<CommunityVideo>> =
        apiService.getAllContentForUser(headers,type,userID, pageNumber, pageSize,currentUser)

    /**
     * Takes a RemoveDownloadContent body and returns an untyped payload.
     */
    suspend fun removeDownloadContent(
        headers: HashMap<String, String>,
        data: RemoveDownloadContent
    ): CommonResponse<Any> =
        apiService.removeDownloadContent(headers,data)

    /**
     * Takes no paging arguments; userID and language are Strings in that order.
     */
    suspend fun getTrendingContent(
        headers: HashMap<String, String>,
        userID: String,
        language: String
    ): CommonResponse<List<MovieDetail>> =
        apiService.getTrendingContent(headers,userID,language)

    suspend fun removeUserPlaylist(
        headers: HashMap<String, String>,
        data: RemovePlaylist
    ): CommonResponse<Any> =
        apiService.removeUserPlaylist(headers,data)

    /**
     * Returns UserAccountStatusResponse for a UserAccountStatus body.
     */
    suspend fun getAccountStatus(
        headers: HashMap<String, String>,
        data: UserAccountStatus
    ): CommonResponse<UserAccountStatusResponse> =
        apiService.getAccountStatus(headers,data)

    /**
     * verifyContact takes a VerifyContactModel, while sendOtpToContact reuses UserOtpModel, the
     * body of the other OTP calls.
     */
    suspend fun verifyContact(
        headers: HashMap<String, String>,
        data: VerifyContactModel
    ): CommonResponse<Any> =
        apiService.verifyContact(headers,data)

    suspend fun sendOtpToContact(
        headers: HashMap<String, String>,
        data: UserOtpModel
    ): CommonResponse<Any> =
        apiService.sendOtpToContact(headers,data)

    /**
     * Sends only the headers map.
     */
    suspend fun getPaymentInfo(
        headers: HashMap<String, String>,
    ): CommonResponse<PaymentInfo> =
        apiService.getPaymentInfo(headers)

    /**
     * createPaymentOrder returns a typed CreateOrderResponse, while paymentProcessOrder returns
     * Any.
     */
    suspend fun createPaymentOrder(
        headers: HashMap<String, String>,
        data: CreatePaymentOrder,
    ): CommonResponse<CreateOrderResponse> =
        apiService.createPaymentOrder(headers,data)

    suspend fun paymentProcessOrder(
        headers: HashMap<String, String>,
        data: PaymentProcessData,
    ): CommonResponse<Any> =
        apiService.paymentProcessOrder(headers,data)

    /**
     * amount is passed as a String, not a number, so any formatting is the caller's choice. It is
     * forwarded after code.
     */
    suspend fun getCouponCodeOffer(
        headers: HashMap<String, String>,
        code: String,
        amount: String,
    ): CommonResponse<List<CouponCodeResponse>> =
        apiService.getCouponCodeOffer(headers,code,amount)

}
