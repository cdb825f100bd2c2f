/*
 * Exposes the authentication repository to callers through constructor injection. Every method
 * passes its arguments straight to the same-named method of iAuthRepository and returns that
 * result unchanged. No state is kept here, so any order between calls, such as requesting a code
 * before confirming it, is left to the caller and the repository.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ConfirmOtpForParent
import ir.ralvevel.domain.model.DependentUser
import ir.ralvevel.domain.repository.IAuthRepository
import javax.inject.Inject

class AuthRepositoryUseCase @Inject constructor(val iAuthRepository: IAuthRepository){

    suspend fun requestOTP(mobileNumber: String , childName : String) : Result<Unit>
    =
        iAuthRepository.requestOTP(mobileNumber , childName)

    /**
     * Arguments are forwarded in the declared order. avatar and deviceID may be null and then
     * reach the repository as null.
     */
    suspend fun confirmOTP (
        code : String,
        mobileNumber :String,
        name : String,
        age : Int,
        avatar : String?,
        isNewUser : Boolean ,
        deviceID : String?
    ) : Result<Boolean> = iAuthRepository.confirmOTP(code , mobileNumber , name , age , avatar , isNewUser , deviceID)

    suspend fun childLogin(
        mobile : String ,
        parentIdToken : String ,
        childSSOId : Long ,
        deviceId : String?
    ): Result<Boolean> = iAuthRepository.childLogin(mobile , parentIdToken , childSSOId, deviceId)

    /**
     * gender defaults to 0 when the caller omits it, and the repository then receives that 0. All
     * other arguments must be supplied.
     */
    suspend fun createChild(
        mobile : String ,
        deviceId : String? ,
        parentAccessToken : String ,
        parentIdToken : String ,
        nickname : String,
        avatar: String,
        age : Int,
        gender : Int = 0
    ): Result<Boolean>  = iAuthRepository.createChild(mobile , deviceId , parentAccessToken , parentIdToken , nickname , avatar , age , gender)


    suspend fun confirmParentOtpCode(otpCode: String, phoneNumber: String): Result<ConfirmOtpForParent> =
        iAuthRepository.confirmParentOtpCode(otpCode, phoneNumber)

    suspend fun getParentChildren(parentAccessToken : String): Result<List<DependentUser>>   = iAuthRepository.getParentChildren(parentAccessToken)

    // revoke token
    suspend fun revokeToken() : Result<Unit> = iAuthRepository.revokeToken()


    suspend fun getDependentUsers(mobileNumber : String): Result<List<DependentUser>> = iAuthRepository.getDependentUsers(mobileNumber)
    /**
     * This method, isUserExists and getSavesUserName return plain values rather than Result, so
     * this layer gives the caller no wrapped failure case for them.
     */
    suspend fun getSavesMobileNumber(): String = iAuthRepository.getSavesMobileNumber()
    suspend fun isUserExists(mobileNumber : String,
    childName : String): Boolean = iAuthRepository.isUserExists(mobileNumber , childName)

    suspend fun getSavesUserName(): String = iAuthRepository.getSavesUserName()

    suspend fun requestOtpForParent(parentPhoneNumber: String): Result<Unit> =
        iAuthRepository.requestOtpForParent(parentPhoneNumber)

}
