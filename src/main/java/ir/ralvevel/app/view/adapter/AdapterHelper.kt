/*
 * Extension that gives a LayoutInflater built from a parent ViewGroup's context.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object AdapterHelper {
    val ViewGroup.inflaterFromParent: LayoutInflater
        get() = LayoutInflater.from(context)
}
