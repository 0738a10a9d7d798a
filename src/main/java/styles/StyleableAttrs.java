package styles;

import com.like.likecard.R;

/** The styleable attribute sets of the app's own views, as aapt makes them in R.styleable. */
public final class StyleableAttrs {

    public static final int[] INTRO_VIDEO_VIEW = R.styleable.IntroVideoView;

    private StyleableAttrs() {
    }
}
