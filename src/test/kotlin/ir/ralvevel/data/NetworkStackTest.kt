/*
 * Builds the client chain from NetworkModule against a MockWebServer: preferences, the header
 * interceptor, the token authenticator backed by a TokenRefresher, Retrofit and VideoDataSource.
 * Each test sets its own dispatcher through answer, so a reply can depend on the request's path
 * and headers. It then checks the Result that VideoDataSource returns, the recorded requests or
 * the request count. Tokens are seeded and read back through RalvevelPreferences, which shows both
 * the header rule and what a refresh stores.
 */
package ir.ralvevel.data

import androidx.test.core.app.ApplicationProvider
import ir.ralvevel.app.di.NetworkModule
import ir.ralvevel.app.di.PreferencesModule
import ir.ralvevel.data.api.middleware.HeaderInterceptor
import ir.ralvevel.data.api.middleware.TokenAuthenticator
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.source.VideoDataSource
import ir.ralvevel.data.util.TokenRefresher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The network stack as NetworkModule joins it: the NetworkResponse call adapter, the header rule and
 * the token refresh on 401.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server whose request
     * count starts at zero.
     */
    private val server = MockWebServer()
    private lateinit var prefs: RalvevelPreferences
    private lateinit var videoDataSource: VideoDataSource
    private val home = """{"result":[{"orderNumber":1,"listType":"LIST","persianListName":"Cartoons","entities":[]}]}"""

    @Before
    fun setUp() {
        server.start()
        // This is set before any NetworkModule provider is called below, so anything they read
        // from this property already names the mock server. tearDown clears it again.
        System.setProperty("ralvevel.api.url", server.url("/api/").toString())
        prefs = RalvevelPreferences(PreferencesModule.provideSharedPreferences(ApplicationProvider.getApplicationContext()))
        val refresher = TokenRefresher(NetworkModule.provideRefreshTokenApiService(), prefs)
        val client = NetworkModule.provideOkHttpClient(HeaderInterceptor(prefs), TokenAuthenticator(refresher))
        val retrofit = NetworkModule.provideRetrofit(client)
        videoDataSource = VideoDataSource(NetworkModule.provideVideoApiService(retrofit), NetworkModule.provideAuthApiService(retrofit), prefs)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("ralvevel.api.url")
    }

    /**
     * Replaces the dispatcher, so every later request, including a token refresh, is answered by
     * block until the next call.
     */
    private fun answer(block: (RecordedRequest) -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = block(request)
        }
    }

    @Test
    fun callAdapterGivesSuccessServerErrorAndNetworkError() = runBlocking {
        answer { MockResponse().setBody(home) }
        val ok = videoDataSource.getHomePageData(1)
        // The list's persianListName comes back as its title.
        assertEquals("Cartoons", (ok as Result.Success).data.single().title)

        answer { MockResponse().setResponseCode(500).setBody("""{"errorMessage":"broken"}""") }
        // A 500 reply's errorMessage becomes the ServerError text. The connection dropped at start
        // carries no HTTP status at all and maps to Error.Internet instead.
        assertEquals(Error.ServerError("broken"), (videoDataSource.getHomePageData(1) as Result.Error).error)

        answer { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) }
        assertEquals(Error.Internet, (videoDataSource.getHomePageData(1) as Result.Error).error)
    }

    @Test
    fun accessTokenGoesOnlyToAuthenticatedMethods() = runBlocking {
        prefs.userToken = "token-1"
        answer { MockResponse().setBody("""{"result":[]}""") }
        videoDataSource.getHomePageData(1)
        // takeRequest gives requests in the order they arrived. Every reply here is a 200, so each
        // call makes exactly one request, and the next takeRequest is the films call.
        assertEquals("token-1", server.takeRequest().getHeader("accessToken"))
        videoDataSource.getAllFilms("", 1, 10)
        assertNull(server.takeRequest().getHeader("accessToken"))
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRepeated() = runBlocking {
        prefs.userToken = "old"
        prefs.refreshToken = "refresh-1"
        answer {
            when {
                // Only the refresh path answers without a token check. The first home call, sent
                // with "old", gets 401, so the count of 3 is that home call, the refresh, then the
                // home call repeated with "new".
                it.path!!.endsWith("account/refreshToken") ->
                    MockResponse().setBody("""{"singleResult":{"accessToken":"new","refreshToken":"refresh-2"}}""")
                it.getHeader("accessToken") == "new" -> MockResponse().setBody(home)
                else -> MockResponse().setResponseCode(401)
            }
        }
        assertTrue(videoDataSource.getHomePageData(1) is Result.Success)
        assertEquals(3, server.requestCount)
        assertEquals("new", prefs.userToken)
        assertEquals("refresh-2", prefs.refreshToken)
    }

    @Test
    fun repeatedRefreshFailuresDropTheSession() = runBlocking {
        prefs.userToken = "old"
        prefs.refreshToken = "refresh-1"
        answer { MockResponse().setResponseCode(401) }
        // each call fails after one refresh; the third failed refresh drops the session
        repeat(3) { assertTrue(videoDataSource.getHomePageData(1) is Result.Error) }
        // Three calls, each making two requests (the home call's 401 and the refresh's 401), give
        // 6. After a failed refresh the home call is not sent again.
        assertEquals(6, server.requestCount)
        assertNull(prefs.userToken)
        assertNull(prefs.refreshToken)
    }
}
