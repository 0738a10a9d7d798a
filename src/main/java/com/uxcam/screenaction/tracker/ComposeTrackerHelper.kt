package com.uxcam.screenaction.tracker

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.uxcam.internals.screenaction.ScreenActionType
import java.lang.reflect.Field
import app.zaltazo.ScreenActionMapper
import xd.CaptureWindow
import xd.GestureData
import xd.UploadConfig
import zd.TrackerState

/**
 * Helper object for tracking user interactions with Jetpack Compose UI elements.
 *
 * This object maps semantic nodes in Compose hierarchies to screen actions, identifies interactable elements
 * based on test tags, accessibility semantics, or text, and provides utilities for matching gestures to actions.
 * It includes warnings for potential accessibility issues and runs operations on the main thread when needed.
 */
object ComposeTrackerHelper {
    private const val TAG_EVENT = "UXCam: Event"

    /** Maximum length for generated identifiers to prevent overly long strings. */
    private const val MAX_IDENTIFIER_LENGTH = 22

    /**
     * Caches the [Field] for the private `semanticsOwner` property in `AndroidComposeView`.
     *
     * This field is lazily initialized once and reused across all [SemanticsOwner] extractions,
     * avoiding the overhead of repeated [Class.getDeclaredField] and [Field.setAccessible] calls.
     *
     * If the field cannot be found, this is `null` and the extraction returns `null`.
     */
    private val semanticsOwnerField: Field? by lazy {
        // Because this is lazy, a failed lookup, including a missing class, is stored as null and
        // never retried for the process lifetime.
        try {
            val composeViewClass = androidComposeViewClass
            val field = composeViewClass.getDeclaredField(
                "semanticsOwner",
            )
            field.isAccessible = true
            field
        } catch (e: Throwable) {
            Log.d(TAG_EVENT, "Failed to find 'semanticsOwner' field in $ANDROID_COMPOSE_VIEW_CLASS: ${e.message}", e)
            null
        }
    }

    /** Cached list of screen actions from the last resolution operation. */
    private var cachedScreenActionList: List<Pair<UploadConfig, String>> = emptyList()

    /** Lazily loaded AndroidComposeView class for reuse. */
    val androidComposeViewClass: Class<*> by lazy { Class.forName(ANDROID_COMPOSE_VIEW_CLASS) }

    /** Warning message for RadioButton without a text label. */
    private const val RADIO_BUTTON_WARNING =
        "RadioButton has no label. Add click listener to wrapping Row/Column."

    /** Fully qualified name of the Compose view class. */
    private const val ANDROID_COMPOSE_VIEW_CLASS = "androidx.compose.ui.platform.AndroidComposeView"

    /** Name of the private field in `AndroidComposeView` that stores the [SemanticsOwner]. */
    private const val SEMANTICS_OWNER_FIELD = "semanticsOwner"

    /** The screen name used as a prefix when building identifier strings. */
    private var screenTag: String? = null

    /** Screen height taken from the root view bounds; nodes starting below it are skipped. */
    private var screenHeight = 0

    /** Flag indicating whether the current screen is an overlay (Dialog, Popup, etc.).
     *  Compose uses `ComposeView` in full screens but `AndroidComposeView` directly in overlays. */
    private var isOverlay = false

    /** Node types that should be tracked as screen actions. */
    private val trackableNodeTypes: Set<ScreenActionType> = setOf(
        ScreenActionType.RADIO_BUTTON,
        ScreenActionType.BUTTON,
        ScreenActionType.EDIT_TEXT,
        ScreenActionType.IMAGE,
        ScreenActionType.SWITCH,
        ScreenActionType.SEEK_BAR,
        ScreenActionType.TEXT,
    )

    /** Padding applied to node bounds to improve gesture hit detection accuracy. */
    private const val BOUNDS_PADDING = 4

    /**
     * Builds an identifier string with optional screen tag prefix.
     * Format: `{screen}/{type}/{identifier}` if screen is available, otherwise `{type}/{identifier}`.
     */
    private fun buildIdentifierString(typeName: String, testTag: String?, identifier: String): String {
        val currentScreenTag = screenTag
        return if (!currentScreenTag.isNullOrEmpty()) {
            "$currentScreenTag/$typeName/${testTag ?: identifier}"
        } else {
            "$typeName/${testTag ?: identifier}"
        }
    }

    /**
     * Builds an [UploadConfig] from a semantic node.
     *
     * Generates an identifier, extracts bounds with padding, and sets category from node type.
     */
    private fun buildScreenAction(
        node: SemanticsNode,
        config: SemanticsConfiguration,
        nodeType: ScreenActionType,
        viewOffset: Point,
    ): UploadConfig {
        // Bounds with padding in global coordinates
        val bounds = node.boundsInWindow
        // For example, left 10.7 with an x offset of 0 gives 10 - 4 = 6. toInt truncates toward
        // zero before padding is applied.
        val actionBounds = Rect(
            bounds.left.toInt() + viewOffset.x - BOUNDS_PADDING,
            bounds.top.toInt() + viewOffset.y - BOUNDS_PADDING,
            bounds.right.toInt() + viewOffset.x + BOUNDS_PADDING,
            bounds.bottom.toInt() + viewOffset.y + BOUNDS_PADDING,
        )
        val rawText = config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
        val contentDescription = config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()
        val testTag = config.getOrNull(SemanticsProperties.TestTag)
        // Label priority is content description, then the first text, then the test tag, otherwise
        // an empty string.
        val label = contentDescription ?: rawText ?: testTag ?: ""

        // For example, the label "Sign In Now" becomes "signinnow". Longer results are cut to 22
        // characters.
        val cleanedIdentifier = label.replace(" ", "").lowercase()
        val truncatedIdentifier = cleanedIdentifier.take(MAX_IDENTIFIER_LENGTH)
        // A test tag replaces the cleaned label in the identifier and is used neither lowercased
        // nor truncated.
        val identifier = buildIdentifierString(nodeType.typeName, testTag, truncatedIdentifier)

        return UploadConfig(node.id, identifier, actionBounds, 0, nodeType.typeName, null, null).apply {
            setLabel(label)
            category = nodeType.category
        }
    }

    /**
     * Collects all screen actions from the semantic tree for matching gestures.
     */
    private fun collectScreenActions(
        viewOffset: Point,
        rootNode: SemanticsNode,
    ): MutableList<Pair<UploadConfig, String>> {
        val screenActions = mutableListOf<Pair<UploadConfig, String>>()
        try {
            traverseAndCollect(viewOffset, screenActions, rootNode)
        } catch (e: Exception) {
            Log.e(TAG_EVENT, "Error collecting screen actions: ${e.message}", e)
        }
        return screenActions
    }

    /** Traverse semantic tree and collect trackable nodes as screen actions */
    private fun traverseAndCollect(
        viewOffset: Point,
        screenActions: MutableList<Pair<UploadConfig, String>>,
        semanticsNode: SemanticsNode,
    ) {
        try {
            // Returning here also skips every child of this node. A node whose top is exactly
            // screenHeight is still kept, and one whose bottom is exactly 0 is dropped.
            if (semanticsNode.boundsInWindow.top > screenHeight || semanticsNode.boundsInWindow.bottom <= 0) {
                return
            }

            val config = semanticsNode.config
            val nodeType = ScreenActionMapper.resolveActionType(config)

            if (trackableNodeTypes.contains(nodeType)) {
                val warningMessage = generateWarningIfNeeded(nodeType, config)
                val screenAction = buildScreenAction(semanticsNode, config, nodeType, viewOffset)
                screenActions.add(screenAction to warningMessage)
            }

            semanticsNode.children.forEach { child ->
                traverseAndCollect(viewOffset, screenActions, child)
            }
        } catch (e: Exception) {
            Log.e(TAG_EVENT, "Error traversing semantics node: ${e.message}", e)
        }
    }

    /** Generate warning message for RadioButton without label */
    private fun generateWarningIfNeeded(nodeType: ScreenActionType, config: SemanticsConfiguration): String {
        // Only the Text property counts, so a radio button labelled solely by content description
        // still gets the warning.
        return if (nodeType == ScreenActionType.RADIO_BUTTON &&
            config.getOrNull(SemanticsProperties.Text).isNullOrEmpty()
        ) {
            RADIO_BUTTON_WARNING
        } else {
            ""
        }
    }

    /**
     * Resolves the Compose action for a given gesture, executing on the main thread if necessary.
     *
     * @param screenTag The screen name used as a prefix for identifier strings.
     * @param viewRoot Root view together with its bounds.
     * @param gestureData Gesture data including position and long-press detection.
     * @param isOverlay Whether the current screen is an overlay (Dialog, Popup, etc.).
     * @param onResult Callback with the resolved [UploadConfig], or null if no match.
     */
    @JvmStatic
    fun getComposeScreenActionOnGesture(
        screenTag: String?,
        viewRoot: CaptureWindow,
        gestureData: GestureData,
        isOverlay: Boolean,
        onResult: (UploadConfig?) -> Unit,
    ) {
        // These values are kept in shared object state and are read by fetchNewData, not only by
        // this call. They are stored on the main thread right before the semantics are read.
        // A null tag is stored as an empty string, which buildIdentifierString treats as no
        // prefix.
        val resolvedScreenTag = screenTag ?: ""
        val rootView = viewRoot.view
        // A root that is not a ViewGroup is answered with null at once, on the calling thread.
        val viewGroup = rootView as? ViewGroup ?: run {
            onResult(null)
            return
        }
        // screenHeight is taken from the current root on every call.
        val rootHeight = viewRoot.bounds.height()
        // Semantics are read on the main thread. When the call is posted, onResult runs later on
        // the main thread, and the shared state is set there from this call's values.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                this.isOverlay = isOverlay
                this.screenTag = resolvedScreenTag
                screenHeight = rootHeight
                performSemanticsOperations(viewGroup, gestureData, onResult)
            }
        } else {
            this.isOverlay = isOverlay
            this.screenTag = resolvedScreenTag
            screenHeight = rootHeight
            performSemanticsOperations(viewGroup, gestureData, onResult)
        }
    }

    /**
     * Calculates the global offset of a view (e.g., for absolute positioning).
     *
     * @param view The view to calculate offset for.
     * @return A [Point] representing the global (x, y) offset.
     */
    private fun getViewOffset(view: View): Point {
        // Screen coordinates of the view are added to each node's window bounds in
        // buildScreenAction.
        val arr = IntArray(2)
        view.getLocationOnScreen(arr)
        return Point(arr[0], arr[1])
    }

    /**
     * Gets the `SemanticsNode` from a `ComposeView` using reflection.
     *
     * This tracker fetches the semantic nodes from the UI for further action resolution.
     *
     * @param composeView The `ComposeView` to reflect on.
     * @return The `SemanticsNode` instance, or `null` if not found.
     */
    private fun extractRootSemanticsNode(composeView: ComposeView): SemanticsNode? {
        return try {
            // The first child of a ComposeView is read as its AndroidComposeView. A null child
            // gives null.
            val androidComposeView = composeView.getChildAt(0)
            val semanticsOwner = androidComposeView?.let { extractSemanticsOwner(it) }
            semanticsOwner?.rootSemanticsNode
        } catch (throwable: Throwable) {
            Log.e(TAG_EVENT, "Failed to extract SemanticsNode from ComposeView: ${throwable.message}", throwable)
            null
        }
    }

    /**
     * Extracts `SemanticsNode` from a raw `AndroidComposeView` via [extractSemanticsOwner].
     */
    private fun extractRootSemanticsNodeFromView(androidComposeView: View): SemanticsNode? {
        return try {
            val semanticsOwner = extractSemanticsOwner(androidComposeView)
            semanticsOwner?.rootSemanticsNode
        } catch (throwable: Throwable) {
            Log.e(TAG_EVENT, "Failed to extract SemanticsNode from AndroidComposeView: ${throwable.message}", throwable)
            null
        }
    }

    /**
     * Extracts the `SemanticsOwner` from an `AndroidComposeView` using reflection.
     *
     * Uses the cached [semanticsOwnerField] to avoid repeated reflection overhead.
     *
     * @param androidComposeView The `AndroidComposeView` to reflect on.
     * @return The `SemanticsOwner` instance, or `null` if not found.
     */
    private fun extractSemanticsOwner(androidComposeView: View): SemanticsOwner? {
        // A null field or a value of another type gives null. Field.get on a view of the wrong
        // class throws, which both callers catch.
        return semanticsOwnerField?.get(androidComposeView) as? SemanticsOwner
    }

    /**
     * Recursively searches for a `ComposeView` within a view group.
     *
     * Traverses the view hierarchy to find the root `ComposeView` instance for extracting the semantics tree.
     *
     * @param viewGroup The view group to search in.
     * @return The first `ComposeView` found, or `null` if not found.
     */
    private fun findComposeView(viewGroup: ViewGroup): ComposeView? {
        // The first ComposeView found in child order wins, and the search does not descend into a
        // ComposeView.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when {
                child is ComposeView -> return child
                child is ViewGroup -> {
                    val found = findComposeView(child)
                    if (found != null) return found
                }
            }
        }
        return null
    }

    /**
     * Finds the root semantic node, via `AndroidComposeView` for overlays and via `ComposeView` otherwise.
     */
    private fun findRootSemanticsNode(viewGroup: ViewGroup): SemanticsNode? {
        return when {
            isOverlay -> findViewByClassName(viewGroup, ANDROID_COMPOSE_VIEW_CLASS)?.let {
                extractRootSemanticsNodeFromView(it)
            }
            else -> findComposeView(viewGroup)?.let { extractRootSemanticsNode(it) }
        }
    }

    /**
     * Finds a view by its qualified class name. Used to locate `AndroidComposeView` for overlays.
     */
    private fun findViewByClassName(viewGroup: ViewGroup, targetClassName: String): View? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // Only an exact class name matches, so subclasses of the target class are not found.
            if (child::class.java.name == targetClassName) return child
            (child as? ViewGroup)?.let {
                findViewByClassName(it, targetClassName)?.let { found -> return found }
            }
        }
        return null
    }

    /**
     * Locates the last screen action in the list whose bounds contain the gesture point.
     * Iterates from the end so the last collected matching screen action wins.
     */
    private fun locateScreenActionInList(
        screenActionList: List<Pair<UploadConfig, String>>,
        gesture: GestureData,
    ): UploadConfig? {
        // Collection is depth-first with each parent added before its children, so walking
        // backwards makes a nested node win over its container and a later sibling win over an
        // earlier one.
        for (i in screenActionList.indices.reversed()) {
            val pair = screenActionList[i]
            val uploadConfig = pair.first
            val warningMessage = pair.second
            // A null bounds never matches. Rect.contains includes the left and top edges but
            // excludes the right and bottom edges.
            if (uploadConfig.bounds?.contains(gesture.x, gesture.y) == true) {
                Log.d(TAG_EVENT, "\nCompose ScreenAction Detected: Name: ${uploadConfig.name}, ID: ${uploadConfig.id}")
                if (warningMessage.isNotEmpty()) {
                    Log.w(TAG_EVENT, warningMessage)
                }
                return uploadConfig
            }
        }
        return null
    }

    /**
     * Extracts semantics, collects screen actions, and matches the gesture.
     */
    private fun performSemanticsOperations(
        viewGroup: ViewGroup,
        gestureData: GestureData,
        onResult: (UploadConfig?) -> Unit,
    ) {
        val rootSemanticsNode = findRootSemanticsNode(
            viewGroup,
        )
        if (rootSemanticsNode == null) {
            onResult(null)
        } else {
            val viewOffset = getViewOffset(viewGroup)
            if (gestureData.isLongPress()) TrackerState.mode = 2
            // With an empty cache the tree is collected before matching. Otherwise the gesture is
            // matched against the list stored by the previous call or by fetchNewData, and the
            // tree is collected afterwards, so a tap is resolved against the layout as it stood
            // before the tap's effects.
            val freshlyComputed = cachedScreenActionList.isEmpty()
            if (freshlyComputed) {
                val screenActionList = collectScreenActions(viewOffset, rootSemanticsNode)
                // The cache is replaced only by a non-empty list, so a tree that yields no
                // trackable nodes keeps the previous screen's actions.
                if (screenActionList.isNotEmpty()) {
                    cachedScreenActionList = screenActionList
                }
            }
            val action = locateScreenActionInList(
                cachedScreenActionList,
                gestureData,
            )
            if (!freshlyComputed) {
                val screenActionList = collectScreenActions(viewOffset, rootSemanticsNode)
                if (screenActionList.isNotEmpty()) {
                    cachedScreenActionList = screenActionList
                }
            }
            onResult(action)
        }
    }

    /**
     * Refreshes the cached screen actions list from the given view's semantic tree when not in an overlay.
     *
     * Must be called on the main thread. Logs a warning if called from any other thread
     * rather than attempting a hidden thread hop.
     *
     * @param view The Compose view to re-traverse.
     */
    fun fetchNewData(view: ViewGroup) {
        // Off the main thread the cache is left unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(
                TAG_EVENT,
                "fetchNewData called from non-main thread: ${Thread.currentThread().name}. " +
                    "This should be called from main thread."
            )
            return
        }
        // In overlays the cache is not refreshed here.
        if (!isOverlay) {
            val rootView = view.rootView
            // The offset comes from the root view, unlike performSemanticsOperations, which uses
            // the offset of the searched view group.
            val viewOffset = getViewOffset(rootView)
            extractRootSemanticsNodeFromView(view)?.let { rootNode ->
                if (collectScreenActions(viewOffset, rootNode).isNotEmpty()) {
                    cachedScreenActionList = collectScreenActions(viewOffset, rootNode)
                }
            }
        }
    }
}
