package ir.ralvevel.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.view.activity.PurchaseHistoryActivity
import ir.ralvevel.app.view.activity.SubscriptionActivity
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
class ScratchSubTest {
    @Test
    fun explore() {
        val main = AppDriver.loginChild("09120000092", "Tara")
        AppDriver.backend.grantSubscription("09120000092", 2)
        AppDriver.click(main.findViewById(R.id.btnShowPremium))
        val sub = AppDriver.follow(main, SubscriptionActivity::class.java)
        AppDriver.idleFor(500)
        shot(sub, "sub-premium")
        AppDriver.click(sub.findViewById(R.id.btnShowSubscription))
        AppDriver.waitUntil("plans") { (sub.findViewById<RecyclerView>(R.id.subscriptionsList)?.adapter?.itemCount ?: 0) > 0 }
        AppDriver.idleFor(1500)
        sub.findViewById<EditText>(R.id.edt_voucher).setText("KIDS20")
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        AppDriver.waitUntil("voucher") { sub.findViewById<View>(R.id.btn_delete_voucher).visibility == View.VISIBLE }
        AppDriver.idleFor(500)
        shot(sub, "sub-plans-voucher")
        val list = sub.findViewById<RecyclerView>(R.id.subscriptionsList)
        AppDriver.click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.idleFor(500)
        shot(sub, "sub-invoice")
        sub.finish(); AppDriver.idle()
        val ph = AppDriver.launch(PurchaseHistoryActivity::class.java).get()
        AppDriver.waitUntil("history") { ph.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter!!.itemCount > 0 }
        AppDriver.idleFor(500)
        shot(ph, "purchase-history")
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
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " ${v.width}x${v.height}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
