/*
 * Forwards every IAuthRepository call to the injected AuthDataSource, keeping no state and adding
 * no logic of its own. Parent flows (OTP request and confirmation, listing children, creating a
 * child) and child flows (OTP, login, lookups, saved mobile number and user name, token
 * revocation) pass through unchanged. Any order between steps, such as requesting an OTP before
 * confirming it, is left to callers and the data source.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.AuthDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ConfirmOtpForParent
import ir.ralvevel.domain.model.DependentUser
import ir.ralvevel.domain.repository.IAuthRepository
import javax.inject.Inject

class AuthRepository @Inject constructor(
    private val authDataSource: AuthDataSource
) : IAuthRepository {

    override suspend fun createChild(
        mobile: String,
        deviceId: String?,
        parentAccessToken: String,
        parentIdToken: String,
        nickname: String,
        avatar: String,
        age: Int,
        gender: Int
    ): Result<Boolean> {
        // Arguments go by position, and five of them are Strings, so a reorder in
        // AuthDataSource.createChild would still compile while sending values into the wrong
        // fields.
        return authDataSource.createChild(
            mobile,
            deviceId,
            parentAccessToken,
            parentIdToken,
            nickname,
            avatar,
            age,
            gender
        )
    }

    override suspend fun confirmParentOtpCode(
        otpCode: String,
        phoneNumber: String
    ): Result<ConfirmOtpForParent> {
        return authDataSource.confirmParentOtpCode(
            otpCode, phoneNumber
        )
    }

    override suspend fun requestOtpForParent(parentPhoneNumber: String): Result<Unit> {
        return authDataSource.requestOTPForParent(parentPhoneNumber)
    }

    override suspend fun getDependentUsers(mobileNumber: String): Result<List<DependentUser>> {
        return authDataSource.getDependentUsers(mobileNumber)
    }

    override suspend fun getParentChildren(parentAccessToken: String): Result<List<DependentUser>> {
        return authDataSource.getParentChildren(parentAccessToken)
    }

    override suspend fun confirmOTP(
        code: String,
        mobileNumber: String,
        name: String,
        age: Int,
        avatar: String?,
        isNewUser: Boolean,
        deviceID: String?
    ): Result<Boolean> {
        // Maps to the child-specific confirmChildOTP; avatar and deviceID may be null and are
        // passed through as they are.
        return authDataSource.confirmChildOTP(
            code,
            mobileNumber,
            name,
            age,
            avatar,
            isNewUser,
            deviceID
        )
    }

    /**
     * Unlike most calls here, this returns a bare Boolean rather than a Result, so this layer
     * gives callers no error value for a failed check.
     */
    override suspend fun isUserExists(mobileNumber: String, childName: String): Boolean {
        return authDataSource.isUserExists(mobileNumber, childName)
    }

    override suspend fun requestOTP(mobileNumber: String, childName: String): Result<Unit> {
        return authDataSource.requestOTPForChild(mobileNumber, childName)
    }

    override suspend fun getSavesMobileNumber(): String {
        return authDataSource.getSavedMobileNumber()
    }


    override suspend fun childLogin(
        mobile: String,
        parentIdToken: String,
        childSSOId: Long,
        deviceId: String?
    ): Result<Boolean> {
        return authDataSource.childLogin(mobile, parentIdToken, childSSOId, deviceId)
    }


    override suspend fun getSavesUserName(): String {
        return authDataSource.getSavedUserName()
    }

    override suspend fun getUserInfoBySSOId(
        ssoId: Long,
        username: String,
        active: Boolean
    ): Result<DependentUser> {
        // The ssoId, username and active flag go to getDependentUsersMetaData, and its Result is
        // returned as is.
        return authDataSource.getDependentUsersMetaData(ssoId, username, active)
    }

    override suspend fun revokeToken(): Result<Unit> {
        return authDataSource.revokeToken()
    }
}
