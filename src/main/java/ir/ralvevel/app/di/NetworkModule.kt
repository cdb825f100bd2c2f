/*
 * Builds the app's HTTP stack and hands out one singleton Retrofit proxy per API interface. Most
 * services come from the unqualified Retrofit. Its client adds headers, logs at BASIC level and
 * passes 401 replies to TokenAuthenticator. The authenticator refreshes through TokenRefresher and
 * RefreshTokenApiService, which run on their own client that has no authenticator. The @AuthOkHttp
 * and @AuthRetrofit pair keeps the headers but drops the authenticator. The IP service uses
 * Retrofit's default client, which has none of these headers or timeouts.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.ralvevel.data.api.AuthApiService
import ir.ralvevel.data.api.BaseApiService
import ir.ralvevel.data.api.CharacterApiService
import ir.ralvevel.data.api.CommentApiService
import ir.ralvevel.data.api.CrashApiService
import ir.ralvevel.data.api.IpAddressApiService
import ir.ralvevel.data.api.ProfileApiService
import ir.ralvevel.data.api.RateApiService
import ir.ralvevel.data.api.RefreshTokenApiService
import ir.ralvevel.data.api.SerialApiService
import ir.ralvevel.data.api.SettingApiService
import ir.ralvevel.data.api.SubscriptionApiService
import ir.ralvevel.data.api.UpdateApiService
import ir.ralvevel.data.api.VideoApiService
import ir.ralvevel.data.api.WalletApiService
import ir.ralvevel.data.api.middleware.HeaderInterceptor
import ir.ralvevel.data.api.middleware.TokenAuthenticator
import ir.ralvevel.data.model.response.adapter.NetworkResponseAdapterFactory
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.util.TokenRefresher
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /** The API's base URL; the system property points the app at another server (a test's). */
    val BASE_URL: String get() = System.getProperty("ralvevel.api.url", "https://api.videoapp.example/api/")

    /**
     * Each service here takes the unqualified Retrofit, so its calls run through the header
     * interceptor and the token authenticator.
     */
    @Singleton
    @Provides
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService = retrofit.create(AuthApiService::class.java)

    @Singleton
    @Provides
    fun provideBaseApiService(retrofit: Retrofit): BaseApiService = retrofit.create(BaseApiService::class.java)

    @Singleton
    @Provides
    fun provideCharacterApiService(retrofit: Retrofit): CharacterApiService = retrofit.create(CharacterApiService::class.java)

    @Singleton
    @Provides
    fun provideCommentApiService(retrofit: Retrofit): CommentApiService = retrofit.create(CommentApiService::class.java)

    @Singleton
    @Provides
    fun provideCrashApiService(retrofit: Retrofit): CrashApiService = retrofit.create(CrashApiService::class.java)

    /**
     * The IP look-ups take whole URLs (@Url); ipify answers plain text, hence the scalars converter.
     */
    @Singleton
    @Provides
    @Named("Ip")
    fun provideIpAddressApiService(): IpAddressApiService = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(BASE_URL)
        .build()
        .create(IpAddressApiService::class.java)

    /**
     * A client with the headers but without the token authenticator.
     */
    @Singleton
    @Provides
    @AuthOkHttp
    fun provideAuthOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient {
        // This client has no authenticator, so a 401 reaches the caller as a plain response and no
        // refresh is attempted.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    @AuthRetrofit
    fun provideAuthRetrofit(@AuthOkHttp okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

    /**
     * OkHttp calls TokenAuthenticator on a 401 reply; if it returns a request, that request is
     * sent again, and if it returns null the 401 goes back to the caller.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(headerInterceptor: HeaderInterceptor, tokenAuthenticator: TokenAuthenticator): OkHttpClient {
        // BASIC logs only the request and response lines, so headers set by HeaderInterceptor stay
        // out of the log.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .authenticator(authenticator = tokenAuthenticator)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideProfileApiService(retrofit: Retrofit): ProfileApiService = retrofit.create(ProfileApiService::class.java)

    @Singleton
    @Provides
    fun provideRateApiService(retrofit: Retrofit): RateApiService = retrofit.create(RateApiService::class.java)

    /**
     * Kept off the main Retrofit because the main client needs TokenAuthenticator, which needs
     * TokenRefresher, which needs this service, and Dagger rejects that cycle at compile time.
     * This client also lacks HeaderInterceptor and NetworkResponseAdapterFactory.
     */
    @Singleton
    @Provides
    fun provideRefreshTokenApiService(): RefreshTokenApiService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(BASE_URL)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        )
        .build()
        .create(RefreshTokenApiService::class.java)

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit throws unless baseUrl ends in a slash, so a URL set through the system property
        // needs one too. BASE_URL is read only when each singleton is first built, so the property
        // must be set before injection.
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideSerialApiService(retrofit: Retrofit): SerialApiService = retrofit.create(SerialApiService::class.java)

    @Singleton
    @Provides
    fun provideSettingApiService(retrofit: Retrofit): SettingApiService = retrofit.create(SettingApiService::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionApiService(retrofit: Retrofit): SubscriptionApiService = retrofit.create(SubscriptionApiService::class.java)

    @Singleton
    @Provides
    fun provideTokenAuthenticator(refresher: TokenRefresher): TokenAuthenticator = TokenAuthenticator(refresher)

    @Singleton
    @Provides
    fun provideTokenInterceptor(ralvevelPreferences: RalvevelPreferences): HeaderInterceptor = HeaderInterceptor(ralvevelPreferences)

    /**
     * Takes the refresh service on its separate client, so a 401 on the refresh request does not
     * call back into the authenticator.
     */
    @Singleton
    @Provides
    fun provideTokenRefresher(refreshTokenApiService: RefreshTokenApiService, ralvevelPreferences: RalvevelPreferences): TokenRefresher = TokenRefresher(refreshTokenApiService, ralvevelPreferences)

    @Singleton
    @Provides
    fun provideUpdateApiService(retrofit: Retrofit): UpdateApiService = retrofit.create(UpdateApiService::class.java)

    @Singleton
    @Provides
    fun provideVideoApiService(retrofit: Retrofit): VideoApiService = retrofit.create(VideoApiService::class.java)

    @Singleton
    @Provides
    fun provideWalletApiService(retrofit: Retrofit): WalletApiService = retrofit.create(WalletApiService::class.java)
}
