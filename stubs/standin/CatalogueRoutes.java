/*
 * Stand-in server routes of the catalogue part (not the app's backend): categories and
 * sub-categories, products of a category, search, favourites and stock alerts per user, mobile
 * top-up prices and orders, reward points products, lucky codes that redeem once, guess-and-win puzzles and
 * tutorial videos. State lives in StandInServer.data("catalogue").
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public final class CatalogueRoutes {
    /** Products a search page holds. */
    static final int PAGE_SIZE = 10;

    private CatalogueRoutes() {
    }

    public static void register() {
        StandInServer.route("/api2/categories", CatalogueRoutes::categories);
        StandInServer.route("/api2/products", CatalogueRoutes::products);
        StandInServer.route("/api2/favourite_products/addProduct", c -> favourite(c, true));
        StandInServer.route("/api2/favourite_products/deleteProduct", c -> favourite(c, false));
        StandInServer.route("/api2/users/addStockNotification", CatalogueRoutes::stockAlert);
        StandInServer.route("/api2/topup/getCountries", c -> ok("", db().getJSONObject("topup").getJSONArray("countries")));
        StandInServer.route("/api2/topup/getProducts", CatalogueRoutes::topupProducts);
        StandInServer.route("/api2/topup/getProductRangePrices", CatalogueRoutes::topupAmounts);
        StandInServer.route("/api2/topup/getProductPrice", CatalogueRoutes::topupPrice);
        StandInServer.route("/api2/points", CatalogueRoutes::points);
        StandInServer.route("/api2/points/catalog", c -> new JSONObject().put("status", 1).put("message", "")
                .put("data", new JSONObject().put("categories", db().getJSONArray("loyaltyCatalog"))));
        StandInServer.route("/api2/points/rewards", CatalogueRoutes::pointsRewards);
        StandInServer.route("/api2/points/draws", CatalogueRoutes::draws);
        StandInServer.route("/api2/luckycard/redeem", CatalogueRoutes::redeemLucky);
        StandInServer.route("/puzzles/getAll", CatalogueRoutes::puzzles);
        StandInServer.route("/puzzles/sendAnswer", CatalogueRoutes::puzzleAnswer);
        StandInServer.route("/api2/images_ads/videos", c -> ok("", db().getJSONArray("tutorials")));
        StandInServer.route("/api/tutorials_videos/index/*", c -> db().getJSONArray("tutorials"));
    }

    static JSONObject db() {
        return StandInServer.data("catalogue");
    }

    static JSONObject ok(String message, Object data) throws Exception {
        JSONObject o = new JSONObject().put("status", "1").put("response", "1").put("message", message);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", "0").put("response", "0").put("message", message);
    }

    /** Who asks: the Token header the current screens send, else the e-mail the older ones send; "" for a guest. */
    static String user(StandInServer.Call c) throws Exception {
        String token = c.header("Token");
        if (token != null && !token.isEmpty()) {
            JSONObject account = accountTokens();
            return account != null && account.has(token) ? "id:" + account.optString(token) : "token:" + token;
        }
        String email = c.param("email", "").trim().toLowerCase(Locale.ROOT);
        JSONArray users = accountUsers();
        for (int i = 0; users != null && i < users.length(); i++)
            if (users.getJSONObject(i).optString("userMail").equalsIgnoreCase(email) && !email.isEmpty())
                return "id:" + users.getJSONObject(i).optString("userId");
        return email;
    }

    static JSONArray accountUsers() {
        try {
            return StandInServer.data("account").optJSONArray("users");
        } catch (Exception e) {
            return null;
        }
    }

    /** The account part's token table, when it is served. */
    static JSONObject accountTokens() {
        try {
            return StandInServer.data("account").optJSONObject("tokens");
        } catch (Exception e) {
            return null;
        }
    }

    /** The whole tree, or the children of categoryParentId / parentId when one is asked for. */
    static Object categories(StandInServer.Call c) throws Exception {
        String parent = c.param("categoryParentId", c.param("parentId", ""));
        JSONArray tree = db().getJSONArray("categories");
        if (parent.isEmpty() || parent.equals("0")) return ok("", tree);
        JSONObject found = findCategory(tree, parent);
        if (found == null) return fail("No such category");
        // The children are answered together with their parent, which the screens search for by id.
        return ok("", new JSONArray().put(found));
    }

    static JSONObject findCategory(JSONArray items, String id) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            if (o.getString("id").equals(id)) return o;
            JSONObject inner = findCategory(o.optJSONArray("childs") == null ? new JSONArray() : o.getJSONArray("childs"), id);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Products of a category, or a search by keyWord (paged). The current screens sign their body
     * (userBodyParam) and read data as an object; the older ones read data as the product array.
     */
    static Object products(StandInServer.Call c) throws Exception {
        if (c.param("savedCartId", null) != null) return CheckoutRoutes.withUser(c, CatalogueRoutes::savedCartProducts);
        boolean current = c.param("userBodyParam", null) != null;
        String user = user(c);
        String keyWord = c.param("keyWord", "").trim().toLowerCase(Locale.ROOT);
        String categoryId = c.param("categoryId", "");
        JSONArray hits = new JSONArray();
        JSONArray all = db().getJSONArray("products");
        JSONArray favs = favourites(user);
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            boolean match;
            if (!keyWord.isEmpty()) match = p.getString("productName").toLowerCase(Locale.ROOT).contains(keyWord);
            else if (categoryId.equals("679")) match = contains(favs, p.getString("productId"));
            else match = p.getString("categoryId").equals(categoryId);
            if (match) hits.put(view(p, contains(favs, p.getString("productId"))));
        }
        if (!keyWord.isEmpty()) {
            int page = Math.max(1, Integer.parseInt(c.param("page", "1")));
            int pages = (hits.length() + PAGE_SIZE - 1) / PAGE_SIZE;
            JSONArray slice = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.length(), page * PAGE_SIZE); i++) slice.put(hits.get(i));
            String message = hits.length() == 0 ? "No products found" : "";
            if (!current) return ok(message, slice);
            JSONArray cats = new JSONArray();
            JSONArray tree = db().getJSONArray("categories");
            collectMatching(tree, keyWord, cats);
            return ok(message, new JSONObject().put("products", slice).put("categories", cats).put("pagesCount", pages)
                    .put("algoliaQueryIdCategories", "").put("algoliaQueryIdProducts", ""));
        }
        JSONObject parent = findCategory(db().getJSONArray("categories"), categoryId);
        if (!current) {
            JSONObject o = ok("", hits);
            if (parent != null && "1".equals(c.param("getParent", "0"))) o.put("parentCategory", parent);
            return o;
        }
        JSONObject data = new JSONObject().put("products", hits);
        if (parent != null) data.put("parentCategory", parent);
        return ok("", data);
    }

    static void collectMatching(JSONArray items, String word, JSONArray into) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            if (o.getString("categoryName").toLowerCase(Locale.ROOT).contains(word))
                into.put(new JSONObject().put("id", o.getString("id")).put("categoryName", o.getString("categoryName"))
                        .put("amazonImage", o.optString("amazonImage")).put("backgroundColor", o.optString("backgroundColor", "#F68521"))
                        .put("categoryParentId", o.optString("categoryParentId")).put("categoryLink", o.optString("categoryLink"))
                        .put("isTopup", o.optBoolean("isTopup")).put("topupCategoryImage", o.optString("topupCategoryImage")));
            if (o.optJSONArray("childs") != null) collectMatching(o.getJSONArray("childs"), word, into);
        }
    }

    /** One product as the screens read it. */
    static JSONObject view(JSONObject p, boolean favourite) throws Exception {
        double price = Double.parseDouble(p.getString("productNewPrice"));
        double vat = Math.round(price * 15.0) / 100.0;
        return new JSONObject().put("type", "product").put("productId", p.getString("productId")).put("categoryId", p.getString("categoryId"))
                .put("productName", p.getString("productName")).put("productPrice", p.getString("productPrice"))
                .put("productNewPrice", p.getString("productNewPrice")).put("productCurrency", p.getString("productCurrency"))
                .put("productCurrencyEn", p.getString("productCurrency")).put("productAmazonImage", p.optString("productAmazonImage"))
                .put("in_stock", p.getInt("stock") > 0).put("isFavouriteProduct", favourite).put("optionalFieldsExist", "0")
                .put("productOptionalFields", new JSONArray()).put("offerProducts", new JSONArray())
                .put("priceWithVat", String.format(Locale.ROOT, "%.2f", price + vat)).put("productVat", "15")
                .put("vat_value", String.format(Locale.ROOT, "%.2f", vat)).put("vipPlusPrice", "").put("rewardPoints", p.optString("rewardPoints"))
                .put("isOffer", false).put("offerExpireDate", "").put("isBuyAndWin", false).put("buyWinType", "")
                .put("soldAmount", "").put("totalAmount", "").put("moreDetails", "").put("moreDetails2", "").put("moreDetails2Title", "")
                .put("googlePayMethod", "").put("countryCode", "").put("allowGuestOrder", false);
    }

    static boolean contains(JSONArray a, String v) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getString(i).equals(v)) return true;
        return false;
    }

    static JSONObject product(String id) throws Exception {
        JSONArray all = db().getJSONArray("products");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("productId").equals(id)) return all.getJSONObject(i);
        return null;
    }

    static synchronized JSONArray favourites(String user) throws Exception {
        JSONObject favs = db().getJSONObject("favourites");
        if (user.isEmpty()) return new JSONArray();
        if (!favs.has(user)) favs.put(user, new JSONArray());
        return favs.getJSONArray(user);
    }

    static synchronized Object favourite(StandInServer.Call c, boolean add) throws Exception {
        String user = user(c);
        if (user.isEmpty()) return fail("Please sign in");
        String id = c.param("productId", "");
        if (product(id) == null) return fail("No such product");
        JSONArray favs = favourites(user);
        boolean has = contains(favs, id);
        if (add && !has) favs.put(id);
        if (!add && has)
            for (int i = favs.length() - 1; i >= 0; i--) if (favs.getString(i).equals(id)) favs.remove(i);
        return ok(add ? "Added to favourites" : "Removed from favourites", null);
    }

    static synchronized Object stockAlert(StandInServer.Call c) throws Exception {
        String user = user(c);
        if (user.isEmpty()) return fail("Please sign in");
        String id = c.param("productId", "");
        JSONObject p = product(id);
        if (p == null) return fail("No such product");
        if (p.getInt("stock") > 0) return fail("This product is in stock");
        JSONObject alerts = db().getJSONObject("stockAlerts");
        if (!alerts.has(user)) alerts.put(user, new JSONArray());
        if (contains(alerts.getJSONArray(user), id)) return ok("You will already be notified", null);
        alerts.getJSONArray(user).put(id);
        return ok("We will notify you when it is available", null);
    }

    static JSONObject topupProduct(String countryIso) throws Exception {
        JSONArray all = db().getJSONObject("topup").getJSONArray("products");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).getString("countryIso").equalsIgnoreCase(countryIso)) return all.getJSONObject(i);
        return null;
    }

    static JSONObject amount(JSONObject p, double price) throws Exception {
        double vat = Math.round(price * p.getDouble("vat") * 100.0) / 100.0;
        double receive = Math.round(price * p.getDouble("rate") * 100.0) / 100.0;
        return new JSONObject().put("price", price).put("priceCurrency", "SAR").put("receiveCurrency", p.getString("receiveCurrency"))
                .put("receiveAmount", receive).put("receiveAmountExcludingTax", receive).put("countryCode", p.getString("countryIso"))
                .put("information", p.getString("name")).put("vatValue", vat).put("priceWithVat", Math.round((price + vat) * 100.0) / 100.0);
    }

    /** The operator products of a country with the price range that fits the asked bounds. */
    static Object topupProducts(StandInServer.Call c) throws Exception {
        String country = c.param("countryIso", c.param("countryId", ""));
        JSONObject p = topupProduct(country);
        if (p == null) return fail("Top-up is not available for this country");
        double min = Math.max(p.getDouble("min"), Double.parseDouble(c.param("minPrice", "0")));
        double asked = Double.parseDouble(c.param("maxPrice", "0"));
        double max = asked <= 0 ? p.getDouble("max") : Math.min(p.getDouble("max"), asked);
        if (min > max) return fail("No product in this price range");
        return ok("", new JSONArray().put(new JSONObject().put("name", p.getString("name")).put("provider", p.getString("provider"))
                .put("skuCode", p.getString("skuCode")).put("min", amount(p, min)).put("max", amount(p, max))
                .put("processingMode", "instant").put("redemptionMechanism", "direct").put("validityPeriod", "")
                .put("enableAmountInput", true)));
    }

    /** The amounts a country's product sells between two prices: the ends and three steps between. */
    static Object topupAmounts(StandInServer.Call c) throws Exception {
        JSONObject p = topupProduct(c.param("countryIso", c.param("countryId", "")));
        if (p == null) return fail("Top-up is not available for this country");
        double min = Math.max(p.getDouble("min"), Double.parseDouble(c.param("minPrice", "0")));
        double max = Math.min(p.getDouble("max"), Double.parseDouble(c.param("maxPrice", "0")) <= 0 ? p.getDouble("max") : Double.parseDouble(c.param("maxPrice", "0")));
        if (min > max) return fail("No amount in this price range");
        JSONArray out = new JSONArray();
        for (int i = 0; i <= 4; i++) {
            double price = Math.round(min + (max - min) * i / 4.0);
            if (out.length() == 0 || out.getJSONObject(out.length() - 1).getDouble("price") != price) out.put(amount(p, price));
        }
        return ok("", out);
    }

    /** The price of one amount of a top-up product; amounts outside its range are refused. */
    static Object topupPrice(StandInServer.Call c) throws Exception {
        String sku = c.param("skuCode", "");
        JSONArray all = db().getJSONObject("topup").getJSONArray("products");
        JSONObject p = null;
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("skuCode").equals(sku)) p = all.getJSONObject(i);
        if (p == null && all.length() > 0 && sku.isEmpty()) p = all.getJSONObject(0);
        if (p == null) return fail("No such top-up product");
        double price = Double.parseDouble(c.param("price", "0"));
        if (price < p.getDouble("min") || price > p.getDouble("max"))
            return fail(String.format(Locale.ROOT, "Enter an amount between %.0f and %.0f", p.getDouble("min"), p.getDouble("max")));
        return ok("", amount(p, price));
    }

    /**
     * The store's order of a mobile top-up (the payment screen's single-payment order with the
     * product's SKU, the amount the number receives and the number): its price is that amount at the
     * product's rate, with VAT and the method's fees. The wallet pays it at once; other methods
     * leave the order unpaid, as the store's orders do.
     */
    static Object topupOrder(StandInServer.Call c, JSONObject user) throws Exception {
        JSONObject p = null, method = CheckoutRoutes.method(c.param("methodId", ""));
        JSONArray all = db().getJSONObject("topup").getJSONArray("products");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("skuCode").equals(c.param("dingSkuCode", ""))) p = all.getJSONObject(i);
        if (p == null || method == null) return fail(p == null ? "No such top-up product" : "Choose a payment method");
        double price = Math.round(Double.parseDouble(c.param("dingReceiveAmount", "0")) / p.getDouble("rate") * 100.0) / 100.0;
        if (price < p.getDouble("min") || price > p.getDouble("max"))
            return fail(String.format(Locale.ROOT, "Enter an amount between %.0f and %.0f", p.getDouble("min"), p.getDouble("max")));
        JSONObject a = amount(p, price);
        double fees = method.optDouble("methodExtraFees", 0) + a.getDouble("priceWithVat") * method.optDouble("methodExtraPercent", 0) / 100;
        double total = a.getDouble("priceWithVat") + fees;
        boolean wallet = CheckoutRoutes.isWallet(method.getString("methodId"));
        if (wallet && CheckoutRoutes.balance(user) + 1e-9 < total)
            return CheckoutRoutes.withBalance(CheckoutRoutes.fail("Your balance is not enough for this order"), user);
        String number = String.valueOf(CheckoutRoutes.data().getInt("nextOrder")), status = wallet ? "Completed" : "Waiting for payment";
        CheckoutRoutes.data().put("nextOrder", Integer.parseInt(number) + 1);
        String name = p.getString("name") + " " + a.getDouble("receiveAmount") + " " + p.getString("receiveCurrency") + " to " + c.param("dingPhone", "");
        user.getJSONArray("orders").put(new JSONObject().put("orderNumber", number).put("orderCreateDate", CheckoutRoutes.now())
                .put("orderPaymentMethodId", method.getString("methodId")).put("orderPaymentMethod", method.getString("methodName"))
                .put("orderTotal", CheckoutRoutes.money(price)).put("orderVat", CheckoutRoutes.money(a.getDouble("vatValue")))
                .put("orderFees", CheckoutRoutes.money(fees)).put("orderFinalTotal", CheckoutRoutes.money(total)).put("orderCurrentStatus", status)
                .put("orderCurrentStatusId", wallet ? "1" : "3").put("paid", wallet).put("coupon", "").put("orderNote", "")
                .put("rate", "0").put("rate_text", "").put("rate_at", "")
                .put("orderProducts", new JSONArray().put(new JSONObject().put("productId", c.param("singleProductId", "")).put("productName", name)
                        .put("productImage", "").put("moreDetails", "").put("productPrice", CheckoutRoutes.money(price)).put("productQty", "1")
                        .put("productTotal", CheckoutRoutes.money(price)).put("productTotalWithVat", CheckoutRoutes.money(a.getDouble("priceWithVat")))
                        .put("priceWithVat", CheckoutRoutes.money(a.getDouble("priceWithVat"))).put("productCurrency", "SAR").put("rewardPoints", "0")
                        .put("serials", new JSONArray()).put("isOffer", false).put("isVipPlusPrice", false).put("offerExpireDate", "")
                        .put("sendedAsGift", "0").put("optionalFields", new JSONArray()).put("offerProducts", new JSONArray())))
                .put("history", new JSONArray().put(new JSONObject().put("orderStatus", status).put("orderStatusDate", CheckoutRoutes.now()).put("orderStatusNote", ""))));
        if (wallet) {
            CheckoutRoutes.setBalance(user, CheckoutRoutes.balance(user) - total);
            CheckoutRoutes.log(user, "Order " + number, -total, method.getString("methodName"), "");
        }
        JSONObject data = new JSONObject().put("orderId", number).put("orderNumber", number).put("paymentStatus", wallet);
        if (!wallet) data.put("url", StandInServer.url() + "/api2/payments/web?order=" + number);
        return CheckoutRoutes.withBalance(CheckoutRoutes.ok(data).put("message", wallet ? "Your top-up was paid from your balance" : "Your order was made and waits for payment"), user);
    }

    /** Reward products bought with points, each marked available while it has stock. */
    static Object points(StandInServer.Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = db().getJSONArray("rewards");
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            out.put(new JSONObject(r.toString()).put("isAvailable", r.getInt("stock") > 0));
        }
        return ok("", out);
    }

    /** The reward with this id that the loyalty catalogue lists, or null. */
    static JSONObject reward(String id) throws Exception {
        JSONArray cats = db().getJSONArray("loyaltyCatalog");
        for (int i = 0; i < cats.length(); i++) {
            JSONArray subs = cats.getJSONObject(i).getJSONArray("subCategories");
            for (int j = 0; j < subs.length(); j++) {
                JSONArray products = subs.getJSONObject(j).getJSONArray("products");
                for (int k = 0; k < products.length(); k++) if (products.getJSONObject(k).getString("id").equals(id)) return products.getJSONObject(k);
            }
        }
        return null;
    }

    /** The rewards of one catalogue category (categoryId), as the rewards log reads them. */
    static Object pointsRewards(StandInServer.Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray cats = db().getJSONArray("loyaltyCatalog");
        for (int i = 0; i < cats.length(); i++) {
            JSONObject cat = cats.getJSONObject(i);
            if (!cat.getString("id").equals(c.param("categoryId", ""))) continue;
            JSONArray subs = cat.getJSONArray("subCategories");
            for (int j = 0; j < subs.length(); j++) {
                JSONArray products = subs.getJSONObject(j).getJSONArray("products");
                for (int k = 0; k < products.length(); k++) out.put(products.get(k));
            }
        }
        return new JSONObject().put("status", 1).put("message", "").put("data", out);
    }

    /** A lucky code gives its gift once; a second try or an unknown code is refused. */
    static synchronized Object redeemLucky(StandInServer.Call c) throws Exception {
        String user = user(c);
        if (user.isEmpty()) return fail("Please sign in");
        String code = c.param("voucherCode", "").trim().toUpperCase(Locale.ROOT);
        JSONObject codes = db().getJSONObject("luckyCodes");
        if (!codes.has(code)) return fail("This code is not valid");
        JSONObject gift = codes.getJSONObject(code);
        if (gift.getBoolean("isUsed")) return fail("This code has already been used");
        gift.put("isUsed", true).put("usedBy", user);
        JSONObject data = new JSONObject(gift.toString());
        data.remove("usedBy");
        return ok("Congratulations", data.put("isUsed", false));
    }

    /** The open puzzles without their answers, and a fresh captcha the next answer must carry. */
    static synchronized Object puzzles(StandInServer.Call c) throws Exception {
        JSONArray out = new JSONArray(db().getJSONArray("puzzles").toString());
        for (int i = 0; i < out.length(); i++) out.getJSONObject(i).remove("answer");
        return new JSONObject().put("response", "1").put("message", "").put("captcha", newCaptcha()).put("puzzles", out);
    }

    /** A right answer with the last captcha wins the puzzle's card (an order number); a wrong one is told. */
    static synchronized Object puzzleAnswer(StandInServer.Call c) throws Exception {
        String captcha = db().optString("puzzleCaptcha", "");
        boolean fresh = !captcha.isEmpty() && captcha.equals(c.param("captcha", ""));
        JSONObject puzzle = null;
        JSONArray all = db().getJSONArray("puzzles");
        for (int i = 0; i < all.length(); i++)
            if (all.getJSONObject(i).optString("puzzleId").equals(c.param("puzzleId", ""))) puzzle = all.getJSONObject(i);
        JSONObject out = new JSONObject().put("captcha", newCaptcha());
        if (!fresh) return out.put("response", "0").put("message", "Please try again");
        if (puzzle == null) return out.put("response", "0").put("message", "This puzzle has ended");
        if (!puzzle.optString("answer").equalsIgnoreCase(c.param("answer", "").trim()))
            return out.put("response", "0").put("message", "Wrong answer, try again");
        int next = db().optInt("puzzleOrders", 0) + 1;
        db().put("puzzleOrders", next);
        return out.put("response", "1").put("message", "Congratulations").put("orderId", "GW" + (1000 + next));
    }

    static String newCaptcha() throws Exception {
        String captcha = Long.toString(Math.abs(new java.util.Random().nextLong()), 36);
        db().put("puzzleCaptcha", captcha);
        return captcha;
    }

    /** The products of one of the caller's saved carts (kept by the checkout routes), with their quantities. */
    static Object savedCartProducts(StandInServer.Call c, JSONObject user) throws Exception {
        JSONObject saved = CheckoutRoutes.findSaved(user, c.param("savedCartId", ""));
        if (saved == null) return fail("This cart was not found");
        JSONArray out = new JSONArray();
        JSONArray rows = saved.getJSONArray("rows");
        JSONArray all = db().getJSONArray("products");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            JSONObject p = new JSONObject();
            for (int j = 0; j < all.length(); j++)
                if (all.getJSONObject(j).getString("productId").equals(r.getString("productId"))) p = all.getJSONObject(j);
            String price = String.format(Locale.ROOT, "%.2f", r.getDouble("price"));
            out.put(new JSONObject().put("productId", r.getString("productId")).put("categoryId", p.optString("categoryId"))
                    .put("productName", r.getString("name")).put("productPrice", price).put("productNewPrice", price).put("priceWithVat", price)
                    .put("productAmazonImage", p.optString("productAmazonImage")).put("productCurrency", p.optString("productCurrency", "SAR"))
                    .put("in_stock", p.optInt("stock", 1) > 0).put("savedCartQty", String.valueOf(r.getInt("quantity"))));
        }
        return ok("", new JSONObject().put("products", out));
    }

    /** The draws with their statuses, each status counting its draws. */
    static Object draws(StandInServer.Call c) throws Exception {
        JSONArray draws = db().getJSONArray("draws");
        JSONArray statuses = new JSONArray(db().getJSONArray("drawStatuses").toString());
        for (int i = 0; i < statuses.length(); i++) {
            int count = 0;
            for (int j = 0; j < draws.length(); j++)
                if (draws.getJSONObject(j).getInt("statusId") == statuses.getJSONObject(i).getInt("statusId")) count++;
            statuses.getJSONObject(i).put("drawsCount", count);
        }
        return new JSONObject().put("status", 1).put("message", "").put("data", new JSONObject().put("statuses", statuses).put("draws", draws));
    }
}
