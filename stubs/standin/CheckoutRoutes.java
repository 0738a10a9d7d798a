/*
 * Stand-in server routes of the checkout part (not the store's backend): the cart with its
 * quantities, coupons and saved carts, payment methods, orders paid from the wallet balance (codes
 * taken from stock, balance debited, refused when short), bank-transfer orders waiting with their
 * receipt, orders log and details with rating and invoice, wallet charge codes (each used once),
 * balance history and 1-riyal offers. State: stubs/standin/data/checkout.json, kept in memory.
 * Card and web payments are never paid here: their orders wait unpaid.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static final String[] WALLET_METHODS = {"1", "7", "25"};

    public static void register() {
        StandInServer.route("/api2/shopping_cart", c -> withUser(c, CheckoutRoutes::cart));
        StandInServer.route("/api2/shopping_cart/edit", c -> withUser(c, CheckoutRoutes::edit));
        StandInServer.route("/api2/shopping_cart/delete", c -> withUser(c, CheckoutRoutes::delete));
        StandInServer.route("/api2/shopping_cart/applyCoupon", c -> withUser(c, CheckoutRoutes::coupon));
        StandInServer.route("/api/add_coupon_code", c -> withUser(c, CheckoutRoutes::coupon));
        StandInServer.route("/api2/shopping_cart/save", c -> withUser(c, CheckoutRoutes::save));
        StandInServer.route("/api2/shopping_cart/savedCarts", c -> withUser(c, CheckoutRoutes::savedCarts));
        StandInServer.route("/api2/shopping_cart/useSavedCart", c -> withUser(c, CheckoutRoutes::useSavedCart));
        StandInServer.route("/api2/shopping_cart/removeSavedCart", c -> withUser(c, CheckoutRoutes::removeSavedCart));
        StandInServer.route("/api2/shopping_cart/redeemCode", c -> withUser(c, CheckoutRoutes::redeem));
        StandInServer.route("/api/charge_with_code", c -> withUser(c, CheckoutRoutes::redeem));
        StandInServer.route("/api2/payment_methods", c -> withUser(c, CheckoutRoutes::paymentMethods));
        // The card gateway stand-in never keeps a card, so no account has saved cards.
        StandInServer.route("/api2/payment_methods/stripeSavedCards", c -> withUser(c, (call, u) -> ok(new JSONArray())));
        StandInServer.route("/api2/Buy_rial/payment_methods", c -> withUser(c, CheckoutRoutes::paymentMethods));
        StandInServer.route("/api2/Create_order", c -> withUser(c, CheckoutRoutes::createOrder));
        StandInServer.route("/api2/buy_rial/createOrder", c -> withUser(c, CheckoutRoutes::createOrder));
        StandInServer.route("/api2/buy_rial", c -> withUser(c, CheckoutRoutes::buyRial));
        StandInServer.route("/api2/orders", c -> withUser(c, CheckoutRoutes::orders));
        StandInServer.route("/api2/orders/details", c -> withUser(c, CheckoutRoutes::orderDetails));
        StandInServer.route("/api2/orders/rate", c -> withUser(c, CheckoutRoutes::rate));
        StandInServer.route("/api2/orders/changeOrderBank", c -> withUser(c, CheckoutRoutes::changeBank));
        StandInServer.route("/api2/orders/getOrderInvoice", c -> withUser(c, CheckoutRoutes::invoice));
        StandInServer.route("/api2/neqat/getOrderPoints", c -> withUser(c, (call, u) -> ok(new JSONObject().put("points", "0"))));
        StandInServer.route("/api/bank_accounts", c -> data().getJSONArray("banks"));
        StandInServer.route("/api2/user_logs/balance", c -> withUser(c, CheckoutRoutes::balanceLog));
        StandInServer.route("/api/follow_balance", c -> withUser(c, CheckoutRoutes::followBalance));
        StandInServer.route("/api/wholesaler_add_payments_apps", c -> withUser(c, CheckoutRoutes::unconfirmed));
        StandInServer.route("/api2/payments/web", c -> new StandInServer.Reply(200,
                "<html><body>Payment is not available here: the order stays unpaid.</body></html>", "text/html"));
    }

    interface UserRoute {
        Object answer(StandInServer.Call call, JSONObject user) throws Exception;
    }

    static JSONObject data() throws Exception {
        return StandInServer.data("checkout");
    }

    /**
     * Runs a route for the signed-in caller (the account part's users: Token header, or email and
     * password). Each account's cart, saved carts, orders and wallet log are kept here by user id;
     * the balance is the account's own.
     */
    static Object withUser(StandInServer.Call call, UserRoute route) throws Exception {
        synchronized (AccountRoutes.class) {
            JSONObject account = AccountRoutes.currentUser(call);
            if (account == null) return fail("Please sign in again");
            JSONObject users = data().getJSONObject("users");
            JSONObject u = users.optJSONObject(account.getString("userId"));
            if (u == null) users.put(account.getString("userId"), u = new JSONObject());
            for (String list : new String[]{"cart", "savedCarts", "orders", "logs", "unconfirmed"})
                if (!u.has(list)) u.put(list, new JSONArray());
            u.put("account", account);
            return route.answer(call, u);
        }
    }

    static double balance(JSONObject user) throws Exception {
        return Double.parseDouble(user.getJSONObject("account").optString("balance", "0"));
    }

    static void setBalance(JSONObject user, double value) throws Exception {
        user.getJSONObject("account").put("balance", money(value));
    }

    // ---------------------------------------------------------------- answers

    static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("status", "1").put("response", "1").put("message", "").put("data", data);
    }

    static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", "0").put("response", "0").put("message", message);
    }

    /** Adds the wallet balance the screens keep in their preferences. */
    static JSONObject withBalance(JSONObject reply, JSONObject user) throws Exception {
        String balance = money(balance(user));
        reply.put("userBalance", balance).put("balance", balance).put("currency", data().getString("currency"));
        JSONObject d = reply.optJSONObject("data");
        if (d != null) d.put("userBalance", balance).put("currency", data().getString("currency"));
        return reply;
    }

    static String money(double v) throws Exception {
        return String.format(Locale.US, "%.2f", Math.round(v * 100) / 100.0);
    }

    static String now() throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // ---------------------------------------------------------------- products

    /** A product with its price: this part's stock first, then the catalogue part's data. */
    static JSONObject product(String id) throws Exception {
        JSONObject p = data().getJSONObject("products").optJSONObject(id);
        if (p != null) return p;
        try {
            JSONObject found = findProduct(StandInServer.data("catalogue"), id);
            if (found != null) {
                // The catalogue counts its stock; each unit is one code here, taken when an order is paid.
                JSONArray codes = new JSONArray();
                for (int i = 1; i <= found.optInt("stock", 0); i++)
                    codes.put(new JSONObject().put("serialCode", "LC-" + id + "-" + String.format(Locale.US, "%04d", i)).put("serialSerial", "SN-" + id + "-" + i));
                String price = found.optString("productNewPrice", "");
                p = new JSONObject().put("productName", found.optString("productName"))
                        .put("categoryId", found.optString("categoryId"))
                        .put("productPrice", price.isEmpty() ? found.optString("productPrice", "0") : price)
                        .put("productAmazonImage", found.optString("productAmazonImage")).put("codes", codes).put("catalogue", found);
                data().getJSONObject("products").put(id, p);
            }
        } catch (RuntimeException noCatalogue) {
            // Only this part's stock is sold.
        }
        return p;
    }

    static JSONObject findProduct(Object node, String id) throws Exception {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            if (id.equals(o.optString("productId", null)) && o.has("productName")) return o;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                JSONObject f = findProduct(o.opt(it.next()), id);
                if (f != null) return f;
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                JSONObject f = findProduct(((JSONArray) node).opt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- cart

    static JSONObject cart(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray rows = user.getJSONArray("cart");
        if (rows.length() == 0) return withBalance(fail("Your shopping cart is empty"), user);
        return withBalance(ok(cartData(user)), user);
    }

    static double rowTotal(JSONObject row) throws Exception {
        return row.getDouble("price") * row.getInt("quantity");
    }

    static double subtotal(JSONObject user) throws Exception {
        double sum = 0;
        JSONArray rows = user.getJSONArray("cart");
        for (int i = 0; i < rows.length(); i++) sum += rowTotal(rows.getJSONObject(i));
        return sum;
    }

    static double discount(JSONObject user, double subtotal) throws Exception {
        JSONObject c = data().getJSONObject("coupons").optJSONObject(user.optString("coupon"));
        if (c == null) return 0;
        double d = c.has("percent") ? subtotal * c.getDouble("percent") / 100 : c.optDouble("amount", 0);
        return Math.min(d, subtotal);
    }

    static double vatOf(double amount) throws Exception {
        return amount * data().optDouble("vatPercent", 0) / 100;
    }

    static JSONObject cartData(JSONObject user) throws Exception {
        JSONArray rows = user.getJSONArray("cart");
        JSONArray items = new JSONArray();
        int sum = 0;
        StringBuilder recommended = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            double total = rowTotal(r);
            sum += r.getInt("quantity");
            items.put(new JSONObject().put("cartRowId", r.getString("cartRowId")).put("shoppingType", r.getString("shoppingType"))
                    .put("itemId", r.getString("productId")).put("itemName", r.getString("name"))
                    .put("itemOldPrice", "").put("itemPrice", money(r.getDouble("price"))).put("itemTotalPrice", money(total))
                    .put("itemAmazonImage", r.optString("image")).put("quantityOrdered", String.valueOf(r.getInt("quantity")))
                    .put("rewardPoints", "0").put("totalWithVat", money(total + vatOf(total))).put("productVat", money(vatOf(r.getDouble("price"))))
                    .put("itemPriceWithVat", money(r.getDouble("price") + vatOf(r.getDouble("price"))))
                    .put("isOffer", false).put("isVipPlusPrice", false).put("offerExpireDate", "")
                    .put("optionalFieldsExist", "0").put("productOptionalFields", new JSONArray()));
        }
        for (Iterator<String> ids = data().getJSONObject("products").keys(); ids.hasNext(); ) {
            String id = ids.next();
            boolean inCart = false;
            for (int i = 0; i < rows.length(); i++) inCart |= id.equals(rows.getJSONObject(i).getString("productId"));
            if (!inCart) recommended.append(recommended.length() == 0 ? "" : ",").append(id);
        }
        double subtotal = subtotal(user);
        double discount = discount(user, subtotal);
        double net = subtotal - discount;
        return new JSONObject().put("cartId", user.optString("cartId", "1")).put("cartItems", items)
                .put("totalCost", money(subtotal)).put("couponDiscount", discount).put("discountCoupon", user.optString("coupon"))
                .put("cobonStatus", user.optString("coupon").isEmpty())
                .put("finalTotalCost", money(net)).put("totalVat", money(vatOf(net))).put("finalTotalWithVat", money(net + vatOf(net)))
                .put("recommendedProducts", recommended.toString())
                .put("countryCode", data().getString("countryCode")).put("currency", data().getString("currency"))
                .put("productsLimitPerOrder", data().getInt("productsLimitPerOrder")).put("sumQuantity", sum).put("sumCart", String.valueOf(sum))
                .put("vipPlusLimitation", "")
                .put("vipDiscountObject", new JSONObject().put("showVipDiscountMessage", false).put("vipDiscountMessage", "").put("applyLink", ""));
    }

    static int nextId(JSONObject user, String counter) throws Exception {
        int n = user.optInt(counter, 0) + 1;
        user.put(counter, n);
        return n;
    }

    /** Adds a product (quantityType "plus" or empty), takes one away ("minus"), or sets a quantity ("replace"). */
    static JSONObject edit(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray rows = user.getJSONArray("cart");
        String type = call.param("shoppingType", "product");
        String rowId = call.param("cartRowId", "0");
        String productId = call.param("productId", "0");
        String quantityType = call.param("quantityType", "");
        int limit = data().getInt("productsLimitPerOrder");
        JSONObject row = null;
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            if ((!rowId.equals("0") && r.getString("cartRowId").equals(rowId))
                    || (rowId.equals("0") && type.equals("product") && r.getString("productId").equals(productId))) row = r;
        }
        if (type.equals("recharge")) {
            double amount;
            try {
                amount = Double.parseDouble(call.param("chargingPrice", ""));
            } catch (NumberFormatException e) {
                return fail("Enter the amount to charge");
            }
            if (amount <= 0) return fail("Enter the amount to charge");
            rows.put(new JSONObject().put("cartRowId", String.valueOf(nextId(user, "rowCounter"))).put("shoppingType", "recharge_card")
                    .put("productId", "0").put("name", "Wallet charge").put("price", amount).put("quantity", 1).put("image", ""));
            return withBalance(ok(cartData(user)).put("message", "Added to the cart"), user);
        }
        int quantity;
        if (row == null) {
            JSONObject p = product(productId);
            if (p == null) return fail("This product is not available");
            row = new JSONObject().put("cartRowId", String.valueOf(nextId(user, "rowCounter"))).put("shoppingType", "product")
                    .put("productId", productId).put("name", p.getString("productName")).put("image", p.optString("productAmazonImage"))
                    .put("price", Double.parseDouble(p.getString("productPrice"))).put("quantity", 0);
            quantity = 1;
        } else if (quantityType.equals("minus")) {
            quantity = row.getInt("quantity") - 1;
        } else if (quantityType.equals("replace") || (!call.param("newQuantity", "").isEmpty() && !quantityType.equals("plus"))) {
            try {
                quantity = Integer.parseInt(call.param("newQuantity", ""));
            } catch (NumberFormatException e) {
                return fail("Choose a quantity");
            }
        } else {
            quantity = row.getInt("quantity") + 1;
        }
        if (quantity > limit) return fail("You can order at most " + limit + " of a product");
        if (quantity < 1) return delete(row.getString("cartRowId"), user);
        if (row.getInt("quantity") == 0) rows.put(row);
        row.put("quantity", quantity);
        return withBalance(ok(cartData(user)).put("message", "The cart was updated"), user);
    }

    static JSONObject delete(StandInServer.Call call, JSONObject user) throws Exception {
        return delete(call.param("cartRowId", ""), user);
    }

    static JSONObject delete(String rowId, JSONObject user) throws Exception {
        JSONArray rows = user.getJSONArray("cart");
        for (int i = 0; i < rows.length(); i++)
            if (rows.getJSONObject(i).getString("cartRowId").equals(rowId)) {
                rows.remove(i);
                if (rows.length() == 0) user.put("coupon", "");
                return withBalance(ok(rows.length() == 0 ? new JSONObject().put("sumCart", "0").put("sumQuantity", 0) : cartData(user))
                        .put("message", "Removed from the cart"), user);
            }
        return fail("This item is not in the cart");
    }

    static JSONObject coupon(StandInServer.Call call, JSONObject user) throws Exception {
        String code = call.param("couponCode", call.param("coupon", call.param("code", ""))).trim().toUpperCase(Locale.ROOT);
        if (user.getJSONArray("cart").length() == 0) return fail("Your shopping cart is empty");
        if (!data().getJSONObject("coupons").has(code)) return fail("This coupon is not valid");
        user.put("coupon", code);
        return withBalance(ok(cartData(user)).put("message", "The coupon was applied"), user);
    }

    // ---------------------------------------------------------------- saved carts

    static JSONObject save(StandInServer.Call call, JSONObject user) throws Exception {
        String name = call.param("name", "").trim();
        if (name.isEmpty()) return fail("Enter a name for the cart");
        JSONArray rows = user.getJSONArray("cart");
        if (rows.length() == 0) return fail("Your shopping cart is empty");
        user.getJSONArray("savedCarts").put(new JSONObject().put("cartId", String.valueOf(nextId(user, "savedCounter")))
                .put("name", name).put("created_on", now()).put("rows", new JSONArray(rows.toString())));
        return ok(new JSONObject()).put("message", "The cart was saved");
    }

    static JSONObject savedCarts(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray saved = user.getJSONArray("savedCarts");
        for (int i = 0; i < saved.length(); i++) {
            JSONObject s = saved.getJSONObject(i);
            JSONArray products = new JSONArray();
            JSONArray rows = s.getJSONArray("rows");
            for (int j = 0; j < rows.length(); j++) {
                JSONObject r = rows.getJSONObject(j);
                products.put(new JSONObject().put("productId", r.getString("productId")).put("productName", r.getString("name"))
                        .put("productPrice", money(r.getDouble("price"))).put("savedCartQty", String.valueOf(r.getInt("quantity"))));
            }
            out.put(new JSONObject().put("cartId", s.getString("cartId")).put("name", s.getString("name"))
                    .put("created_on", s.getString("created_on")).put("products", products));
        }
        return out.length() == 0 ? fail("You have no saved carts") : ok(out);
    }

    static JSONObject findSaved(JSONObject user, String cartId) throws Exception {
        JSONArray saved = user.getJSONArray("savedCarts");
        for (int i = 0; i < saved.length(); i++)
            if (saved.getJSONObject(i).getString("cartId").equals(cartId)) return saved.getJSONObject(i);
        return null;
    }

    /** The saved cart's rows become the cart again, whole. */
    static JSONObject useSavedCart(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject saved = findSaved(user, call.param("cartId", call.param("savedCartId", "")));
        if (saved == null) return fail("This cart was not found");
        JSONArray rows = new JSONArray();
        JSONArray savedRows = saved.getJSONArray("rows");
        for (int i = 0; i < savedRows.length(); i++)
            rows.put(new JSONObject(savedRows.getJSONObject(i).toString()).put("cartRowId", String.valueOf(nextId(user, "rowCounter"))));
        user.put("cart", rows).put("coupon", "");
        return withBalance(ok(cartData(user)).put("message", "The saved cart is in your shopping cart"), user);
    }

    static JSONObject removeSavedCart(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray saved = user.getJSONArray("savedCarts");
        String id = call.param("cartId", "");
        for (int i = 0; i < saved.length(); i++)
            if (saved.getJSONObject(i).getString("cartId").equals(id)) {
                saved.remove(i);
                return ok(new JSONObject()).put("message", "The saved cart was removed");
            }
        return fail("This cart was not found");
    }

    // ---------------------------------------------------------------- wallet

    static void log(JSONObject user, String description, double amount, String paymentType, String code) throws Exception {
        user.getJSONArray("logs").put(new JSONObject().put("logId", String.valueOf(nextId(user, "logCounter"))).put("chargeDate", now())
                .put("chargeDescription", description).put("chargeCredit", money(amount))
                .put("walletCredit", money(balance(user))).put("paymentType", paymentType).put("code", code));
    }

    /** A charge code adds its amount to the balance once. */
    static JSONObject redeem(StandInServer.Call call, JSONObject user) throws Exception {
        String code = call.param("code", call.param("generatedCode", "")).trim().toUpperCase(Locale.ROOT);
        JSONObject c = data().getJSONObject("chargeCodes").optJSONObject(code);
        if (code.isEmpty() || c == null) return fail("This code is not valid");
        if (call.params.containsKey("genratedPin") && !c.optString("pin").equals(call.param("genratedPin", ""))) return fail("This code is not valid");
        if (c.getBoolean("used")) return fail("This code was already used");
        c.put("used", true);
        double amount = c.getDouble("amount");
        setBalance(user, balance(user) + amount);
        log(user, "Charge code " + code, amount, "code", code);
        String message = money(amount) + " " + data().getString("currency") + " were added to your balance";
        return withBalance(ok(new JSONObject().put("message", message).put("image", "").put("external_code", "")).put("message", message), user);
    }

    /** The "page" parameter's rows (from 1, PAGE rows a page, newest first): pages past the end are empty. */
    static JSONArray page(StandInServer.Call call, JSONArray rows) throws Exception {
        int from = (Integer.parseInt(call.param("page", "1").trim()) - 1) * PAGE;
        JSONArray out = new JSONArray();
        for (int i = rows.length() - 1 - Math.max(from, 0); i >= Math.max(rows.length() - from - PAGE, 0); i--) out.put(rows.get(i));
        return out;
    }

    static final int PAGE = 10;

    /** type "codes": the charge codes (recharge screen); "2" money in, "3" money out, else all (transactions screen). */
    static JSONObject balanceLog(StandInServer.Call call, JSONObject user) throws Exception {
        String type = call.param("type", "");
        JSONArray all = user.getJSONArray("logs"), kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject l = all.getJSONObject(i);
            boolean in = l.getDouble("chargeCredit") > 0;
            if (type.equals("codes") ? !l.optString("code").isEmpty() : type.equals("2") ? in : !type.equals("3") || !in) kept.put(l);
        }
        JSONArray logs = page(call, kept);
        JSONArray out = new JSONArray();
        for (int i = 0; i < logs.length(); i++) {
            JSONObject l = logs.getJSONObject(i);
            boolean in = l.getDouble("chargeCredit") > 0;
            out.put(new JSONObject().put("amount", l.getString("chargeCredit")).put("logDate", l.getString("chargeDate")).put("logOrderId", "")
                    .put("logStatus", l.getString("chargeDescription")).put("logStatusType", in ? "1" : "2")
                    .put("logId", l.getString("logId")).put("lcVoucherCode", l.optString("code"))
                    .put("lcVoucherDate", l.getString("chargeDate")).put("lcVoucherAmount", l.getString("chargeCredit"))
                    .put("lcVoucherCurrency", data().getString("currency")).put("lcVoucherStatusMessage", l.getString("chargeDescription"))
                    .put("isVipPlus", false).put("lcVoucherStatus", in ? "1" : "2").put("logoImageUrl", "").put("moreDetails", "")
                    .put("senderNickname", ""));
        }
        return withBalance(ok(out), user);
    }

    static Object followBalance(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray logs = user.getJSONArray("logs");
        JSONArray out = new JSONArray();
        for (int i = logs.length() - 1; i >= 0; i--) out.put(logs.getJSONObject(i));
        return out.length() == 0 ? fail("No data") : out;
    }

    static Object unconfirmed(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray list = user.getJSONArray("unconfirmed");
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.length(); i++)
            out.put(new JSONObject(list.getJSONObject(i).toString()).put("currency", data().getString("currency")));
        return out.length() == 0 ? fail("No data") : out;
    }

    // ---------------------------------------------------------------- payment and orders

    static JSONObject paymentMethods(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray methods = data().getJSONArray("paymentMethods");
        for (int i = 0; i < methods.length(); i++) {
            JSONObject m = new JSONObject(methods.getJSONObject(i).toString());
            for (String k : new String[]{"amazonImage", "disalbedMessage", "needPasscode", "feedbackUrl", "checkoutPublicKey", "howToUse"})
                if (!m.has(k)) m.put(k, k.equals("needPasscode") ? "0" : "");
            if (m.getString("feedbackUrl").isEmpty()) m.put("feedbackUrl", StandInServer.url() + "/api2/payments/web/done");
            m.put("isDisabled", false).put("needAccept", false).put("savedCards", new JSONArray());
            out.put(m);
        }
        return withBalance(ok(out), user);
    }

    static boolean isWallet(String methodId) throws Exception {
        for (String w : WALLET_METHODS) if (w.equals(methodId)) return true;
        return false;
    }

    static JSONObject method(String id) throws Exception {
        JSONArray methods = data().getJSONArray("paymentMethods");
        for (int i = 0; i < methods.length(); i++) if (methods.getJSONObject(i).getString("methodId").equals(id)) return methods.getJSONObject(i);
        return null;
    }

    /**
     * Makes an order of the cart (or of one product, or of a 1-riyal offer). From the wallet it is
     * paid at once when the balance covers it: the balance is debited and codes leave the stock.
     * Bank transfer waits for the transfer; card and web payments wait unpaid.
     */
    static JSONObject createOrder(StandInServer.Call call, JSONObject user) throws Exception {
        String methodId = call.param("methodId", call.param("paymentMethodId", call.param("payment_method_id", "")));
        JSONObject method = method(methodId);
        if (method == null) return fail("Choose a payment method");
        JSONArray rows = new JSONArray();
        String single = call.param("singleProductId", call.param("productId", ""));
        String offerId = call.param("offerId", "");
        double discount = 0;
        if (call.path.contains("buy_rial")) {
            JSONObject offer = null;
            JSONArray offers = data().getJSONArray("buyRial");
            for (int i = 0; i < offers.length(); i++)
                // The offers screen sends the offer's id as singleProductId.
                if (offers.getJSONObject(i).getString("offerId").equals(offerId) || offers.getJSONObject(i).getString("offerId").equals(single))
                    offer = offers.getJSONObject(i);
            if (offer == null) return fail("This offer has ended");
            JSONObject p = product(offer.getString("productId"));
            rows.put(new JSONObject().put("productId", offer.getString("productId")).put("name", p.getString("productName"))
                    .put("price", Double.parseDouble(offer.getString("newPrice"))).put("quantity", 1).put("shoppingType", "product"));
        } else if (!single.isEmpty() && !single.equals("0")) {
            JSONObject p = product(single);
            if (p == null) return fail("This product is not available");
            rows.put(new JSONObject().put("productId", single).put("name", p.getString("productName"))
                    .put("price", Double.parseDouble(p.getString("productPrice"))).put("quantity", 1).put("shoppingType", "product"));
        } else {
            rows = new JSONArray(user.getJSONArray("cart").toString());
            if (rows.length() == 0) return fail("Your shopping cart is empty");
            discount = discount(user, subtotal(user));
        }
        double subtotal = 0;
        for (int i = 0; i < rows.length(); i++) subtotal += rowTotal(rows.getJSONObject(i));
        double net = subtotal - discount;
        double vat = vatOf(net);
        double fees = method.optDouble("methodExtraFees", 0) + (net + vat) * method.optDouble("methodExtraPercent", 0) / 100;
        double total = net + vat + fees;
        boolean wallet = isWallet(methodId);
        JSONObject order = new JSONObject();
        JSONArray products = new JSONArray();
        if (wallet) {
            for (int i = 0; i < rows.length(); i++)
                if (!rows.getJSONObject(i).getString("shoppingType").equals("product")) return fail("The wallet cannot pay for its own charge");
            if (balance(user) + 1e-9 < total) return withBalance(fail("Your balance is not enough for this order"), user);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.getJSONObject(i);
                JSONArray codes = product(r.getString("productId")).getJSONArray("codes");
                if (codes.length() < r.getInt("quantity")) return fail(r.getString("name") + " is out of stock");
            }
        }
        int number = data().getInt("nextOrder");
        data().put("nextOrder", number + 1);
        String orderNumber = String.valueOf(number);
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            JSONArray serials = new JSONArray();
            if (wallet) {
                JSONArray codes = product(r.getString("productId")).getJSONArray("codes");
                for (int q = 0; q < r.getInt("quantity"); q++) {
                    JSONObject code = (JSONObject) codes.remove(0);
                    JSONObject listed = product(r.getString("productId")).optJSONObject("catalogue");
                    if (listed != null) listed.put("stock", codes.length());
                    serials.put(new JSONObject().put("serialId", orderNumber + "-" + i + "-" + q).put("serialCode", encodeCode(code.getString("serialCode")))
                            .put("serialSerial", code.optString("serialSerial")).put("serialPrinted", "0").put("serialSMSed", "0")
                            .put("validTo", "").put("meritUrl", "").put("sendedAsGift", "0"));
                }
            }
            double t = rowTotal(r);
            products.put(new JSONObject().put("productId", r.getString("productId")).put("productName", r.getString("name"))
                    .put("productImage", r.optString("image")).put("moreDetails", "").put("productPrice", money(r.getDouble("price")))
                    .put("productQty", String.valueOf(r.getInt("quantity"))).put("productTotal", money(t))
                    .put("productTotalWithVat", money(t + vatOf(t))).put("priceWithVat", money(r.getDouble("price") + vatOf(r.getDouble("price"))))
                    .put("productCurrency", data().getString("currency")).put("rewardPoints", "0").put("serials", serials)
                    .put("isOffer", false).put("isVipPlusPrice", false).put("offerExpireDate", "").put("sendedAsGift", "0")
                    .put("optionalFields", new JSONArray()).put("offerProducts", new JSONArray()));
        }
        String status = wallet ? "Completed" : methodId.equals("3") ? "Waiting for the bank transfer" : "Waiting for payment";
        order.put("orderNumber", orderNumber).put("orderCreateDate", now()).put("orderPaymentMethodId", methodId)
                .put("orderPaymentMethod", method.getString("methodName")).put("orderTotal", money(net)).put("orderVat", money(vat))
                .put("orderFees", money(fees)).put("orderFinalTotal", money(total)).put("orderCurrentStatus", status)
                .put("orderCurrentStatusId", wallet ? "1" : methodId.equals("3") ? "2" : "3").put("paid", wallet)
                .put("coupon", discount > 0 ? user.optString("coupon") : "").put("orderProducts", products)
                .put("bankAccountId", call.param("bankId", "")).put("bankTransferImage", call.param("bankTransferImage", ""))
                .put("userAccountName", call.param("userAccountName", "")).put("userAccountNumber", call.param("userAccountNumber", ""))
                .put("orderNote", call.param("notes", "")).put("rate", "0").put("rate_text", "").put("rate_at", "")
                .put("history", new JSONArray().put(new JSONObject().put("orderStatus", status).put("orderStatusDate", now()).put("orderStatusNote", "")));
        user.getJSONArray("orders").put(order);
        if (wallet) {
            setBalance(user, balance(user) - total);
            log(user, "Order " + orderNumber, -total, method.getString("methodName"), "");
        }
        if (single.isEmpty() && !call.path.contains("buy_rial")) user.put("cart", new JSONArray()).put("coupon", "");
        JSONObject reply = ok(new JSONObject().put("orderId", orderNumber).put("orderNumber", orderNumber)
                .put("sumCart", String.valueOf(sumQuantity(user))).put("paymentStatus", wallet).put("total_final_with_vat_value", money(total)))
                .put("message", wallet ? "Your order was paid from your balance" : "Your order was made and waits for payment")
                .put("orderId", orderNumber).put("orderNumber", orderNumber);
        if (!wallet && !methodId.equals("3"))
            reply.getJSONObject("data").put("url", StandInServer.url() + "/api2/payments/web?order=" + orderNumber);
        return withBalance(reply, user);
    }

    /** Card codes travel as Base64 of their URL-encoded text, as the order screens decode them. */
    static String encodeCode(String code) {
        return java.util.Base64.getEncoder().encodeToString(java.net.URLEncoder.encode(code, java.nio.charset.StandardCharsets.UTF_8)
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static int sumQuantity(JSONObject user) throws Exception {
        int sum = 0;
        JSONArray rows = user.getJSONArray("cart");
        for (int i = 0; i < rows.length(); i++) sum += rows.getJSONObject(i).getInt("quantity");
        return sum;
    }

    static JSONObject findOrder(JSONObject user, StandInServer.Call call) throws Exception {
        String number = call.param("orderNumber", call.param("orderId", call.param("order_id", "")));
        JSONArray orders = user.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++)
            if (orders.getJSONObject(i).getString("orderNumber").equals(number)) return orders.getJSONObject(i);
        return null;
    }

    static JSONObject orders(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray orders = page(call, user.getJSONArray("orders"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < orders.length(); i++) {
            JSONObject o = orders.getJSONObject(i);
            out.put(new JSONObject().put("orderNumber", o.getString("orderNumber")).put("orderCreateDate", o.getString("orderCreateDate"))
                    .put("orderFinalTotal", o.getString("orderFinalTotal")).put("orderStatus", o.getString("orderCurrentStatus"))
                    .put("orderStatusId", o.getString("orderCurrentStatusId")).put("orderCurrency", data().getString("currency"))
                    .put("passCode", ""));
        }
        return out.length() == 0 ? fail("You have no orders yet") : withBalance(ok(out), user);
    }

    static JSONObject orderDetails(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject o = findOrder(user, call);
        if (o == null) return fail("This order was not found");
        JSONObject bank = null;
        JSONArray banks = data().getJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) if (banks.getJSONObject(i).getString("bankId").equals(o.optString("bankAccountId"))) bank = banks.getJSONObject(i);
        JSONObject d = new JSONObject();
        for (String k : new String[]{"orderNumber", "orderCreateDate", "orderPaymentMethodId", "orderPaymentMethod", "orderTotal", "orderVat",
                "orderFees", "orderFinalTotal", "orderCurrentStatus", "orderCurrentStatusId", "orderNote", "bankAccountId", "bankTransferImage", "rate", "rate_text", "rate_at"})
            d.put(k, o.optString(k));
        d.put("orderProducts", o.getJSONArray("orderProducts")).put("orderHistory", o.getJSONArray("history"))
                .put("currency", data().getString("currency")).put("orderCurrency", data().getString("currency"))
                .put("orderPaymentMethodImage", "").put("paymentType", o.getBoolean("paid") ? "paid" : "unpaid")
                .put("activeUploadImage", o.getString("orderPaymentMethodId").equals("3") ? "1" : "0")
                .put("bankName", bank == null ? "" : bank.getString("bankName")).put("bankAccountName", bank == null ? "" : bank.getString("bankAccountName"))
                .put("bankAccountNumber", bank == null ? "" : bank.getString("bankAccountNumber"))
                .put("rateEnabled", o.getBoolean("paid") ? "1" : "0").put("enableInvoice", o.getBoolean("paid"))
                .put("orderRate", new JSONObject().put("rate", o.optString("rate")).put("rate_text", o.optString("rate_text")).put("rate_at", o.optString("rate_at")))
                .put("otherData", new JSONObject()).put("voucherNumb", "").put("fawryDesc", "").put("fawryReference", "")
                .put("knetPaymentId", "").put("knetReference", "").put("wholesaler", "0").put("orderLink", "").put("headerMsg", "")
                .put("rewardTypes", new JSONArray());
        return withBalance(ok(d), user);
    }

    static JSONObject rate(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject o = findOrder(user, call);
        if (o == null) return fail("This order was not found");
        if (!o.getBoolean("paid")) return fail("Only a completed order can be rated");
        int rate;
        try {
            rate = Integer.parseInt(call.param("rate", ""));
        } catch (NumberFormatException e) {
            return fail("Choose a rating");
        }
        if (rate < 1 || rate > 5) return fail("Choose a rating");
        o.put("rate", String.valueOf(rate)).put("rate_text", call.param("rateText", call.param("rate_text", call.param("comment", "")))).put("rate_at", now());
        return ok(new JSONObject().put("rate", String.valueOf(rate))).put("message", "Thank you for your rating");
    }

    static JSONObject changeBank(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject o = findOrder(user, call);
        if (o == null) return fail("This order was not found");
        if (!o.getString("orderPaymentMethodId").equals("3") || o.getBoolean("paid")) return fail("The bank of this order cannot change");
        String bankId = call.param("bankId", call.param("bankAccountId", ""));
        boolean known = false;
        JSONArray banks = data().getJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) known |= banks.getJSONObject(i).getString("bankId").equals(bankId);
        if (!known) return fail("Choose a bank");
        o.put("bankAccountId", bankId);
        for (String k : new String[]{"userAccountName", "userAccountNumber"}) if (!call.param(k, "").isEmpty()) o.put(k, call.param(k, ""));
        if (!call.param("bankTransferImage", "").isEmpty()) o.put("bankTransferImage", call.param("bankTransferImage", ""));
        return ok(new JSONObject()).put("message", "The bank of the order was changed");
    }

    /** The invoice of a paid order, as a small PDF document served under its own path. */
    static JSONObject invoice(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject o = findOrder(user, call);
        if (o == null) return fail("This order was not found");
        if (!o.getBoolean("paid")) return fail("The invoice is ready once the order is paid");
        String path = "/invoices/" + o.getString("orderNumber") + ".pdf";
        StandInServer.route(path, c -> new StandInServer.Reply(200, pdf("Invoice of order " + o.getString("orderNumber")
                + " - total " + o.getString("orderFinalTotal") + " " + data().getString("currency")), "application/pdf"));
        return ok(new JSONObject().put("invoiceUrl", StandInServer.url() + path).put("url", StandInServer.url() + path));
    }

    static String pdf(String text) throws Exception {
        String content = "BT /F1 14 Tf 40 780 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format(Locale.US, "%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }

    /** The 1-riyal offers (pyOne rows) and their past winners (pyOneWinner rows), as the offers screen reads them. */
    static JSONObject buyRial(StandInServer.Call call, JSONObject user) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray offers = data().getJSONArray("buyRial");
        for (int i = 0; i < offers.length(); i++) {
            JSONObject of = offers.getJSONObject(i);
            JSONObject p = product(of.getString("productId"));
            out.put(new JSONObject().put("type", "pyOne").put("offerId", of.getString("offerId")).put("productId", of.getString("productId"))
                    .put("productName", p.getString("productName")).put("productAmazonImage", p.optString("productAmazonImage"))
                    .put("productCurrency", data().getString("currency")).put("oldPrice", of.getString("oldPrice"))
                    .put("newPrice", of.getString("newPrice")).put("newPriceWithVat", money(Double.parseDouble(of.getString("newPrice")) * (1 + data().optDouble("vatPercent", 0) / 100)))
                    .put("vat_value", money(vatOf(Double.parseDouble(of.getString("newPrice"))))).put("endDate", of.getString("endDate"))
                    .put("in_stock", p.getJSONArray("codes").length() > 0).put("isDisabled", false));
        }
        JSONArray winners = data().getJSONArray("buyRialWinners");
        for (int i = 0; i < winners.length(); i++) out.put(new JSONObject(winners.getJSONObject(i).toString()).put("type", "pyOneWinner"));
        return ok(out);
    }
}
