package app.data;

/**
 * Interface for creating API service instances.
 */
public interface ServiceCreator {
    /**
     * Creates a service instance for the given class.
     *
     * @param serviceClass The interface class representing the API service
     * @return An instance of the service class
     */
    Object createService(Class serviceClass);

    /** The service typed as its class, for callers that name it as create. */
    @SuppressWarnings("unchecked")
    default <T> T create(Class<T> serviceClass) {
        return (T) createService(serviceClass);
    }
}
