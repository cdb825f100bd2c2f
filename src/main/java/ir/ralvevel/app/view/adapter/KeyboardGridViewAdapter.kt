/*
 * Builds the keys of an on-screen keypad for a grid view from a list of labels, passing a tapped
 * key's label to onClick. getView reuses the given convertView or inflates the key layout, looks
 * up its text, icon and holder views, wires focus and click handling, then shows the label as text
 * or, at one position, as an icon. The grid has exactly as many keys as the label list has
 * entries.
 */
package ir.ralvevel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show

class KeyboardGridViewAdapter(
    val courseList: MutableList<String>,
    val context: Context,
    val onClick: (String) -> Unit
) : BaseAdapter() {
    var layoutInflater: LayoutInflater? = null

    /**
     * Reassigned by each getView call, so these three refer only to the views of the row built
     * last.
     */
    private lateinit var courseTV: TextView
    private lateinit var numberImageView: AppCompatImageView
    private lateinit var keyboardHolder: ConstraintLayout

    override fun getCount(): Int {
        return courseList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        if (layoutInflater == null) {
            layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        var convertView = convertView
        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.item_cardview_keyboard, null)
        }
        courseTV = convertView!!.findViewById(R.id.numberTextView)
        numberImageView = convertView.findViewById(R.id.numberImageView)
        keyboardHolder = convertView.findViewById(R.id.keyboardHolder)

        keyboardHolder.setTvFocusableChange()
        // The label is looked up in courseList when the key is tapped, not when it is bound, so
        // later changes to the list change what is reported.
        keyboardHolder.setRalvevelClickListener { onClick(courseList[position]) }

        courseTV.text = courseList[position]

        // The twelfth key is the backspace key and shows an icon instead of text
        if (position == 11) {
            numberImageView.show()
            courseTV.gone()
            numberImageView.setImageResource(R.drawable.ic_back_space)
        } else {
            // Visibility is reset here because a recycled convertView may come from the icon key.
            numberImageView.gone()
            courseTV.show()
        }
        return convertView
    }
}
