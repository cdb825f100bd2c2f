package ir.ralvevel.app.view.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that always fills its rows from right to left, whatever the device's layout direction.
 */
class RtlGridLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
        super(context, spanCount, orientation, reverseLayout)

    override fun isLayoutRTL(): Boolean = true
}
