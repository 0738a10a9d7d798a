package app.recording;

import com.uxcam.internals.xv;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: one session folder the recorder's upload router knows (session-recorder SDK internal,
 * not served): its file kind, its name and the test of whether a file belongs to it. Only the
 * members app/recording calls.
 */
public final class FolderSpec {
    public final xv type;
    public final String name;
    public final Function1<Object, Object> fileMatcher;
    public final Object keyRule;
    public final Object commonRule;

    @SuppressWarnings("unchecked")
    public FolderSpec(xv type, String name, Object fileMatcher, Object keyRule, Object commonRule) {
        this.type = type;
        this.name = name;
        this.fileMatcher = (Function1<Object, Object>) fileMatcher;
        this.keyRule = keyRule;
        this.commonRule = commonRule;
    }
}
