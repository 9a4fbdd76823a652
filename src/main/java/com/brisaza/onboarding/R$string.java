/*
 * Resource ids for the onboarding package's strings; each static int is a handle that is resolved
 * through Resources at runtime, and the private constructor prevents instances.
 */
package com.brisaza.onboarding;

public final class R$string {
    /**
     * Names are in alphabetical order and the values rise with them, so account_login has the
     * lowest id here and wrong_pin the highest.
     */
    public static int account_login = 2132017450;
    public static int add_custom_url = 2132017474;
    public static int add_valid_url = 2132017501;
    public static int agree_terms = 2132017524;
    public static int and = 2132017552;
    public static int confirm_pin = 2132017902;
    public static int continue_as_a_guest = 2132017934;
    public static int continue_as_guest = 2132017935;
    public static int create_account = 2132017952;
    public static int create_an_account = 2132017953;
    public static int custom_url_hint = 2132017975;
    public static int didnot_get_code = 2132018029;
    public static int enter_mobile_number_login = 2132018116;
    public static int enter_mobile_number_new = 2132018117;
    public static int enter_mobile_number_signup = 2132018118;
    public static int enter_name_to_create_account = 2132018120;
    public static int enter_password = 2132018122;
    public static int enter_pin_code = 2132018124;
    public static int forgot_pin = 2132018211;
    /**
     * These fields are static but not final, so they are not compile-time constants; code that
     * branches on string ids has to use if chains rather than a switch.
     */
    public static int get_6_digit_otp = 2132018257;
    public static int get_sms_for_otp = 2132018260;
    public static int img_1_description = 2132018333;
    public static int img_2_description = 2132018334;
    public static int img_3_description = 2132018335;
    public static int input_correct_pin = 2132018350;
    public static int login_greeting = 2132018470;
    public static int mobile_number = 2132018570;
    public static int number_placeholder = 2132018770;
    public static int otp_details = 2132018797;
    public static int otp_incorrect = 2132018798;
    public static int pin_should_length_6 = 2132018900;
    public static int privacy_policy = 2132018938;
    public static int resend_code_in = 2132019023;
    /**
     * resend_otp_param here and otp_resend_param in R$id share a stem, but they are different
     * resource types with unrelated ids.
     */
    public static int resend_otp_param = 2132019025;
    public static int select_url = 2132019126;
    public static int set_and_restart_app = 2132019148;
    public static int set_pin = 2132019150;
    public static int sign_up_terms = 2132019195;
    public static int signup_successful = 2132019197;
    public static int skip = 2132019204;
    public static int terms_and_conditions_ur = 2132019304;
    public static int unable_to_proceed = 2132019411;
    public static int user_exists = 2132019441;
    public static int verify_mobile_number_new = 2132019469;
    public static int welcome_back = 2132019514;
    public static int wrong_pin = 2132019522;
    
    /**
     * The constructor is private and empty, so the class serves only as a namespace for its static
     * ids.
     */
    private R$string() {
    }
}
