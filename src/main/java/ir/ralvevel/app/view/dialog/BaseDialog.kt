package ir.ralvevel.app.view.dialog

import androidx.fragment.app.DialogFragment

/**
 * The base of the app's dialogs; DialogManager shows each one as a DialogFragment.
 */
abstract class BaseDialog : DialogFragment()
