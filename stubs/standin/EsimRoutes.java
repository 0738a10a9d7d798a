/*
 * Stand-in server routes of the eSIM store (not the eSIM API, which cannot be had): regions,
 * countries and search, plans and their details, promo codes, the signed-in user's eSIMs and
 * orders with data usage, archive and unarchive, and the install guide. Orders are made by
 * createOrder when the store's payment (its single-payment order route, served here) takes the
 * price (a new eSIM gets an ICCID and an activation
 * code; a top-up adds to an eSIM of the user's). State lives in StandInServer.data("esim"); the
 * user is the one the account routes signed in (Token header), and an unknown token gets 401.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class EsimRoutes {
    private EsimRoutes() {
    }

    public static void register() {
        StandInServer.route("/api2/esim//sliders", c -> ok(db().getJSONArray("sliders")));
        StandInServer.route("/api2/esim/categories", c -> ok(db().getJSONArray("categories")));
        StandInServer.route("/api2/esim/countries", EsimRoutes::countries);
        StandInServer.route("/api2/esim/products", EsimRoutes::products);
        StandInServer.route("/api2/esim/productDetails", EsimRoutes::productDetails);
        StandInServer.route("/api2/shopping_cart/checkCouponOnProduct", EsimRoutes::checkPromo);
        StandInServer.route("/api2/esim/myEsims", c -> withUser(c, EsimRoutes::myEsims));
        StandInServer.route("/api2/esim/orders", c -> withUser(c, u -> orders(c, u)));
        StandInServer.route("/api2/esim/orderDetails", c -> withUser(c, u -> orderDetails(c, u)));
        StandInServer.route("/api2/esim/checkUsage", c -> withUser(c, u -> usage(c, u)));
        StandInServer.route("/api2/esim/archiveOrder", c -> withUser(c, u -> archive(c, u, 1)));
        StandInServer.route("/api2/esim/unArchiveOrder", c -> withUser(c, u -> archive(c, u, 0)));
        StandInServer.route("/api2/esim//howToAccessData", c -> withUser(c, u -> howToAccessData(c, u)));
        // The store's single-payment order (the payment screen's case 2): a plan of the eSIM app (9)
        // here, a mobile top-up in the catalogue part, any other product the store's own order.
        StandInServer.route("/api2/create_order/applepay", c -> CheckoutRoutes.withUser(c, (call, u) -> "9".equals(call.param("appId", ""))
                ? payPlan(call, u) : call.param("dingSkuCode", "").isEmpty() ? CheckoutRoutes.createOrder(call, u) : CatalogueRoutes.topupOrder(call, u)));
    }

    interface UserAction {
        Object run(JSONObject user) throws Exception;
    }

    static JSONObject db() throws Exception {
        return StandInServer.data("esim");
    }

    static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("status", 1).put("message", "").put("data", data);
    }

    static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", 0).put("message", message).put("data", JSONObject.NULL);
    }

    /** The signed-in user (Token header); without one the reply is 401, as the app's token refresh expects. */
    static Object withUser(StandInServer.Call c, UserAction action) throws Exception {
        JSONObject user = AccountRoutes.currentUser(c);
        if (user == null)
            return new StandInServer.Reply(401, fail("Please sign in again").toString(), null);
        synchronized (EsimRoutes.class) {
            return action.run(user);
        }
    }

    /** A request field: query, url-encoded or JSON body, or a multipart form part (the app re-encodes its forms). */
    static String param(StandInServer.Call c, String name) {
        String v = c.param(name, null);
        if (v != null) return v;
        return multipart(c).get(name);
    }

    static Map<String, String> multipart(StandInServer.Call c) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = c.header("Content-Type");
        if (type == null || !type.contains("multipart/form-data") || !type.contains("boundary=") || c.body == null) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : c.body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(key, value);
        }
        return parts;
    }

    static JSONObject country(String iso) throws Exception {
        JSONArray all = db().getJSONArray("countries");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).getString("countryIso").equalsIgnoreCase(iso)) return all.getJSONObject(i);
        return null;
    }

    static JSONObject product(String id) throws Exception {
        JSONArray all = db().getJSONArray("products");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        return null;
    }

    static boolean contains(JSONArray array, String value) throws Exception {
        for (int i = 0; i < array.length(); i++) if (array.getString(i).equals(value)) return true;
        return false;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double withVat(double v) throws Exception {
        return round(v * (1 + db().getDouble("vat")));
    }

    /** The plans whose region is categoryId and that cover the country iso (the region's own code too). */
    static List<JSONObject> plansOf(String categoryId, String iso) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = db().getJSONArray("products");
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (categoryId != null && !categoryId.isEmpty() && !"null".equals(categoryId) && !p.getString("categoryId").equals(categoryId)) continue;
            if (p.getString("countryIso").equalsIgnoreCase(iso) || contains(p.getJSONArray("countries"), iso.toUpperCase(Locale.ROOT)))
                out.add(p);
        }
        return out;
    }

    /** Countries of a region (categoryId), or those whose name or code holds the keyword, with their plan counts. */
    static Object countries(StandInServer.Call c) throws Exception {
        String categoryId = param(c, "categoryId");
        String keyword = param(c, "keyword");
        JSONArray out = new JSONArray();
        JSONArray all = db().getJSONArray("countries");
        for (int i = 0; i < all.length(); i++) {
            JSONObject k = all.getJSONObject(i);
            if (keyword != null) {
                String q = keyword.trim().toLowerCase(Locale.ROOT);
                if (q.isEmpty() || !(k.getString("countryName").toLowerCase(Locale.ROOT).contains(q) || k.getString("countryIso").equalsIgnoreCase(q)))
                    continue;
            } else if (categoryId == null || !k.getString("categoryId").equals(categoryId)) {
                continue;
            }
            int plans = plansOf(k.getString("categoryId"), k.getString("countryIso")).size();
            out.put(new JSONObject(k.toString()).put("countPlans", String.valueOf(plans)));
        }
        return ok(out);
    }

    static JSONArray countriesOf(JSONObject p) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray isos = p.getJSONArray("countries");
        for (int i = 0; i < isos.length(); i++) {
            JSONObject k = country(isos.getString(i));
            if (k != null) out.put(new JSONObject().put("countryIso", k.getString("countryIso"))
                    .put("countryName", k.getString("countryName")).put("countryImage", k.getString("countryImage")));
        }
        return out;
    }

    /** A plan as the lists and the details screen read it: prices with and without VAT. */
    static JSONObject planJson(JSONObject p) throws Exception {
        JSONObject k = country(p.getString("countryIso"));
        double price = p.getDouble("price");
        JSONObject o = new JSONObject()
                .put("id", p.getString("id")).put("title", p.getString("title")).put("bundleName", p.getString("bundleName"))
                .put("bundleImage", p.getString("bundleImage")).put("data", p.getString("data")).put("dataUnit", p.getString("dataUnit"))
                .put("duration", p.getString("duration")).put("currency", db().getString("currency"))
                .put("price", price).put("priceWithVat", withVat(price))
                .put("countryIso", p.getString("countryIso")).put("countryName", k == null ? "" : k.getString("countryName"))
                .put("countryImage", k == null ? "" : k.getString("countryImage"))
                .put("countCountries", p.getJSONArray("countries").length());
        if (!p.isNull("discountPrice")) {
            o.put("discountPrice", p.getDouble("discountPrice")).put("discountPriceWithVat", withVat(p.getDouble("discountPrice")));
        } else {
            o.put("discountPrice", JSONObject.NULL).put("discountPriceWithVat", JSONObject.NULL);
        }
        return o;
    }

    static Object products(StandInServer.Call c) throws Exception {
        String iso = param(c, "keyword");
        if (iso == null || iso.isEmpty()) return fail("Choose a country");
        JSONArray list = new JSONArray();
        for (JSONObject p : plansOf(param(c, "categoryId"), iso)) list.put(planJson(p));
        JSONObject k = country(iso);
        return ok(new JSONObject().put("countryImage", k == null ? "" : k.getString("countryImage")).put("products", list));
    }

    static Object productDetails(StandInServer.Call c) throws Exception {
        JSONObject p = product(String.valueOf(param(c, "productId")));
        if (p == null) return fail("This plan is no longer available");
        return ok(planJson(p).put("countries", countriesOf(p)).put("additionalInfo", new JSONArray()
                .put(new JSONObject().put("title", "Coverage").put("content", countriesOf(p).length() + " countries").put("copyable", false))
                .put(new JSONObject().put("title", "Validity").put("content", p.getString("duration") + " days from activation").put("copyable", false))));
    }

    /** The promo code's price for a plan, or null when the code does not apply to it. */
    static JSONObject promoPrice(String code, JSONObject p) throws Exception {
        JSONArray codes = db().getJSONArray("promoCodes");
        for (int i = 0; i < codes.length(); i++) {
            JSONObject promo = codes.getJSONObject(i);
            if (!promo.getString("code").equalsIgnoreCase(code.trim()) || promo.optBoolean("expired")) continue;
            JSONArray only = promo.getJSONArray("products");
            if (only.length() > 0 && !contains(only, p.getString("id"))) return null;
            double base = p.isNull("discountPrice") ? p.getDouble("price") : p.getDouble("discountPrice");
            double discount = round(base * promo.getDouble("percent") / 100);
            double after = round(base - discount);
            return new JSONObject().put("totalDiscount", discount).put("priceAfterDiscount", after)
                    .put("priceAfterDiscountWithVat", withVat(after)).put("finalTotal", withVat(after));
        }
        return null;
    }

    static Object checkPromo(StandInServer.Call c) throws Exception {
        JSONObject p = product(String.valueOf(param(c, "productId")));
        String code = param(c, "couponCode");
        if (p == null) return fail("This plan is no longer available");
        if (code == null || code.trim().isEmpty()) return fail("Enter a promo code");
        JSONObject price = promoPrice(code, p);
        return price == null ? fail("This promo code is not valid for this plan") : ok(price);
    }

    static JSONObject esim(String iccid) throws Exception {
        JSONArray all = db().getJSONArray("esims");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).getString("iccid").equals(iccid)) return all.getJSONObject(i);
        return null;
    }

    static Object myEsims(JSONObject user) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = db().getJSONArray("esims");
        for (int i = 0; i < all.length(); i++) {
            JSONObject e = all.getJSONObject(i);
            if (!e.getString("userId").equals(user.getString("userId"))) continue;
            out.put(new JSONObject().put("iccid", e.getString("iccid")).put("firstDate", e.getString("firstDate"))
                    .put("bundlesCount", String.valueOf(ordersOf(user, e.getString("iccid")).size())));
        }
        return ok(out);
    }

    static List<JSONObject> ordersOf(JSONObject user, String iccid) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = db().getJSONArray("orders");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject o = all.getJSONObject(i);
            if (o.getString("userId").equals(user.getString("userId")) && (iccid == null || o.getString("iccid").equals(iccid))) out.add(o);
        }
        return out;
    }

    /** An order as the eSIM screens read it: its plan, its eSIM's activation details and the install guide. */
    static JSONObject orderJson(JSONObject o) throws Exception {
        JSONObject p = product(o.getString("productId"));
        JSONObject plan = planJson(p);
        JSONObject e = esim(o.getString("iccid"));
        String smdp = "smdp.esim.example";
        String qr = "LPA:1$" + smdp + "$" + e.getString("matchingId");
        return new JSONObject()
                .put("id", o.getString("id")).put("date", o.getString("date")).put("iccid", o.getString("iccid"))
                .put("bundleName", plan.getString("bundleName")).put("bundleImage", plan.getString("bundleImage"))
                .put("data", plan.getString("data")).put("dataUnit", plan.getString("dataUnit")).put("duration", plan.getString("duration"))
                .put("currency", plan.getString("currency")).put("orderFinalTotal", o.getDouble("orderFinalTotal"))
                .put("paymentMethod", o.getString("paymentMethod")).put("statusId", o.getString("statusId"))
                .put("status", db().getJSONObject("statuses").getString(o.getString("statusId")))
                .put("isArchived", o.getInt("isArchived")).put("categoryId", p.getString("categoryId"))
                .put("countryIso", plan.getString("countryIso")).put("countryName", plan.getString("countryName"))
                .put("countryImage", plan.getString("countryImage")).put("countCountries", plan.getInt("countCountries"))
                .put("countries", countriesOf(p)).put("providerName", "eSIM")
                .put("matching_id", e.getString("matchingId")).put("smdp_address", smdp).put("qrString", qr)
                .put("pin", e.getString("pin")).put("puk", e.getString("puk"))
                .put("howToInstall", db().getString("howToInstall")).put("howToInstallQr", db().getString("howToInstallQr"))
                .put("showHowToAccessDataButton", true)
                .put("additionalInfo", new JSONArray()
                        .put(new JSONObject().put("title", "ICCID").put("content", o.getString("iccid")).put("copyable", true))
                        .put(new JSONObject().put("title", "SM-DP+ address").put("content", smdp).put("copyable", true))
                        .put(new JSONObject().put("title", "Activation code").put("content", e.getString("matchingId")).put("copyable", true)));
    }

    /** A page of the user's orders, newest first; status, date range, archived and eSIM filter them when given. */
    static Object orders(StandInServer.Call c, JSONObject user) throws Exception {
        String status = param(c, "status");
        String archived = param(c, "archived");
        String iccid = param(c, "iccid");
        String from = param(c, "startDate");
        String to = param(c, "endDate");
        int page = Math.max(1, parseInt(param(c, "page"), 1));
        int size = Math.max(1, parseInt(param(c, "pageSize"), 10));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject o : ordersOf(user, iccid == null || iccid.isEmpty() ? null : iccid)) {
            if (status != null && !status.isEmpty() && !List.of(status.split(",")).contains(o.getString("statusId"))) continue;
            if (archived != null && !archived.isEmpty() && !archived.equals(String.valueOf(o.getInt("isArchived")))) continue;
            if (from != null && !from.isEmpty() && o.getString("date").compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && o.getString("date").compareTo(to) > 0) continue;
            all.add(o);
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.put(orderJson(all.get(i)));
        int pages = (all.size() + size - 1) / size;
        return ok(new JSONObject().put("currenctPage", page).put("countPages", pages).put("orders", list));
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    static JSONObject ownOrder(StandInServer.Call c, JSONObject user) throws Exception {
        String id = String.valueOf(param(c, "orderId"));
        for (JSONObject o : ordersOf(user, null)) if (o.getString("id").equals(id)) return o;
        return null;
    }

    static Object orderDetails(StandInServer.Call c, JSONObject user) throws Exception {
        JSONObject o = ownOrder(c, user);
        return o == null ? fail("Order not found") : ok(orderJson(o));
    }

    /** Data used so far on the order's plan: the plan's data less what was used (unlimited plans have no limit). */
    static Object usage(StandInServer.Call c, JSONObject user) throws Exception {
        JSONObject o = ownOrder(c, user);
        if (o == null) return fail("Order not found");
        JSONObject p = product(o.getString("productId"));
        boolean unlimited = "Unlimited".equalsIgnoreCase(p.getString("data"));
        double initial = unlimited ? 0 : Double.parseDouble(p.getString("data"));
        double used = o.optDouble("usedQuantity", 0);
        return ok(new JSONObject().put("initialQuantity", initial).put("remainingQuantity", unlimited ? 0 : round(Math.max(0, initial - used)))
                .put("dataUnit", p.getString("dataUnit")).put("unlimitedData", unlimited));
    }

    static Object archive(StandInServer.Call c, JSONObject user, int to) throws Exception {
        JSONObject o = ownOrder(c, user);
        if (o == null) return fail("Order not found");
        if (o.getInt("isArchived") == to) return fail(to == 1 ? "The order is already archived" : "The order is not archived");
        o.put("isArchived", to);
        return new JSONObject().put("status", 1).put("message", "").put("data", new JSONArray());
    }

    static Object howToAccessData(StandInServer.Call c, JSONObject user) throws Exception {
        JSONObject o = ownOrder(c, user);
        if (o == null) return fail("Order not found");
        return ok(new JSONObject().put("sliders", db().getJSONArray("howToAccessData")));
    }

    /** The price the store charges for a plan: the plan's (discounted) price with VAT, or the promo code's price. */
    public static synchronized double price(String productId, String couponCode) throws Exception {
        JSONObject p = product(productId);
        if (p == null) throw new IllegalArgumentException("This plan is no longer available");
        if (couponCode != null && !couponCode.trim().isEmpty()) {
            JSONObject promo = promoPrice(couponCode, p);
            if (promo == null) throw new IllegalArgumentException("This promo code is not valid for this plan");
            return promo.getDouble("priceAfterDiscountWithVat");
        }
        return withVat(p.isNull("discountPrice") ? p.getDouble("price") : p.getDouble("discountPrice"));
    }

    /**
     * The store's payment of a plan: from the wallet the balance takes the plan's price (with the
     * promo code sent) and the order is made, a new eSIM or a top-up of the ICCID sent; other methods
     * leave it unpaid, as the store's card and web payments stay here, and make no order.
     */
    static Object payPlan(StandInServer.Call c, JSONObject user) throws Exception {
        String methodId = c.param("methodId", ""), productId = c.param("singleProductId", ""), coupon = c.param("discountCoupon", "");
        JSONObject method = CheckoutRoutes.method(methodId);
        if (method == null) return CheckoutRoutes.fail("Choose a payment method");
        if (!CheckoutRoutes.isWallet(methodId))
            return CheckoutRoutes.ok(new JSONObject().put("orderId", "").put("paymentStatus", false).put("url", StandInServer.url() + "/api2/payments/web"));
        try {
            double total = price(productId, coupon);
            if (CheckoutRoutes.balance(user) + 1e-9 < total)
                return CheckoutRoutes.withBalance(CheckoutRoutes.fail("Your balance is not enough for this order"), user);
            String id = createOrder(user.getJSONObject("account"), productId, c.param("iccid", ""), coupon, method.getString("methodName"));
            CheckoutRoutes.setBalance(user, CheckoutRoutes.balance(user) - total);
            CheckoutRoutes.log(user, "eSIM order " + id, -total, method.getString("methodName"), "");
            return CheckoutRoutes.withBalance(CheckoutRoutes.ok(new JSONObject().put("orderId", id).put("orderNumber", id).put("paymentStatus", true))
                    .put("message", "Your order was paid from your balance"), user);
        } catch (IllegalArgumentException e) {
            return CheckoutRoutes.fail(e.getMessage());
        }
    }

    /**
     * Makes the order once the store's payment has taken the price: a new eSIM (iccid empty) gets an
     * ICCID and an activation code; a top-up goes on the user's eSIM iccid. Returns the order id.
     */
    public static synchronized String createOrder(JSONObject user, String productId, String iccid, String couponCode, String paymentMethod) throws Exception {
        double total = price(productId, couponCode);
        JSONObject db = db();
        if (iccid == null || iccid.isEmpty() || "null".equals(iccid)) {
            int seq = db.getInt("nextIccidSeq");
            db.put("nextIccidSeq", seq + 1);
            iccid = String.format(Locale.ROOT, "8997000000000000%03d", seq);
            db.getJSONArray("esims").put(new JSONObject().put("iccid", iccid).put("userId", user.getString("userId"))
                    .put("firstDate", LocalDate.now().toString())
                    .put("matchingId", UUID.randomUUID().toString().substring(0, 13).toUpperCase(Locale.ROOT))
                    .put("pin", "1234").put("puk", "12345678"));
        } else {
            JSONObject e = esim(iccid);
            if (e == null || !e.getString("userId").equals(user.getString("userId")))
                throw new IllegalArgumentException("This eSIM is not yours");
        }
        String id = String.valueOf(db.getInt("nextOrderId"));
        db.put("nextOrderId", db.getInt("nextOrderId") + 1);
        db.getJSONArray("orders").put(new JSONObject().put("id", id).put("userId", user.getString("userId")).put("productId", productId)
                .put("iccid", iccid).put("date", LocalDate.now().toString()).put("orderFinalTotal", total)
                .put("paymentMethod", paymentMethod).put("statusId", "1").put("isArchived", 0).put("usedQuantity", 0));
        return id;
    }

}
