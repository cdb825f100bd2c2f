/*
 * Declares the authentication contract for parents and their child accounts. It covers requesting
 * and confirming one-time codes, listing a parent's dependent users, creating a child and logging
 * it in, and revoking the token. Most calls are suspend functions returning Result, so callers run
 * them in a coroutine and branch on the Result.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ConfirmOtpForParent
import ir.ralvevel.domain.model.DependentUser

interface IAuthRepository {

    suspend fun childLogin(
        mobile: String,
        parentIdToken: String,
        childSSOId: Long,
        deviceId: String?,
    ): Result<Boolean>

    suspend fun requestOTP(mobileNumber: String, childName: String): Result<Unit>

    suspend fun confirmOTP(
        code: String,
        mobileNumber: String,
        name: String,
        age: Int,
        avatar: String?,
        isNewUser: Boolean,
        deviceID: String?,
    ): Result<Boolean>

    suspend fun getDependentUsers(mobileNumber: String): Result<List<DependentUser>>

    /**
     * isUserExists returns a plain Boolean rather than Result, unlike the other lookups here.
     */
    suspend fun isUserExists(mobileNumber: String, childName: String): Boolean

    suspend fun getUserInfoBySSOId(
        ssoId: Long,
        username: String,
        active: Boolean,
    ): Result<DependentUser>

    suspend fun getSavesUserName(): String
    suspend fun getSavesMobileNumber(): String
    /**
     * createChild needs both the parent's access token and id token, while childLogin takes only
     * the id token plus the child's SSO id.
     */
    suspend fun createChild(
        mobile: String,
        deviceId: String?,
        parentAccessToken: String,
        parentIdToken: String,
        nickname: String,
        avatar: String,
        age: Int,
        gender: Int,
    ): Result<Boolean>

    suspend fun revokeToken(): Result<Unit>
    suspend fun getParentChildren(parentAccessToken: String): Result<List<DependentUser>>
    suspend fun requestOtpForParent(
        parentPhoneNumber: String
    ): Result<Unit>

    suspend fun confirmParentOtpCode(
        otpCode: String,
        phoneNumber: String
    ): Result<ConfirmOtpForParent>
}
