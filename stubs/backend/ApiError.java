// Stands in for the app's backend: an error answer, sent as an HTTP error status with a body of
// code, message, result and status false, the fields the app's error handling reads.
package backend;

public final class ApiError extends RuntimeException {
    final int httpStatus;
    final String code;

    ApiError(int httpStatus, String code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }

    static ApiError notFound(String code, String what) {
        return new ApiError(404, code, what + " not found");
    }

    static ApiError bad(String code, String message) {
        return new ApiError(400, code, message);
    }
}
