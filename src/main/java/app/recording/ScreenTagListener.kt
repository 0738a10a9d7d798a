package app.recording

import app.home.TaskDispatcher
import app.state.MaskSet
import config.ConfigProvider

/** The listener told of each screen tag: the shared screen-tag state (TaskDispatcher id 29), made on first use. */
internal val ConfigProvider.screenTagListener: TaskDispatcher
    get() = synchronized(this) { (taskDispatcher ?: TaskDispatcher(29).also { taskDispatcher = it }) as TaskDispatcher }

internal fun TaskDispatcher.accept(
    newScreenName: String?,
    oldScreenName: String?,
    screenId: Long?,
    screenTaggedState: Boolean,
    maskImpData: MaskSet?,
) = updateState(newScreenName, oldScreenName, screenId, screenTaggedState, maskImpData)
