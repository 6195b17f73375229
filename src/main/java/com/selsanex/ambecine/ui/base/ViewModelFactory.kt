/*
 * Creates the app's screen view models on request from ViewModelProvider. Each one gets a freshly
 * built MainRepository that wraps the single ApiHelper handed to the factory. The create method
 * walks a fixed chain of class checks from top to bottom and returns at the first branch whose
 * class the requested type can accept, so the order of the chain decides the result when a broad
 * type is asked for. The only state is the ApiHelper reference, which every branch reuses; nothing
 * else is kept between calls, and a requested class with no branch ends in an exception.
 */
package com.selsanex.ambecine.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.ui.main.viewModel.AccountViewModel
import com.selsanex.ambecine.ui.main.viewModel.AddPlaylistViewModel
import com.selsanex.ambecine.ui.main.viewModel.BlogDetailViewModel
import com.selsanex.ambecine.ui.main.viewModel.BlogViewModel
import com.selsanex.ambecine.ui.main.viewModel.CastVideosViewModel
import com.selsanex.ambecine.ui.main.viewModel.CategoryListViewModel
import com.selsanex.ambecine.ui.main.viewModel.ChangePasswordViewModel
import com.selsanex.ambecine.ui.main.viewModel.CommentViewModel
import com.selsanex.ambecine.ui.main.viewModel.CommunityCommentViewModel
import com.selsanex.ambecine.ui.main.viewModel.CommunityDetailViewModel
import com.selsanex.ambecine.ui.main.viewModel.CommunityViewModel
import com.selsanex.ambecine.ui.main.viewModel.ContactUsViewModel
import com.selsanex.ambecine.ui.main.viewModel.CountryViewModel
import com.selsanex.ambecine.ui.main.viewModel.CultureSignUpViewModel
import com.selsanex.ambecine.ui.main.viewModel.CultureViewModel
import com.selsanex.ambecine.ui.main.viewModel.CustomWebviewViewModel
import com.selsanex.ambecine.ui.main.viewModel.EditBottomSheetViewModel
import com.selsanex.ambecine.ui.main.viewModel.ForgotPasswordViewModel
import com.selsanex.ambecine.ui.main.viewModel.HomeViewModel
import com.selsanex.ambecine.ui.main.viewModel.InfoDetailsViewModel
import com.selsanex.ambecine.ui.main.viewModel.LogInViewModel
import com.selsanex.ambecine.ui.main.viewModel.MoreVideosCommunityViewModel
import com.selsanex.ambecine.ui.main.viewModel.MoreVideosViewModel
import com.selsanex.ambecine.ui.main.viewModel.MyDevicesViewModel
import com.selsanex.ambecine.ui.main.viewModel.NotificationViewModel
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyDialogViewModel
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyLoginViewModel
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyResetDevicesViewModel
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyViewModel
import com.selsanex.ambecine.ui.main.viewModel.PartialRegistrationViewModel
import com.selsanex.ambecine.ui.main.viewModel.PaymentViewModel
import com.selsanex.ambecine.ui.main.viewModel.PlaylistBottomSheetViewModel
import com.selsanex.ambecine.ui.main.viewModel.ProfileEditViewModel
import com.selsanex.ambecine.ui.main.viewModel.ProfileVideoViewModel
import com.selsanex.ambecine.ui.main.viewModel.ProfileViewModel
import com.selsanex.ambecine.ui.main.viewModel.RadioViewModel
import com.selsanex.ambecine.ui.main.viewModel.ReferViewModel
import com.selsanex.ambecine.ui.main.viewModel.ReportViewModel
import com.selsanex.ambecine.ui.main.viewModel.ResetPasswordViewModel
import com.selsanex.ambecine.ui.main.viewModel.SearchCommunityViewModel
import com.selsanex.ambecine.ui.main.viewModel.SearchViewModel
import com.selsanex.ambecine.ui.main.viewModel.ShortPlayerViewModel
import com.selsanex.ambecine.ui.main.viewModel.ShortsHomeViewModel
import com.selsanex.ambecine.ui.main.viewModel.SignInViewModel
import com.selsanex.ambecine.ui.main.viewModel.SignUpViewModel
import com.selsanex.ambecine.ui.main.viewModel.SignUpViewModelOld
import com.selsanex.ambecine.ui.main.viewModel.StateViewModel
import com.selsanex.ambecine.ui.main.viewModel.SubscriptionDetailViewModel
import com.selsanex.ambecine.ui.main.viewModel.SubscriptionViewModel
import com.selsanex.ambecine.ui.main.viewModel.UploadVideoViewModel
import com.selsanex.ambecine.ui.main.viewModel.UserLikeViewModel

/**
 * One factory instance can serve many screens. apiHelper is fixed at construction and is the same
 * object passed to every MainRepository this factory builds. The factory keeps no cache of its
 * own, so reuse of a view model across configuration changes comes from ViewModelProvider and its
 * store, which call create only when no instance exists yet for the key.
 */
class ViewModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    /**
     * Each check uses modelClass.isAssignableFrom(X), which is true when modelClass is X itself or
     * a superclass or interface of X. For an exact request such as HomeViewModel::class.java, only
     * the HomeViewModel branch matches, unless a class listed above it is a subclass of
     * HomeViewModel. For a broad request such as ViewModel::class.java, every branch would match,
     * so the first one wins and a SignInViewModel comes back. The as T casts are unchecked because
     * of type erasure. They hold because a true check means X is a subtype of T, so the built X
     * instance is a T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in this order. Moving a branch up or down only changes the outcome
        // when the requested class is a supertype of more than one listed view model.
        if (modelClass.isAssignableFrom(SignInViewModel::class.java)) {
            // A new MainRepository is built here and in every branch below, so two view models
            // created by this factory never hold the same repository instance, only the same
            // apiHelper.
            return SignInViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(LogInViewModel::class.java)) {
            return LogInViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(PartialRegistrationViewModel::class.java)) {
            return PartialRegistrationViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ChangePasswordViewModel::class.java)) {
            return ChangePasswordViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(InfoDetailsViewModel::class.java)) {
            return InfoDetailsViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
            return ContactUsViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(MyDevicesViewModel::class.java)) {
            return MyDevicesViewModel(MainRepository(apiHelper)) as T

        }
        // A branch for a subclass that sits above the branch for its superclass captures requests
        // for that superclass. If SignUpViewModelOld were ever made a subclass of SignUpViewModel,
        // a request for SignUpViewModel would stop here and return the old class. In that case
        // this branch would have to move below the next one.
        if (modelClass.isAssignableFrom(SignUpViewModelOld::class.java)) {
            return SignUpViewModelOld(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            return SignUpViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            return ForgotPasswordViewModel(MainRepository(apiHelper)) as T

        }
        // OtpVerifyViewModel here and the dialog, reset-devices and login variants at the end of
        // the chain are separate classes with separate branches. A request is matched by class
        // identity and hierarchy, not by any shared prefix in the name.
        if (modelClass.isAssignableFrom(OtpVerifyViewModel::class.java)) {
            return OtpVerifyViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)) {
            return ResetPasswordViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(BlogViewModel::class.java)) {
            return BlogViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CultureViewModel::class.java)) {
            return CultureViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CultureSignUpViewModel::class.java)) {
            return CultureSignUpViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(RadioViewModel::class.java)) {
            return RadioViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ProfileEditViewModel::class.java)) {
            return ProfileEditViewModel(MainRepository(apiHelper)) as T
        }
        if (modelClass.isAssignableFrom(UploadVideoViewModel::class.java)) {
            return UploadVideoViewModel(MainRepository(apiHelper)) as T

        }
        // CountryViewModel and StateViewModel each get their own repository, so a screen that uses
        // both holds two MainRepository instances over one apiHelper.
        if (modelClass.isAssignableFrom(CountryViewModel::class.java)) {
            return CountryViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(StateViewModel::class.java)) {
            return StateViewModel(MainRepository(apiHelper)) as T

        }
        // HomeViewModel has no special setup here. Like every other branch, its only constructor
        // argument is the repository, so any extra inputs it needs must reach it after creation
        // rather than through this factory.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CustomWebviewViewModel::class.java)) {
            return CustomWebviewViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(BlogDetailViewModel::class.java)) {
            return BlogDetailViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CastVideosViewModel::class.java)) {
            return CastVideosViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ReferViewModel::class.java)) {
            return ReferViewModel(MainRepository(apiHelper)) as T
        }
        if (modelClass.isAssignableFrom(CommentViewModel::class.java)) {
            return CommentViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(MoreVideosViewModel::class.java)) {
            return MoreVideosViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CategoryListViewModel::class.java)) {
            return CategoryListViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            return AccountViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(UserLikeViewModel::class.java)) {
            return UserLikeViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(SubscriptionDetailViewModel::class.java)) {
            return SubscriptionDetailViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(SubscriptionViewModel::class.java)) {
            return SubscriptionViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(PaymentViewModel::class.java)) {
            return PaymentViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            return NotificationViewModel(MainRepository(apiHelper)) as T

        }
        // The four community view models from here down to SearchCommunityViewModel are built
        // exactly like the rest. Any of them that later needs a constructor argument besides
        // MainRepository cannot be produced by this branch shape, and the factory would need that
        // value passed in alongside apiHelper.
        if (modelClass.isAssignableFrom(CommunityViewModel::class.java)) {
            return CommunityViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CommunityDetailViewModel::class.java)) {
            return CommunityDetailViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(CommunityCommentViewModel::class.java)) {
            return CommunityCommentViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(SearchCommunityViewModel::class.java)) {
            return SearchCommunityViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(PlaylistBottomSheetViewModel::class.java)) {
            return PlaylistBottomSheetViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(AddPlaylistViewModel::class.java)) {
            return AddPlaylistViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ShortsHomeViewModel::class.java)) {
            return ShortsHomeViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ShortPlayerViewModel::class.java)) {
            return ShortPlayerViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ProfileVideoViewModel::class.java)) {
            return ProfileVideoViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(ReportViewModel::class.java)) {
            return ReportViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(EditBottomSheetViewModel::class.java)) {
            return EditBottomSheetViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(MoreVideosCommunityViewModel::class.java)) {
            return MoreVideosCommunityViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(OtpVerifyDialogViewModel::class.java)) {
            return OtpVerifyDialogViewModel(MainRepository(apiHelper)) as T

        }
        if (modelClass.isAssignableFrom(OtpVerifyResetDevicesViewModel::class.java)) {
            return OtpVerifyResetDevicesViewModel(MainRepository(apiHelper)) as T

        }
        // This is the last branch in the chain. A new view model must get its own branch of this
        // same shape above the throw below, or create will reject it.
        if (modelClass.isAssignableFrom(OtpVerifyLoginViewModel::class.java)) {
            return OtpVerifyLoginViewModel(MainRepository(apiHelper)) as T

        }
        // Reached for any class without a branch, including ViewModel subclasses that exist
        // elsewhere in the app but were never added above. The message does not name the requested
        // class, so the stack trace is the only hint of which screen asked.
        throw IllegalArgumentException("Unknown class name")
    }
}
