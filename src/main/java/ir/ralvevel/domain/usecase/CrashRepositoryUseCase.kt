/*
 * Hands a crash report to iCrashRepository in one suspending call and returns its Result
 * unchanged.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.repository.ICrashRepository
import javax.inject.Inject

class CrashRepositoryUseCase @Inject constructor(val iCrashRepository: ICrashRepository ) {
      /**
       * title, stacktrace and appVersion are required. The Android version, device model and brand
       * may be passed as null.
       */
      suspend fun reportCrash( title : String,
                       stacktrace : String ,
                       appVersion : String,
                       androidVersion : Int? ,
                       deviceModel : String? ,
                       deviceBrand : String?): Result<Unit>  =
          iCrashRepository.reportCrash( title  , stacktrace  , appVersion , androidVersion , deviceModel , deviceBrand )

}
