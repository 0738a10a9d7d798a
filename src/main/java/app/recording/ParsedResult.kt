package app.recording

/**
 * Stand-in: a session filter entry that parsed (session-recorder SDK internal, not served); the
 * skipped kind is SkippedResult.
 */
class ParsedResult(val item: ItemSource) : ResultState()
