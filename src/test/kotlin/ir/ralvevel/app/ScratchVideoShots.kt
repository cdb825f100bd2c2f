package ir.ralvevel.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.view.activity.FilmsActivity
import ir.ralvevel.app.view.activity.PlayVideoActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScratchVideoShots {
    @Test
    fun shots() {
        val main = AppDriver.start()
        ScratchLogin.login("09120000001", "Sara")
        val lists = main.findViewById<RecyclerView>(R.id.homeLists)
        AppDriver.waitUntil("home") { find(lists, "Free films") != null }
        AppDriver.click(find(lists, "Free films")!!); AppDriver.idleFor(300)
        val films = AppDriver.follow(main, FilmsActivity::class.java)
        val list = films.findViewById<RecyclerView>(R.id.filmsList)
        AppDriver.waitUntil("films") { find(list, "Robot Makes a Friend") != null }
        var row = find(list, "Robot Makes a Friend")!!; while (row.parent != list) row = row.parent as View
        AppDriver.click(row); AppDriver.idleFor(300)
        val page = AppDriver.follow(films, SingleVideoActivity::class.java)
        AppDriver.waitUntil("lock") { page.findViewById<View>(R.id.registerView).visibility == View.VISIBLE }
        AppDriver.waitUntil("related") { (page.findViewById<RecyclerView>(R.id.relativeVideoList).adapter?.itemCount ?: 0) > 0 }
        AppDriver.idleFor(1000)
        shot(page, "video-locked")
        page.finish(); AppDriver.idle()
        AppDriver.waitUntil("films") { find(list, "Dino Picnic") != null }
        row = find(list, "Dino Picnic")!!; while (row.parent != list) row = row.parent as View
        AppDriver.click(row); AppDriver.idleFor(300)
        val page2 = AppDriver.follow(films, SingleVideoActivity::class.java)
        val frag = page2.playerFragment!!
        val end = System.currentTimeMillis() + 15000
        val vi = page2.findViewById<View>(R.id.videoImage)
        while (!frag.binding.skipTextView.text.startsWith("1") && System.currentTimeMillis() < end) { AppDriver.idleFor(100); Thread.sleep(20); println("VI vis=${vi.visibility} full=${page2.isFullScreen} playing=${page2.viewModel.videoIsPlaying.value}") }
        shot(page2, "video-ad")
        page2.finish(); AppDriver.idle()
        PlayVideoActivity.showVideo(main, 1001L)
        val player = AppDriver.follow(main, PlayVideoActivity::class.java)
        AppDriver.waitUntil("ip") { player.findViewById<TextView>(R.id.internetStateTextView).text.isNotEmpty() }
        AppDriver.idleFor(500)
        shot(player, "player-screen")
    }

    fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun shot(a: Activity, name: String) {
        val root = a.window.decorView
        println("==== $name")
        dump(root, 0)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/start/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility == View.GONE) return
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " ${v.width}x${v.height} @${v.left},${v.top} a=${v.alpha}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
