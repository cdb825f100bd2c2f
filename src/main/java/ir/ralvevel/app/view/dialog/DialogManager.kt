/*
 * Gives the app one entry point per dialog. Each entry point builds a DialogFragment, passes it
 * text and callbacks through that dialog's chained setValues, and hands it to showDialogFragment,
 * which attaches it to the activity's support FragmentManager. The caller's lambdas live only on
 * the fragment instance and run when the user taps a button in the shown dialog. Entry points that
 * take a nullable Context return early and show nothing when it is null. Entry points that take a
 * non-null Context pass it straight through.
 */
package ir.ralvevel.app.view.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import ir.ralvevel.app.model.PromotionModel

object DialogManager {

    /**
     * Precondition: context must be an AppCompatActivity, because the unchecked cast throws for
     * any other Context and for null. That is why the nullable-context wrappers below check for
     * null first.
     */
    fun showDialogFragment(context: Context?, dialog: DialogFragment, dialogTag: String = "") {
        val manager = (context as AppCompatActivity).supportFragmentManager
        // Skips showing once the activity's FragmentManager is destroyed, since committing a
        // fragment to a destroyed manager throws IllegalStateException.
        if (!manager.isDestroyed) dialog.show(manager, dialogTag)
    }

    fun showOfflineDialog(context: Context, onDownloadsAction: () -> Unit, onTryAgainAction: () -> Unit) {
        showDialogFragment(context, OfflineDialog().setValues(onDownloadsAction, onTryAgainAction))
    }

    fun showRateDialog(
        context: Context,
        onGoAction: () -> Unit,
        onRememberMe: () -> Unit,
        onDontShowAction: () -> Unit
    ) {
        showDialogFragment(context, RateDialog().setValues(onGoAction, onRememberMe, onDontShowAction))
    }

    fun showSupportDialog(context: Context, onAction: () -> Unit) {
        showDialogFragment(context, SupportDialog().setValues(onAction))
    }

    fun showConfirmationDialog(
        context: Context?,
        message: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        // With a null context nothing is shown, and neither onPositive nor onNegative ever runs.
        if(context == null) return
        showDialogFragment(
            context,
            ConfirmationDialog().setValues(message, onPositive, onNegative),
            "ConfirmationDialogFragment"
        )
    }

    fun showNeedPremiumDialog(
        context: Context,
        message: String,
        tittle: String,
        onAction: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // NeedPremiumDialog.setValues takes onCancel before onAction, so the two callbacks are
        // passed in the reverse of this method's parameter order.
        showDialogFragment(context, NeedPremiumDialog().setValues(message, tittle, onCancel, onAction))

    }


    fun showTryAgainDialog(
        context: Context?,
        message: String,
        onTry: () -> Unit,
        onNegative: () -> Unit
    ) {
        // A null context shows nothing, so the caller's retry callback is never reached through
        // this dialog.
        if(context == null) return
        showDialogFragment(
            context,
            TryAgainDialog().setValues(message, onTry, onNegative),
            "TryAgainDialogFragment"
        )
    }


    fun showInformationDialog(
        context: Context?,
        message: String,
        onPositive: () -> Unit
    ) {
        if(context == null) return
        showDialogFragment(
            context,
            InformationDialog().setValues(message, onPositive),
            "InformationDialogFragment"
        )
    }

    fun showPromotionDialog(context: Context?, promotionModel: PromotionModel, onOpenLink: (String) -> Unit, onDismiss: () -> Unit) {
        if(context == null) return
        showDialogFragment(context, PromotionDialog().setValues(promotionModel, onOpenLink, onDismiss),"PromotionDialogFragment")

    }

    fun showUpdateAppDialog(
        context: Context?,
        title: String?,
        description: String?,
        features: List<String>,
        onPositive: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // title and description may be null and are forwarded unchanged, while features must be a
        // non-null list.
        if(context == null) return
        showDialogFragment(context, UpdateAppDialog().setValues(title, description, features, onPositive, onDismiss),"UpdateAppDialogFragment")
    }

    /**
     * Uses the same ReservationDialog as showMessageDialog, but here the action and close buttons
     * get separate callbacks.
     */
    fun showEndOrReservationDialog(context: Context, message: String, tittle: String, onAction: () -> Unit, onClose: () -> Unit) {
        showDialogFragment(context, ReservationDialog().setValues(message, tittle, onAction, onClose))

    }

    /**
     * Returns the shown fragment so the caller can dismiss it later. A null result means nothing
     * was shown because context was null.
     */
    fun showAvatarsDialog(context: Context?, currentAvatar: String? = null, onNewAvatar: (String?) -> Unit): DialogFragment?{
        if(context == null) return null
        val dialog = AvatarsDialog().setValues(currentAvatar, onNewAvatar)
        showDialogFragment(context, dialog, "EditProfileDialogFragment")
        return dialog
    }

    /**
     * The loading dialog has no callbacks, so the returned reference is the caller's only way to
     * close it. A null result means it was never shown.
     */
    fun showLoadingDialog(context: Context?): DialogFragment?{
        if(context == null) return null
        val dialog = LoadingDialog()
        showDialogFragment(context, dialog, "LoadingDialogFragment")
        return dialog
    }

    fun showVpnDialog(context: Context){
        showDialogFragment(context, VpnDialog().setValues())
    }

    /**
     * message comes last here but first in NeedLoginDialog.setValues, which also takes onCancel
     * before onAction.
     */
    fun showMustLoginDialog(context: Context, onAction: () -> Unit, onCancel: () -> Unit, message: String) {
        showDialogFragment(context, NeedLoginDialog().setValues(message, onCancel, onAction), "NeedLoginDialogFragment")
    }

    /**
     * A titled message with one outcome: both the action and the close button run onAction.
     */
    fun showMessageDialog(context: Context, title: String, message: String, onAction: () -> Unit) {
        showDialogFragment(context, ReservationDialog().setValues(message, title, onAction, onAction), "MessageDialogFragment")
    }

    fun showLogOutDialog(context: Context, onAction: () -> Unit, onCancel: () -> Unit) {
        showDialogFragment(context, LogOutDialog().setValues(onAction, onCancel), "LogOutDialogFragment")
    }

    fun showProfileMoreOptions(
        context: Context,
        onSetting: () -> Unit,
        onLogOut: () -> Unit,
        onAboutUs: () -> Unit,
        onPrivacy: () -> Unit,
        onDismiss: () -> Unit
    ) {
        showDialogFragment(
            context,
            ProfileMoreOptionDialog().setValues(onSetting, onLogOut, onAboutUs, onPrivacy, onDismiss),
            "ProfileMoreOptionDialogFragment"
        )
    }

    fun showUnFavDialog(context: Context, thumbnail: String?, onAction: () -> Unit) {
        showDialogFragment(context, UnFavDialog().setValues(thumbnail, onAction), "UnFavDialogFragment")
    }

    fun showEndWatchTimeFreemiumDialog(
        context: Context,
        onBuyingSubscriptionClicked: () -> Unit,
        onCloseClicked: () -> Unit
    ) {
        showDialogFragment(
            context,
            EndWatchTimeFreemiumDialog().setValues(onBuyingSubscriptionClicked, onCloseClicked),
            "EndWatchTimeFreemiumDialogFragment"
        )
    }
}
