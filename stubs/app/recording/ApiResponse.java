/* Stand-in for the session recorder SDK's base of a result of a verification request (its kinds extend it). */
package app.recording;

public abstract class ApiResponse {
}
