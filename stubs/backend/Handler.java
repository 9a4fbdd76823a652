// Stands in for the app's backend: one endpoint's work. It returns the data of the BaseResponse
// answer, or a byte[] for a file download.
package backend;

interface Handler {
    Object handle(Call call) throws Exception;
}
