/*
 * Builds a multiplication question from two random factors and collects the answer into a text
 * view from a twelve-key on-screen keypad. On confirm it hands that text and the expected product
 * to the activity-scoped SettingViewModel. The fragment only gathers input; judging the answer is
 * left to checkMultiplePassword.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentSettingBaseBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.KeyboardGridViewAdapter
import ir.ralvevel.app.viewmodel.SettingViewModel

/**
 * Asked instead of a password while none is set: the answer of a random multiplication, typed on
 * the on-screen keyboard, opens the settings.
 */
@AndroidEntryPoint
class SettingBaseFragment : Hilt_SettingBaseFragment() {
    lateinit var binding: FragmentSettingBaseBinding
    lateinit var viewModel: SettingViewModel
    /**
     * Product expected on confirm. It is set anew in every onViewCreated together with the
     * question text, so the two always match.
     */
    private var correctAnswer = 0

    override fun fragmentTag(): String {
        return "SettingBaseFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[SettingViewModel::class.java]
        binding = FragmentSettingBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each factor is drawn from 2 to 9 inclusive, so the answer lies between 4 and 81, e.g. 7
        // and 8 give 56.
        val first = (2..9).random()
        val second = (2..9).random()
        correctAnswer = first * second
        binding.multiplyTextView.text = getString(R.string.setting_base_multiply, first, second)
        // Twelve keys: the digits, an empty key and, last, the backspace key.
        val keys = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", BACK_SPACE_KEY)
        binding.keyboard.adapter = KeyboardGridViewAdapter(keys, requireContext()) { key ->
            val answer = binding.answerTextView.text.toString()
            // Backspace on empty text leaves it empty, and the blank key appends nothing.
            binding.answerTextView.text = if (key == BACK_SPACE_KEY) answer.dropLast(1) else answer + key
        }
        binding.btnConfirm.setRalvevelClickListener {
            // The raw text is passed as it stands, even when empty.
            viewModel.checkMultiplePassword(binding.answerTextView.text, correctAnswer)
        }
    }

    companion object {
        private const val BACK_SPACE_KEY = "back_space"
    }
}
