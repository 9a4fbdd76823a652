package app.fcm;

/**
 * The service component's injector for TinFirebaseMessagingService: TinMessagingServiceBase casts its
 * component to this before it sets the service's fields.
 */
public interface FcmEntryPoint {
}
