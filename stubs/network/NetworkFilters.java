/* Stand-in for the session recorder SDK's network-log filters: header-name patterns to drop and host rules. */
package network;

import java.util.ArrayList;
import java.util.List;

public final class NetworkFilters {
    public final ArrayList headerPatterns = new ArrayList();
    public final List hostRules = new ArrayList();
}
