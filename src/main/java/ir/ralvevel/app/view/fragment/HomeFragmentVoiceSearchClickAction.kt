/*
 * Starts voice search from the home screen. It first hides the keyboard, then either shows a toast
 * when speech recognition is unavailable or launches the system recognizer with a free-form model,
 * the "fa" language and a prompt.
 */
package ir.ralvevel.app.view.fragment

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

import ir.ralvevel.app.util.extension.hideKeyboard
import ir.ralvevel.app.view.widget.Toaster

class HomeFragmentVoiceSearchClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().hideKeyboard(fragment.binding.searchBox.searchVideoEditText)
        // Checks that the device has a recognition service before sending the intent.
        if (!SpeechRecognizer.isRecognitionAvailable(fragment.requireContext())) {
            Toaster.message(
                fragment.requireContext(), "تشخیص صدا فعال نیست"
            )
        } else {
            // The recognized text comes back to the fragment's activity result callback under
            // request code 102.
            fragment.startActivityForResult(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa")
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT, "اسم ویدیو رو بگو"
                )
            }, 102)
        }

    }
}
