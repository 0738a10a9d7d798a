/*
 * Stand-in server routes of the account part (not the app's backend): sign-in by phone or email
 * with a password check, registration with an activation code, device activation, profile,
 * passcode, e-mail, addresses and referrals. State lives in StandInServer.data("account").
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
    private AccountRoutes() {
    }

    public static void register() {
        StandInServer.route("/api2/Registration_countries", c -> ok("", db().getJSONArray("regCountries")));
        StandInServer.route("/api2/countries", c -> ok("", db().getJSONArray("stores")));
        StandInServer.route("/api2/login/loginByPhone", AccountRoutes::loginByPhone);
        StandInServer.route("/api2/login", AccountRoutes::login);
        StandInServer.route("/api2/login/resendActivationCode", c -> resend(c, false));
        StandInServer.route("/api2/Passcode/resendCode", c -> resend(c, true));
        StandInServer.route("/api2/login/changeNumber", AccountRoutes::changeNumber);
        StandInServer.route("/api/register_new_app", AccountRoutes::registerNew);
        StandInServer.route("/api/forget_password", AccountRoutes::forgetPassword);
        StandInServer.route("/api2/login/forgetPassword", AccountRoutes::forgetPassword);
        StandInServer.route("/api2/login/forgetPasswordVerify", AccountRoutes::forgetPasswordVerify);
        StandInServer.route("/api2/login/resetPassword", AccountRoutes::resetPassword);
        StandInServer.route("/api2/refresh_token", AccountRoutes::refreshToken);
        StandInServer.route("/api2/update_profile", AccountRoutes::updateProfile);
        StandInServer.route("/api2/users/deleteAccount", AccountRoutes::deleteAccount);
        StandInServer.route("/api2/users/setUserEmail", AccountRoutes::setUserEmail);
        StandInServer.route("/api2/users/verifyEmail", AccountRoutes::verifyEmail);
        StandInServer.route("/api2/Passcode/set", c -> passcode(c, false));
        StandInServer.route("/api2/Passcode/reset", c -> passcode(c, true));
        StandInServer.route("/api2/addresses", c -> withUser(c, u -> ok("", u.getJSONArray("addresses"))));
        StandInServer.route("/api2/addresses/getCountriesCities", c -> ok("", db().getJSONArray("addressCountries")));
        StandInServer.route("/api2/addresses/add", c -> upsertAddress(c, false));
        StandInServer.route("/api2/addresses/edit", c -> upsertAddress(c, true));
        StandInServer.route("/api2/addresses/delete", AccountRoutes::deleteAddress);
        StandInServer.route("/api2/addresses/verifyPhone", c -> withUser(c, u -> ok("", new JSONObject().put("phone", c.param("phone", "")))));
        StandInServer.route("/api2/referral/log", c -> withUser(c, u -> ok("", u.getJSONArray("referrals"))));
        // The older log screens read a bare list.
        StandInServer.route("/api/Referral_system/referral_system_log", c -> {
            JSONObject u = currentUser(c);
            return u == null ? new JSONArray() : u.getJSONArray("referrals");
        });
    }

    interface UserAction {
        Object run(JSONObject user) throws Exception;
    }

    static JSONObject db() throws Exception {
        return StandInServer.data("account");
    }

    static JSONObject ok(String message, Object data) throws Exception {
        JSONObject o = new JSONObject().put("status", "1").put("response", "1").put("message", message);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject fail(String status, String message) throws Exception {
        return new JSONObject().put("status", status).put("response", "0".equals(status) ? "0" : status).put("message", message);
    }

    /** The signed-in user: the Token header, else the email and password the older screens send. */
    static synchronized JSONObject currentUser(StandInServer.Call c) throws Exception {
        String token = c.header("Token");
        JSONObject tokens = db().getJSONObject("tokens");
        if (token != null && tokens.has(token)) return byField("userId", tokens.getString(token));
        JSONObject u = byField("userMail", c.param("email", ""));
        return u != null && u.getString("password").equals(c.param("password", "")) ? u : null;
    }

    static Object withUser(StandInServer.Call c, UserAction action) throws Exception {
        JSONObject u = currentUser(c);
        if (u == null) return fail("0", "Please sign in again");
        synchronized (AccountRoutes.class) {
            return action.run(u);
        }
    }

    static JSONObject byField(String field, String value) throws Exception {
        if (value == null || value.isEmpty()) return null;
        JSONArray users = db().getJSONArray("users");
        for (int i = 0; i < users.length(); i++)
            if (value.equalsIgnoreCase(users.getJSONObject(i).optString(field))) return users.getJSONObject(i);
        return null;
    }

    static JSONObject byPhone(String code, String mobile) throws Exception {
        String m = mobile.replaceFirst("^0+", "");
        if (m.startsWith(code)) m = m.substring(code.length());
        JSONArray users = db().getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getString("countryCode").equals(code) && u.getString("userMobile").equals(m)) return u;
        }
        return null;
    }

    static JSONObject regCountry(String idOrCode) throws Exception {
        JSONArray a = db().getJSONArray("regCountries");
        for (int i = 0; i < a.length(); i++)
            if (a.getJSONObject(i).getString("id").equals(idOrCode) || a.getJSONObject(i).getString("code").equals(idOrCode))
                return a.getJSONObject(i);
        return a.getJSONObject(0);
    }

    /** The last code sent (LaunchApp's code: step types it, as the user reads the text message). */
    public static volatile String lastCode;

    /** A new code, as an SMS or e-mail gateway would send it (printed, so a person running the app can type it). */
    static String code() {
        String code = String.valueOf(1000 + ThreadLocalRandom.current().nextInt(9000));
        System.out.println("[stand-in server] code sent: " + code);
        return lastCode = code;
    }

    /** The user as the app stores it, with a fresh access token, the store and the balance. */
    static JSONObject session(JSONObject u) throws Exception {
        String access = UUID.randomUUID().toString();
        db().getJSONObject("tokens").put(access, u.getString("userId"));
        JSONObject data = new JSONObject();
        for (String k : new String[]{"userId", "userName", "userFirstName", "userLastName", "userMail", "userPicture", "countryCode",
                "userMobile", "userCountry", "userCountryId", "userMailList", "loginType", "referralCode"})
            data.put(k, u.optString(k));
        data.put("userPhone", u.getString("countryCode") + u.getString("userMobile"));
        data.put("userHasPassword", u.optBoolean("userHasPassword", true));
        data.put("token", new JSONObject().put("access_token", access).put("refresh_token", UUID.randomUUID().toString())
                .put("expires_in", "3600").put("likeNewsToken", "").put("lorvezaToken", ""));
        JSONObject store = db().getJSONArray("stores").getJSONObject(0);
        for (int i = 0; i < db().getJSONArray("stores").length(); i++)
            if (db().getJSONArray("stores").getJSONObject(i).getString("id").equals(u.optString("storeId"))) store = db().getJSONArray("stores").getJSONObject(i);
        data.put("storeInfo", store);
        data.put("currency", store.getString("currency"));
        data.put("regCountry", regCountry(u.getString("userCountryId")));
        data.put("userBalance", u.getString("balance"));
        data.put("havePassCode", u.optString("passcode").isEmpty() ? "0" : "1");
        return data;
    }

    static JSONObject signedIn(JSONObject u, String message) throws Exception {
        JSONObject data = session(u);
        return ok(message, data).put("userBalance", u.getString("balance")).put("currency", data.getString("currency"));
    }

    /** Not yet activated: "4" with the phone the code went to; new device: "5". */
    static JSONObject activationNeeded(JSONObject u, String status, String message) throws Exception {
        JSONObject data = new JSONObject().put("phoneNumber", u.getString("countryCode") + u.getString("userMobile"))
                .put("regCountry", regCountry(u.getString("userCountryId")));
        return fail(status, message).put("data", data);
    }

    /** Checks password, activation and device; the codes sent with the request complete them. */
    static JSONObject finishLogin(StandInServer.Call c, JSONObject u, String password) throws Exception {
        if (!u.getString("password").equals(password)) return fail("0", "Wrong password");
        if (!u.optBoolean("activated")) {
            String code = c.param("confirmationCode", "");
            if (code.isEmpty() || !code.equals(u.optString("activationCode"))) {
                if (!code.isEmpty()) return fail("0", "Wrong activation code");
                if (!u.has("activationCode")) u.put("activationCode", code());
                return activationNeeded(u, "4", "");
            }
            u.put("activated", true).remove("activationCode");
        }
        String device = c.param("deviceId", c.header("Device") == null ? "" : c.header("Device"));
        if (u.optBoolean("checkDevice") && !device.isEmpty() && !contains(u.getJSONArray("devices"), device)) {
            String code = c.param("confirmationDeviceCode", "");
            if (code.isEmpty() || !code.equals(u.optString("deviceCode"))) {
                if (!code.isEmpty()) return fail("0", "Wrong activation code");
                u.put("deviceCode", code());
                return activationNeeded(u, "5", "A code was sent to confirm this device");
            }
            u.getJSONArray("devices").put(device);
            u.remove("deviceCode");
        }
        return signedIn(u, "");
    }

    static boolean contains(JSONArray a, String v) throws Exception {
        for (int i = 0; i < a.length(); i++) if (v.equals(a.optString(i))) return true;
        return false;
    }

    /** Phone and password; an unknown number opens a new account that waits for its code. */
    static synchronized Object loginByPhone(StandInServer.Call c) throws Exception {
        String code = c.param("countryCode", "").replace("+", "");
        String mobile = c.param("mobileNumber", c.param("mobile", ""));
        String password = c.param("password", "");
        if (mobile.isEmpty()) return fail("0", "Enter your phone number");
        JSONObject u = byPhone(code, mobile);
        if (u == null) {
            JSONObject country = regCountry(code);
            u = newUser("", "", "", code, mobile.replaceFirst("^0+", ""), password, country);
            u.put("userHasPassword", !password.isEmpty());
            return activationNeeded(u, "4", "");
        }
        if (password.isEmpty()) {
            // Sign-in by a code sent to the phone: the first call sends it, the second checks it.
            String sent = c.param("confirmationCode", "");
            if (sent.isEmpty()) {
                u.put("loginCode", code());
                return activationNeeded(u, "4", "");
            }
            if (!sent.equals(u.optString("loginCode")) && !sent.equals(u.optString("activationCode"))) return fail("0", "Wrong activation code");
            u.remove("loginCode");
            u.put("activated", true).remove("activationCode");
            return signedIn(u, "");
        }
        return finishLogin(c, u, password);
    }

    static JSONObject newUser(String first, String last, String email, String code, String mobile, String password, JSONObject country) throws Exception {
        int id = db().getInt("nextUserId");
        db().put("nextUserId", id + 1);
        JSONObject u = new JSONObject().put("userId", String.valueOf(id)).put("userName", "").put("userFirstName", first)
                .put("userLastName", last).put("userMail", email).put("password", password).put("countryCode", code)
                .put("userMobile", mobile).put("userCountry", country.getString("name")).put("userCountryId", country.getString("id"))
                .put("userMailList", "0").put("loginType", "default").put("userHasPassword", true).put("userPicture", "")
                .put("activated", false).put("activationCode", code()).put("storeId", "1").put("balance", "0.00")
                .put("passcode", "").put("referralCode", "U" + id).put("devices", new JSONArray()).put("checkDevice", false)
                .put("referrals", new JSONArray()).put("addresses", new JSONArray());
        db().getJSONArray("users").put(u);
        return u;
    }

    /** Email (or phone) and password; social sign-in is not served by this stand-in. */
    static synchronized Object login(StandInServer.Call c) throws Exception {
        if ("1".equals(c.param("loginType", "0")) || !c.param("vendor", "").isEmpty())
            return fail("0", "Social sign-in is not available on this server");
        String email = c.param("email", "");
        JSONObject u = byField("userMail", email);
        if (u == null && !c.param("mobileNumber", "").isEmpty()) u = byPhone(c.param("countryCode", ""), c.param("mobileNumber", ""));
        if (u == null && c.header("Token") != null) u = currentUser(c);
        if (u == null) return fail("0", "No account with this e-mail");
        return finishLogin(c, u, c.param("password", u.getString("password")));
    }

    static synchronized Object resend(StandInServer.Call c, boolean passcode) throws Exception {
        JSONObject u = byField("userMail", c.param("email", ""));
        if (u == null) u = currentUser(c);
        if (u == null && !c.param("mobileNumber", "").isEmpty()) u = byPhone(c.param("countryCode", ""), c.param("mobileNumber", ""));
        if (u == null) return fail("0", "No account to send a code to");
        u.put(passcode ? "passcodeCode" : u.has("loginCode") ? "loginCode" : u.optBoolean("activated") ? "deviceCode" : "activationCode", code());
        return ok("A new code was sent", null);
    }

    static synchronized Object changeNumber(StandInServer.Call c) throws Exception {
        JSONObject u = byField("userMail", c.param("email", ""));
        if (u == null || !u.getString("password").equals(c.param("password", ""))) return fail("0", "Please sign in again");
        String mobile = c.param("phone", c.param("mobile", c.param("phoneNumber", "")));
        JSONObject country = regCountry(c.param("countryId", u.getString("userCountryId")));
        if (mobile.startsWith(country.getString("code"))) mobile = mobile.substring(country.getString("code").length());
        if (mobile.replaceFirst("^0+", "").length() < 5) return fail("0", "Wrong phone number");
        JSONObject other = byPhone(country.getString("code"), mobile);
        if (other != null && other != u) return fail("0", "This number belongs to another account");
        u.put("countryCode", country.getString("code")).put("userMobile", mobile.replaceFirst("^0+", ""))
                .put("userCountryId", country.getString("id")).put("userCountry", country.getString("name"))
                .put("activated", false).put("activationCode", code());
        return ok("A code was sent to the new number", new JSONObject().put("phoneNumber", u.getString("countryCode") + u.getString("userMobile")));
    }

    /** Older registration: answers {"response":"1", store} and leaves the account waiting for its code. */
    static synchronized Object registerNew(StandInServer.Call c) throws Exception {
        String email = c.param("email", "").trim();
        String password = c.param("password", "");
        if (email.isEmpty() || password.length() < 6) return fail("0", "Fill in all the data");
        if (!password.equals(c.param("confirmPassword", password))) return fail("0", "The passwords do not match");
        if (byField("userMail", email) != null) return fail("0", "This e-mail is already registered");
        JSONObject country = regCountry(c.param("countryId", "1"));
        String mobile = c.param("mobile", "");
        if (mobile.startsWith(country.getString("code"))) mobile = mobile.substring(country.getString("code").length());
        if (byPhone(country.getString("code"), mobile) != null) return fail("0", "This number is already registered");
        JSONObject u = newUser(c.param("firstName", ""), c.param("lastName", ""), email, country.getString("code"), mobile.replaceFirst("^0+", ""), password, country);
        u.put("userMailList", c.param("mailList", "0"));
        // The account belongs to the store it was opened from (the first store when none is given).
        JSONObject store = db().getJSONArray("stores").getJSONObject(0);
        for (int i = 0; i < db().getJSONArray("stores").length(); i++)
            if (db().getJSONArray("stores").getJSONObject(i).getString("id").equals(c.param("registerStoreId", ""))) store = db().getJSONArray("stores").getJSONObject(i);
        u.put("storeId", store.getString("id"));
        return ok("Your account was created; enter the code we sent you", null).put("store", store).put("userId", u.getString("userId"));
    }

    static synchronized Object forgetPassword(StandInServer.Call c) throws Exception {
        JSONObject u = byField("userMail", c.param("email", ""));
        if (u == null) return fail("0", "No account with this e-mail");
        u.put("resetCode", code());
        return ok("We sent a code to your e-mail", null);
    }

    /** The code sent for a forgotten password gives a reset token. */
    static synchronized Object forgetPasswordVerify(StandInServer.Call c) throws Exception {
        JSONObject u = byField("userMail", c.param("email", ""));
        if (u == null || !u.has("resetCode") || !u.getString("resetCode").equals(c.param("code", ""))) return fail("0", "Wrong code");
        String token = UUID.randomUUID().toString();
        u.put("resetToken", token).remove("resetCode");
        return ok("", new JSONObject().put("resetToken", token));
    }

    static synchronized Object resetPassword(StandInServer.Call c) throws Exception {
        JSONObject u = byField("userMail", c.param("email", ""));
        if (u == null || !u.has("resetToken") || !u.getString("resetToken").equals(c.param("resetToken", ""))) return fail("0", "The reset link has expired");
        String password = c.param("password", "");
        if (password.length() < 6) return fail("0", "The password must be at least 6 characters");
        u.put("password", password).put("userHasPassword", true).remove("resetToken");
        return ok("Your password was changed", null);
    }

    static synchronized Object refreshToken(StandInServer.Call c) throws Exception {
        JSONObject u = currentUser(c);
        if (u == null) return fail("0", "Please sign in again");
        return signedIn(u, "");
    }

    static Object updateProfile(StandInServer.Call c) throws Exception {
        return withUser(c, u -> {
            if (!u.optString("passcode").isEmpty() && !c.param("passcode", "").isEmpty() && !u.getString("passcode").equals(c.param("passcode", "")))
                return fail("0", "Wrong passcode");
            String userName = c.param("userName", u.getString("userName")).trim();
            if (!userName.matches("^[a-zA-Z0-9_]{3,20}$")) return fail("0", "The nickname is not valid");
            JSONObject other = byField("userName", userName);
            if (other != null && other != u) return fail("0", "This nickname is taken");
            String fullName = c.param("fullName", "").trim();
            if (!fullName.isEmpty()) {
                int sp = fullName.indexOf(' ');
                u.put("userFirstName", sp < 0 ? fullName : fullName.substring(0, sp)).put("userLastName", sp < 0 ? "" : fullName.substring(sp + 1));
            }
            for (String k : new String[]{"firstName", "lastName"})
                if (!c.param(k, "").isEmpty()) u.put(k.equals("firstName") ? "userFirstName" : "userLastName", c.param(k, ""));
            String password = c.param("password", "").trim();
            if (!password.isEmpty()) u.put("password", password);
            String mobile = c.param("userMobile", c.param("mobile", ""));
            if (!mobile.isEmpty()) {
                String code = u.getString("countryCode");
                JSONArray rc = db().getJSONArray("regCountries");
                for (int i = 0; i < rc.length(); i++)
                    if (mobile.startsWith(rc.getJSONObject(i).getString("code"))) code = rc.getJSONObject(i).getString("code");
                u.put("countryCode", code).put("userMobile", mobile.startsWith(code) ? mobile.substring(code.length()) : mobile);
            }
            u.put("userName", userName).put("userMailList", c.param("userMailList", c.param("mailList", u.getString("userMailList"))));
            return signedIn(u, "Your details were saved");
        });
    }

    static Object deleteAccount(StandInServer.Call c) throws Exception {
        return withUser(c, u -> {
            JSONArray users = db().getJSONArray("users");
            for (int i = 0; i < users.length(); i++) if (users.getJSONObject(i) == u) users.remove(i);
            JSONObject tokens = db().getJSONObject("tokens");
            for (String k : tokens.keySet().toArray(new String[0])) if (tokens.getString(k).equals(u.getString("userId"))) tokens.remove(k);
            return ok("Your account was deleted", null);
        });
    }

    static Object setUserEmail(StandInServer.Call c) throws Exception {
        return withUser(c, u -> {
            String email = c.param("email", "").trim();
            if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return fail("0", "The e-mail is not valid");
            JSONObject other = byField("userMail", email);
            if (other != null && other != u) return fail("0", "This e-mail is already registered");
            String otp = c.param("otp", "");
            if (!otp.isEmpty()) return verify(u, email, otp);
            u.put("pendingMail", email).put("mailCode", code());
            return ok("We sent a code to " + email, null);
        });
    }

    static Object verifyEmail(StandInServer.Call c) throws Exception {
        return withUser(c, u -> verify(u, c.param("email", u.optString("pendingMail")), c.param("otp", c.param("code", ""))));
    }

    static JSONObject verify(JSONObject u, String email, String otp) throws Exception {
        if (!otp.equals(u.optString("mailCode")) || !email.equalsIgnoreCase(u.optString("pendingMail"))) return fail("0", "Wrong code");
        u.put("userMail", email).remove("mailCode");
        u.remove("pendingMail");
        return signedIn(u, "Your e-mail was saved");
    }

    static Object passcode(StandInServer.Call c, boolean reset) throws Exception {
        return withUser(c, u -> {
            String passcode = c.param("passcode", "");
            if (!passcode.matches("^[0-9]{4,6}$")) return fail("0", "The passcode must be 4 to 6 digits");
            if (reset && !c.param("code", c.param("oldPasscode", "")).equals(u.optString("passcodeCode", u.optString("passcode"))))
                return fail("0", "Wrong code");
            if (!reset && !u.optString("passcode").isEmpty()) return fail("0", "A passcode is already set");
            u.put("passcode", passcode).remove("passcodeCode");
            return ok("Your passcode was saved", new JSONObject().put("havePassCode", "1"));
        });
    }

    static Object upsertAddress(StandInServer.Call c, boolean edit) throws Exception {
        return withUser(c, u -> {
            JSONArray list = u.getJSONArray("addresses");
            JSONObject a = null;
            if (edit) {
                for (int i = 0; i < list.length(); i++)
                    if (list.getJSONObject(i).getString("id").equals(c.param("id", c.param("addressId", "")))) a = list.getJSONObject(i);
                if (a == null) return fail("0", "No such address");
            } else {
                int id = db().getInt("nextAddressId");
                db().put("nextAddressId", id + 1);
                a = new JSONObject().put("id", String.valueOf(id));
            }
            for (String k : new String[]{"country_id", "city_id", "phone", "title", "type", "map_lat", "map_long", "area", "street", "building", "flat", "is_default", "additional_info"}) {
                String v = c.param(k, a.optString(k, ""));
                a.put(k, v);
            }
            if (a.getString("city_id").isEmpty() || a.getString("phone").isEmpty() || a.getString("street").isEmpty())
                return fail("0", "Fill in all the data");
            placeNames(a);
            a.put("is_disabled", "0");
            if (!edit) list.put(a);
            if ("1".equals(a.optString("is_default")))
                for (int i = 0; i < list.length(); i++) if (list.getJSONObject(i) != a) list.getJSONObject(i).put("is_default", "0");
            return ok(edit ? "The address was updated" : "The address was added", a);
        });
    }

    /** The country and city names the list shows, from the ids the app sent. */
    static void placeNames(JSONObject a) throws Exception {
        JSONArray countries = db().getJSONArray("addressCountries");
        for (int i = 0; i < countries.length(); i++) {
            JSONObject c = countries.getJSONObject(i);
            JSONArray cities = c.getJSONArray("countryCities");
            for (int j = 0; j < cities.length(); j++)
                if (cities.getJSONObject(j).getString("cityId").equals(a.getString("city_id")))
                    a.put("country_id", c.getString("countryId")).put("country", c.getString("countryName")).put("city", cities.getJSONObject(j).getString("cityName"));
        }
    }

    static Object deleteAddress(StandInServer.Call c) throws Exception {
        return withUser(c, u -> {
            JSONArray list = u.getJSONArray("addresses");
            for (int i = 0; i < list.length(); i++)
                if (list.getJSONObject(i).getString("id").equals(c.param("id", c.param("addressId", "")))) {
                    list.remove(i);
                    return ok("The address was deleted", list);
                }
            return fail("0", "No such address");
        });
    }
}
