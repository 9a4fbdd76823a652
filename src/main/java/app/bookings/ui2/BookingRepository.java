package app.bookings.ui2;

/**
 * The activity component's entry point for ForgotPasswordActivity; ActivityComponentImpl implements it.
 */
public interface BookingRepository extends app.otp.compose.BookingRepository {
}
