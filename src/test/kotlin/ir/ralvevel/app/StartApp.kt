package ir.ralvevel.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: launches the manifest's launcher activity with the backend stand-in running, lets the
 * splash run out, prints the view tree of the main screen and writes a PNG of it. Surefire's default
 * includes don't match this class; run it with  mvn -B -ntp -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val main = AppDriver.start()
        AppDriver.waitUntil("the home lists") { (main.findViewById<RecyclerView>(R.id.homeLists).adapter?.itemCount ?: 0) > 0 }
        AppDriver.idleFor(1500)
        val root = main.window.decorView
        dump(root, 0)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/start/main-screen.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility == View.GONE) return
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " ${v.width}x${v.height}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
