/*
 * Turns app actions into analytics calls: every method except sendAdTraceEvent logs one fixed-name
 * Firebase event, and some also forward an event to AdTrace through sendAdTraceEvent. Methods that
 * take an argument copy it into a fresh Bundle under "item_name", a few add a second key
 * ("item_id" or "content_type"), and the rest pass a null Bundle, which logs the event with no
 * parameters. Where AdTrace is also called, only the "item_name" value is copied into a HashMap,
 * so second keys never reach AdTrace. The class holds no state besides the injected
 * FirebaseAnalytics, so calls need no order, while AdTrace is reached through its static object
 * rather than a dependency.
 */
package ir.ralvevel.data.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import ir.selsatec.logger.Logger
import ir.ralvevel.domain.model.ProductType

import javax.inject.Inject

/**
 * Built by the dependency injector with FirebaseAnalytics as its only collaborator, so a test can
 * swap the Firebase side but the AdTrace calls still go through the static SDK object.
 */
class EventManager @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Firebase and AdTrace receive the identical string here, unlike methods such as
     * clickOnBannerEvent that pass AdTrace a separate short token.
     */
    fun enterCollectionActivity() {
        firebaseAnalytics.logEvent("enter_collection_activity", null)
        sendAdTraceEvent("enter_collection_activity", null)
    }

    /**
     * Uses its own event name, separate from enterCollectionActivity, so the two counts stay apart
     * in both backends.
     */
    fun enterCollectionActivityBanner() {
        firebaseAnalytics.logEvent("enter_collection_activity_banner", null)
        sendAdTraceEvent("enter_collection_activity_banner",null)
    }

    fun enterCollectionActivityNotBanner() {
        firebaseAnalytics.logEvent("enter_collection_activity_not_banner", null)
        sendAdTraceEvent("enter_collection_activity_not_banner",null)
    }


    /**
     * Firebase only: with no sendAdTraceEvent call, this action never shows up in AdTrace.
     */
    fun enterFavouriteActivity() {
        firebaseAnalytics.logEvent("enter_favourite_activity", null)
    }

    fun enterSearchActivity() {
        firebaseAnalytics.logEvent("enter_search_activity", null)
    }

    /**
     * The method name and the reported event name differ; reports show "home_banner_end_list", so
     * search for that string, not for the method name.
     */
    fun scrolledToEndHomeEndList() {
        firebaseAnalytics.logEvent("home_banner_end_list", null)
    }

    fun homeScreenEndList() {
        firebaseAnalytics.logEvent("home_screen_end_list", null)
    }

    fun charactersListEndList() {
        firebaseAnalytics.logEvent("characters_list_end_list", null)
    }

    fun collectionScreenEndList() {
        firebaseAnalytics.logEvent("collection_screen_end_list", null)
    }

    /**
     * The character name goes under the generic "item_name" key that every parameterized event
     * here shares, so what that parameter means depends on the event name.
     */
    fun enterCharacterDataActivity(characterName: String) {
        val bundle = Bundle()
        bundle.putString("item_name", characterName)
        firebaseAnalytics.logEvent("enter_data_character_activity", bundle)
    }

    /**
     * The raw link string is the parameter value, so one event name can hold many distinct values,
     * one per link.
     */
    fun clickOnAdsLinkSinglePage(link: String) {
        val bundle = Bundle()
        bundle.putString("item_name", link)
        firebaseAnalytics.logEvent("click_on_ads_link_single_page", bundle)
    }


    /**
     * Sends the age range to both backends, as a Bundle for Firebase and as a one-entry map that
     * sendAdTraceEvent turns into an event parameter; for example, ageRange "3-5" arrives as
     * item_name=3-5 on both sides.
     */
    fun clickCollectionAgeRangeBannerEvent(ageRange: String) {
        val bundle = Bundle()
        bundle.putString("item_name", ageRange)
        firebaseAnalytics.logEvent("collection_age_range_click_banner", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = ageRange
        sendAdTraceEvent("collection_age_range_click_banner",customParams)
    }

    /**
     * Mirror of the banner variant; only the two event names differ, so a change to the parameter
     * layout has to be made in both.
     */
    fun clickCollectionAgeRangeNotBannerEvent(ageRange: String) {
        val bundle = Bundle()
        bundle.putString("item_name", ageRange)
        firebaseAnalytics.logEvent("collection_age_range_click_not_banner", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = ageRange
        sendAdTraceEvent("collection_age_range_click_not_banner",customParams)
    }

    fun clickOnSearchBoxSearchPage(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_search_box_single_page", bundle)
    }

    fun clickOnSearchIconHomePage() {
        firebaseAnalytics.logEvent("click_on_search_icon_home_page", null)
    }

    fun clickOnFilmIconHomePage() {
        firebaseAnalytics.logEvent("click_on_film_icon_home_page", null)
    }

    fun clickOnPremiumIconHomePage() {
        firebaseAnalytics.logEvent("click_on_premium_icon_home_page", null)
    }

    fun clickOnCollectionIconHomePage() {
        firebaseAnalytics.logEvent("click_on_collection_icon_home_page", null)
    }

    fun clickOnDownloadIconHomePage() {
        firebaseAnalytics.logEvent("click_on_download_icon_home_page", null)
    }

    /**
     * This and clickOnInternalDownloadIconSinglePage report the same parameter under different
     * event names, so the caller's choice of method is the only thing that tells the two download
     * paths apart.
     */
    fun clickOnDownloadIconSinglePage(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_download_icon_single_page", bundle)
    }
    fun clickOnInternalDownloadIconSinglePage(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_internal_download_icon_single_page", bundle)
    }

    /**
     * The event name is spelled "skipp"; because Firebase groups by exact name, changing the
     * spelling would start a new event series.
     */
    fun clickOnSkippAdsSinglePage(videoHash: String) {
        val bundle = Bundle()
        bundle.putString("item_name", videoHash)
        firebaseAnalytics.logEvent("click_on_skipp_ads_single_page", bundle)
    }

    fun endAdsSinglePage(videoHash: String) {
        val bundle = Bundle()
        bundle.putString("item_name", videoHash)
        firebaseAnalytics.logEvent("end_ads_single_page", bundle)
    }

    /**
     * AdTrace gets a short token instead of the Firebase name, so the two backends can't be
     * matched by name; this method is the only place that links the pair.
     */
    fun clickOnBannerEvent() {
        firebaseAnalytics.logEvent("click_on_banner", null)
        sendAdTraceEvent("idgl76", null)
    }

    fun clickOnFilmBanner() {
        firebaseAnalytics.logEvent("click_on_film_banner", null)
    }

    fun clickOnHomeBannerEvent(parameter: String) {
        val bundle = Bundle()
        bundle.putString("item_name", parameter)
        firebaseAnalytics.logEvent("click_on_home_banner", bundle)
    }

    fun clickOnVideo(title: String,type: ProductType) {
        // Any type other than ProductType.Film is reported as "episode"; for example, a Film
        // titled "A" gives item_name=A, item_id=film, and any other type gives item_id=episode.
        val typeName =if (type== ProductType.Film) "film" else "episode"
        val bundle = Bundle()
        bundle.putString("item_name", title)
        bundle.putString("item_id", typeName)
        firebaseAnalytics.logEvent("click_on_video", bundle)
        // Only the title is forwarded to AdTrace; the film/episode value stays in Firebase.
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("l83yub",customParams)
    }

    /**
     * Firebase gets a search-page name, but the AdTrace token is the same one clickOnVideo sends,
     * so AdTrace counts home and search clicks as one event.
     */
    fun clickOnVideoSearchPage(title: String,type: ProductType) {
        val typeName =if (type== ProductType.Film) "film" else "episode"
        val bundle = Bundle()
        bundle.putString("item_name", title)
        bundle.putString("item_id", typeName)
        firebaseAnalytics.logEvent("click_on_video_search_page", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("l83yub",customParams)
    }

    fun clickOnRelatedVideo() {
        firebaseAnalytics.logEvent("click_on_related_video", null)
    }

    /**
     * The title reaches both backends under "item_name"; clickOnShare below has the same layout
     * with its own names.
     */
    fun clickOnFave(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("click_on_fave_button", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("prx3go", customParams)
    }

    fun clickOnShare(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("click_on_share_button", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("a7so2p", customParams)
    }

    /**
     * Reports the button press. playVideoEvent reports the play itself under separate Firebase and
     * AdTrace names, so the two can be counted apart.
     */
    fun clickOnPlayButtonEvent(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("click_on_play_video_button", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("click_on_play_video_button",customParams)
    }

    fun playVideoEvent(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("play_video", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("mvc3jq", customParams)
    }

    /**
     * Carries no title, so end and error events can't be tied to a particular video in either
     * backend.
     */
    fun videoEndEvent() {
        firebaseAnalytics.logEvent("play_video_end", null)
        sendAdTraceEvent("yrh0xy", null)
    }

    fun videoErrorEvent() {
        firebaseAnalytics.logEvent("play_video_error", null)
        sendAdTraceEvent("wv5jz5", null)
    }

    /**
     * The speed arrives as a String, so its unit and format are whatever the caller builds.
     */
    fun sendDownloadSpeed(speed: String) {
        val bundle = Bundle()
        bundle.putString("item_name", speed)
        firebaseAnalytics.logEvent("download_speed", bundle)
    }

    fun sendDownloadStart(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("download_start", bundle)
    }

    /**
     * The error text becomes the parameter value, so each distinct message shows up as a separate
     * value of "item_name".
     */
    fun sendDownloadError(error: String) {
        val bundle = Bundle()
        bundle.putString("item_name", error)
        firebaseAnalytics.logEvent("download_error", bundle)
    }

    fun sendDownloadCompleted(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("download_complete", bundle)
    }

    fun sendVoiceSearchKeyWord(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("voice_search_keyword", bundle)
    }

    /**
     * The debug log runs first, with tag "Events", and records only the event name, not the dialog
     * type.
     */
    fun showEnterPasswordDialog(dialogType: String) {
        Logger.d("Events", "show_enter_pass_dialog")
        val bundle = Bundle()
        bundle.putString("item_name", dialogType)
        firebaseAnalytics.logEvent("show_enter_pass_dialog", bundle)
    }

    /**
     * Both success events carry no parameters, so they count occurrences only.
     */
    fun sendSuccessOtp() {
        firebaseAnalytics.logEvent("success_confirm_otp", null)
    }

    fun sendGetChildren() {
        firebaseAnalytics.logEvent("success_get_children", null)
    }

    /**
     * The caller's mode string goes under "content_type" next to item_name; the play, remove and
     * resume download-page methods below use the same two-key layout.
     */
    fun clickOnPauseDownloadedVideo(name: String, mode: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        bundle.putString("content_type", mode)
        firebaseAnalytics.logEvent("click_on_pause_downloading_video", bundle)
    }

    fun clickOnPlayDownloadedVideo(name: String, mode: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        bundle.putString("content_type", mode)
        // This event name is longer and more specific than the method name; check this string when
        // matching reports to code.
        firebaseAnalytics.logEvent("click_on_play_downloaded_video_from_download_page", bundle)
    }

    fun clickOnRemoveDownloadedVideo(name: String, mode: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        bundle.putString("content_type", mode)
        firebaseAnalytics.logEvent("click_on_remove_downloaded_video_from_download_page", bundle)
    }

    fun clickOnResumeDownloadedVideo(name: String, mode: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        bundle.putString("content_type", mode)
        firebaseAnalytics.logEvent("click_on_resume_downloading_video", bundle)
    }

    /**
     * name is nullable, and Bundle.putString accepts a null value, so the key is stored with null
     * and the event is still logged; flavor can't be null.
     */
    fun buyingSubscriptionIsSuccessful(name: String?, flavor: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        bundle.putString("content_type", flavor)
        firebaseAnalytics.logEvent("buying_subscription_is_successful", bundle)
    }

    /**
     * Same layout as the successful case, so the two outcomes differ only by event name.
     */
    fun buyingSubscriptionIsNotSuccessful(name: String?, flavor: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        bundle.putString("content_type", flavor)
        firebaseAnalytics.logEvent("buying_subscription_is_not_successful", bundle)
    }

    /**
     * Like the other setting-page and timer-dialog methods below, it writes a debug log with tag
     * "Events" whose text matches the Firebase event name, then logs to Firebase.
     */
    fun clickOnTimerIcon() {
        Logger.d("Events", "click_on_timer_icon_setting_page")
        firebaseAnalytics.logEvent("click_on_timer_icon_setting_page", null)
    }

    /**
     * The hour arrives as a String and is reported as is under "item_name".
     */
    fun clickOnSaveTimerButton(hour: String) {
        Logger.d("Events", "click_on_save_timer_setting_page")
        val bundle = Bundle()
        bundle.putString("item_name", hour)
        firebaseAnalytics.logEvent("click_on_save_timer_setting_page", bundle)
    }

    fun clickOnReportIcon() {
        Logger.d("Events", "click_on_report_icon_setting_page")
        firebaseAnalytics.logEvent("click_on_report_icon_setting_page", null)
    }

    fun clickOnSaveReportButton(reportType: String) {
        Logger.d("Events", "click_on_save_report_setting_page")
        val bundle = Bundle()
        bundle.putString("item_name", reportType)
        firebaseAnalytics.logEvent("click_on_save_report_setting_page", bundle)
    }

    /**
     * Wrong and correct outcomes are separate events with no parameters, so only their totals can
     * be compared; the number of attempts isn't reported.
     */
    fun wrongPasswordMultipleSettingPage() {
        Logger.d("Events", "wrong_pass_multiple_setting_page")
        firebaseAnalytics.logEvent("wrong_pass_multiple_setting_page", null)
    }

    fun correctPasswordMultipleSettingPage() {
        Logger.d("Events", "correct_pass_multiple_setting_page")
        firebaseAnalytics.logEvent("correct_pass_multiple_setting_page", null)
    }

    fun wrongPasswordCustomSettingPage() {
        Logger.d("Events", "wrong_pass_custom_setting_page")
        firebaseAnalytics.logEvent("wrong_pass_custom_setting_page", null)
    }

    fun correctPasswordCustomSettingPage() {
        Logger.d("Events", "correct_pass_custom_setting_page")
        firebaseAnalytics.logEvent("correct_pass_custom_setting_page", null)
    }

    fun clickOnForgetPassword() {
        Logger.d("Events", "click_on_forget_password_setting_page")
        firebaseAnalytics.logEvent("click_on_forget_password_setting_page", null)
    }

    fun clickOnSavePasswordButton() {
        Logger.d("Events", "click_on_save_pass_setting_page")
        firebaseAnalytics.logEvent("click_on_save_pass_setting_page", null)
    }

    fun clickOnSetPasswordIcon() {
        Logger.d("Events", "click_on_set_pass_icon_setting_page")
        firebaseAnalytics.logEvent("click_on_set_pass_icon_setting_page", null)
    }

    fun clickOnSettingIconProfilePage() {
        Logger.d("Events", "click_on_setting_icon_profile_page")
        firebaseAnalytics.logEvent("click_on_setting_icon_profile_page", null)
    }

    /**
     * The show event and the exit and renewal click events are independent calls, so whether a
     * shown dialog led to a click can only be read from the event totals.
     */
    fun showFinishTimerDialog() {
        Logger.d("Events", "show_finish_timer_dialog")
        firebaseAnalytics.logEvent("show_finish_timer_dialog", null)
    }

    fun clickOnExitTimerDialog() {
        Logger.d("Events", "click_on_exit_timer_dialog")
        firebaseAnalytics.logEvent("click_on_exit_timer_dialog", null)
    }

    fun clickOnRenewalTimerDialog() {
        Logger.d("Events", "click_on_renewal_timer_dialog")
        firebaseAnalytics.logEvent("click_on_renewal_timer_dialog", null)
    }

    /**
     * Sent to both backends, with a short token on the AdTrace side; the privacy-policy method
     * below follows the same pattern.
     */
    fun clickOnAboutUs() {
        firebaseAnalytics.logEvent("click_on_about_us_button", null)
        sendAdTraceEvent("v6ynv5", null)
    }

    fun clickOnAboutUsOnPrivacy() {
        firebaseAnalytics.logEvent("click_on_privacy_policy_button", null)
        sendAdTraceEvent("wscec4", null)
    }

    /**
     * The method name says login mode while the event is "click_on_login_button"; both backends
     * get the event.
     */
    fun openAppLoginMode() {
        firebaseAnalytics.logEvent("click_on_login_button", null)
        sendAdTraceEvent("1zl7ea", null)
    }

    /**
     * The voucher events are Firebase only and carry no voucher value.
     */
    fun clickOnVoucherButton() {
        firebaseAnalytics.logEvent("click_on_voucher_button", null)
    }

    fun checkVoucherSuccessful() {
        firebaseAnalytics.logEvent("check_voucher_successful", null)
    }

    fun checkVoucherFailed() {
        firebaseAnalytics.logEvent("check_voucher_failed", null)
    }

    /**
     * The yes and no answers are separate events; this and the premium dialog pairs below have no
     * parameters.
     */
    fun clickOnNoUpdateDialog() {
        firebaseAnalytics.logEvent("click_on_no_update_dialog", null)
    }

    fun clickOnYesUpdateDialog() {
        firebaseAnalytics.logEvent("click_on_yes_update_dialog", null)
    }

    fun clickOnYesPremiumDownloadDialog() {
        firebaseAnalytics.logEvent("click_on_yes_premium_download_dialog", null)
    }

    fun clickOnNoPremiumDownloadDialog() {
        firebaseAnalytics.logEvent("click_on_no_premium_download_dialog", null)
    }

    fun clickOnYesPremiumTimeDialog() {
        firebaseAnalytics.logEvent("click_on_yes_premium_time_dialog", null)
    }

    fun clickOnNoPremiumTimeDialog() {
        firebaseAnalytics.logEvent("click_on_no_premium_time_dialog", null)
    }

    //logins events
    fun sendMobileNumber() {
        // The login-flow events from here to signupAsDependentUser go to both backends, each with
        // its own AdTrace token.
        firebaseAnalytics.logEvent("send_mobile_number", null)
        sendAdTraceEvent("z9yjx6", null)
    }

    fun sendUserInfo() {
        firebaseAnalytics.logEvent("send_user_info", null)
        sendAdTraceEvent("n2zsh4", null)
    }

    fun signupAsDependentUser() {
        firebaseAnalytics.logEvent("signup_dependent_user", null)
        sendAdTraceEvent("ju8n7s", null)
    }

    /**
     * Forwards the season title to AdTrace as well, so unlike clickOnSeasonDetail this event can
     * be split by title in both backends.
     */
    fun openSeasonEvent(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("open_season", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("ax34yv", customParams)
    }

    fun openCollectionEvent(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("open_collection", bundle)
        val customParams = HashMap<String, String>()
        customParams["item_name"] = title
        sendAdTraceEvent("i2hq9n", customParams)
    }

    fun sendOtpCode() {
        firebaseAnalytics.logEvent("send_OTP_code", null)
        sendAdTraceEvent("h1ut6c", null)
    }

    /**
     * This and paymentIsNotSuccessful send AdTrace the same readable string as Firebase, not a
     * short token.
     */
    fun sendIsBoughtSubscription() {
        firebaseAnalytics.logEvent("subscription_is_bought", null)
        sendAdTraceEvent("subscription_is_bought", null)
    }

    fun paymentIsNotSuccessful() {
        firebaseAnalytics.logEvent("payment_not_successful", null)
        sendAdTraceEvent("payment_not_successful", null)
    }

    /**
     * A separate pair from sendIsBoughtSubscription and paymentIsNotSuccessful, with different
     * names and tokens, so each pair is counted on its own.
     */
    fun successfulPayments() {
        firebaseAnalytics.logEvent("successful_payments", null)
        sendAdTraceEvent("z4gyzv", null)
    }

    fun failedPayments() {
        firebaseAnalytics.logEvent("failed_payments", null)
        sendAdTraceEvent("cj7ce7", null)
    }

    /**
     * The single-page and profile-page entries use different names and tokens, so each entry point
     * to the subscription screen can be counted on its own.
     */
    fun openSubscriptionFromSinglePage() {
        firebaseAnalytics.logEvent("open_subscription_from_single_page", null)
        sendAdTraceEvent("0jeg8l", null)

    }

    fun openSubscriptionFromProfilePage() {
        firebaseAnalytics.logEvent("open_subscription_from_profile_page", null)
        sendAdTraceEvent("v3i9ma", null)
    }

    fun clickOnSeeSubscriptionsList() {
        firebaseAnalytics.logEvent("click_on_see_subscriptions_list", null)
    }

    /**
     * No plan is attached here; only clickOnSubscriptionPlan records the plan name, and only in
     * Firebase.
     */
    fun selectSubscriptionToBuy() {
        firebaseAnalytics.logEvent("select_subscription_to_buy", null)
        sendAdTraceEvent("fst75n", null)
    }

    fun clickOnSubscriptionPlan(planName: String) {
        val bundle = Bundle()
        bundle.putString("item_name", planName)
        firebaseAnalytics.logEvent("click_on_subscription_plan", bundle)
    }

    fun clickOnBuySubscriptionButton() {
        firebaseAnalytics.logEvent("click_on_buy_subscription_button", null)
        sendAdTraceEvent("8al1fb", null)
    }

    fun loginAsDependentUser() {
        firebaseAnalytics.logEvent("login_dependent_user", null)
        sendAdTraceEvent("0yftu2", null)
    }

    fun selectUserFromList() {
        firebaseAnalytics.logEvent("select_user_from_list", null)
        sendAdTraceEvent("4r2nu4", null)
    }

    /**
     * The comment events are Firebase only and carry no comment or content id, so they give
     * totals, not per-comment figures.
     */
    fun clickOnCommentNotLogin() {
        firebaseAnalytics.logEvent("click_on_comment_not_login", null)
    }

    fun clickOnShowMoreComments() {
        firebaseAnalytics.logEvent("click_on_show_more_comments", null)
    }

    fun sendComment() {
        firebaseAnalytics.logEvent("send_comment", null)
    }

    fun likeComment() {
        firebaseAnalytics.logEvent("like_comment", null)
    }

    /**
     * Removals are their own events, so a net like count is likes minus removals; dislikes work
     * the same way below.
     */
    fun removeLikeComment() {
        firebaseAnalytics.logEvent("remove_like_comment", null)
    }

    fun dislikeComment() {
        firebaseAnalytics.logEvent("dislike_comment", null)
    }

    fun removeDislikeComment() {
        firebaseAnalytics.logEvent("remove_dislike_comment", null)
    }

    fun commentActionNotLogin() {
        firebaseAnalytics.logEvent("comment_action_not_login", null)
    }

    fun confirmEditProfile() {
        firebaseAnalytics.logEvent("confirm_edit_profile", null)
    }

    fun clickOnEditProfile() {
        firebaseAnalytics.logEvent("click_on_edit_profile", null)
    }

    fun clickOnMenuProfilePage() {
        firebaseAnalytics.logEvent("click_on_menu_profile_page", null)
    }

    fun clickOnParentSettingProfilePage() {
        firebaseAnalytics.logEvent("click_on_parent_setting_profile_page", null)
    }

    fun enterPurchaseHistoryPage() {
        firebaseAnalytics.logEvent("enter_purchase_history_page", null)
    }

    /**
     * The search text goes under "item_name"; clickOnSearchBoxSearchPage uses the same key under
     * another event name.
     */
    fun clickOnSearchBoxHomePage(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_search_box_home_page", bundle)
    }

    fun voiceSearchHomePage(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("voice_search_home_page", bundle)
    }

    /**
     * Movies and serials are split by event name here, unlike clickOnVideo, which uses one name
     * and an item_id value.
     */
    fun clickOnMovieHomeEvent(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_movie_home", bundle)
    }

    fun clickOnSerialHomeEvent(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_serial_home", bundle)
    }

    fun clickOnMovieSearchedHomeEvent(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_movie_searched_home", bundle)
    }

    fun clickOnSerialSearchedHomeEvent(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_serial_searched_home", bundle)
    }

    /**
     * The name is passed straight through; this class keeps no record of it, so repeated autoplays
     * of one teaser log repeated events.
     */
    fun autoPlayTeaser(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("auto_play_teaser", bundle)
    }

    fun clickOnSeasonDetail(name: String) {
        val bundle = Bundle()
        bundle.putString("item_name", name)
        firebaseAnalytics.logEvent("click_on_season_detail", bundle)
    }

    /**
     * The three watch thresholds are separate events; this class keeps no playback progress, so it
     * is the caller that decides when a threshold is crossed, and calling twice for one playback
     * logs twice.
     */
    fun percent25IsWatched(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("percent_25_is_watched", bundle)
    }

    fun percent50IsWatched(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("percent_50_is_watched", bundle)
    }

    fun percent75IsWatched(title: String) {
        val bundle = Bundle()
        bundle.putString("item_name", title)
        firebaseAnalytics.logEvent("percent_75_is_watched", bundle)
    }

    /**
     * Wraps the event name in one AdTraceEvent, copies every map entry into it as an event
     * parameter, and hands it to the SDK. Any caller may reach it directly with its own token and
     * parameters.
     */
    fun sendAdTraceEvent(eventName: String, customParams: HashMap<String, String>?) {
        val adTraceEvent = AdTraceEvent(eventName)
        // A null map sends the event with no parameters; an empty map has the same result because
        // the loop adds nothing.
        if (customParams != null) {
            for (entry in customParams.entries)
                adTraceEvent.addEventParameter(
                    entry.key,
                    entry.value
                )
        }
        // Goes through the static AdTrace object, not an injected instance, so replacing
        // FirebaseAnalytics in a test does not stop this call.
        AdTrace.trackEvent(adTraceEvent)
    }

    companion object


}
