/*
 * Stand-in server routes of the keyboard part (not the store's backend): the signed-in user's
 * wallet figures, the cards on sale, a card bought from the wallet (the checkout part's order:
 * balance debited, code taken from stock) answered with its plain code, user search, and balance
 * sent from one account to another. A short balance answers status 2. Balances are the account
 * part's; the transfers made are kept in StandInServer.data("keyboard").
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;

public final class KeyboardRoutes {
    private KeyboardRoutes() {
    }

    public static void register() {
        StandInServer.route("/api2/keyboard/userInfo", c -> CheckoutRoutes.withUser(c, KeyboardRoutes::userInfo));
        StandInServer.route("/api2/keyboard/products", c -> products());
        StandInServer.route("/api2/keyboard/createOrder", c -> CheckoutRoutes.withUser(c, KeyboardRoutes::createOrder));
        StandInServer.route("/api2/keyboard/searchUser", c -> CheckoutRoutes.withUser(c, KeyboardRoutes::searchUser));
        StandInServer.route("/api2/keyboard/sendBalance", c -> CheckoutRoutes.withUser(c, KeyboardRoutes::sendBalance));
    }

    static JSONObject answer(int status, String message, Object data, JSONObject account) throws Exception {
        JSONObject o = new JSONObject().put("status", status).put("message", message);
        if (data != null) o.put("data", data);
        return account == null ? o : o.put("userBalance", account.getString("balance"));
    }

    static JSONObject userInfo(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject account = user.getJSONObject("account");
        return answer(1, "", null, account).put("userLc", account.optString("lc", "0")).put("userPoints", account.optString("points", "0"))
                .put("havePassCode", account.optString("passcode").isEmpty() ? "0" : "1")
                .put("userLevel", account.optString("level", "")).put("userLevelImage", "");
    }

    /** The checkout part's cards that still have codes. */
    static JSONObject products() throws Exception {
        JSONArray out = new JSONArray();
        JSONObject stock = CheckoutRoutes.data().getJSONObject("products");
        for (Iterator<String> ids = stock.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject p = stock.getJSONObject(id);
            if (p.getJSONArray("codes").length() == 0) continue;
            double price = Double.parseDouble(p.getString("productPrice"));
            out.put(new JSONObject().put("productId", id).put("productName", p.getString("productName")).put("categoryId", p.optString("categoryId"))
                    .put("productPrice", p.getString("productPrice")).put("priceWithVat", price + CheckoutRoutes.vatOf(price))
                    .put("productCurrency", CheckoutRoutes.data().getString("currency")).put("productImage", p.optString("productAmazonImage")));
        }
        return answer(1, "", out, null);
    }

    /** One card from the wallet, as the checkout's order of a single product paid by balance (method 1). */
    static JSONObject createOrder(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject account = user.getJSONObject("account");
        if (!account.getString("userId").equals(call.param("userId", ""))) return answer(0, "Please sign in again", null, null);
        String productId = call.param("productId", "");
        JSONObject product = CheckoutRoutes.product(productId);
        if (product == null) return answer(0, "This product is not available", null, account);
        StandInServer.Call order = new StandInServer.Call("POST", "/api2/Create_order", null,
                "methodId=1&singleProductId=" + productId, call.headers);
        JSONObject reply = CheckoutRoutes.createOrder(order, user);
        if (!"1".equals(reply.optString("status"))) {
            double price = Double.parseDouble(product.getString("productPrice"));
            boolean tooLow = CheckoutRoutes.balance(user) + 1e-9 < price + CheckoutRoutes.vatOf(price);
            return answer(tooLow ? 2 : 0, reply.optString("message"), null, account);
        }
        JSONObject made = CheckoutRoutes.findOrder(user, new StandInServer.Call("POST", "/api2/orders/details", null,
                "orderNumber=" + reply.getString("orderNumber"), call.headers));
        JSONArray products = new JSONArray();
        JSONArray rows = made.getJSONArray("orderProducts");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            JSONArray serials = new JSONArray();
            JSONArray codes = r.getJSONArray("serials");
            for (int j = 0; j < codes.length(); j++) {
                JSONObject s = codes.getJSONObject(j);
                String plain = URLDecoder.decode(new String(Base64.getDecoder().decode(s.getString("serialCode")), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                serials.put(new JSONObject().put("serialId", s.getString("serialId")).put("serialCode", plain).put("serialSerial", s.optString("serialSerial")));
            }
            products.put(new JSONObject().put("productId", r.getString("productId")).put("productName", r.getString("productName"))
                    .put("productImage", r.optString("productImage")).put("productAmazonImage", r.optString("productImage")).put("serials", serials));
        }
        JSONObject data = new JSONObject().put("orderNumber", made.getString("orderNumber")).put("orderCurrentStatus", made.getString("orderCurrentStatus"))
                .put("orderCurrentStatusId", made.getString("orderCurrentStatusId")).put("enableInvoice", true).put("orderProducts", products);
        return answer(1, reply.optString("message"), data, account);
    }

    /** Other users whose user name holds the text, or whose e-mail or phone is the text. */
    static JSONObject searchUser(StandInServer.Call call, JSONObject user) throws Exception {
        String text = call.param("name", "").trim().toLowerCase();
        JSONArray out = new JSONArray();
        JSONArray users = AccountRoutes.db().getJSONArray("users");
        for (int i = 0; i < users.length() && !text.isEmpty(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getString("userId").equals(user.getJSONObject("account").getString("userId"))) continue;
            if (u.optString("userName").toLowerCase().contains(text) || u.optString("userMail").equalsIgnoreCase(text)
                    || (u.optString("countryCode") + u.optString("userMobile")).equals(text.replaceFirst("^\\+", "")))
                out.put(new JSONObject().put("userId", u.getString("userId")).put("userNickName", u.optString("userFirstName"))
                        .put("userName", u.getString("userName")));
        }
        return out.length() == 0 ? answer(0, "No user was found", null, null) : answer(1, "", out, null);
    }

    /** The amount leaves the sender's balance and reaches the receiver's; a short balance is refused. */
    static JSONObject sendBalance(StandInServer.Call call, JSONObject user) throws Exception {
        JSONObject sender = user.getJSONObject("account");
        JSONObject receiver = AccountRoutes.byField("userId", call.param("userId", ""));
        if (receiver == null || receiver == sender) return answer(0, "Choose another user", null, sender);
        double amount;
        try {
            amount = Double.parseDouble(call.param("amount", ""));
        } catch (NumberFormatException e) {
            return answer(0, "Enter the amount", null, sender);
        }
        if (amount <= 0) return answer(0, "Enter the amount", null, sender);
        double balance = Double.parseDouble(sender.getString("balance"));
        if (balance + 1e-9 < amount) return answer(2, "Your balance is not enough", null, sender);
        sender.put("balance", CheckoutRoutes.money(balance - amount));
        receiver.put("balance", CheckoutRoutes.money(Double.parseDouble(receiver.optString("balance", "0")) + amount));
        StandInServer.data("keyboard").getJSONArray("transfers").put(new JSONObject().put("from", sender.getString("userId"))
                .put("to", receiver.getString("userId")).put("amount", CheckoutRoutes.money(amount)).put("date", CheckoutRoutes.now()));
        String currency = CheckoutRoutes.data().getString("currency");
        return answer(1, CheckoutRoutes.money(amount) + " " + currency + " were sent to " + receiver.getString("userName"), null, sender);
    }
}
