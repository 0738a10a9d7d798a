/*
 * Dispatches one player event, chosen by kind, to callbacks on the PlayerState that owner holds,
 * for posting as a Runnable. Kind 0 hands the player to the init listener. Kind 3 calls
 * onPlayerEvent with the state's instance on every registered listener.
 */
package app.player

import playerview.PlayerState

class PlayerEventRunnable(
    @JvmField val owner: FrameData,
    @JvmField val kind: Int,
) : Runnable {

    constructor(owner: FrameData, ignoredValue: Float, kind: Int) : this(owner, kind)

    override fun run() {
        // Any kind outside 0 to 3 takes the else branch. Because kind is a val, running the task
        // again repeats the same branch.
        when (kind) {
            0 -> {
                // playerState is read from owner when run executes, not at construction, so the
                // state owner holds at that moment is used.
                val playerState: PlayerState = owner.playerState

                playerState.youTubePlayerInitListener.invoke(playerState.youTubePlayer)
            }
            1 -> {
                val playerState: PlayerState = owner.playerState
                // No listener callback runs for this event
                for (listener in playerState.listeners) {
                    playerState.instance
                }
            }
            2 -> {
                val playerState: PlayerState = owner.playerState
                // No listener callback runs for this event
                for (listener in playerState.listeners) {
                    playerState.instance
                }
            }
            3 -> {
                val playerState: PlayerState = owner.playerState
                for (listener in playerState.listeners) {
                    listener.onPlayerEvent(playerState.instance)
                }
            }
            else -> {
                val playerState: PlayerState = owner.playerState
                // No listener callback runs for this event
                for (listener in playerState.listeners) {
                    playerState.instance
                }
            }
        }
    }
}
