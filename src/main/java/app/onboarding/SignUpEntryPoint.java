/*
 * Empty interface; HiltSignUpFragment casts its generated component to it before injecting fields.
 */
package app.onboarding;

public interface SignUpEntryPoint {
}
