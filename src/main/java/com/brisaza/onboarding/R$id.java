/*
 * Resource ids used by the onboarding package: a block of action_ ids followed by plain names such
 * as toolbar, otp_view and onBoardingFragment. Each field is a static int read from this class,
 * and the private constructor keeps the class from being instantiated.
 */
package com.brisaza.onboarding;

public final class R$id {
    /**
     * Fields are listed by name with upper case first, and the values rise in the same order, so
     * OTPFragment has the lowest id here.
     */
    public static int OTPFragment = 2131361825;
    /**
     * Each action_ id names its source and target, as action_EnterPin_to_OTP does; several of
     * those targets, such as sigInFragment, also appear further down as ids of their own.
     */
    public static int action_EnterPin_to_ForgotPassword = 2131361924;
    public static int action_EnterPin_to_OTP = 2131361925;
    public static int action_createAccountFragment_to_imageDisplayDialogFragment = 2131361997;
    public static int action_createAccountFragment_to_imageSelectionSheet = 2131361998;
    public static int action_enterMobileNumber_to_optVerificationFragmentNew = 2131362017;
    public static int action_onBoardingFragmentNew_to_urlDialogFragment = 2131362065;
    public static int action_onBoardingFragment_to_enterMobileNumberFragment = 2131362066;
    public static int action_onBoardingFragment_to_partnersignup = 2131362067;
    public static int action_onBoardingFragment_to_sigInFragment = 2131362068;
    public static int action_onBoardingFragment_to_urlDialogFragment = 2131362069;
    public static int action_optVerificationFragmentNew_to_createAccountFragment = 2131362070;
    public static int action_optVerificationFragmentNew_to_sigInFragmentNew = 2131362071;
    public static int action_otpFragment_to_createAccountFragment = 2131362072;
    public static int action_otp_to_documentUploadFragment = 2131362073;
    /**
     * partnersignup is the source of these three actions, to OTP, documentUploadFragment and
     * sigInFragment, and has its own id further down.
     */
    public static int action_partnersignup_to_OTP = 2131362074;
    public static int action_partnersignup_to_documentUploadFragment = 2131362075;
    public static int action_partnersignup_to_sigInFragment = 2131362076;
    public static int action_sigInFragmentNew_to_otp = 2131362092;
    public static int action_sigInFragment_to_createAccountFragment = 2131362093;
    public static int action_sigInFragment_to_otp = 2131362094;
    public static int action_sigInFragment_to_sigUpFragment = 2131362095;
    public static int action_signInFragment_to_ForgotPassword = 2131362096;
    public static int action_signInFragment_to_enterPinFragment = 2131362097;
    /**
     * After the action_ block come the plain names, whose ids also rise alphabetically.
     */
    public static int createAccountFragment = 2131362287;
    public static int custom_toolbar = 2131362299;
    public static int details = 2131362328;
    public static int documentUploadFragment = 2131362344;
    public static int enterMobileNumber = 2131362390;
    public static int enterPinCodeFragment = 2131362391;
    /**
     * These fields are not final, so each use reads the field at runtime rather than a constant
     * folded in by the compiler.
     */
    public static int forgot_pwd_nav_graph = 2131362434;
    public static int ic_header = 2131362476;
    public static int imageSelectionSheet = 2131362495;
    public static int my_nav_host_fragment = 2131362662;
    public static int onBoardingFragment = 2131362725;
    public static int onBoardingFragmentNew = 2131362726;
    public static int optVerificationFragmentNew = 2131362746;
    public static int otp = 2131362749;
    public static int otp_resend = 2131362750;
    public static int otp_resend_param = 2131362751;
    public static int otp_view = 2131362752;
    public static int partnersignup = 2131362768;
    public static int sigInFragment = 2131362936;
    public static int sigInFragmentNew = 2131362937;
    public static int toolbar = 2131363038;
    public static int urlDialogFragment = 2131363090;
    
    private R$id() {
    }
}
