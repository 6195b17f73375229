/*
 * Declares the Retrofit contract for the app's backend. Each suspend method maps to one HTTP call
 * on a path relative to the Retrofit base URL. The path is filled from @Path arguments, with
 * @Query parameters appended, and the request carries a converter-serialized @Body, form fields or
 * multipart parts. Every method takes its own header map and nothing is shared between calls, so
 * the caller must supply auth or locale headers on each call. Every reply is parsed into
 * CommonResponse, typed or left as Any. Calls must run in a coroutine, and with these body return
 * types a non-2xx status throws HttpException rather than returning.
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Posts a LoginModel and returns UserInfo, the same result type as registerUser below. Only
     * the path and the body model tell the two registration calls apart.
     */
    @POST("Account/NewUser")
    suspend fun registerUserNew(
        @HeaderMap headers: HashMap<String, String>,
        @Body userdata: LoginModel
    ): CommonResponse<UserInfo>

    @POST("Account/Register")
    suspend fun registerUser(
        @HeaderMap headers: HashMap<String, String>,
        @Body otpModel: ManualRegisterModel
    ): CommonResponse<UserInfo>

    /**
     * Shares the UserOtpModel body with loginResendOtp, refreshToken, verifyOtp and sendOtp, so
     * one model instance can feed any of these endpoints.
     */
    @POST("Account/ResendOTP")
    suspend fun resendOtp(
        @HeaderMap headers: HashMap<String, String>,
        @Body otpModel: UserOtpModel
    ): CommonResponse<Any>

    /**
     * Retrofit binds by the annotation name, so the Kotlin parameter postId fills {objectID}. For
     * example, "42" yields Account/PartialRegistration/42. Path values are percent-encoded, so a
     * "/" inside the id becomes %2F and stays one segment.
     */
    @POST("Account/PartialRegistration/{objectID}")
    suspend fun partialRegistration(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") postId: String,
        @Body otpModel: PartialRegistrationData
    ): CommonResponse<Any>

    @POST("Account/SetCulture/{objectID}")
    suspend fun setCulture(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") postId: String,
        @Body data: SetCultureData
    ): CommonResponse<Any>

    /**
     * Returns LoginResponse, as do loginValidateOtp, refreshToken and socialLogin, so one handler
     * can consume the result of any of these four calls.
     */
    @POST("Account/Login_otp")
    suspend fun loginUser(
        @HeaderMap headers: HashMap<String, String>,
        @Body userdata: UserLoginModel
    ): CommonResponse<LoginResponse>

    @POST("Account/Login_Validate_OTP")
    suspend fun loginValidateOtp(
        @HeaderMap headers: HashMap<String, String>,
        @Body userdata: UserLoginOtpModel
    ): CommonResponse<LoginResponse>

    @POST("Account/ReSendOtp_ToContact")
    suspend fun loginResendOtp(
        @HeaderMap headers: HashMap<String, String>,
        @Body otpModel: UserOtpModel
    ): CommonResponse<Any>

    /**
     * Headers travel only through the map passed here, so a header the server needs on this call
     * must be in that map.
     */
    @POST("Account/RefreshToken")
    suspend fun refreshToken(
        @HeaderMap headers: HashMap<String, String>,
        @Body otpModel: UserOtpModel
    ): CommonResponse<LoginResponse>

    @GET("Home/GetCultures")
    suspend fun getCultures(
        @HeaderMap headers: HashMap<String, String>
    ): CommonResponse<List<GenreData>>

    @GET("Content/GetPlaylistBySection/{type}/{language}/{userid}/{pageNumber}/{pageSize}")
    suspend fun getCategoryData(
        @HeaderMap headers: HashMap<String, String>,
        @Path("type") type: String,
        @Path("language") lang: String,
        @Path("userid") userid: Int?,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,

        ): CommonResponse<List<Playlists>>

    /**
     * Three string segments fill the template in order SeriesID, language, objectID, matching the
     * parameter order.
     */
    @GET("Media/GetMediaDetails/{SeriesID}/{language}/{objectID}")
    suspend fun getMediaDetails(
        @HeaderMap headers: HashMap<String, String>,
        @Path("SeriesID") seriesId: String,
        @Path("language") language: String,
        @Path("objectID") objectID: String,
    ): CommonResponse<MovieDetailsResponse>


    /**
     * Seven segments are substituted by name. playlistId is Int? here while getPlaylistById takes
     * a String; a null here fails before any request is sent.
     */
    @GET("Content/GetPlaylistItems/{playlistId}/{pageNumber}/{pageSize}/{userId}/{language}/{culture}/{genre}")
    suspend fun getPlaylistItem(
        @HeaderMap headers: HashMap<String, String>,
        @Path("playlistId") playlistId: Int?,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Path("userId") userId: String,
        @Path("language") language: String,
        @Path("culture") culture: String,
        @Path("genre") genre: String,
    ): CommonResponse<List<MovieDetail>>

    @GET("Home/GetMasterData")
    suspend fun getMasterData(
        @HeaderMap headers: HashMap<String, String>,
        @Query("language") language: String
    ): CommonResponse<CategoryResponseData>


    /**
     * The lowercase "content" prefix is sent exactly as written; Retrofit does not change the case
     * of the path.
     */
    @GET("content/GetcontentByStartCast/{StarID}/{language}/{UserId}/{PageNumber}/{PageSize}")
    suspend fun getContentByCast(
        @HeaderMap headers: HashMap<String, String>,
        @Path("StarID") starId: String,
        @Path("language") language: String,
        @Path("UserId") userId: String,
        @Path("PageNumber") pageNumber: Int,
        @Path("PageSize") pageSize: Int,
    ): CommonResponse<List<MovieDetail>>

    @GET("Account/GetDevices/{objectID}")
    suspend fun getDevices(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") postId: String
    ): CommonResponse<List<DevicesData>>

    @GET("Account/GetUserByID/{objectID}")
    suspend fun getUserDetails(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") objectID: String
    ): CommonResponse<UserInfo>

    /**
     * Takes the same ForgetPassword body as resendPasswordRequest, and returns
     * ForgetPasswordResponse like the POST changedPassword overload.
     */
    @POST("Account/ResetDeviceRequest")
    suspend fun forgetPasswordRequest(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: ForgetPassword
    ): CommonResponse<ForgetPasswordResponse>

    @POST("Account/Resend_OTP_ForgetPass")
    suspend fun resendPasswordRequest(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: ForgetPassword
    ): CommonResponse<Any>

    /**
     * Overloads the PUT changedPassword further down. Kotlin picks between them by argument types,
     * ResetPasswordData here versus an id plus ChangedPasswordData.
     */
    @POST("Account/ResetPassword")
    suspend fun changedPassword(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: ResetPasswordData
    ): CommonResponse<ForgetPasswordResponse>


    @GET("Content/GetContentBySection/Home/{language}/{id}")
    suspend fun getHomeData(
        @HeaderMap headers: HashMap<String, String>,
        @Path("language") lang: String,
        @Path("id") id: Int?,
    ): CommonResponse<HomeData>


    /**
     * The search criteria travel in the POST body rather than the URL, so they need no path
     * encoding.
     */
    @POST("Media/SearchMedia")
    suspend fun searchContent(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: SearchData
    ): CommonResponse<List<MovieDetail>>

    @POST("Account/verifyContact")
    suspend fun verifyContact(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: VerifyContactModel
    ): CommonResponse<Any>

    @POST("Account/SendOtp_ToContact")
    suspend fun sendOtpToContact(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: UserOtpModel
    ): CommonResponse<Any>

    /**
     * Takes only headers; the trailing comma after the single parameter is legal Kotlin.
     */
    @GET("Radio/Index")
    suspend fun getRadio(
        @HeaderMap headers: HashMap<String, String>,
    ): CommonResponse<List<RadioData>>


    /**
     * countryID is a plain string segment, for example "5" gives Home/GetStates/5.
     */
    @GET("Home/GetStates/{countryID}")
    suspend fun getStates(
        @HeaderMap headers: HashMap<String, String>,
        @Path("countryID") countryID: String
    ): CommonResponse<List<StateDataItem>>

    @GET("Home/GetStarted")
    suspend fun getStartedContent(
        @HeaderMap headers: HashMap<String, String>,
    ): CommonResponse<List<GetStartedData>>

    @GET("Home/GetCountries")
    suspend fun getCountries(
        @HeaderMap headers: HashMap<String, String>,
    ): CommonResponse<List<CountryDataItem>>

    @POST("Home/ContactUS")
    suspend fun sendContactUs(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: ContactUsData
    ): CommonResponse<Any>

    /**
     * Declared on one line, with the same shape as the others: header map first, then {type} as a
     * path segment under a lowercase "home" prefix.
     */
    @GET("home/GetAmbecineContent/{type}")
    suspend fun getContent(@HeaderMap headers: HashMap<String, String>, @Path("type") type: String): CommonResponse<List<GetContent>>

    @GET("Subscription/PaymentMode")
    suspend fun getPaymentInfo(@HeaderMap headers: HashMap<String, String>): CommonResponse<PaymentInfo>

    /**
     * The plan list depends only on the mediaID segment plus whatever the headers carry.
     */
    @GET("Subscription/GetSubscriptionPlans/{mediaID}")
    suspend fun getSubscriptionPlans(
        @HeaderMap headers: HashMap<String, String>,
        @Path("mediaID") mediaID: String
    ): CommonResponse<List<SubscriptionPlanDetail>>

    /**
     * Returns CreateOrderResponse, the only method here typed with that model.
     */
    @POST("subscription/CreatePaymentOrder")
    suspend fun createPaymentOrder(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: CreatePaymentOrder
    ): CommonResponse<CreateOrderResponse>

    @FormUrlEncoded
    @POST("{gateway}/CancelSubscription")
    suspend fun cancelSubscription(
        @Field("test") data: String,
        @HeaderMap headers: HashMap<String, String>,
        @Path("gateway") gateway: String
    ): CommonResponse<String>

    /**
     * The amount is passed as text in the path. "SAVE10" and "499.50" give
     * subscription/GetDiscountOffers/SAVE10/499.50, because dots are legal path characters and
     * stay unencoded.
     */
    @GET("subscription/GetDiscountOffers/{code}/{amount}")
    suspend fun getCouponCodeOffer(
        @HeaderMap headers: HashMap<String, String>,
        @Path("code") code: String,
        @Path("amount") amount: String
    ): CommonResponse<List<CouponCodeResponse>>

    /**
     * Unlike cancelSubscription, the "RPay" controller segment is fixed, and the data goes in a
     * converter-serialized body rather than a form.
     */
    @POST("RPay/ProcessOrder")
    suspend fun paymentProcessOrder(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: PaymentProcessData
    ): CommonResponse<Any>

    /**
     * The user argument is sent as the form field named "test", not "user", so the body reads
     * test=<user>.
     */
    @FormUrlEncoded
    @POST("subscription/UserTransaction/SubscriptionTransactionHistory")
    suspend fun getTransactionHistory(
        @HeaderMap headers: HashMap<String, String>,
        @Field("test") user: String,
    ): CommonResponse<List<SubscriptionDetail>>

    /**
     * A PUT carrying the id as a query, for example Account/changePassword?id=7, with
     * ChangedPasswordData as the body.
     */
    @PUT("Account/changePassword")
    suspend fun changedPassword(
        @HeaderMap headers: HashMap<String, String>,
        @Query("id") id: String,
        @Body data: ChangedPasswordData
    ): CommonResponse<Any>

    /**
     * The body parameter is named postId but holds a ProfileUpdateModel, while objectId fills the
     * path.
     */
    @PUT("Account/UpdateUserProfile/{objectID}")
    suspend fun updateUserProfile(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") objectId: String,
        @Body postId: ProfileUpdateModel
    ): CommonResponse<Any>

    @POST("Account/VerifyOtp")
    suspend fun verifyOtp(
        @HeaderMap headers: HashMap<String, String>,
        @Body otpModel: UserOtpModel
    ): CommonResponse<Any>

    @POST("Account/SendOTP")
    suspend fun sendOtp(
        @HeaderMap headers: HashMap<String, String>,
        @Body otpModel: UserOtpModel
    ): CommonResponse<Any>

    /**
     * The "-0" segment is literal and sent unchanged on every call. The three nullable Int paths
     * must still be non-null. For example, (1, 20, 7, "en", "c", "g", "3") gives
     * Content/GetItemsByfilter/-0/1/20/7/en/c/g/3.
     */
    @GET("Content/GetItemsByfilter/-0/{pageNumber}/{pageSize}/{userID}/{language}/{culture}/{genre}/{categoryID}")
    suspend fun getFilterData(
        @HeaderMap headers: HashMap<String, String>,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
        @Path("userID") userID: Int?,
        @Path("language") language: String,
        @Path("culture") culture: String,
        @Path("genre") genre: String,
        @Path("categoryID") categoryID: String
    ): CommonResponse<List<MovieDetail>>

    /**
     * The parameter order differs from the URL order; Retrofit places values by name. ("7", 1, 10,
     * "en") therefore gives Community/GetContent/All/en/7/1/10, not an objectID-first path.
     */
    @GET("Community/GetContent/All/{language}/{objectID}/{pageNumber}/{pageSize}")
    suspend fun getCommunity(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") objectID: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Path("language") language: String,
    ): CommonResponse<CommunityData>

    /**
     * mediaID is String? and userID is Int?, and both must be non-null at call time or Retrofit
     * throws before sending.
     */
    @GET("Community/CommunityContentDetails/{mediaID}/{userID}")
    suspend fun communityDetail(
        @HeaderMap headers: HashMap<String, String>,
        @Path("mediaID") mediaID: String?,
        @Path("userID") userID: Int?,
    ): CommonResponse<CommunityResponseData>

    /**
     * The URL puts language before userID, but the parameters declare userID first. Positional
     * callers must pass the user id second and the language third.
     */
    @GET("Media/WebSeriesDetails/{SeriesID}/{language}/{userID}")
    suspend fun getWebSeriesDetails(
        @HeaderMap headers: HashMap<String, String>,
        @Path("SeriesID") postId: String,
        @Path("userID") userID: String,
        @Path("language") language: String,
    ): CommonResponse<WebSeriesDetails>

    /**
     * getVideoByType below has the same shape and differs only in the controller action segment.
     */
    @GET("Community/GetAllContent/{type}/{pageNumber}/{pageSize}")
    suspend fun getAllContent(
        @HeaderMap headers: HashMap<String, String>,
        @Path("type") type: String,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<CommunityVideo>>


    /**
     * Despite its name, this method hits GetLikedContent, with the caller choosing {type}.
     */
    @GET("Community/GetLikedContent/{type}/{pageNumber}/{pageSize}")
    suspend fun getVideoByType(
        @HeaderMap headers: HashMap<String, String>,
        @Path("type") type: String,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<CommunityVideo>>

    /**
     * Takes two user identifiers: userID as a String in the middle of the path and currentUser as
     * Int? at its end.
     */
    @GET("Community/GetAllContentForUser/{type}/{userID}/{pageNumber}/{pageSize}/{currentUser}")
    suspend fun getAllContentForUser(
        @HeaderMap headers: HashMap<String, String>,
        @Path("type") type: String,
        @Path("userID") userID: String,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
        @Path("currentUser") currentUser: Int?,
    ): CommonResponse<List<CommunityVideo>>

    @POST("User/AddLikes")
    suspend fun addLikes(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToLikes,

        ): CommonResponse<Any>

    /**
     * Returns AddPlaylistResponse rather than Any, so the caller can read the server's result for
     * the new playlist.
     */
    @POST("Community/AddUserPlaylist")
    suspend fun addUserPlaylist(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddPlaylistName,

        ): CommonResponse<AddPlaylistResponse>

    /**
     * Reuses GenreData as its element type, the same model getCultures returns.
     */
    @GET("Community/GetUserPlaylistSecure/{type}")
    suspend fun userPlaylistData(
        @HeaderMap headers: HashMap<String, String>,
        @Path("type") type: String,
    ): CommonResponse<List<GenreData>>


    /**
     * The AddToMyList body is shared by seven endpoints here, covering add and remove of my list,
     * community wishlist removal, community like removal, content removal and share. Only the path
     * decides the action.
     */
    @POST("User/AddToMylist")
    suspend fun addToMyList(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToMyList,

        ): CommonResponse<Any>

    @POST("User/RemoveFromMylist")
    suspend fun removeFromMyMyList(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToMyList,

        ): CommonResponse<Any>

    @POST("User/RemoveCommunityWishlist")
    suspend fun removeToWishlistCommunity(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToMyList,

        ): CommonResponse<Any>

    /**
     * Adding to the community wishlist and liking take CommunityAddToMyList, while their removal
     * counterparts take AddToMyList.
     */
    @POST("User/AddCommunityWishlist")
    suspend fun addToWishlistCommunity(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: CommunityAddToMyList,

        ): CommonResponse<Any>

    @POST("User/AddCommunityLikes")
    suspend fun likeCommunityVideo(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: CommunityAddToMyList,

        ): CommonResponse<Any>

    @POST("User/RemoveCommunityLikes")
    suspend fun removeCommunityLikes(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToMyList,

        ): CommonResponse<Any>

    @POST("Community/RemoveContent")
    suspend fun removeCommunityContent(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToMyList,

        ): CommonResponse<Any>

    /**
     * Media comments and community comments share the AddComment body and both return the created
     * CommentDetail. Deletion uses a separate model for each, DeleteComment or
     * RemoveCommunityComment.
     */
    @POST("User/AddComments")
    suspend fun addComments(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddComment,

        ): CommonResponse<CommentDetail>

    @POST("User/AddCommunityShare")
    suspend fun addCommunityShare(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddToMyList,

        ): CommonResponse<Any>

    @POST("User/AddCommunityComment")
    suspend fun addCommentCommunity(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: AddComment,

        ): CommonResponse<CommentDetail>

    @POST("User/DeleteComments")
    suspend fun deleteComments(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: DeleteComment,

        ): CommonResponse<Any>

    @POST("User/RemoveCommunityComment")
    suspend fun removeCommunityComment(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: RemoveCommunityComment,

        ): CommonResponse<Any>

    /**
     * Media comments use String ids and a page pair. getCommentList takes Int? ids, each of which
     * must be non-null.
     */
    @GET("Media/GetComments/{mediaID}/{language}/{objectId}/{pageNumber}/{pageSize}")
    suspend fun getVideoComment(
        @HeaderMap headers: HashMap<String, String>,
        @Path("mediaID") mediaID: String,
        @Path("language") language: String,
        @Path("objectId") objectId: String,
        @Path("pageNumber") pageNum: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<CommentDetail>>

    @GET("Community/GetComments/{mediaID}/{userID}/{pageNumber}/{pageSize}")
    suspend fun getCommentList(
        @HeaderMap headers: HashMap<String, String>,
        @Path("mediaID") mediaID: Int?,
        @Path("userID") userID: Int?,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<CommentDetail>>

    /**
     * Five segments: mediaID, language and userId as strings, then the page number and page size.
     */
    @GET("Media/GetRelatedItems/{MediaId}/{language}/{userId}/{PageNumber}/{PageSize}")
    suspend fun getMediaRelatedItem(
        @HeaderMap headers: HashMap<String, String>,
        @Path("MediaId") mediaID: String,
        @Path("language") language: String,
        @Path("userId") userId: String,
        @Path("PageNumber") pageNumber: Int,
        @Path("PageSize") pageSize: Int,
    ): CommonResponse<List<MovieDetail>>

    /**
     * Related community items need only the mediaID segment, which must be non-null.
     */
    @GET("Community/GetRelatedItems/{mediaID}")
    suspend fun communityRelatedData(
        @HeaderMap headers: HashMap<String, String>,
        @Path("mediaID") mediaID: Int?,
    ): CommonResponse<List<CommunityVideo>>


    @POST("Community/SearchCommunity")
    suspend fun communitySearch(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: CommunitySearchData,
    ): CommonResponse<List<CommunityVideo>>

    /**
     * Upload and update both return CommentDetail, with different request models.
     */
    @POST("Community/UploadContent")
    suspend fun uploadContent(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: UploadContentRequest,
    ): CommonResponse<CommentDetail>

    @POST("Community/UpdateContent")
    suspend fun updateContent(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: UpdateDataRequest,
    ): CommonResponse<CommentDetail>

    /**
     * Named deleteDevice but posts a LogoutDeviceModel to Account/LogoutDevice.
     */
    @POST("Account/LogoutDevice")
    suspend fun deleteDevice(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: LogoutDeviceModel
    ): CommonResponse<Any>




    @POST("Account/Auth")
    suspend fun socialLogin(
        @HeaderMap headers: HashMap<String, String>,
        @Body postId: SocialLoginModel
    ): CommonResponse<LoginResponse>

    /**
     * Has no path variables or body. The outcome arrives in CommonResponse, or as HttpException on
     * a non-2xx status.
     */
    @GET("Community/ValidateUserForContentUpload")
    suspend fun validateUserForContentUpload(
        @HeaderMap headers: HashMap<String, String>
    ): CommonResponse<Any>

    /**
     * For example, ("9", "2", "en", "7", 1, 10) gives Media/GetEpisodeItems/9/2/en/7/1/10.
     */
    @GET("Media/GetEpisodeItems/{WebSeriesID}/{SeasonID}/{language}/{userId}/{PageNumber}/{PageSize}")
    suspend fun getWebSeriesEpisode(
        @HeaderMap headers: HashMap<String, String>,
        @Path("WebSeriesID") webSeriesID: String,
        @Path("SeasonID") seasonID: String,
        @Path("language") language: String,
        @Path("userId") userID: String,
        @Path("PageNumber") pageNumber: Int,
        @Path("PageSize") pageSize: Int,
    ): CommonResponse<List<WebSeriesData>>

    @GET("Community/GetUserPlaylist/{userID}/{pageNumber}/{pageSize}")
    suspend fun userPlaylistVideoData(
        @HeaderMap headers: HashMap<String, String>,
        @Path("userID") userID: Int?,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<PlaylistData>>


    /**
     * playlistId is a String here, unlike the Int? id in getPlaylistItem.
     */
    @GET("Community/GetPlaylistItems/{playlistID}/{pageNumber}/{pageSize}")
    suspend fun getPlaylistById(
        @HeaderMap headers: HashMap<String, String>,
        @Path("playlistID") playlistId: String,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,

        ): CommonResponse<List<CommunityVideo>>

    /**
     * Returns a list of DownloadQuality, and getFileForDownload returns a single one.
     * confirmUpdate takes that same type as its body, so a received object can be posted back
     * unchanged.
     */
    @GET("Content/GetContentForDownload/{category}/{mediaID}")
    suspend fun getDownloadSize(
        @HeaderMap headers: HashMap<String, String>,
        @Path("category") category: String,
        @Path("mediaID") mediaID: String,

        ): CommonResponse<List<DownloadQuality>>

    /**
     * userID is Int? and must be non-null, followed by the mediaID segment.
     */
    @GET("Content/GetContentForDownloadMedia/{userID}/{mediaID}")
    suspend fun getFileForDownload(
        @HeaderMap headers: HashMap<String, String>,
        @Path("userID") userID: Int?,
        @Path("mediaID") mediaID: String,
    ): CommonResponse<DownloadQuality>

    @POST("Content/ConfirmDownload")
    suspend fun confirmUpdate(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: DownloadQuality,
    ): CommonResponse<Any>

    /**
     * The body model alone identifies what to remove; the path has no variables.
     */
    @POST("Content/RemoveDownloadedContent")
    suspend fun removeDownloadContent(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: RemoveDownloadContent,
    ): CommonResponse<Any>

    @POST("Community/RemoveContentFromPlaylist")
    suspend fun removeContent(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: RemoveContent,
    ): CommonResponse<Any>

    @POST("Community/RemoveUserPlaylist")
    suspend fun removeUserPlaylist(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: RemovePlaylist,
    ): CommonResponse<Any>

    /**
     * Pages through the signed-in user's list using only the page segments, so identifying the
     * user depends on the headers passed.
     */
    @GET("User/GetUserPlaylist/{pageNumber}/{pageSize}")
    suspend fun getUserPlayList(
        @HeaderMap headers: HashMap<String, String>,
        @Path("pageNumber") pageNum: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<MovieDetail>>

    /**
     * Uses POST with a UserAccountStatus body to obtain UserAccountStatusResponse, rather than a
     * GET.
     */
    @POST("Account/GetUserAccountStatusv2")
    suspend fun getAccountStatus(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: UserAccountStatus
    ): CommonResponse<UserAccountStatusResponse>

    @GET("User/GetUserLikes/{pageNumber}/{pageSize}")
    suspend fun getUserLikeVideos(
        @HeaderMap headers: HashMap<String, String>,
        @Path("pageNumber") pageNum: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<MovieDetail>>

    /**
     * Here the page number and size are non-null Int, so no null check is needed before the call.
     */
    @GET("user/Getnotification/{pageNumber}/{pageSize}")
    suspend fun getNotification(
        @HeaderMap headers: HashMap<String, String>,
        @Path("pageNumber") num: Int,
        @Path("pageSize") size: Int,

        ): CommonResponse<List<NotificationListData>>

    /**
     * The request body and the result payload are both UpDateNotification, a model from the ui
     * package.
     */
    @POST("user/ManageUserFcmtoken")
    suspend fun updateNotification(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: UpDateNotification,
    ): CommonResponse<UpDateNotification>

    /**
     * A GET keyed by notificationID, which is Int? and must be non-null when called.
     */
    @GET("user/checknotification/{notificationID}")
    suspend fun checkNotification(
        @HeaderMap headers: HashMap<String, String>,
        @Path("notificationID") notificationID: Int?,
    ): CommonResponse<Any>

    /**
     * Posts a PlayHistory body; the reply payload is untyped Any.
     */
    @POST("Subscription/PlayHistoryNew")
    suspend fun updateHistory(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: PlayHistory,
    ): CommonResponse<Any>

    @GET("Account/GetUserReferalCode/{userID}")
    suspend fun getReferralCode(
        @HeaderMap headers: HashMap<String, String>,
        @Path("userID") userID: String,
    ): CommonResponse<ReferralCodeResponse>


    @POST("Community/CommunityReportedCase")
    suspend fun reportVideo(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: ReportVideoData,
    ): CommonResponse<Any>

    /**
     * "Video" is a fixed segment; only the page pair varies.
     */
    @GET("Community/GetWatchlistContent/Video/{pageNumber}/{pageSize}")
    suspend fun getWatchlistContent(
        @HeaderMap headers: HashMap<String, String>,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<CommunityVideo>>

    @POST("Account/Validate_OTP_Reset_Device")
    suspend fun validateOTPResetDevice(
        @HeaderMap headers: HashMap<String, String>,
        @Body data: ResetDevicesModel
    ): CommonResponse<Any>

    /**
     * The handler string is percent-encoded into one path segment.
     */
    @GET("Blogs/GetblogDetails/{handler}")
    suspend fun getBlogDetails(
        @HeaderMap headers: HashMap<String, String>,
        @Path("handler") handler: String,
    ): CommonResponse<BlogData>

    /**
     * Mixes path and query, so "7" and "en" give Account/GetUsersCulture/7?language=en.
     */
    @GET("Account/GetUsersCulture/{objectID}")
    suspend fun userCulture(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") objectID: String,
        @Query("language") language: String,
    ): CommonResponse<UserCultureResponse>


    /**
     * Four nullable Int path values, all of which Retrofit requires to be non-null.
     */
    @GET("Community/GetChannelInfo/{userID}/{pageNumber}/{pageSize}/{currentUser}")
    suspend fun getOtherUserProfile(
        @HeaderMap headers: HashMap<String, String>,
        @Path("userID") userID: Int?,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
        @Path("currentUser") currentUser: Int?,
    ): CommonResponse<UserProfileResponseData>

    @POST("Account/changeProfileImage")
    @Multipart
    suspend fun uploadImage(
        @HeaderMap headers: HashMap<String, String>,
        @Part("ObjectId") id: RequestBody,
        @Part body: MultipartBody.Part,
    ): CommonResponse<String>

    /**
     * The file part is nullable, and Retrofit skips a null part, so passing null sends only the
     * ObjectId and CultureID parts.
     */
    @POST("Account/UploadImage_andCulture")
    @Multipart
    suspend fun uploadImageAndRegion(
        @HeaderMap headers: HashMap<String, String>,
        @Part("ObjectId") userID: RequestBody,
        @Part("CultureID") regions: RequestBody,
        @Part body: MultipartBody.Part?,
    ): CommonResponse<Any>

    @GET("Media/TrendingContent/{userID}/{language}")
    suspend fun getTrendingContent(
        @HeaderMap headers: HashMap<String, String>,
        @Path("userID") userID: String,
        @Path("language") language: String,
    ): CommonResponse<List<MovieDetail>>

    /**
     * Same name-based binding as getCommunity: ("7", 2, 10, "en") gives
     * Community/ExplorContent/Video/en/7/2/10.
     */
    @GET("Community/ExplorContent/Video/{language}/{objectID}/{pageNumber}/{pageSize}")
    suspend fun getMoreCommunity(
        @HeaderMap headers: HashMap<String, String>,
        @Path("objectID") objectID: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Path("language") language: String,
    ): CommonResponse<List<CommunityVideo>>

    /**
     * The media id comes first, followed by the user and the page pair, all Int? and all required
     * to be non-null.
     */
    @GET("Community/ShortsDetails/{mediaID}/{userID}/{pageNumber}/{pageSize}")
    suspend fun getAllShorts(
        @HeaderMap headers: HashMap<String, String>,
        @Path("mediaID") mediaID: Int?,
        @Path("userID") userID: Int?,
        @Path("pageNumber") pageNumber: Int?,
        @Path("pageSize") pageSize: Int?,
    ): CommonResponse<List<CommunityVideo>>

    @GET("Community/GetCommunityContent/{ContentId}")
    suspend fun getCommunityContent(
        @HeaderMap headers: HashMap<String, String>,
        @Path("ContentId") id: String,
    ): CommonResponse<GetVideoContent>


    /**
     * The parameter named id is sent as the pageNum query, so 3 gives Blogs/Getblogs?pageNum=3.
     */
    @GET("Blogs/Getblogs")
    suspend fun getBlogs(
        @HeaderMap headers: HashMap<String, String>,
        @Query("pageNum") id: Int,
    ): CommonResponse<List<BlogData>>

    /**
     * Unlike the other two form methods, the field here is named "id", giving the body
     * id=<userID>.
     */
    @FormUrlEncoded
    @POST("subscription/UserTransaction/GetSubscriptionDetail")
    suspend fun getPlanDetails(
        @HeaderMap headers: HashMap<String, String>,
        @Field("id") userID: String,
    ): CommonResponse<List<SubscriptionDetail>>

}
