/* Stand-in for the Customer.io SDK's configuration builder (the SDK is not served). */
package of;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final Application application;
    public String k;
    public Object c;
    public Object b;
    public boolean h;
    public boolean i_2;
    public boolean j;
    public final List<Object> m = new ArrayList<>();

    public f_2(Application application) {
        this.application = application;
    }

    public f_2 a() {
        return this;
    }
}
