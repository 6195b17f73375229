/*
 * Gives the rest of the app one entry point for every remote call. Each suspend method takes a
 * header map plus request values and forwards them unchanged, in the same order, to the same-named
 * method of the ApiHelper given to the constructor. The repository keeps no state of its own
 * beyond that helper, so nothing at this layer makes one call depend on another having run first.
 * Return types are inferred from the expression bodies, so whatever ApiHelper returns reaches the
 * caller as is. Because every method is suspend, callers must invoke them from a coroutine or
 * another suspend function.
 */
package com.selsanex.ambecine.data.repository

import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.model.AddPlaylistName
import com.selsanex.ambecine.data.model.AddToLikes
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.ChangedPasswordData
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.ContactUsData
import com.selsanex.ambecine.data.model.DeleteComment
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
import com.selsanex.ambecine.data.model.comment.AddComment
import com.selsanex.ambecine.data.model.community.CommunitySearchData
import com.selsanex.ambecine.data.model.community.RemoveContent
import com.selsanex.ambecine.data.model.community.ReportVideoData
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.model.download.RemoveDownloadContent
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.model.forget_password.ResetDevicesModel
import com.selsanex.ambecine.data.model.forget_password.ResetPasswordData
import com.selsanex.ambecine.data.model.logout_device.LogoutDeviceModel
import com.selsanex.ambecine.data.model.payment.CreatePaymentOrder
import com.selsanex.ambecine.data.model.payment.PaymentProcessData
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.model.search.SearchData
import com.selsanex.ambecine.ui.main.view.notification.UpDateNotification

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The only dependency comes in through the constructor, so a test can pass a substitute ApiHelper
 * and see exactly the arguments each method would send. No validation, caching, retry or error
 * mapping happens in this class, so a null, empty or malformed value reaches ApiHelper exactly as
 * the caller supplied it.
 */
class MainRepository(private val apiHelper: ApiHelper) {

    /**
     * The headers map is passed as the same object reference, not a copy, so whatever the caller
     * puts into it before the call is what ApiHelper receives. Every method below follows this
     * rule, and later changes the caller makes to that map are not isolated from an in-flight
     * call.
     */
    suspend fun getStartedContent(headers: HashMap<String, String>) =
        apiHelper.getStartedContent(headers)


    //user
    suspend fun loginUser(headers: HashMap<String, String>, data: UserLoginModel) =
        apiHelper.loginUser(headers, data)

    /**
     * Takes a UserLoginOtpModel, not the UserOtpModel used by sendOtp, verifyOtp, resendOtp and
     * loginResendOtp. A value built for those calls cannot be passed here without building this
     * type instead.
     */
    suspend fun loginValidateOtp(headers: HashMap<String, String>, data: UserLoginOtpModel) =
        apiHelper.loginValidateOtp(headers, data)

    //new register apis
    suspend fun registerUserNew(headers: HashMap<String, String>, data: LoginModel) =
        apiHelper.registerUserNew(headers, data)

    /**
     * Forwarded as is. Any choice between social and password login is made by the caller picking
     * this method or loginUser.
     */
    suspend fun socialLoginUser(headers: HashMap<String, String>, data: SocialLoginModel) =
        apiHelper.socialLoginUser(headers, data)

    suspend fun getRadio(headers: HashMap<String, String>) =
        apiHelper.getRadio(headers)

    suspend fun getCultures(headers: HashMap<String, String>) =
        apiHelper.getCultures(headers)

    suspend fun getCountries(headers: HashMap<String, String>) =
        apiHelper.getCountries(headers)

    /**
     * The country id is a plain String, so the compiler cannot stop a caller from passing some
     * other id in its place.
     */
    suspend fun getStates(headers: HashMap<String, String>, countryID: String) =
        apiHelper.getStates(headers, countryID)

    suspend fun sendOtp(headers: HashMap<String, String>, otpModel: UserOtpModel) =
        apiHelper.sendOtp(headers, otpModel)

    suspend fun verifyOtp(headers: HashMap<String, String>, otpModel: UserOtpModel) =
        apiHelper.verifyOtp(headers, otpModel)

    suspend fun resendOtp(headers: HashMap<String, String>, otpModel: UserOtpModel) =
        apiHelper.resendOtp(headers, otpModel)

    suspend fun loginResendOtp(headers: HashMap<String, String>, otpModel: UserOtpModel) =
        apiHelper.loginResendOtp(headers, otpModel)

    /**
     * Shares the UserOtpModel payload type with the OTP calls above, so one instance can be reused
     * across them. Which fields each endpoint reads is decided beyond this class.
     */
    suspend fun refreshToken(headers: HashMap<String, String>, otpModel: UserOtpModel) =
        apiHelper.refreshToken(headers, otpModel)

    /**
     * The object id travels as a separate argument from the payload, and both go to ApiHelper in
     * this order.
     */
    suspend fun partialRegistration(
        headers: HashMap<String, String>,
        objectId: String,
        otpModel: PartialRegistrationData
    ) =
        apiHelper.partialRegistration(headers, objectId, otpModel)

    /**
     * The id and the culture payload are forwarded separately. Callers must supply the id, since
     * nothing here derives it from the payload.
     */
    suspend fun setCulture(
        headers: HashMap<String, String>,
        id: String,
        cultureData: SetCultureData
    ) =
        apiHelper.setCulture(headers, id, cultureData)

    suspend fun sendContactUs(headers: HashMap<String, String>, cultureData: ContactUsData) =
        apiHelper.sendContactUs(headers, cultureData)

    /**
     * Kotlin resolves between the two changedPassword overloads by argument types. This one is
     * chosen for headers, an id String and a ChangedPasswordData, and the other for headers and a
     * ResetPasswordData. Changing either parameter list can move existing callers to the other
     * overload or make their calls ambiguous.
     */
    suspend fun changedPassword(
        headers: HashMap<String, String>,
        id: String,
        cultureData: ChangedPasswordData
    ) =
        apiHelper.changedPassword(headers, id, cultureData)

    suspend fun getDevices(headers: HashMap<String, String>, id: String) =
        apiHelper.getDevices(headers, id)

    suspend fun registerUser(headers: HashMap<String, String>, registerUser: ManualRegisterModel) =
        apiHelper.registerUser(headers, registerUser)

    /**
     * The second changedPassword overload takes no separate id. Anything identifying the account
     * must be inside the ResetPasswordData or the headers.
     */
    suspend fun changedPassword(headers: HashMap<String, String>, registerUser: ResetPasswordData) =
        apiHelper.changedPassword(headers, registerUser)

    /**
     * Takes the same ForgetPassword type as resendPasswordRequest below, so a caller can keep one
     * instance and pass it to both.
     */
    suspend fun forgetPasswordRequest(headers: HashMap<String, String>, data: ForgetPassword) =
        apiHelper.forgetPasswordRequest(headers, data)

    suspend fun resendPasswordRequest(headers: HashMap<String, String>, data: ForgetPassword) =
        apiHelper.resendPasswordRequest(headers, data)

    /**
     * Pairs with the password request calls above only through the caller. This class does not
     * check that a request was sent before validation.
     */
    suspend fun validateOTPResetDevice(headers: HashMap<String, String>, data: ResetDevicesModel) =
        apiHelper.validateOTPResetDevice(headers, data)

    suspend fun getBlogs(headers: HashMap<String, String>, pageNumber: Int) =
        apiHelper.getBlogs(headers, pageNumber)

    /**
     * The file part is nullable here and is forwarded as null when absent, unlike uploadImage,
     * whose part is required. The user id and regions arrive already wrapped as RequestBody, so
     * any encoding of those values is the caller's job.
     */
    suspend fun uploadImageAndRegion(
        headers: HashMap<String, String>,
        userID: RequestBody,
        regions: RequestBody,
        body: MultipartBody.Part?
    ) =
        apiHelper.uploadImageAndRegion(headers, userID, regions, body)

    suspend fun updateUserProfile(
        headers: HashMap<String, String>,
        userID: String,
        profileData: ProfileUpdateModel
    ) =
        apiHelper.updateUserProfile(headers, userID, profileData)

    /**
     * A null id is forwarded as null. No default is substituted at this layer.
     */
    suspend fun getHomeData(headers: HashMap<String, String>, language: String, id: Int?) =
        apiHelper.getHomeData(headers, language, id)

    suspend fun addToMyList(headers: HashMap<String, String>, videoID: AddToMyList) =
        apiHelper.addToMyList(headers, videoID)

    suspend fun getContent(headers: HashMap<String, String>, type: String) =
        apiHelper.getContent(headers, type)

    suspend fun getBlogDetails(headers: HashMap<String, String>, id: String) =
        apiHelper.getBlogDetails(headers, id)

    suspend fun deleteDevice(headers: HashMap<String, String>, data: LogoutDeviceModel) =
        apiHelper.deleteDevice(headers, data)

    /**
     * Three String parameters sit side by side, so swapping seriesID, userId or language at a call
     * site still compiles but sends wrong values. Named arguments at call sites avoid that.
     */
    suspend fun getWebSeriesDetails(
        headers: HashMap<String, String>,
        seriesID: String,
        userId: String,
        language: String
    ) =
        apiHelper.getWebSeriesDetails(headers, seriesID, userId, language)

    /**
     * Language comes before userID here, while getWebSeriesDetails puts userId before language.
     * Both are Strings, so copying a call between the two without reordering compiles silently
     * with the values swapped.
     */
    suspend fun getWebSeriesEpisode(
        headers: HashMap<String, String>,
        seriesID: String,
        seasonID: String,
        language: String,
        userID: String,
        pageNumber: Int,
        pageSize: Int
    ) =
        apiHelper.getWebSeriesEpisode(headers, seriesID, seasonID, language, userID, pageNumber, pageSize)

    /**
     * The type and language Strings come before objectID. All three are forwarded positionally
     * with no check that they are non-empty.
     */
    suspend fun getMediaDetails(
        headers: HashMap<String, String>,
        type: String,
        language: String,
        objectID: String
    ) =
        apiHelper.getMediaDetails(headers, type, language, objectID)

    /**
     * Paging values are non-null Ints here, unlike the nullable paging of the comment and
     * community calls.
     */
    suspend fun getMediaRelatedItem(
        headers: HashMap<String, String>,
        type: String,
        language: String,
        userId: String,
        pageNumber: Int,
        pageSize: Int
    ) =
        apiHelper.getMediaRelatedItem(headers, type, language, userId, pageNumber, pageSize)

    suspend fun getContentByCast(
        headers: HashMap<String, String>,
        starID: String,
        language: String,
        userId: String,
        pageNumber: Int,
        pageSize: Int
    ) =
        apiHelper.getContentByCast(headers, starID, language, userId, pageNumber, pageSize)

    suspend fun getReferralCode(headers: HashMap<String, String>, objectId: String) =
        apiHelper.getReferralCode(headers, objectId)

    suspend fun addLikes(headers: HashMap<String, String>, data: AddToLikes) =
        apiHelper.addLikes(headers, data)

    /**
     * Both paging values may be null and are forwarded as null. Whether the endpoint then applies
     * its own defaults is decided beyond this class.
     */
    suspend fun getVideoComment(
        headers: HashMap<String, String>,
        mediaID: String,
        language: String,
        objectId: String,
        pageNum: Int?,
        pageSize: Int?
    ) =
        apiHelper.getVideoComment(headers, mediaID, language, objectId, pageNum, pageSize)

    suspend fun addComments(headers: HashMap<String, String>, data: AddComment) =
        apiHelper.addComments(headers, data)

    /**
     * starID is a nullable Int while the other filters are Strings, so the three trailing Strings
     * (language, culture, genre) can be mixed up without a compiler error.
     */
    suspend fun getPlaylistItem(
        headers: HashMap<String, String>,
        starID: Int?,
        pageNumber: Int,
        pageSize: Int,
        userId: String,
        language: String,
        culture: String,
        genre: String
    ) =
        apiHelper.getPlaylistItem(headers, starID, pageNumber, pageSize, userId, language, culture, genre)

    /**
     * The user id is a nullable Int here, while several other methods take user ids as Strings. A
     * caller holding one form must convert it before calling.
     */
    suspend fun getCategoryData(
        headers: HashMap<String, String>,
        type: String,
        lang: String,
        userId: Int?,
        pageNum: Int,
        pageSize: Int
    ) =
        apiHelper.getCategoryData(headers, type, lang, userId, pageNum, pageSize)

    suspend fun getUserDetails(headers: HashMap<String, String>, objectId: String) =
        apiHelper.getUserDetails(headers, objectId)

    /**
     * Unlike uploadImageAndRegion, the file part is non-null, so a caller without a file cannot
     * reach this call.
     */
    suspend fun uploadImage(
        headers: HashMap<String, String>,
        objectID: RequestBody,
        body: MultipartBody.Part
    ) =
        apiHelper.uploadImage(headers, objectID, body)

    suspend fun deleteComments(headers: HashMap<String, String>, data: DeleteComment) =
        apiHelper.deleteComments(headers, data)

    suspend fun getMasterData(headers: HashMap<String, String>, language: String) =
        apiHelper.getMasterData(headers, language)

    /**
     * objectID and language are both Strings forwarded in declared order.
     */
    suspend fun userCulture(headers: HashMap<String, String>, objectID: String,language: String) =
        apiHelper.userCulture(headers, objectID, language)

    /**
     * The multi-line call lists the arguments in exactly the declared order. When adding a filter,
     * update both lists in step, because adjacent Strings of the same type would be swapped
     * silently.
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
    ) =
        apiHelper.getFilterData(
            headers,
            pageNumber,
            pageSize,
            userID,
            language,
            culture,
            genre,
            categoryID
        )

    /**
     * There is no user id parameter, so anything identifying whose likes to fetch can only travel
     * in the headers map.
     */
    suspend fun getUserLikeVideos(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?
    ) =
        apiHelper.getUserLikeVideos(headers, pageNumber, pageSize)

    /**
     * Like getUserLikeVideos, the only inputs are headers and nullable paging, so the user is
     * identified through the headers if at all.
     */
    suspend fun getUserPlayList(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?
    ) =
        apiHelper.getUserPlayList(headers, pageNumber, pageSize)

    /**
     * Takes the same AddToMyList type as addToMyList. A caller can pass the very instance it used
     * to add an item in order to remove it.
     */
    suspend fun removeFromMyMyList(headers: HashMap<String, String>, data: AddToMyList) =
        apiHelper.removeFromMyMyList(headers, data)

    suspend fun searchContent(headers: HashMap<String, String>, data: SearchData) =
        apiHelper.searchContent(headers, data)

    suspend fun getPlanDetails(headers: HashMap<String, String>, planID: String) =
        apiHelper.getPlanDetails(headers, planID)

    suspend fun getTransactionHistory(headers: HashMap<String, String>, user: String) =
        apiHelper.getTransactionHistory(headers, user)

    suspend fun getSubscriptionPlans(headers: HashMap<String, String>, mediaID: String) =
        apiHelper.getSubscriptionPlans(headers, mediaID)

    /**
     * The PlayHistory value is forwarded whole. Progress values are neither merged nor compared at
     * this layer.
     */
    suspend fun updateHistory(headers: HashMap<String, String>, playHistory: PlayHistory) =
        apiHelper.updateHistory(headers, playHistory)

    /**
     * Paging here is non-null, unlike the nullable paging used elsewhere, so callers must always
     * pick a page and a size.
     */
    suspend fun getNotification(headers: HashMap<String, String>, pageNumber: Int, pageSize: Int) =
        apiHelper.getNotification(headers, pageNumber, pageSize)

    /**
     * A null id is forwarded unchanged.
     */
    suspend fun checkNotification(headers: HashMap<String, String>, id: Int?) =
        apiHelper.checkNotification(headers, id)

    suspend fun updateNotification(
        headers: HashMap<String, String>,
        notification: UpDateNotification
    ) =
        apiHelper.updateNotification(headers, notification)

    suspend fun getDownloadSize(
        headers: HashMap<String, String>,
        category: String,
        mediaID: String
    ) =
        apiHelper.getDownloadSize(headers, category, mediaID)

    /**
     * userID is a nullable Int and mediaID a String. Both are forwarded as given.
     */
    suspend fun getFileForDownload(headers: HashMap<String, String>, userID: Int?, mediaID: String) =
        apiHelper.getFileForDownload(headers, userID, mediaID)

    /**
     * The only method whose header map is not the first parameter. data and gateway are both
     * Strings on either side of it, so named arguments at the call site help keep them apart.
     */
    suspend fun cancelSubscription(data: String, headers: HashMap<String, String>, gateway: String) =
        apiHelper.cancelSubscription(data, headers, gateway)

    /**
     * Takes a DownloadQuality despite the mediaId name. The whole object is forwarded.
     */
    suspend fun confirmUpdate(headers: HashMap<String, String>, mediaId: DownloadQuality) =
        apiHelper.confirmUpdate(headers, mediaId)

    /**
     * getCommunity and getMoreCommunity have identical parameter lists. The only difference is
     * which ApiHelper method receives the call, so callers choose the endpoint by the method they
     * call.
     */
    suspend fun getCommunity(
        headers: HashMap<String, String>,
        objectID: String,
        pageNumber: Int,
        pageSize: Int,
        language: String
    ) =
        apiHelper.getCommunity(headers, objectID, pageNumber, pageSize, language)

    suspend fun getMoreCommunity(
        headers: HashMap<String, String>,
        objectID: String,
        pageNumber: Int,
        pageSize: Int,
        language: String
    ) =
        apiHelper.getMoreCommunity(headers, objectID, pageNumber, pageSize, language)

    /**
     * The add operations in this group take a CommunityAddToMyList, while the matching removes and
     * addCommunityShare take an AddToMyList. A caller that holds one type must build the other
     * before switching operations.
     */
    suspend fun likeCommunityVideo(
        headers: HashMap<String, String>,
        data: CommunityAddToMyList
    ) =
        apiHelper.likeCommunityVideo(headers, data)

    suspend fun removeCommunityLikes(
        headers: HashMap<String, String>,
        data: AddToMyList
    ) =
        apiHelper.removeCommunityLikes(headers, data)

    suspend fun addToWishlistCommunity(
        headers: HashMap<String, String>,
        data: CommunityAddToMyList
    ) =
        apiHelper.addToWishlistCommunity(headers, data)

    /**
     * Mirrors removeCommunityLikes in taking an AddToMyList. Nothing here checks that the item was
     * added before.
     */
    suspend fun removeToWishlistCommunity(
        headers: HashMap<String, String>,
        data: AddToMyList
    ) =
        apiHelper.removeToWishlistCommunity(headers, data)

    /**
     * Uses the same AddComment type as addComments for regular videos. Only the target ApiHelper
     * method differs.
     */
    suspend fun addCommentCommunity(
        headers: HashMap<String, String>,
        data: AddComment
    ) =
        apiHelper.addCommentCommunity(headers, data)

    /**
     * Takes a RemoveCommunityComment, a different type from the DeleteComment used by
     * deleteComments.
     */
    suspend fun removeCommunityComment(
        headers: HashMap<String, String>,
        data: RemoveCommunityComment
    ) =
        apiHelper.removeCommunityComment(headers, data)

    suspend fun addCommunityShare(
        headers: HashMap<String, String>,
        data: AddToMyList
    ) =
        apiHelper.addCommunityShare(headers, data)

    /**
     * The UploadContentRequest is forwarded whole. validateUserForContentUpload is a separate call
     * that this method does not invoke itself.
     */
    suspend fun uploadContent(
        headers: HashMap<String, String>,
        data: UploadContentRequest
    ) =
        apiHelper.uploadContent(headers, data)

    suspend fun updateContent(
        headers: HashMap<String, String>,
        data: UpdateDataRequest
    ) =
        apiHelper.updateContent(headers, data)

    suspend fun addUserPlaylist(
        headers: HashMap<String, String>,
        data: AddPlaylistName
    ) =
        apiHelper.addUserPlaylist(headers, data)

    /**
     * mediaID is a String here but a nullable Int in communityRelatedData and getCommentList, so
     * callers convert between the two forms.
     */
    suspend fun communityDetail(
        headers: HashMap<String, String>,
        mediaID: String,
        userID: Int?
    ) =
        apiHelper.communityDetail(headers, mediaID, userID)

    suspend fun communityRelatedData(
        headers: HashMap<String, String>,
        mediaID: Int?
    ) =
        apiHelper.communityRelatedData(headers, mediaID)

    /**
     * Every argument after the headers may be null and is forwarded as null.
     */
    suspend fun getCommentList(
        headers: HashMap<String, String>,
        mediaID: Int?,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?
    ) =
        apiHelper.getCommentList(headers, mediaID, userID, pageNumber, pageSize)

    suspend fun communitySearch(
        headers: HashMap<String, String>,
        data: CommunitySearchData
    ) = apiHelper.communitySearch(headers, data)

    suspend fun userPlaylistData(
        headers: HashMap<String, String>,
        type: String
    ) = apiHelper.userPlaylistData(headers, type)

    /**
     * Same parameter shape as getCommentList. Only the ApiHelper target differs.
     */
    suspend fun getAllShorts(
        headers: HashMap<String, String>,
        mediaID: Int?,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?
    ) = apiHelper.getAllShorts(headers, mediaID, userID, pageNumber, pageSize)

    /**
     * currentUserId is a non-null Int while the profile's userID may be null. The viewer must
     * always be known, but the viewed profile need not be.
     */
    suspend fun getOtherUserProfile(
        headers: HashMap<String, String>,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?,
        currentUserId: Int
    ) = apiHelper.getOtherUserProfile(headers, userID, pageNumber, pageSize, currentUserId)

    /**
     * getVideoByType and getAllContent below share this exact parameter list. Only the target
     * differs.
     */
    suspend fun getVideoByType(
        headers: HashMap<String, String>,
        type: String,
        pageNumber: Int?,
        pageSize: Int?
    ) = apiHelper.getVideoByType(headers, type, pageNumber, pageSize)

    suspend fun getAllContent(
        headers: HashMap<String, String>,
        type: String,
        pageNumber: Int?,
        pageSize: Int?
    ) = apiHelper.getAllContent(headers, type, pageNumber, pageSize)

    /**
     * Takes only headers and an id String.
     */
    suspend fun getCommunityContent(
        headers: HashMap<String, String>,
        id: String
    ) = apiHelper.getCommunityContent(headers, id)

    /**
     * The playlist owner is a nullable Int forwarded as is.
     */
    suspend fun userPlaylistVideoData(
        headers: HashMap<String, String>,
        userID: Int?,
        pageNumber: Int?,
        pageSize: Int?
    ) = apiHelper.userPlaylistVideoData(headers, userID, pageNumber, pageSize)

    /**
     * There is no user argument, so the headers are the only channel for identifying the user.
     */
    suspend fun getWatchlistContent(
        headers: HashMap<String, String>,
        pageNumber: Int?,
        pageSize: Int?
    ) = apiHelper.getWatchlistContent(headers, pageNumber, pageSize)

    suspend fun reportVideo(
        headers: HashMap<String, String>,
        data: ReportVideoData
    ) = apiHelper.reportVideo(headers, data)

    suspend fun removeContent(
        headers: HashMap<String, String>,
        data: RemoveContent
    ) = apiHelper.removeContent(headers, data)

    /**
     * playlistID is a String, while paging may be null.
     */
    suspend fun getPlaylistById(
        headers: HashMap<String, String>,
        playlistID: String,
        pageNumber: Int?,
        pageSize: Int?
    ) = apiHelper.getPlaylistById(headers, playlistID, pageNumber, pageSize)

    suspend fun removeCommunityContent(
        headers: HashMap<String, String>,
        data: AddToMyList
    ) = apiHelper.removeCommunityContent(headers, data)

    /**
     * Needs nothing but the headers. A trailing comma follows the single parameter, which Kotlin
     * allows.
     */
    suspend fun validateUserForContentUpload(
        headers: HashMap<String, String>,
    ) = apiHelper.validateUserForContentUpload(headers)

    /**
     * The owner is a String userID while the viewer is a nullable Int currentUser. The two ids use
     * different types for the same kind of value.
     */
    suspend fun getAllContentForUser(
        headers: HashMap<String, String>,
        type: String,
        userID: String,
        pageNumber: Int?,
        pageSize: Int?,
        currentUser: Int?

    ) = apiHelper.getAllContentForUser(headers, type, userID, pageNumber, pageSize, currentUser)

    suspend fun removeDownloadContent(
        headers: HashMap<String, String>,
        data: RemoveDownloadContent
    ) = apiHelper.removeDownloadContent(headers, data)

    /**
     * userID and language are adjacent Strings, forwarded in declared order.
     */
    suspend fun getTrendingContent(
        headers: HashMap<String, String>,
        userID: String,
        language: String

    ) = apiHelper.getTrendingContent(headers, userID, language)

    /**
     * Takes a RemovePlaylist, not the AddPlaylistName used by addUserPlaylist.
     */
    suspend fun removeUserPlaylist(
        headers: HashMap<String, String>,
        data: RemovePlaylist
    ) = apiHelper.removeUserPlaylist(headers, data)

    suspend fun getAccountStatus(
        headers: HashMap<String, String>,
        data: UserAccountStatus
    ) = apiHelper.getAccountStatus(headers, data)

    /**
     * Takes a VerifyContactModel, while sendOtpToContact takes a UserOtpModel. The two are
     * separate calls that the caller sequences.
     */
    suspend fun verifyContact(
        headers: HashMap<String, String>,
        data: VerifyContactModel
    ) = apiHelper.verifyContact(headers, data)

    suspend fun sendOtpToContact(
        headers: HashMap<String, String>,
        data: UserOtpModel
    ) = apiHelper.sendOtpToContact(headers, data)

    /**
     * Like validateUserForContentUpload, it sends only the header map.
     */
    suspend fun getPaymentInfo(
        headers: HashMap<String, String>,
    ) = apiHelper.getPaymentInfo(headers)

    /**
     * createPaymentOrder and paymentProcessOrder take different payload types. This class does not
     * link them, so any order between them is kept by the caller.
     */
    suspend fun createPaymentOrder(
        headers: HashMap<String, String>,
        data: CreatePaymentOrder
    ) = apiHelper.createPaymentOrder(headers, data)

    suspend fun paymentProcessOrder(
        headers: HashMap<String, String>,
        data: PaymentProcessData
    ) = apiHelper.paymentProcessOrder(headers, data)


    /**
     * Both code and amount are Strings forwarded unparsed, so an amount is sent exactly as the
     * caller formatted it, and no numeric check happens here.
     */
    suspend fun getCouponCodeOffer(
        headers: HashMap<String, String>,
        code: String,
        amount: String
    ) = apiHelper.getCouponCodeOffer(headers, code, amount)
}
