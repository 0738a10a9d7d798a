/* Stand-in for the session recorder SDK's fragment tree node: a tag and its child nodes. */
package app.recording;

import java.util.ArrayList;
import java.util.List;

public class FragmentNode {
    public String tag;
    public List<FragmentNode> children = new ArrayList<>();
}
