/*
 * Registers app-wide Glide configuration through Glide's annotation processor. The one option it
 * applies limits Glide's logging to errors.
 */
package ir.ralvevel.app.util.extension

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class RalvevelGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }
}
