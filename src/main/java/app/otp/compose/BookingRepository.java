package app.otp.compose;

/**
 * Entry point of the activity component that ForgotPasswordActivity's injection casts to.
 */
public interface BookingRepository {
}
