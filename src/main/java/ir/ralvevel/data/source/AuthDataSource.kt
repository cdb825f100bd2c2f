/*
 * Calls the account endpoints and turns each NetworkResponse into a domain Result with one
 * mapping. ApiError, including a 401, becomes ServerError carrying the server's message
 * (createChild uses CreateChild instead). NetworkError becomes Internet and UnknownError becomes
 * Unknown. A success without a payload becomes Unknown, or NotFound in getDependentUsersMetaData.
 * Logins share saveLogin for the local session, and revokeToken clears that session only after the
 * server agrees.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.api.AuthApiService
import ir.ralvevel.data.api.ProfileApiService
import ir.ralvevel.data.db.dao.FavDAO
import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.body.ChildLoginBody
import ir.ralvevel.data.model.body.ConfirmOTPBody
import ir.ralvevel.data.model.body.ConformOtpForParentBody
import ir.ralvevel.data.model.body.CreateChildBody
import ir.ralvevel.data.model.body.RequestOTPBody
import ir.ralvevel.data.model.body.RequestOTPParenBody
import ir.ralvevel.data.model.body.UpdateMetaDataBody
import ir.ralvevel.data.model.entity.UserEntity
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.repository.SubscriptionRepository
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ConfirmOtpForParent
import ir.ralvevel.domain.model.DependentUser
import javax.inject.Inject

/**
 * Accounts: the OTP sent to the parent's mobile, the parent's login, the children of the parent and
 * the login or creation of a child. The keyId of the last OTP request goes with every confirmation.
 * A child's login stores its tokens and user and refreshes its favourites and subscription.
 */
class AuthDataSource @Inject constructor(
    private val authApiService: AuthApiService,
    private val profileApiService: ProfileApiService,
    private val favouriteDataSource: FavouriteDataSource,
    private val userDAO: UserDAO,
    private val favDAO: FavDAO,
    private val ralvevelPref: RalvevelPreferences,
    private val cacher: Cacher,
    private val eventManager: EventManager,
    private val subscriptionRepository: SubscriptionRepository,
) {

    /**
     * A success without singleResult stores nothing and returns Unknown; with one, its keyId
     * replaces any earlier keyId.
     */
    suspend fun requestOTPForParent(parentPhoneNumber: String): Result<Unit> =
        when (val response = authApiService.requestOTPForParent(RequestOTPParenBody(mobileNumber = parentPhoneNumber))) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                ralvevelPref.keyId = it.keyId
                ralvevelPref.userPhoneNumber = parentPhoneNumber
                Result.Success(Unit)
            } ?: Result.Error(Error.Unknown)

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * Unlike the confirmations, this sends the stored keyId as it is, null included, rather than
     * as an empty string, then replaces it with the keyId from the server.
     */
    suspend fun requestOTPForChild(mobileNumber: String, childName: String): Result<Unit> =
        when (val response = authApiService.requestOTP(RequestOTPBody(mobileNumber, childName, ralvevelPref.keyId))) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                ralvevelPref.keyId = it.keyId
                ralvevelPref.userPhoneNumber = mobileNumber
                Result.Success(Unit)
            } ?: Result.Error(Error.Unknown)

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * A missing keyId is sent as an empty string. On success only the parent access token is
     * stored; getParentChildren and createChild take the token as a parameter instead of reading
     * it back.
     */
    suspend fun confirmParentOtpCode(otpCode: String, phoneNumber: String): Result<ConfirmOtpForParent> =
        when (val response = authApiService.confirmParentOtpCode(
            ConformOtpForParentBody(otpCode, ralvevelPref.keyId.orEmpty(), phoneNumber)
        )) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                ralvevelPref.parentAccessToken = it.accessToken
                Result.Success(it.toDomain())
            } ?: Result.Error(Error.Unknown)

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    suspend fun getParentChildren(parentAccessToken: String): Result<List<DependentUser>> =
        when (val response = authApiService.getParentChildren(parentAccessToken)) {
            is NetworkResponse.Success -> Result.Success(response.body.result.orEmpty().map { it.toDomain() })
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * Needs only the mobile number, no token; a null list again becomes an empty one.
     */
    suspend fun getDependentUsers(mobileNumber: String): Result<List<DependentUser>> =
        when (val response = authApiService.getDependentUsers(mobileNumber = mobileNumber)) {
            is NetworkResponse.Success -> Result.Success(response.body.result.orEmpty().map { it.toDomain() })
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * Only avatar, nickname, privateInfo and userId come from the server; ssoId, username and
     * active are copied in from the arguments. A missing singleResult is reported as NotFound.
     */
    suspend fun getDependentUsersMetaData(ssoId: Long, username: String, active: Boolean): Result<DependentUser> =
        when (val response = authApiService.getUserInfoBySSOId(ssoId)) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                Result.Success(DependentUser(ssoId, username, active, it.avatar, it.nickname, it.privateInfo, it.userId))
            } ?: Result.Error(Error.NotFound)

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * Any failure and a success without singleResult both read as false, so a network error looks
     * the same as a user who does not exist.
     */
    suspend fun isUserExists(mobileNumber: String, childName: String): Boolean =
        (authApiService.userExists(mobileNumber, childName) as? NetworkResponse.Success)?.body?.singleResult ?: false

    /**
     * Sends the parent's id token with the stored keyId (empty if none); the tokens in the answer
     * go to saveLogin, whose only return is Success(true).
     */
    suspend fun childLogin(mobile: String, parentIdToken: String, childSSOId: Long, deviceId: String?): Result<Boolean> =
        when (val response = authApiService.childLogin(
            ChildLoginBody(mobile, parentIdToken, ralvevelPref.keyId.orEmpty(), childSSOId, deviceId)
        )) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                // The access token is stored both in preferences and in the saved UserEntity.
                saveLogin(mobile, it.ssoId, it.accessToken, it.refreshToken, UserEntity(it.userId, it.accessToken, it.username, it.nickname, null, null, it.avatar, it.age))
            } ?: Result.Error(Error.Unknown)

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * Unlike the other calls, every ApiError, a 401 included, becomes Error.CreateChild and the
     * server's message is dropped.
     */
    suspend fun createChild(
        mobile: String,
        deviceId: String?,
        parentAccessToken: String,
        parentIdToken: String,
        nickname: String,
        avatar: String,
        age: Int,
        gender: Int
    ): Result<Boolean> =
        when (val response = authApiService.createChild(
            parentAccessToken,
            CreateChildBody(mobile, parentIdToken, ralvevelPref.keyId.orEmpty(), deviceId, nickname, avatar, age, gender)
        )) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                saveLogin(mobile, it.ssoId, it.accessToken, it.refreshToken, UserEntity(it.userId, it.accessToken, it.username, it.nickname, null, null, it.avatar, it.age))
            } ?: Result.Error(Error.Unknown)

            is NetworkResponse.ApiError -> Result.Error(Error.CreateChild)
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * A new user's name, age and avatar are sent once the code is confirmed; a returning user keeps
     * what the server holds.
     */
    suspend fun confirmChildOTP(
        code: String,
        mobileNumber: String,
        name: String,
        age: Int,
        avatar: String?,
        isNewUser: Boolean,
        deviceID: String?
    ): Result<Boolean> =
        when (val response = authApiService.confirmOTP(ConfirmOTPBody(code, ralvevelPref.keyId.orEmpty(), mobileNumber, deviceID))) {
            is NetworkResponse.Success -> response.body.singleResult?.let {
                // The saved user takes the name, age and avatar passed in, not the server's.
                // userId, not an ssoId, is passed where saveLogin parses the ssoId.
                val result = saveLogin(mobileNumber, it.userId.toString(), it.accessToken, it.refreshToken, UserEntity(it.userId, it.accessToken, it.username, name, null, null, avatar, age))
                // The login is already saved when this runs, so if the metadata call gets
                // NetworkError, the method returns Internet even though the tokens and user are
                // stored.
                if (isNewUser) when (val meta = profileApiService.updateUserMetaData(UpdateMetaDataBody(age, name, avatar))) {
                    is NetworkResponse.Success -> result
                    is NetworkResponse.ApiError -> Result.Error(Error.ServerError(meta.body?.errorMessage))
                    is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
                    is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
                } else result
            } ?: Result.Error(Error.Unknown)

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    /**
     * Empty when saveLogin has never stored a mobile number.
     */
    fun getSavedMobileNumber(): String = ralvevelPref.loggedInMobileNumber.orEmpty()

    fun getSavedUserName(): String = ralvevelPref.loggedInUsername.orEmpty()

    /**
     * Logs out on the server, then drops the session, the user, the favourites and the cache.
     */
    suspend fun revokeToken(): Result<Unit> {
        // With no refresh token stored, no request is sent and the result is NotLoggedIn.
        val refreshToken = ralvevelPref.refreshToken ?: return Result.Error(Error.NotLoggedIn)
        // Local data is removed only when the server accepts the revoke; on any error the session
        // stays as it was.
        return when (val response = authApiService.revokeToken(refreshToken)) {
            is NetworkResponse.Success -> {
                ralvevelPref.clearAll()
                // Set after clearAll, so the status ends as an empty string whatever clearAll
                // leaves.
                ralvevelPref.subscriptionStatus = ""
                userDAO.removeTable()
                favDAO.removeAll()
                cacher.clearDiskCache()
                Result.Success(Unit)
            }

            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Shared by childLogin, createChild and confirmChildOTP. Tokens and the token time go into
     * preferences first, then the user row is replaced, then favourites and subscription are
     * refreshed. An ssoId that is not a number, e.g. "abc", leaves userSsoId unchanged, while "42"
     * stores 42.
     */
    private suspend fun saveLogin(
        mobile: String,
        ssoId: String,
        accessToken: String,
        refreshToken: String,
        user: UserEntity
    ): Result<Boolean> {
        ralvevelPref.userToken = accessToken
        ralvevelPref.refreshToken = refreshToken
        ralvevelPref.updateTokenTime()
        ssoId.toLongOrNull()?.let { ralvevelPref.userSsoId = it }
        ralvevelPref.loggedInMobileNumber = mobile
        ralvevelPref.loggedInUsername = user.username
        userDAO.removeTable()
        userDAO.saveUser(user)
        // These run only after the new tokens are in preferences. Their results are not checked,
        // so the method still returns Success(true).
        favouriteDataSource.getFavouritesFromServerAndSaveInDb()
        subscriptionRepository.updateSubscriptionStatus()
        return Result.Success(true)
    }
}
