package app.digitize;

/**
 * The digitize service binding of AppComponent (id 21), one per component.
 */
public final class DigitizeService {
}
