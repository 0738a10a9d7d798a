// Stand-in for the session recorder SDK's frame fetcher: captures the next frame, or null.
package app.recording

fun interface FrameFetcher {
    suspend fun fetchFrame(): Frame?
}
