/*
 * Maps Android layout resource ids and view tags to the data binding class that wraps each
 * inflated layout, for 141 layouts. A static SparseIntArray turns an R.layout id into a dense
 * internal number from 1 to 141. getDataBinder uses that number to pick one of three switch
 * methods in blocks of 50, and the matching case checks the root view's tag before it builds the
 * binding. getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap
 * that a nested holder class builds on first use; convertBrIdToString names the four bindable
 * variable ids. All tables are static, filled once during class initialisation and never changed
 * by any method afterwards.
 */
package com.selsanex.ambecine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.databinding.AccountFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ActivityAuthBindingImpl;
import com.selsanex.ambecine.databinding.ActivityInfoScreenBindingImpl;
import com.selsanex.ambecine.databinding.ActivityMainBindingImpl;
import com.selsanex.ambecine.databinding.AddPlaylistFragmentBindingImpl;
import com.selsanex.ambecine.databinding.AllShortFragmentBindingImpl;
import com.selsanex.ambecine.databinding.AllVideosFragmentBindingImpl;
import com.selsanex.ambecine.databinding.BasicToolbarBindingImpl;
import com.selsanex.ambecine.databinding.BlogDetailFragmentBindingImpl;
import com.selsanex.ambecine.databinding.BlogFragmentBindingImpl;
import com.selsanex.ambecine.databinding.BottomNavCommunityToolbarBindingImpl;
import com.selsanex.ambecine.databinding.BottomNavToolbarBindingImpl;
import com.selsanex.ambecine.databinding.CastVideosFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CategoryListFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ChangePasswordFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CommentFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CommunityFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CommunityVideoFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ContactUsFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CountryFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CultureSignUpFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CustomTrackSelectionViewBindingImpl;
import com.selsanex.ambecine.databinding.CustomWebviewFragmentBindingImpl;
import com.selsanex.ambecine.databinding.CustomdialogBindingImpl;
import com.selsanex.ambecine.databinding.DownloadFragmentBindingImpl;
import com.selsanex.ambecine.databinding.DownloadQualityFragmentBindingImpl;
import com.selsanex.ambecine.databinding.DownloadStatusFragmentBindingImpl;
import com.selsanex.ambecine.databinding.FilterFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ForgotPasswordFragmentBindingImpl;
import com.selsanex.ambecine.databinding.FragmentAllCastBindingImpl;
import com.selsanex.ambecine.databinding.FragmentCultureRegionBindingImpl;
import com.selsanex.ambecine.databinding.FragmentCultureRegionDialogBindingImpl;
import com.selsanex.ambecine.databinding.FragmentEditBottomSheetBindingImpl;
import com.selsanex.ambecine.databinding.FragmentGenderBindingImpl;
import com.selsanex.ambecine.databinding.FragmentGenreBindingImpl;
import com.selsanex.ambecine.databinding.FragmentInfoBindingImpl;
import com.selsanex.ambecine.databinding.FragmentLanguageBindingImpl;
import com.selsanex.ambecine.databinding.FragmentMoreOptionSheetBindingImpl;
import com.selsanex.ambecine.databinding.FragmentOtpVerifyDialogBindingImpl;
import com.selsanex.ambecine.databinding.FragmentPreviewBindingImpl;
import com.selsanex.ambecine.databinding.FragmentPreviewFullScreenBindingImpl;
import com.selsanex.ambecine.databinding.FragmentProgramInfoSheetBindingImpl;
import com.selsanex.ambecine.databinding.FragmentProgressIndicatorBindingImpl;
import com.selsanex.ambecine.databinding.FragmentRadioDescriptionBottomBindingImpl;
import com.selsanex.ambecine.databinding.FragmentScreenBindingImpl;
import com.selsanex.ambecine.databinding.FragmentShareAppBindingImpl;
import com.selsanex.ambecine.databinding.FragmentShortsDescriptionBindingImpl;
import com.selsanex.ambecine.databinding.FragmentShortsMoreOptionBindingImpl;
import com.selsanex.ambecine.databinding.FragmentSignUpBindingImpl;
import com.selsanex.ambecine.databinding.FragmentSignUpOldBindingImpl;
import com.selsanex.ambecine.databinding.FragmentStoryDisplayBindingImpl;
import com.selsanex.ambecine.databinding.HomeFragmentBindingImpl;
import com.selsanex.ambecine.databinding.HomeItemViewBindingImpl;
import com.selsanex.ambecine.databinding.ItemAdsBindingImpl;
import com.selsanex.ambecine.databinding.ItemAllShortsBindingImpl;
import com.selsanex.ambecine.databinding.ItemAllVideosBindingImpl;
import com.selsanex.ambecine.databinding.ItemBlogBindingImpl;
import com.selsanex.ambecine.databinding.ItemCastBindingImpl;
import com.selsanex.ambecine.databinding.ItemCategorySpinnerBindingImpl;
import com.selsanex.ambecine.databinding.ItemCommunityBindingImpl;
import com.selsanex.ambecine.databinding.ItemCommunityHeaderBindingImpl;
import com.selsanex.ambecine.databinding.ItemCommunityMovieBindingImpl;
import com.selsanex.ambecine.databinding.ItemCommunitySearchBindingImpl;
import com.selsanex.ambecine.databinding.ItemCommunityShortsBindingImpl;
import com.selsanex.ambecine.databinding.ItemCommunityVideoBindingImpl;
import com.selsanex.ambecine.databinding.ItemCountrySelectBindingImpl;
import com.selsanex.ambecine.databinding.ItemCultureRegionBindingImpl;
import com.selsanex.ambecine.databinding.ItemDevicesBindingImpl;
import com.selsanex.ambecine.databinding.ItemDownloadBindingImpl;
import com.selsanex.ambecine.databinding.ItemDownloadQualityBindingImpl;
import com.selsanex.ambecine.databinding.ItemFilterCategoryBindingImpl;
import com.selsanex.ambecine.databinding.ItemFilterSubcategoryBindingImpl;
import com.selsanex.ambecine.databinding.ItemGenreSelectBindingImpl;
import com.selsanex.ambecine.databinding.ItemHomeSliderBindingImpl;
import com.selsanex.ambecine.databinding.ItemHomeViewpagerBindingImpl;
import com.selsanex.ambecine.databinding.ItemLanguageSelectBindingImpl;
import com.selsanex.ambecine.databinding.ItemLivetvHalfBindingImpl;
import com.selsanex.ambecine.databinding.ItemMoreVideoBindingImpl;
import com.selsanex.ambecine.databinding.ItemMovieBindingImpl;
import com.selsanex.ambecine.databinding.ItemMovieHomeBindingImpl;
import com.selsanex.ambecine.databinding.ItemMovieLikeBindingImpl;
import com.selsanex.ambecine.databinding.ItemMoviePlayerBindingImpl;
import com.selsanex.ambecine.databinding.ItemMyVideoBindingImpl;
import com.selsanex.ambecine.databinding.ItemNotificationBindingImpl;
import com.selsanex.ambecine.databinding.ItemPlaylistSelectBindingImpl;
import com.selsanex.ambecine.databinding.ItemPreviewBindingImpl;
import com.selsanex.ambecine.databinding.ItemProfileBindingImpl;
import com.selsanex.ambecine.databinding.ItemProgressbarBindingImpl;
import com.selsanex.ambecine.databinding.ItemRadioBindingImpl;
import com.selsanex.ambecine.databinding.ItemRecyclerviewBindingImpl;
import com.selsanex.ambecine.databinding.ItemSearchBindingImpl;
import com.selsanex.ambecine.databinding.ItemSeasonBindingImpl;
import com.selsanex.ambecine.databinding.ItemSeasonListBindingImpl;
import com.selsanex.ambecine.databinding.ItemShortsHomeBindingImpl;
import com.selsanex.ambecine.databinding.ItemStarCastBindingImpl;
import com.selsanex.ambecine.databinding.ItemStateSelectBindingImpl;
import com.selsanex.ambecine.databinding.ItemSubscriptionBenefitBindingImpl;
import com.selsanex.ambecine.databinding.ItemSubscriptionBindingImpl;
import com.selsanex.ambecine.databinding.ItemTransactionBindingImpl;
import com.selsanex.ambecine.databinding.ItemUploadGenreBindingImpl;
import com.selsanex.ambecine.databinding.ItemUserCommentBindingImpl;
import com.selsanex.ambecine.databinding.ItemVideoProfileBindingImpl;
import com.selsanex.ambecine.databinding.ItemVideoRecyclerviewBindingImpl;
import com.selsanex.ambecine.databinding.LiveTvCustomControlBindingImpl;
import com.selsanex.ambecine.databinding.LiveTvFragmentBindingImpl;
import com.selsanex.ambecine.databinding.LocalAdsFragmentBindingImpl;
import com.selsanex.ambecine.databinding.MoreVideosFragmentBindingImpl;
import com.selsanex.ambecine.databinding.MyDevicesFragmentBindingImpl;
import com.selsanex.ambecine.databinding.NotLogedInUserBindingImpl;
import com.selsanex.ambecine.databinding.NotificationFragmentBindingImpl;
import com.selsanex.ambecine.databinding.OtpVerifyFragmentBindingImpl;
import com.selsanex.ambecine.databinding.PartialRegistrationFragmentBindingImpl;
import com.selsanex.ambecine.databinding.PaymentNewFragmentBindingImpl;
import com.selsanex.ambecine.databinding.PlayerFragmentBindingImpl;
import com.selsanex.ambecine.databinding.PlaylistBottomSheetFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ProfileEditFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ProfileEditFragmentOldBindingImpl;
import com.selsanex.ambecine.databinding.ProfileFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ProfileVideoFragmentBindingImpl;
import com.selsanex.ambecine.databinding.RadioFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ReferFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ReportFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ResetPasswordFragmentBindingImpl;
import com.selsanex.ambecine.databinding.RowSliderItemBindingImpl;
import com.selsanex.ambecine.databinding.RowTvItemBindingImpl;
import com.selsanex.ambecine.databinding.SearchCommunityFragmentBindingImpl;
import com.selsanex.ambecine.databinding.SearchFragmentBindingImpl;
import com.selsanex.ambecine.databinding.SeasonSheetFragmentBindingImpl;
import com.selsanex.ambecine.databinding.SettingsFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ShortPlayerFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ShortsHomeFragmentBindingImpl;
import com.selsanex.ambecine.databinding.SignInFragmentBindingImpl;
import com.selsanex.ambecine.databinding.StateFragmentBindingImpl;
import com.selsanex.ambecine.databinding.StoriesSheetFragmentBindingImpl;
import com.selsanex.ambecine.databinding.SubscriptionDetailFragmentBindingImpl;
import com.selsanex.ambecine.databinding.SubscriptionFragmentBindingImpl;
import com.selsanex.ambecine.databinding.ToolbarWithTitleBindingImpl;
import com.selsanex.ambecine.databinding.ToolbarWithTitleFilterBindingImpl;
import com.selsanex.ambecine.databinding.UpdateVideoFragmentBindingImpl;
import com.selsanex.ambecine.databinding.UploadVideoFragmentBindingImpl;
import com.selsanex.ambecine.databinding.UserLikeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one question from the data binding runtime: which binding class wraps
 * a layout, which layout a tag names, which name a variable id has, and which other mappers to
 * consult. Instances hold no fields of their own, and every table is static. Any number of
 * instances therefore share the same lookups, and creating one costs nothing beyond the one-time
 * class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that to tell an unknown layout (0) from a known one (1 or more).
   * The ids must also stay contiguous, because (id - 1) / 50 picks the switch method. Here (1 - 1)
   * / 50 = 0, so this layout is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * Two equal constants whose cases sit in the same switch are rejected by the Java compiler as
   * duplicate case labels. That catches a reused number within one block of 50, but the code has
   * no check across blocks.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYINFOSCREEN = 3;

  /**
   * Value 4 falls in the first block: (4 - 1) / 50 = 0. The numbers here follow the sorted layout
   * names, but the code does not depend on that. Only three things matter: each value is positive,
   * no value is used twice, and each case sits in the method its value routes to.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ADDPLAYLISTFRAGMENT = 5;

  private static final int LAYOUT_ALLSHORTFRAGMENT = 6;

  private static final int LAYOUT_ALLVIDEOSFRAGMENT = 7;

  private static final int LAYOUT_BASICTOOLBAR = 8;

  private static final int LAYOUT_BLOGDETAILFRAGMENT = 9;

  private static final int LAYOUT_BLOGFRAGMENT = 10;

  private static final int LAYOUT_BOTTOMNAVCOMMUNITYTOOLBAR = 11;

  private static final int LAYOUT_BOTTOMNAVTOOLBAR = 12;

  private static final int LAYOUT_CASTVIDEOSFRAGMENT = 13;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 14;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 15;

  private static final int LAYOUT_COMMENTFRAGMENT = 16;

  private static final int LAYOUT_COMMUNITYFRAGMENT = 17;

  private static final int LAYOUT_COMMUNITYVIDEOFRAGMENT = 18;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 19;

  private static final int LAYOUT_COUNTRYFRAGMENT = 20;

  private static final int LAYOUT_CULTURESIGNUPFRAGMENT = 21;

  private static final int LAYOUT_CUSTOMTRACKSELECTIONVIEW = 22;

  private static final int LAYOUT_CUSTOMWEBVIEWFRAGMENT = 23;

  /**
   * The layout name has no underscore between its words. Its tag is therefore
   * "layout/customdialog_0" and its class is CustomdialogBindingImpl. The constant, the put, the
   * switch case and the tag table entry must all use that same spelling. Otherwise a lookup in one
   * direction could succeed while the matching lookup in the other direction fails.
   */
  private static final int LAYOUT_CUSTOMDIALOG = 24;

  private static final int LAYOUT_DOWNLOADFRAGMENT = 25;

  private static final int LAYOUT_DOWNLOADQUALITYFRAGMENT = 26;

  private static final int LAYOUT_DOWNLOADSTATUSFRAGMENT = 27;

  private static final int LAYOUT_FILTERFRAGMENT = 28;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 29;

  private static final int LAYOUT_FRAGMENTALLCAST = 30;

  private static final int LAYOUT_FRAGMENTCULTUREREGION = 31;

  private static final int LAYOUT_FRAGMENTCULTUREREGIONDIALOG = 32;

  private static final int LAYOUT_FRAGMENTEDITBOTTOMSHEET = 33;

  private static final int LAYOUT_FRAGMENTGENDER = 34;

  private static final int LAYOUT_FRAGMENTGENRE = 35;

  private static final int LAYOUT_FRAGMENTINFO = 36;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 37;

  private static final int LAYOUT_FRAGMENTMOREOPTIONSHEET = 38;

  private static final int LAYOUT_FRAGMENTOTPVERIFYDIALOG = 39;

  private static final int LAYOUT_FRAGMENTPREVIEW = 40;

  private static final int LAYOUT_FRAGMENTPREVIEWFULLSCREEN = 41;

  private static final int LAYOUT_FRAGMENTPROGRAMINFOSHEET = 42;

  private static final int LAYOUT_FRAGMENTPROGRESSINDICATOR = 43;

  private static final int LAYOUT_FRAGMENTRADIODESCRIPTIONBOTTOM = 44;

  private static final int LAYOUT_FRAGMENTSCREEN = 45;

  private static final int LAYOUT_FRAGMENTSHAREAPP = 46;

  private static final int LAYOUT_FRAGMENTSHORTSDESCRIPTION = 47;

  private static final int LAYOUT_FRAGMENTSHORTSMOREOPTION = 48;

  private static final int LAYOUT_FRAGMENTSIGNUP = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so it still goes to
   * internalGetViewDataBinding0, where it is the last case. If any constant is renumbered across a
   * multiple of 50, it moves to a different switch method. Its case must move with it, or the
   * method it is routed to falls through to return null.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPOLD = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. getDataBinder therefore sends it to
   * internalGetViewDataBinding1, where it is the first case.
   */
  private static final int LAYOUT_FRAGMENTSTORYDISPLAY = 51;

  private static final int LAYOUT_HOMEFRAGMENT = 52;

  private static final int LAYOUT_HOMEITEMVIEW = 53;

  private static final int LAYOUT_ITEMADS = 54;

  private static final int LAYOUT_ITEMALLSHORTS = 55;

  private static final int LAYOUT_ITEMALLVIDEOS = 56;

  private static final int LAYOUT_ITEMBLOG = 57;

  private static final int LAYOUT_ITEMCAST = 58;

  private static final int LAYOUT_ITEMCATEGORYSPINNER = 59;

  private static final int LAYOUT_ITEMCOMMUNITY = 60;

  private static final int LAYOUT_ITEMCOMMUNITYHEADER = 61;

  private static final int LAYOUT_ITEMCOMMUNITYMOVIE = 62;

  private static final int LAYOUT_ITEMCOMMUNITYSEARCH = 63;

  private static final int LAYOUT_ITEMCOMMUNITYSHORTS = 64;

  private static final int LAYOUT_ITEMCOMMUNITYVIDEO = 65;

  private static final int LAYOUT_ITEMCOUNTRYSELECT = 66;

  private static final int LAYOUT_ITEMCULTUREREGION = 67;

  private static final int LAYOUT_ITEMDEVICES = 68;

  private static final int LAYOUT_ITEMDOWNLOAD = 69;

  private static final int LAYOUT_ITEMDOWNLOADQUALITY = 70;

  private static final int LAYOUT_ITEMFILTERCATEGORY = 71;

  private static final int LAYOUT_ITEMFILTERSUBCATEGORY = 72;

  private static final int LAYOUT_ITEMGENRESELECT = 73;

  private static final int LAYOUT_ITEMHOMESLIDER = 74;

  private static final int LAYOUT_ITEMHOMEVIEWPAGER = 75;

  private static final int LAYOUT_ITEMLANGUAGESELECT = 76;

  private static final int LAYOUT_ITEMLIVETVHALF = 77;

  private static final int LAYOUT_ITEMMOREVIDEO = 78;

  private static final int LAYOUT_ITEMMOVIE = 79;

  private static final int LAYOUT_ITEMMOVIEHOME = 80;

  private static final int LAYOUT_ITEMMOVIELIKE = 81;

  private static final int LAYOUT_ITEMMOVIEPLAYER = 82;

  private static final int LAYOUT_ITEMMYVIDEO = 83;

  private static final int LAYOUT_ITEMNOTIFICATION = 84;

  private static final int LAYOUT_ITEMPLAYLISTSELECT = 85;

  private static final int LAYOUT_ITEMPREVIEW = 86;

  private static final int LAYOUT_ITEMPROFILE = 87;

  private static final int LAYOUT_ITEMPROGRESSBAR = 88;

  private static final int LAYOUT_ITEMRADIO = 89;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 90;

  private static final int LAYOUT_ITEMSEARCH = 91;

  private static final int LAYOUT_ITEMSEASON = 92;

  private static final int LAYOUT_ITEMSEASONLIST = 93;

  private static final int LAYOUT_ITEMSHORTSHOME = 94;

  private static final int LAYOUT_ITEMSTARCAST = 95;

  private static final int LAYOUT_ITEMSTATESELECT = 96;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 97;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBENEFIT = 98;

  private static final int LAYOUT_ITEMTRANSACTION = 99;

  /**
   * Value 100 closes the second block. (100 - 1) / 50 = 1, because integer division drops the
   * remainder of 49. It is therefore the last case in internalGetViewDataBinding1, not the first
   * in the third method.
   */
  private static final int LAYOUT_ITEMUPLOADGENRE = 100;

  /**
   * Value 101 starts the third block: (101 - 1) / 50 = 2, which routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMUSERCOMMENT = 101;

  private static final int LAYOUT_ITEMVIDEOPROFILE = 102;

  private static final int LAYOUT_ITEMVIDEORECYCLERVIEW = 103;

  private static final int LAYOUT_LIVETVCUSTOMCONTROL = 104;

  private static final int LAYOUT_LIVETVFRAGMENT = 105;

  private static final int LAYOUT_LOCALADSFRAGMENT = 106;

  private static final int LAYOUT_MOREVIDEOSFRAGMENT = 107;

  private static final int LAYOUT_MYDEVICESFRAGMENT = 108;

  /**
   * The name keeps the layout file's own spelling, not_loged_in_user. The constant, the tag
   * "layout/not_loged_in_user_0" and the class NotLogedInUserBindingImpl all share that spelling.
   * The tag string in particular has to match the file name character for character.
   */
  private static final int LAYOUT_NOTLOGEDINUSER = 109;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 110;

  private static final int LAYOUT_OTPVERIFYFRAGMENT = 111;

  private static final int LAYOUT_PARTIALREGISTRATIONFRAGMENT = 112;

  private static final int LAYOUT_PAYMENTNEWFRAGMENT = 113;

  private static final int LAYOUT_PLAYERFRAGMENT = 114;

  private static final int LAYOUT_PLAYLISTBOTTOMSHEETFRAGMENT = 115;

  private static final int LAYOUT_PROFILEEDITFRAGMENT = 116;

  private static final int LAYOUT_PROFILEEDITFRAGMENTOLD = 117;

  private static final int LAYOUT_PROFILEFRAGMENT = 118;

  private static final int LAYOUT_PROFILEVIDEOFRAGMENT = 119;

  private static final int LAYOUT_RADIOFRAGMENT = 120;

  private static final int LAYOUT_REFERFRAGMENT = 121;

  private static final int LAYOUT_REPORTFRAGMENT = 122;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 123;

  private static final int LAYOUT_ROWSLIDERITEM = 124;

  private static final int LAYOUT_ROWTVITEM = 125;

  private static final int LAYOUT_SEARCHCOMMUNITYFRAGMENT = 126;

  private static final int LAYOUT_SEARCHFRAGMENT = 127;

  private static final int LAYOUT_SEASONSHEETFRAGMENT = 128;

  private static final int LAYOUT_SETTINGSFRAGMENT = 129;

  private static final int LAYOUT_SHORTPLAYERFRAGMENT = 130;

  private static final int LAYOUT_SHORTSHOMEFRAGMENT = 131;

  private static final int LAYOUT_SIGNINFRAGMENT = 132;

  private static final int LAYOUT_STATEFRAGMENT = 133;

  private static final int LAYOUT_STORIESSHEETFRAGMENT = 134;

  private static final int LAYOUT_SUBSCRIPTIONDETAILFRAGMENT = 135;

  private static final int LAYOUT_SUBSCRIPTIONFRAGMENT = 136;

  private static final int LAYOUT_TOOLBARWITHTITLE = 137;

  private static final int LAYOUT_TOOLBARWITHTITLEFILTER = 138;

  private static final int LAYOUT_UPDATEVIDEOFRAGMENT = 139;

  private static final int LAYOUT_UPLOADVIDEOFRAGMENT = 140;

  /**
   * Value 141 is the highest internal id and equals the number of layouts. It is also the capacity
   * given to both lookup tables below. (141 - 1) / 50 = 2, so this is the last case of
   * internalGetViewDataBinding2. An id of 151 or more would give chunk 3, which has no branch in
   * getDataBinder and would yield null.
   */
  private static final int LAYOUT_USERLIKEFRAGMENT = 141;

  /**
   * Keyed by R.layout resource id, with the internal id above as the value. The initial capacity
   * of 141 matches the 141 puts in the static block, so the array need not grow while it is
   * filled. A resource id that was never put here reads back as 0 from get, and every caller
   * treats 0 as a layout this class does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // The static block runs once, when the class is first initialised, so the table is complete
    // before any instance method can read it. Each put pairs a resource id with the constant for
    // the same layout. Putting the same resource id twice would keep only the later value, with no
    // error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_screen, LAYOUT_ACTIVITYINFOSCREEN);
    // Trace: getDataBinder called with R.layout.activity_main reads 4 here. The check 4 > 0 marks
    // the layout as known, and (4 - 1) / 50 = 0 selects internalGetViewDataBinding0. There the
    // case for 4 expects the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_playlist_fragment, LAYOUT_ADDPLAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_short_fragment, LAYOUT_ALLSHORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_videos_fragment, LAYOUT_ALLVIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_toolbar, LAYOUT_BASICTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_detail_fragment, LAYOUT_BLOGDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_fragment, LAYOUT_BLOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_community_toolbar, LAYOUT_BOTTOMNAVCOMMUNITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_toolbar, LAYOUT_BOTTOMNAVTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_videos_fragment, LAYOUT_CASTVIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_fragment, LAYOUT_COMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_video_fragment, LAYOUT_COMMUNITYVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_fragment, LAYOUT_COUNTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.culture_sign_up_fragment, LAYOUT_CULTURESIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_track_selection_view, LAYOUT_CUSTOMTRACKSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_webview_fragment, LAYOUT_CUSTOMWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customdialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_quality_fragment, LAYOUT_DOWNLOADQUALITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_status_fragment, LAYOUT_DOWNLOADSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cast, LAYOUT_FRAGMENTALLCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_culture_region, LAYOUT_FRAGMENTCULTUREREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_culture_region_dialog, LAYOUT_FRAGMENTCULTUREREGIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_bottom_sheet, LAYOUT_FRAGMENTEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genre, LAYOUT_FRAGMENTGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_option_sheet, LAYOUT_FRAGMENTMOREOPTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verify_dialog, LAYOUT_FRAGMENTOTPVERIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_full_screen, LAYOUT_FRAGMENTPREVIEWFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_info_sheet, LAYOUT_FRAGMENTPROGRAMINFOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_indicator, LAYOUT_FRAGMENTPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_description_bottom, LAYOUT_FRAGMENTRADIODESCRIPTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen, LAYOUT_FRAGMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_app, LAYOUT_FRAGMENTSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shorts_description, LAYOUT_FRAGMENTSHORTSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shorts_more_option, LAYOUT_FRAGMENTSHORTSMOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_old, LAYOUT_FRAGMENTSIGNUPOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_display, LAYOUT_FRAGMENTSTORYDISPLAY);
    // home_fragment maps to 52. (52 - 1) / 50 = 1, so a view inflated from this layout is bound by
    // internalGetViewDataBinding1, which expects the tag "layout/home_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_view, LAYOUT_HOMEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_shorts, LAYOUT_ITEMALLSHORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_videos, LAYOUT_ITEMALLVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog, LAYOUT_ITEMBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast, LAYOUT_ITEMCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_spinner, LAYOUT_ITEMCATEGORYSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_header, LAYOUT_ITEMCOMMUNITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_movie, LAYOUT_ITEMCOMMUNITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_search, LAYOUT_ITEMCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_shorts, LAYOUT_ITEMCOMMUNITYSHORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_video, LAYOUT_ITEMCOMMUNITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_select, LAYOUT_ITEMCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_culture_region, LAYOUT_ITEMCULTUREREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_quality, LAYOUT_ITEMDOWNLOADQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_category, LAYOUT_ITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_subcategory, LAYOUT_ITEMFILTERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre_select, LAYOUT_ITEMGENRESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_slider, LAYOUT_ITEMHOMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_viewpager, LAYOUT_ITEMHOMEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_select, LAYOUT_ITEMLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livetv_half, LAYOUT_ITEMLIVETVHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_video, LAYOUT_ITEMMOREVIDEO);
    // item_movie maps to 79, and (79 - 1) / 50 = 1 routes it to the second switch method. That
    // placement comes purely from the number, not from the layout being a list item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_home, LAYOUT_ITEMMOVIEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_like, LAYOUT_ITEMMOVIELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_player, LAYOUT_ITEMMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_video, LAYOUT_ITEMMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_select, LAYOUT_ITEMPLAYLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progressbar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview, LAYOUT_ITEMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season_list, LAYOUT_ITEMSEASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shorts_home, LAYOUT_ITEMSHORTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_cast, LAYOUT_ITEMSTARCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_select, LAYOUT_ITEMSTATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_benefit, LAYOUT_ITEMSUBSCRIPTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_genre, LAYOUT_ITEMUPLOADGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_comment, LAYOUT_ITEMUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_profile, LAYOUT_ITEMVIDEOPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recyclerview, LAYOUT_ITEMVIDEORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_custom_control, LAYOUT_LIVETVCUSTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_fragment, LAYOUT_LIVETVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_ads_fragment, LAYOUT_LOCALADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_fragment, LAYOUT_MOREVIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_devices_fragment, LAYOUT_MYDEVICESFRAGMENT);
    // Each resource id is a key here at most once. The array only goes from resource id to
    // internal id; the reverse direction, from tag string to resource id, comes from
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_loged_in_user, LAYOUT_NOTLOGEDINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify_fragment, LAYOUT_OTPVERIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_registration_fragment, LAYOUT_PARTIALREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_new_fragment, LAYOUT_PAYMENTNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_fragment, LAYOUT_PLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_bottom_sheet_fragment, LAYOUT_PLAYLISTBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_fragment, LAYOUT_PROFILEEDITFRAGMENT);
    // profile_edit_fragment_old maps to 117, and (117 - 1) / 50 = 2. It is a separate resource
    // from profile_edit_fragment (116), with its own tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_fragment_old, LAYOUT_PROFILEEDITFRAGMENTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_video_fragment, LAYOUT_PROFILEVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_fragment, LAYOUT_RADIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_fragment, LAYOUT_REFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_fragment, LAYOUT_REPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slider_item, LAYOUT_ROWSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tv_item, LAYOUT_ROWTVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_community_fragment, LAYOUT_SEARCHCOMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_sheet_fragment, LAYOUT_SEASONSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_player_fragment, LAYOUT_SHORTPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shorts_home_fragment, LAYOUT_SHORTSHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_fragment, LAYOUT_SIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_fragment, LAYOUT_STATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_sheet_fragment, LAYOUT_STORIESSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_detail_fragment, LAYOUT_SUBSCRIPTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_fragment, LAYOUT_SUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title, LAYOUT_TOOLBARWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_filter, LAYOUT_TOOLBARWITHTITLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_video_fragment, LAYOUT_UPDATEVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_video_fragment, LAYOUT_UPLOADVIDEOFRAGMENT);
    // The last put maps user_like_fragment to 141. The puts are listed in the same order as the
    // constants, but SparseIntArray keeps its keys sorted by resource id itself, so the listing
    // order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_like_fragment, LAYOUT_USERLIKEFRAGMENT);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the exact string for
   * its layout. On a match it constructs that layout's binding class from the given component and
   * view. A tag that does not match throws IllegalArgumentException naming the layout and the tag
   * received, so a wrongly tagged view fails at once instead of being wrapped in the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. Cases are
    // matched on that internal number alone.
    switch(internalId) {
      case  LAYOUT_ACCOUNTFRAGMENT: {
        // The string literal is the receiver of equals, so a null or non-String tag compares false
        // instead of throwing NullPointerException. getDataBinder already rejects a null tag
        // before this point.
        if ("layout/account_fragment_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached here. A caller that
          // needs the same binding again must keep the one returned.
          return new AccountFragmentBindingImpl(component, view);
        }
        // The message appends tag by string concatenation, which calls its toString. A non-String
        // tag that failed the equals check is therefore still shown in the message.
        throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOSCREEN: {
        if ("layout/activity_info_screen_0".equals(tag)) {
          return new ActivityInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_screen is invalid. Received: " + tag);
      }
      // component is passed unchanged to the binding constructor. This class neither reads it nor
      // checks it for null.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPLAYLISTFRAGMENT: {
        if ("layout/add_playlist_fragment_0".equals(tag)) {
          return new AddPlaylistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_playlist_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLSHORTFRAGMENT: {
        if ("layout/all_short_fragment_0".equals(tag)) {
          return new AllShortFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_short_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLVIDEOSFRAGMENT: {
        if ("layout/all_videos_fragment_0".equals(tag)) {
          return new AllVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_videos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICTOOLBAR: {
        if ("layout/basic_toolbar_0".equals(tag)) {
          return new BasicToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGDETAILFRAGMENT: {
        if ("layout/blog_detail_fragment_0".equals(tag)) {
          return new BlogDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGFRAGMENT: {
        if ("layout/blog_fragment_0".equals(tag)) {
          return new BlogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVCOMMUNITYTOOLBAR: {
        if ("layout/bottom_nav_community_toolbar_0".equals(tag)) {
          return new BottomNavCommunityToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_community_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVTOOLBAR: {
        if ("layout/bottom_nav_toolbar_0".equals(tag)) {
          return new BottomNavToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CASTVIDEOSFRAGMENT: {
        if ("layout/cast_videos_fragment_0".equals(tag)) {
          return new CastVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cast_videos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTFRAGMENT: {
        if ("layout/category_list_fragment_0".equals(tag)) {
          return new CategoryListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
        if ("layout/change_password_fragment_0".equals(tag)) {
          return new ChangePasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTFRAGMENT: {
        if ("layout/comment_fragment_0".equals(tag)) {
          return new CommentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYFRAGMENT: {
        if ("layout/community_fragment_0".equals(tag)) {
          return new CommunityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYVIDEOFRAGMENT: {
        if ("layout/community_video_fragment_0".equals(tag)) {
          return new CommunityVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSFRAGMENT: {
        if ("layout/contact_us_fragment_0".equals(tag)) {
          return new ContactUsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYFRAGMENT: {
        if ("layout/country_fragment_0".equals(tag)) {
          return new CountryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CULTURESIGNUPFRAGMENT: {
        if ("layout/culture_sign_up_fragment_0".equals(tag)) {
          return new CultureSignUpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for culture_sign_up_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTRACKSELECTIONVIEW: {
        if ("layout/custom_track_selection_view_0".equals(tag)) {
          return new CustomTrackSelectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_track_selection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMWEBVIEWFRAGMENT: {
        if ("layout/custom_webview_fragment_0".equals(tag)) {
          return new CustomWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_webview_fragment is invalid. Received: " + tag);
      }
      // The case is chosen by layoutId, and the tag is only checked, never used to pick a case.
      // Example: a view tagged "layout/custom_webview_fragment_0" that arrives with customdialog's
      // resource id reaches this case (24), not case 23. It fails the equals check and throws.
      case  LAYOUT_CUSTOMDIALOG: {
        if ("layout/customdialog_0".equals(tag)) {
          return new CustomdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customdialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFRAGMENT: {
        if ("layout/download_fragment_0".equals(tag)) {
          return new DownloadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADQUALITYFRAGMENT: {
        if ("layout/download_quality_fragment_0".equals(tag)) {
          return new DownloadQualityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_quality_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSTATUSFRAGMENT: {
        if ("layout/download_status_fragment_0".equals(tag)) {
          return new DownloadStatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENT: {
        if ("layout/filter_fragment_0".equals(tag)) {
          return new FilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
        if ("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCAST: {
        if ("layout/fragment_all_cast_0".equals(tag)) {
          return new FragmentAllCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCULTUREREGION: {
        if ("layout/fragment_culture_region_0".equals(tag)) {
          return new FragmentCultureRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_culture_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCULTUREREGIONDIALOG: {
        if ("layout/fragment_culture_region_dialog_0".equals(tag)) {
          return new FragmentCultureRegionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_culture_region_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITBOTTOMSHEET: {
        if ("layout/fragment_edit_bottom_sheet_0".equals(tag)) {
          return new FragmentEditBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENRE: {
        if ("layout/fragment_genre_0".equals(tag)) {
          return new FragmentGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREOPTIONSHEET: {
        if ("layout/fragment_more_option_sheet_0".equals(tag)) {
          return new FragmentMoreOptionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_option_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPVERIFYDIALOG: {
        if ("layout/fragment_otp_verify_dialog_0".equals(tag)) {
          return new FragmentOtpVerifyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verify_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEW: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFULLSCREEN: {
        if ("layout/fragment_preview_full_screen_0".equals(tag)) {
          return new FragmentPreviewFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMINFOSHEET: {
        if ("layout/fragment_program_info_sheet_0".equals(tag)) {
          return new FragmentProgramInfoSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_info_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSINDICATOR: {
        if ("layout/fragment_progress_indicator_0".equals(tag)) {
          return new FragmentProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIODESCRIPTIONBOTTOM: {
        if ("layout/fragment_radio_description_bottom_0".equals(tag)) {
          return new FragmentRadioDescriptionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_description_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREEN: {
        if ("layout/fragment_screen_0".equals(tag)) {
          return new FragmentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREAPP: {
        if ("layout/fragment_share_app_0".equals(tag)) {
          return new FragmentShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTSDESCRIPTION: {
        if ("layout/fragment_shorts_description_0".equals(tag)) {
          return new FragmentShortsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shorts_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTSMOREOPTION: {
        if ("layout/fragment_shorts_more_option_0".equals(tag)) {
          return new FragmentShortsMoreOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shorts_more_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. This switch covers every id from 1 to 50 that
      // getDataBinder routes here, so a new layout numbered in that range needs its case added in
      // this method.
      case  LAYOUT_FRAGMENTSIGNUPOLD: {
        if ("layout/fragment_sign_up_old_0".equals(tag)) {
          return new FragmentSignUpOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_old is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. Under the routing in getDataBinder, that
    // happens only for an id from 1 to 50 that was declared without a case here. The caller
    // returns this null unchanged.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same tag check and exception as
   * internalGetViewDataBinding0. Which method a layout lands in depends only on the arithmetic in
   * getDataBinder, not on what kind of layout it is. Fragments, activities and list items
   * therefore mix freely within one method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case here, id 51, because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSTORYDISPLAY: {
        if ("layout/fragment_story_display_0".equals(tag)) {
          return new FragmentStoryDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_display is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMVIEW: {
        if ("layout/home_item_view_0".equals(tag)) {
          return new HomeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_view is invalid. Received: " + tag);
      }
      // Trace for id 54: getDataBinder computes (54 - 1) / 50 = 1 and calls this method. The view
      // must carry the tag "layout/item_ads_0", or the call ends in IllegalArgumentException. On
      // success, an ItemAdsBindingImpl wraps that view.
      case  LAYOUT_ITEMADS: {
        if ("layout/item_ads_0".equals(tag)) {
          return new ItemAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSHORTS: {
        if ("layout/item_all_shorts_0".equals(tag)) {
          return new ItemAllShortsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_shorts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLVIDEOS: {
        if ("layout/item_all_videos_0".equals(tag)) {
          return new ItemAllVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOG: {
        if ("layout/item_blog_0".equals(tag)) {
          return new ItemBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAST: {
        if ("layout/item_cast_0".equals(tag)) {
          return new ItemCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYSPINNER: {
        if ("layout/item_category_spinner_0".equals(tag)) {
          return new ItemCategorySpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITY: {
        if ("layout/item_community_0".equals(tag)) {
          return new ItemCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYHEADER: {
        if ("layout/item_community_header_0".equals(tag)) {
          return new ItemCommunityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYMOVIE: {
        if ("layout/item_community_movie_0".equals(tag)) {
          return new ItemCommunityMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYSEARCH: {
        if ("layout/item_community_search_0".equals(tag)) {
          return new ItemCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYSHORTS: {
        if ("layout/item_community_shorts_0".equals(tag)) {
          return new ItemCommunityShortsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_shorts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYVIDEO: {
        if ("layout/item_community_video_0".equals(tag)) {
          return new ItemCommunityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYSELECT: {
        if ("layout/item_country_select_0".equals(tag)) {
          return new ItemCountrySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCULTUREREGION: {
        if ("layout/item_culture_region_0".equals(tag)) {
          return new ItemCultureRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_culture_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICES: {
        if ("layout/item_devices_0".equals(tag)) {
          return new ItemDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOAD: {
        if ("layout/item_download_0".equals(tag)) {
          return new ItemDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADQUALITY: {
        if ("layout/item_download_quality_0".equals(tag)) {
          return new ItemDownloadQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCATEGORY: {
        if ("layout/item_filter_category_0".equals(tag)) {
          return new ItemFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSUBCATEGORY: {
        if ("layout/item_filter_subcategory_0".equals(tag)) {
          return new ItemFilterSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENRESELECT: {
        if ("layout/item_genre_select_0".equals(tag)) {
          return new ItemGenreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESLIDER: {
        if ("layout/item_home_slider_0".equals(tag)) {
          return new ItemHomeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_slider is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1. The tag string is all lower case, matching the file name
      // item_home_viewpager, while the class name capitalises only the first letter of each
      // underscore-separated part.
      case  LAYOUT_ITEMHOMEVIEWPAGER: {
        if ("layout/item_home_viewpager_0".equals(tag)) {
          return new ItemHomeViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGESELECT: {
        if ("layout/item_language_select_0".equals(tag)) {
          return new ItemLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETVHALF: {
        if ("layout/item_livetv_half_0".equals(tag)) {
          return new ItemLivetvHalfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livetv_half is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREVIDEO: {
        if ("layout/item_more_video_0".equals(tag)) {
          return new ItemMoreVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIE: {
        if ("layout/item_movie_0".equals(tag)) {
          return new ItemMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEHOME: {
        if ("layout/item_movie_home_0".equals(tag)) {
          return new ItemMovieHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIELIKE: {
        if ("layout/item_movie_like_0".equals(tag)) {
          return new ItemMovieLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEPLAYER: {
        if ("layout/item_movie_player_0".equals(tag)) {
          return new ItemMoviePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVIDEO: {
        if ("layout/item_my_video_0".equals(tag)) {
          return new ItemMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLISTSELECT: {
        if ("layout/item_playlist_select_0".equals(tag)) {
          return new ItemPlaylistSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEW: {
        if ("layout/item_preview_0".equals(tag)) {
          return new ItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSBAR: {
        if ("layout/item_progressbar_0".equals(tag)) {
          return new ItemProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ItemRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERVIEW: {
        if ("layout/item_recyclerview_0".equals(tag)) {
          return new ItemRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEASON: {
        if ("layout/item_season_0".equals(tag)) {
          return new ItemSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEASONLIST: {
        if ("layout/item_season_list_0".equals(tag)) {
          return new ItemSeasonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_season_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTSHOME: {
        if ("layout/item_shorts_home_0".equals(tag)) {
          return new ItemShortsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shorts_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARCAST: {
        if ("layout/item_star_cast_0".equals(tag)) {
          return new ItemStarCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATESELECT: {
        if ("layout/item_state_select_0".equals(tag)) {
          return new ItemStateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_state_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONBENEFIT: {
        if ("layout/item_subscription_benefit_0".equals(tag)) {
          return new ItemSubscriptionBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADGENRE: {
        if ("layout/item_upload_genre_0".equals(tag)) {
          return new ItemUploadGenreBindingImpl(component, view);
        }
        // Like every message here, it uses the layout file name rather than the constant name. It
        // therefore points straight at the layout whose tag check failed.
        throw new IllegalArgumentException("The tag for item_upload_genre is invalid. Received: " + tag);
      }
    }
    // As in the first method, only an id from 51 to 100 without a case here could reach this line.
    // getDataBinder passes the null straight back.
    return null;
  }

  /**
   * Handles internal ids 101 to 141, the remaining 41 layouts. This block is shorter than 50
   * because 141 is not a multiple of 50. A layout appended as id 142 would still route here, since
   * (142 - 1) / 50 = 2, and would need its case in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMUSERCOMMENT: {
        if ("layout/item_user_comment_0".equals(tag)) {
          return new ItemUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPROFILE: {
        if ("layout/item_video_profile_0".equals(tag)) {
          return new ItemVideoProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEORECYCLERVIEW: {
        if ("layout/item_video_recyclerview_0".equals(tag)) {
          return new ItemVideoRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVCUSTOMCONTROL: {
        if ("layout/live_tv_custom_control_0".equals(tag)) {
          return new LiveTvCustomControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_custom_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVFRAGMENT: {
        if ("layout/live_tv_fragment_0".equals(tag)) {
          return new LiveTvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALADSFRAGMENT: {
        if ("layout/local_ads_fragment_0".equals(tag)) {
          return new LocalAdsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_ads_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREVIDEOSFRAGMENT: {
        if ("layout/more_videos_fragment_0".equals(tag)) {
          return new MoreVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_videos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDEVICESFRAGMENT: {
        if ("layout/my_devices_fragment_0".equals(tag)) {
          return new MyDevicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_devices_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTLOGEDINUSER: {
        if ("layout/not_loged_in_user_0".equals(tag)) {
          return new NotLogedInUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_loged_in_user is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENT: {
        if ("layout/notification_fragment_0".equals(tag)) {
          return new NotificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVERIFYFRAGMENT: {
        if ("layout/otp_verify_fragment_0".equals(tag)) {
          return new OtpVerifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verify_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALREGISTRATIONFRAGMENT: {
        if ("layout/partial_registration_fragment_0".equals(tag)) {
          return new PartialRegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_registration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWFRAGMENT: {
        if ("layout/payment_new_fragment_0".equals(tag)) {
          return new PaymentNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_new_fragment is invalid. Received: " + tag);
      }
      // Id 114: (114 - 1) / 50 = 2 routes it to this method.
      case  LAYOUT_PLAYERFRAGMENT: {
        if ("layout/player_fragment_0".equals(tag)) {
          return new PlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTBOTTOMSHEETFRAGMENT: {
        if ("layout/playlist_bottom_sheet_fragment_0".equals(tag)) {
          return new PlaylistBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITFRAGMENT: {
        if ("layout/profile_edit_fragment_0".equals(tag)) {
          return new ProfileEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
      }
      // Layouts with and without the _old suffix are separate resources with separate tags and
      // classes. A view tagged "layout/profile_edit_fragment_0" that reaches this case fails the
      // check, even though the two names share a prefix. equals compares the whole string.
      case  LAYOUT_PROFILEEDITFRAGMENTOLD: {
        if ("layout/profile_edit_fragment_old_0".equals(tag)) {
          return new ProfileEditFragmentOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_fragment_old is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEVIDEOFRAGMENT: {
        if ("layout/profile_video_fragment_0".equals(tag)) {
          return new ProfileVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOFRAGMENT: {
        if ("layout/radio_fragment_0".equals(tag)) {
          return new RadioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERFRAGMENT: {
        if ("layout/refer_fragment_0".equals(tag)) {
          return new ReferFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTFRAGMENT: {
        if ("layout/report_fragment_0".equals(tag)) {
          return new ReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORDFRAGMENT: {
        if ("layout/reset_password_fragment_0".equals(tag)) {
          return new ResetPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSLIDERITEM: {
        if ("layout/row_slider_item_0".equals(tag)) {
          return new RowSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTVITEM: {
        if ("layout/row_tv_item_0".equals(tag)) {
          return new RowTvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOMMUNITYFRAGMENT: {
        if ("layout/search_community_fragment_0".equals(tag)) {
          return new SearchCommunityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_community_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONSHEETFRAGMENT: {
        if ("layout/season_sheet_fragment_0".equals(tag)) {
          return new SeasonSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTPLAYERFRAGMENT: {
        if ("layout/short_player_fragment_0".equals(tag)) {
          return new ShortPlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_player_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSHOMEFRAGMENT: {
        if ("layout/shorts_home_fragment_0".equals(tag)) {
          return new ShortsHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shorts_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINFRAGMENT: {
        if ("layout/sign_in_fragment_0".equals(tag)) {
          return new SignInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STATEFRAGMENT: {
        if ("layout/state_fragment_0".equals(tag)) {
          return new StateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORIESSHEETFRAGMENT: {
        if ("layout/stories_sheet_fragment_0".equals(tag)) {
          return new StoriesSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDETAILFRAGMENT: {
        if ("layout/subscription_detail_fragment_0".equals(tag)) {
          return new SubscriptionDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONFRAGMENT: {
        if ("layout/subscription_fragment_0".equals(tag)) {
          return new SubscriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHTITLE: {
        if ("layout/toolbar_with_title_0".equals(tag)) {
          return new ToolbarWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHTITLEFILTER: {
        if ("layout/toolbar_with_title_filter_0".equals(tag)) {
          return new ToolbarWithTitleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEVIDEOFRAGMENT: {
        if ("layout/update_video_fragment_0".equals(tag)) {
          return new UpdateVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADVIDEOFRAGMENT: {
        if ("layout/upload_video_fragment_0".equals(tag)) {
          return new UploadVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_video_fragment is invalid. Received: " + tag);
      }
      // Last case overall, id 141: (141 - 1) / 50 = 2.
      case  LAYOUT_USERLIKEFRAGMENT: {
        if ("layout/user_like_fragment_0".equals(tag)) {
          return new UserLikeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_like_fragment is invalid. Received: " + tag);
      }
    }
    // INTERNAL_LAYOUT_ID_LOOKUP produces no id above 141. So only an id routed here that has no
    // case in this switch could lead to this null.
    return null;
  }

  /**
   * Entry point for a single root view. layoutId is the R.layout resource id. It is first
   * translated to the dense internal id; then the root view's tag is read, and the internal id
   * chooses one of the three switch methods. Unknown layouts give null rather than an exception,
   * so a caller holding several mappers can treat null as "not handled here" and ask another one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that the static block did not put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown. Internal ids run from 1 to 141, so every registered layout passes this
    // test. Every unregistered one goes straight to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. Views from other layouts
      // are never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be matched against its expected string.
        // This throws a plain RuntimeException, which is distinct from the
        // IllegalArgumentException the switch methods throw for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into chunks of 50 layouts per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // Chunk 0 covers internal ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Chunk 1 covers ids 51 to 100; for example, (75 - 1) / 50 = 1 for item_home_viewpager.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Chunk 2 covers ids 101 to 141; 141 gives (141 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId that is not registered. It would also be reached for a chunk number
    // of 3 or more, which no id in the lookup table produces.
    return null;
  }

  /**
   * Overload for a layout whose root is split across several views. Every path here either throws
   * for a null tag on the first view or returns null. No binding is built on any path, so none of
   * the 141 registered layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always refers to an
    // existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to internal id as in the single-view overload. A result of
    // 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/home_fragment_0", to its R.layout resource
   * id. A null tag, or a string not in the table, yields 0. As in getDataBinder, 0 stands for a
   * layout this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before sKeys is touched. A null tag therefore returns without
    // initialising InnerLayoutIdLookup, and the 141-entry map is not built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block, building the map. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed on return, so a null result from get is replaced by 0 first. Unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its name by a SparseArray lookup. Ids 0 to 3 are registered;
   * any other id gives null, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its four entries. SparseArray.get returns
    // null for an unknown key instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries whose layouts and ids this class does not handle. A caller that
   * merges mappers can pass them the lookups this class answers with null or 0. The list and its
   * mappers are created anew on every call, so the caller owns them and may keep or change them
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the AndroidX data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the second dependency package. Its own layouts and ids are resolved through it,
    // not through the tables in this class.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable variable ids. As a nested static class, it is initialised only
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts. Keys are the variable ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all". The remaining ids, 1 to 3, map to the variable names data, userData
      // and viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "userData");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the map from tag string to resource id used by getLayoutId. Like InnerBrLookup, it is
   * built on first use rather than when the outer class loads. Code that only calls getDataBinder
   * never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 141 rounds up to a table of 256 buckets. At the default load factor of 0.75,
     * the resize threshold is 192, so the 141 puts fit without any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

    static {
      // Keys are the exact tag strings that the switch methods compare against. Each string here
      // must therefore match the literal in its case. A tag spelled differently in the two places
      // would make getLayoutId return the resource id of a layout whose binding then fails the tag
      // check.
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_info_screen_0", R.layout.activity_info_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_playlist_fragment_0", R.layout.add_playlist_fragment);
      sKeys.put("layout/all_short_fragment_0", R.layout.all_short_fragment);
      sKeys.put("layout/all_videos_fragment_0", R.layout.all_videos_fragment);
      sKeys.put("layout/basic_toolbar_0", R.layout.basic_toolbar);
      sKeys.put("layout/blog_detail_fragment_0", R.layout.blog_detail_fragment);
      sKeys.put("layout/blog_fragment_0", R.layout.blog_fragment);
      sKeys.put("layout/bottom_nav_community_toolbar_0", R.layout.bottom_nav_community_toolbar);
      sKeys.put("layout/bottom_nav_toolbar_0", R.layout.bottom_nav_toolbar);
      sKeys.put("layout/cast_videos_fragment_0", R.layout.cast_videos_fragment);
      sKeys.put("layout/category_list_fragment_0", R.layout.category_list_fragment);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/comment_fragment_0", R.layout.comment_fragment);
      sKeys.put("layout/community_fragment_0", R.layout.community_fragment);
      sKeys.put("layout/community_video_fragment_0", R.layout.community_video_fragment);
      sKeys.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
      sKeys.put("layout/country_fragment_0", R.layout.country_fragment);
      sKeys.put("layout/culture_sign_up_fragment_0", R.layout.culture_sign_up_fragment);
      sKeys.put("layout/custom_track_selection_view_0", R.layout.custom_track_selection_view);
      sKeys.put("layout/custom_webview_fragment_0", R.layout.custom_webview_fragment);
      sKeys.put("layout/customdialog_0", R.layout.customdialog);
      sKeys.put("layout/download_fragment_0", R.layout.download_fragment);
      sKeys.put("layout/download_quality_fragment_0", R.layout.download_quality_fragment);
      sKeys.put("layout/download_status_fragment_0", R.layout.download_status_fragment);
      sKeys.put("layout/filter_fragment_0", R.layout.filter_fragment);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/fragment_all_cast_0", R.layout.fragment_all_cast);
      sKeys.put("layout/fragment_culture_region_0", R.layout.fragment_culture_region);
      sKeys.put("layout/fragment_culture_region_dialog_0", R.layout.fragment_culture_region_dialog);
      sKeys.put("layout/fragment_edit_bottom_sheet_0", R.layout.fragment_edit_bottom_sheet);
      sKeys.put("layout/fragment_gender_0", R.layout.fragment_gender);
      sKeys.put("layout/fragment_genre_0", R.layout.fragment_genre);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_more_option_sheet_0", R.layout.fragment_more_option_sheet);
      sKeys.put("layout/fragment_otp_verify_dialog_0", R.layout.fragment_otp_verify_dialog);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_preview_full_screen_0", R.layout.fragment_preview_full_screen);
      sKeys.put("layout/fragment_program_info_sheet_0", R.layout.fragment_program_info_sheet);
      sKeys.put("layout/fragment_progress_indicator_0", R.layout.fragment_progress_indicator);
      sKeys.put("layout/fragment_radio_description_bottom_0", R.layout.fragment_radio_description_bottom);
      sKeys.put("layout/fragment_screen_0", R.layout.fragment_screen);
      sKeys.put("layout/fragment_share_app_0", R.layout.fragment_share_app);
      sKeys.put("layout/fragment_shorts_description_0", R.layout.fragment_shorts_description);
      sKeys.put("layout/fragment_shorts_more_option_0", R.layout.fragment_shorts_more_option);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_old_0", R.layout.fragment_sign_up_old);
      sKeys.put("layout/fragment_story_display_0", R.layout.fragment_story_display);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_item_view_0", R.layout.home_item_view);
      sKeys.put("layout/item_ads_0", R.layout.item_ads);
      sKeys.put("layout/item_all_shorts_0", R.layout.item_all_shorts);
      sKeys.put("layout/item_all_videos_0", R.layout.item_all_videos);
      sKeys.put("layout/item_blog_0", R.layout.item_blog);
      sKeys.put("layout/item_cast_0", R.layout.item_cast);
      sKeys.put("layout/item_category_spinner_0", R.layout.item_category_spinner);
      sKeys.put("layout/item_community_0", R.layout.item_community);
      sKeys.put("layout/item_community_header_0", R.layout.item_community_header);
      sKeys.put("layout/item_community_movie_0", R.layout.item_community_movie);
      sKeys.put("layout/item_community_search_0", R.layout.item_community_search);
      sKeys.put("layout/item_community_shorts_0", R.layout.item_community_shorts);
      sKeys.put("layout/item_community_video_0", R.layout.item_community_video);
      sKeys.put("layout/item_country_select_0", R.layout.item_country_select);
      sKeys.put("layout/item_culture_region_0", R.layout.item_culture_region);
      sKeys.put("layout/item_devices_0", R.layout.item_devices);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_download_quality_0", R.layout.item_download_quality);
      sKeys.put("layout/item_filter_category_0", R.layout.item_filter_category);
      sKeys.put("layout/item_filter_subcategory_0", R.layout.item_filter_subcategory);
      sKeys.put("layout/item_genre_select_0", R.layout.item_genre_select);
      sKeys.put("layout/item_home_slider_0", R.layout.item_home_slider);
      sKeys.put("layout/item_home_viewpager_0", R.layout.item_home_viewpager);
      sKeys.put("layout/item_language_select_0", R.layout.item_language_select);
      sKeys.put("layout/item_livetv_half_0", R.layout.item_livetv_half);
      sKeys.put("layout/item_more_video_0", R.layout.item_more_video);
      sKeys.put("layout/item_movie_0", R.layout.item_movie);
      sKeys.put("layout/item_movie_home_0", R.layout.item_movie_home);
      sKeys.put("layout/item_movie_like_0", R.layout.item_movie_like);
      sKeys.put("layout/item_movie_player_0", R.layout.item_movie_player);
      sKeys.put("layout/item_my_video_0", R.layout.item_my_video);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_playlist_select_0", R.layout.item_playlist_select);
      sKeys.put("layout/item_preview_0", R.layout.item_preview);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_progressbar_0", R.layout.item_progressbar);
      sKeys.put("layout/item_radio_0", R.layout.item_radio);
      sKeys.put("layout/item_recyclerview_0", R.layout.item_recyclerview);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_season_0", R.layout.item_season);
      sKeys.put("layout/item_season_list_0", R.layout.item_season_list);
      sKeys.put("layout/item_shorts_home_0", R.layout.item_shorts_home);
      sKeys.put("layout/item_star_cast_0", R.layout.item_star_cast);
      sKeys.put("layout/item_state_select_0", R.layout.item_state_select);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_subscription_benefit_0", R.layout.item_subscription_benefit);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_upload_genre_0", R.layout.item_upload_genre);
      sKeys.put("layout/item_user_comment_0", R.layout.item_user_comment);
      sKeys.put("layout/item_video_profile_0", R.layout.item_video_profile);
      sKeys.put("layout/item_video_recyclerview_0", R.layout.item_video_recyclerview);
      sKeys.put("layout/live_tv_custom_control_0", R.layout.live_tv_custom_control);
      sKeys.put("layout/live_tv_fragment_0", R.layout.live_tv_fragment);
      sKeys.put("layout/local_ads_fragment_0", R.layout.local_ads_fragment);
      sKeys.put("layout/more_videos_fragment_0", R.layout.more_videos_fragment);
      sKeys.put("layout/my_devices_fragment_0", R.layout.my_devices_fragment);
      sKeys.put("layout/not_loged_in_user_0", R.layout.not_loged_in_user);
      sKeys.put("layout/notification_fragment_0", R.layout.notification_fragment);
      sKeys.put("layout/otp_verify_fragment_0", R.layout.otp_verify_fragment);
      sKeys.put("layout/partial_registration_fragment_0", R.layout.partial_registration_fragment);
      sKeys.put("layout/payment_new_fragment_0", R.layout.payment_new_fragment);
      sKeys.put("layout/player_fragment_0", R.layout.player_fragment);
      sKeys.put("layout/playlist_bottom_sheet_fragment_0", R.layout.playlist_bottom_sheet_fragment);
      sKeys.put("layout/profile_edit_fragment_0", R.layout.profile_edit_fragment);
      sKeys.put("layout/profile_edit_fragment_old_0", R.layout.profile_edit_fragment_old);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_video_fragment_0", R.layout.profile_video_fragment);
      sKeys.put("layout/radio_fragment_0", R.layout.radio_fragment);
      sKeys.put("layout/refer_fragment_0", R.layout.refer_fragment);
      sKeys.put("layout/report_fragment_0", R.layout.report_fragment);
      sKeys.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      sKeys.put("layout/row_slider_item_0", R.layout.row_slider_item);
      sKeys.put("layout/row_tv_item_0", R.layout.row_tv_item);
      sKeys.put("layout/search_community_fragment_0", R.layout.search_community_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/season_sheet_fragment_0", R.layout.season_sheet_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/short_player_fragment_0", R.layout.short_player_fragment);
      sKeys.put("layout/shorts_home_fragment_0", R.layout.shorts_home_fragment);
      sKeys.put("layout/sign_in_fragment_0", R.layout.sign_in_fragment);
      sKeys.put("layout/state_fragment_0", R.layout.state_fragment);
      sKeys.put("layout/stories_sheet_fragment_0", R.layout.stories_sheet_fragment);
      sKeys.put("layout/subscription_detail_fragment_0", R.layout.subscription_detail_fragment);
      sKeys.put("layout/subscription_fragment_0", R.layout.subscription_fragment);
      sKeys.put("layout/toolbar_with_title_0", R.layout.toolbar_with_title);
      sKeys.put("layout/toolbar_with_title_filter_0", R.layout.toolbar_with_title_filter);
      sKeys.put("layout/update_video_fragment_0", R.layout.update_video_fragment);
      sKeys.put("layout/upload_video_fragment_0", R.layout.upload_video_fragment);
      // Last of the 141 entries. This table lists the same layouts as INTERNAL_LAYOUT_ID_LOOKUP,
      // in the same order, so getLayoutId and getDataBinder cover the same set of layouts.
      sKeys.put("layout/user_like_fragment_0", R.layout.user_like_fragment);
    }
  }
}
