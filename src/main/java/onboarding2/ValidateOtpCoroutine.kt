/*
 * Calling the object sends the stored mobile and otp to the private gateway's validateOtpNew.
 */
package onboarding2

class ValidateOtpCoroutine(
    val repository: OnBoardingRepository,
    val mobile: String,
    val otp: String
) {

    suspend operator fun invoke() = repository.getPrivateGateway().validateOtpNew(
        mobile, otp
    )
    }
