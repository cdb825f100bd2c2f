package ir.ralvevel.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// TEMPORARY until AppDriver.loginChild lands: logs a child in over HTTP and stores the tokens as the app does.
object ScratchLogin {
    fun login(mobile: String, child: String) {
        val base = "http://127.0.0.1:${AppDriver.backend.port()}/api/api/"
        val http = OkHttpClient()
        fun post(path: String, body: String): com.google.gson.JsonObject {
            val r = http.newCall(Request.Builder().url(base + path).post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            return JsonParser.parseString(r.body!!.string()).asJsonObject
        }
        val key = post("account/requestForOTP", """{"mobileNumber":"$mobile","username":"$child"}""")
        println("OTP RESP $key")
        val keyId = key.getAsJsonObject("singleResult")?.get("keyId")?.asString ?: key.toString()
        val code = AppDriver.backend.lastSmsTo(mobile)!!.filter { it.isDigit() }
        val t = post("account/login", """{"mobileNumber":"$mobile","keyId":"$keyId","code":"$code"}""")
        println("LOGIN RESP $t")
        val r = t.getAsJsonObject("singleResult")
        val p = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("RalvevelPreferences", Context.MODE_PRIVATE)
        p.edit().putString("Pref_user_token", r.get("accessToken").asString).putString("Pref_refresh_token", r.get("refreshToken").asString).commit()
    }
}
