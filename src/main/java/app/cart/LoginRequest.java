/*
 * Builds the form parameters for a login request. It collects the language and device ids, the
 * saved email and password, the selected store as countryId, a fixed agent and the app version
 * code. A hash computed from those entries is then added as userBodyParam.
 */
package app.cart;

import android.util.Log;

import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest extends BaseRequest {
    public final LoginController owner;
    /**
     * Keeps the controller so getParams can read its activity when it fetches the version code.
     */
    public LoginRequest(LoginController loginController, MainActivity context, String url, androidx.work.c_2 responseListener, WindowOcclusions responseErrorListener) {
        super(context, 1, url, responseListener, responseErrorListener);
        this.owner = loginController;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> arrayList = new HashMap<>();
        try {
            arrayList.put("langId", LikeCardUtilities.langId);
            arrayList.put("deviceId", LikeCardUtilities.deviceId);
            arrayList.put("email", LikeCardUtilities.prefs.getString("email", ""));
            arrayList.put("password", LikeCardUtilities.prefs.getString("password", ""));
            arrayList.put("countryId", LikeCardUtilities.prefs.getString("storeId", ""));
            arrayList.put("agent", "android");
            arrayList.put("appVersion", String.valueOf(AppUtils2.getVersionCode(this.owner.activity)));
            // The hash call gets the map as filled so far, so any entry put after this line is not
            // in the map when the hash is made.
            arrayList.put("userBodyParam", AppUtilities.generateRequestHash(arrayList));
        } catch (Exception e) {
            Log.d(LoginRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return arrayList;
    }
}
