/*
 * Stand-in for the housekeeping app's backend, which the app names at
 * http://203.0.113.10:7070/ald/v2/ and which cannot be had. It serves the same calls on
 * 127.0.0.1 (a free port), keeps users, verification codes, tokens, balances and orders in
 * memory, and is used by the tests and by the local start. It also stands in for the SMS
 * gateway (codes are printed and readable through lastCode) and for WeChat sign-in and the
 * Alipay/WeChat order signing, as far as the app needs them. Only the JDK and Gson are used.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class HousekeepingServer {

    private static final String BASE_PATH = "/ald/v2/";

    private static final class User { String id, phone, password; long balanceCents; }

    private static final class Order { String id, sn, userId, payMoney, productName; int buyType; long cents, updateTime, seq; boolean paid; }

    /** A JSON answer: the HTTP status and the body. A failed check throws one (see require). */
    private static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Map<String, Object> body = new LinkedHashMap<>();

        Reply(int status, int code, String msg, Object data) {
            super(msg, null, false, false);
            this.status = status;
            body.put("code", code);
            body.put("msg", msg);
            if (data != null) body.put("data", data);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;

    // All state below is guarded by "this".
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByWxCode = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(); // phone|useType -> last code sent
    private final Set<String> checked = new HashSet<>();       // phone|useType whose code was checked
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private long seq;

    private HousekeepingServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "housekeeping-server");
            t.setDaemon(true); // never keeps a test JVM alive
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static HousekeepingServer start() throws IOException { return new HousekeepingServer(); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH; }

    /** The last verification code texted to that phone, or null: reading the phone's SMS. */
    public synchronized String lastCode(String phone) { return lastCodeByPhone.get(phone); }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String sub = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : null;
            String html = "GET".equals(ex.getRequestMethod()) && sub != null && sub.startsWith("page/")
                    ? page(sub.substring(5), ex.getRequestURI().getQuery()) : null;
            if (html != null) {
                send(ex, 200, "text/html; charset=utf-8", html);
                return;
            }
            Reply reply = null;
            if ("POST".equals(ex.getRequestMethod()) && sub != null) {
                Map<String, String> body = parseBody(ex.getRequestBody());
                String token = ex.getRequestHeaders().getFirst("access-key");
                reply = body == null ? fail(400, "请求格式有误") : api(sub, body, token == null ? "" : token.trim());
            }
            if (reply == null) reply = new Reply(404, 404, "接口不存在: " + path, null);
            send(ex, reply.status, "application/json; charset=utf-8", gson.toJson(reply.body));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(new Reply(500, 500, "服务器错误: " + e, null).body));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** The JSON object body as strings; an empty body is an empty map; null if not an object. */
    private static Map<String, String> parseBody(InputStream in) {
        String text = readText(in);
        Map<String, String> map = new HashMap<>();
        if (text.isEmpty()) return map;
        try {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                map.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            return map;
        } catch (RuntimeException e) {
            return null; // not JSON, or not an object
        }
    }

    private static String readText(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next().trim() : "";
    }

    /** The module pages index/getModuleUrl hands out; the Saturday one says whether a token came. */
    private static String page(String name, String query) {
        boolean hasToken = query != null && query.matches("(.*&)?token=[^&]+.*");
        if (name.equals("saturday")) return html("周六家长学校", hasToken ? "欢迎回来，已带登录凭证进入。" : "未带登录凭证，请先登录。");
        if (name.equals("oldhappy")) return html("老年乐", "为长者提供陪护、助餐与健康讲座。");
        return name.equals("life") ? html("社区生活", "社区便民服务：送菜上门、家电维修、代缴费用。") : null;
    }

    private static String html(String title, String line) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + line + "</p></body></html>";
    }

    private synchronized Reply api(String path, Map<String, String> p, String token) {
        try {
            return call(path, p, token);
        } catch (Reply refusal) {
            return refusal;
        }
    }

    /** One call; null for an unknown path. Refusals are thrown by require (caught in api). */
    private Reply call(String path, Map<String, String> p, String token) {
        switch (path) {
            case "Dayu/Code": return sendCode(str(p, "phone"), str(p, "useType"));
            case "Dayu/vailde": return checkCode(str(p, "phone"), str(p, "code"), str(p, "useType"));
            case "user/setPassword": return setPassword(str(p, "phone"), str(p, "password"), str(p, "type"));
            case "user/login": return login(str(p, "phone"), str(p, "password"));
            case "user/wxlogin": return wxLogin(str(p, "code"));
            case "user/infoNew": return userInfo(usersByToken.get(token));
            case "index/getModuleUrl": return moduleUrls();
            case "protocol/first": return agreement();
            case "pay/createPay": return createPay(payer(token, p), p);
            case "pay/checkPayResult": return checkPayResult(str(p, "pay_sn"));
            case "pay/balancePay": return balancePay(payer(token, p), p);
            case "order/list": return orderList(usersByToken.get(token), str(p, "page"), str(p, "size"));
            case "order/info": return orderInfo(str(p, "order_id"));
            default: return null;
        }
    }

    private Reply sendCode(String phone, String useType) {
        require(!phone.isEmpty(), 1000001, "手机号不能为空");
        boolean registered = usersByPhone.containsKey(phone);
        require(useType.equals("1") || useType.equals("2"), 1000002, "useType有误");
        require(!useType.equals("1") || !registered, 2000021, "已注册");   // sign-up
        require(!useType.equals("2") || registered, 1000016, "该手机号未注册"); // forgot password
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + useType, code);
        checked.remove(phone + "|" + useType);
        lastCodeByPhone.put(phone, code);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return ok(1, "发送成功", null);
    }

    private Reply checkCode(String phone, String code, String useType) {
        String key = phone + "|" + useType;
        require(!code.isEmpty() && code.equals(codes.get(key)), 2000023, "验证码错误");
        checked.add(key);
        return ok(1, "验证成功", null);
    }

    private Reply setPassword(String phone, String password, String type) {
        require(type.equals("0") || type.equals("1"), 1000002, "type有误");
        require(!password.isEmpty(), 1000004, "密码不能为空");
        User user = usersByPhone.get(phone);
        require(!type.equals("0") || user == null, 2000021, "已注册");
        require(!type.equals("1") || user != null, 1000016, "该手机号未注册");
        String key = phone + "|" + (type.equals("0") ? "1" : "2"); // the useType its code was sent for
        require(checked.remove(key), 2000024, "请先验证手机号");
        codes.remove(key);
        if (user == null) usersByPhone.put(phone, user = newUser());
        user.phone = phone;
        user.password = password;
        return ok(1, type.equals("0") ? "注册成功" : "密码已重置", session(user));
    }

    private Reply login(String phone, String password) {
        User user = usersByPhone.get(phone);
        require(user != null, 1000016, "该用户不存在");
        require(user.password.equals(password), 1000003, "密码错误");
        return ok(1, "登录成功", session(user));
    }

    private Reply wxLogin(String code) {
        require(!code.isEmpty(), 400, "微信授权失败");
        // Unlike WeChat, where an authorization code is good for one exchange and expires within
        // minutes, any non-empty code is accepted here. The same code keeps signing in the same
        // user, each time with a new token.
        User user = usersByWxCode.computeIfAbsent(code, c -> newUser());
        return ok(200, "登录成功", map("token", newToken(user), "user_id", user.id));
    }

    private Reply userInfo(User user) {
        if (user == null) return fail(401, "请先登录");
        return ok(200, "获取成功", map("balance", user.balanceCents / 100.0));
    }

    private Reply moduleUrls() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String u : new String[]{"page/saturday?token=", "page/oldhappy", "page/life"}) list.add(map("url", baseUrl() + u));
        return ok(200, "获取成功", list);
    }

    private Reply agreement() {
        try (InputStream in = HousekeepingServer.class.getResourceAsStream("/server/agreement.txt")) {
            if (in == null) return fail(500, "协议暂缺");
            return ok(200, "获取成功", readText(in));
        } catch (IOException e) {
            return fail(500, "协议暂缺");
        }
    }

    private Reply createPay(User user, Map<String, String> p) {
        Order o = newOrder(user, p);
        String payType = str(p, "pay_type");
        require(payType.equals("1") || payType.equals("2"), 400, "不支持的支付方式");
        orders.add(o);
        if (payType.equals("1")) {
            // Unlike an Alipay app-pay order string, which carries app_id, method, biz_content and
            // an RSA sign, these params are only three URL-encoded fields with no signature.
            String params = "out_trade_no=" + enc(o.sn) + "&total_amount=" + enc(o.payMoney) + "&subject=" + enc(o.productName);
            return ok(200, "下单成功", map("order_sn", o.sn, "params", params));
        }
        // WeChat's app-pay fields, signed like WeChat does: MD5 of the sorted key=value pairs.
        Map<String, Object> w = new TreeMap<>(map("appid", "wxhousekeepingstandin", "partnerid", "1900000000",
                "prepayid", "wx" + o.sn, "package", "Sign=WXPay",
                "noncestr", String.format("%016x", random.nextLong()), "timestamp", String.valueOf(now())));
        String signed = w.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        // WeChat Pay hashes this string with "&key=" and the merchant's API key appended, and no
        // key is added here. The prepayid is also made from the order sn rather than issued by
        // WeChat's unified order call.
        w.put("sign", md5(signed));
        return ok(200, "下单成功", map("order_sn", o.sn, "params", w));
    }

    private Reply checkPayResult(String sn) {
        Order o = orders.stream().filter(each -> each.sn.equals(sn)).findFirst().orElse(null);
        require(o != null, 404, "订单不存在");
        // Unlike Alipay or WeChat Pay, which report an order as paid only after the payer has
        // paid, here the first query for a known sn settles the order. For buy type 1 it also
        // credits the amount to the buyer's balance; later queries find it paid and change
        // nothing.
        if (!o.paid) {
            o.paid = true;
            o.updateTime = now();
            if (o.buyType == 1) usersById.get(o.userId).balanceCents += o.cents;
        }
        return ok(200, "支付成功", null);
    }

    private Reply balancePay(User user, Map<String, String> p) {
        Order o = newOrder(user, p);
        require(user.balanceCents >= o.cents, 400, "余额不足");
        user.balanceCents -= o.cents;
        o.paid = true;
        orders.add(o);
        return ok(200, "支付成功", map("order_sn", o.sn));
    }

    private Reply orderList(User user, String page, String size) {
        if (user == null) return fail(401, "请先登录");
        int pageNo = positive(page, 1), pageSize = positive(size, 10);
        List<Map<String, Object>> list = orders.stream()
                .filter(o -> o.paid && o.buyType == 2 && o.userId.equals(user.id))
                .sorted(Comparator.comparingLong((Order o) -> o.updateTime).thenComparingLong(o -> o.seq).reversed())
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize)
                .map(HousekeepingServer::orderJson).collect(Collectors.toList());
        return ok(200, "获取成功", map("orderList", list));
    }

    private Reply orderInfo(String id) {
        for (Order o : orders) if (o.id.equals(id)) return ok(200, "获取成功", orderJson(o));
        return fail(404, "订单不存在");
    }

    // Refusals too go out as HTTP 200 with their own code, so they reach the app's onNext.
    private static Reply ok(int code, String msg, Object data) { return new Reply(200, code, msg, data); }

    private static Reply fail(int code, String msg) { return new Reply(200, code, msg, null); }

    private static void require(boolean condition, int code, String msg) {
        if (!condition) throw fail(code, msg);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key).trim();
    }

    private User payer(String token, Map<String, String> p) {
        User user = usersByToken.get(token);
        return user != null ? user : usersById.get(str(p, "user_id"));
    }

    private User newUser() {
        User u = new User();
        u.id = String.format("%08x%016x", now(), ++seq);
        usersById.put(u.id, u);
        return u;
    }

    private String newToken(User user) {
        String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        usersByToken.put(token, user);
        return token;
    }

    private Map<String, Object> session(User user) {
        return map("token", newToken(user), "user", map("_id", user.id));
    }

    /** A new unpaid order from a payment call, not yet recorded; refuses a missing user or bad fields. */
    private Order newOrder(User user, Map<String, String> p) {
        require(user != null, 401, "请先登录");
        Order o = new Order();
        o.payMoney = str(p, "pay_money");
        o.cents = cents(o.payMoney);
        String buyType = str(p, "buy_Type");
        require(buyType.equals("1") || buyType.equals("2"), 400, "购买类型有误");
        o.buyType = Integer.parseInt(buyType);
        o.seq = ++seq;
        o.id = String.format("%08x%016x", now(), o.seq);
        o.sn = String.format("%d%06d", now(), o.seq);
        o.userId = user.id;
        o.productName = str(p, "productName");
        o.updateTime = now();
        return o;
    }

    private static Map<String, Object> orderJson(Order o) {
        return map("_id", o.id, "pay_sn", o.sn, "pay_money", o.payMoney, "update_time", o.updateTime);
    }

    /** A positive amount such as "129.00" (at most two decimals), in cents; refused otherwise. */
    private static long cents(String money) {
        require(money.matches("\\d{1,9}(\\.\\d{1,2})?"), 400, "金额有误");
        long cents = new BigDecimal(money).movePointRight(2).longValueExact();
        require(cents > 0, 400, "金额有误");
        return cents;
    }

    private static int positive(String s, int fallback) {
        return s.matches("\\d{1,6}") ? Math.max(Integer.parseInt(s), 1) : fallback;
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
