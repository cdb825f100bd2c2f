/*
 * Plays a shake animation on the fragment's edtUsernameLogin field each time the observed error
 * flag is true; false leaves the field still.
 */
package ir.ralvevel.app.view.activity

import android.widget.EditText
import androidx.lifecycle.Observer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.ralvevel.app.R
import ir.ralvevel.app.view.fragment.LoginEnterDataFragment

class HasErrorShakeObserver(private val fragment: LoginEnterDataFragment)
    : Observer<Boolean> {
    override fun onChanged(hasError: Boolean?) {
        if (hasError!!) {
            YoYo.with(Techniques.Shake).playOn(fragment.view!!.findViewById<EditText>(R.id.edtUsernameLogin))
        }
    }
}
