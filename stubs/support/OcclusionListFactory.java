/* Stand-in: builds the occlusion rules of one configured occlusion (session-recorder SDK internal, not served). Only the members app/recording calls. */
package support;

import com.uxcam.screenshot.occlusion.Source;
import java.util.ArrayList;
import java.util.List;

public final class OcclusionListFactory {
    private OcclusionListFactory() {
    }

    /** The rules of one configured occlusion, in the order they apply; the source is not kept. */
    public static List<Object> create(Object occlusion, Source source) {
        List<Object> rules = new ArrayList<>();
        rules.add(occlusion);
        return rules;
    }
}
