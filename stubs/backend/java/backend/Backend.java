/*
 * Stand-in for the game's backend, written for this app's tests and start command; not the real
 * server. A JDK HttpServer on 127.0.0.1 keeps accounts, sessions, OTPs, balances, statements and
 * bids in memory, seeded from stubs/backend/seed.json. It answers the app's one signed, encrypted
 * form POST (dispatched on the JWT header "method"), the billing page PayFive.php (unpaid unless a
 * test sets paid), its success/failed pages, chart pages and banner images. OTPs and PINs
 * are printed on the console in place of SMS.
 */
package backend;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend implements HttpHandler {
    // Shared with the app's request pipeline (connectivity.RequestSigner, PayloadCipher, SignatureHeaders).
    static final String JWT_SECRET = "matka-jwt-secret";
    static final String AES_KEY = "matka-aes-key-16";
    static final String SIGNATURE_KEY = "matka-signature-key";
    static final String FIELD = "iamdatakey_data_iamdatakey";
    // The endpoint ApiService declares, read from its @POST rather than written here.
    private static final String ENDPOINT = com.ixtador.satta_matka.connectivity.ApiService.class.getMethods()[0]
            .getAnnotation(retrofit2.http.POST.class).value();

    /** The billing stand-in answers unpaid; only tests set this to true. */
    public static volatile boolean paid = false;
    /** Live flag from the seed: true answers app_live_status with code "100", false with a demo session. */
    public volatile boolean live;

    static final Set<String> NO_TOKEN = Set.of("login", "signup", "verify_otp", "resend_otp", "forgot_password",
            "forgot_pin", "app_details", "app_live_status");
    // Bet types per game kind, in the order of that kind's rates.
    static final Map<String, List<String>> TYPES = Map.of(
            "main", List.of("single_digit", "jodi_digit", "single_panna", "double_panna", "triple_panna", "half_sangam", "full_sangam"),
            "starline", List.of("single_digit", "single_panna", "double_panna", "triple_panna"),
            "gali_disawar", List.of("left_digit", "right_digit", "jodi_digit"));
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final class Seed {
        boolean live;
        String demo, marquee, howToPlay, withdrawOpenTime, withdrawCloseTime, starlineChart, galiDisawarChart;
        Map<String, String> contact, upi, limits;
        List<String> banners;
        Map<String, int[][]> rates;
        Map<String, List<Game>> games;
        List<Account> accounts;
    }

    static final class Game {
        String id, name, open_time, close_time, time, result, chart_url;
        boolean play, open, market_open;
    }

    static final class Account {
        String mobile, name, password, pin, email = "", paytm = "", phonepe = "", gpay = "";
        String account_holder_name = "", bank_account_no = "", ifsc_code = "", bank_name = "", branch_address = "";
        long balance;
    }

    static final class Bid {
        Account acc;
        String kind;
        Game game;
        JsonObject f;
        long points, win;
        LocalDateTime at, wonAt;
        Boolean won; // null until the result decides it
    }

    private final HttpServer server;
    private final Seed seed;
    private final Map<String, Account> accounts = new HashMap<>(), pending = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(), otps = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> statements = new HashMap<>();
    private final List<Bid> bids = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String text = Files.readString(Path.of(System.getProperty("satta.seed", "stubs/backend/seed.json")));
        seed = GSON.fromJson(text.replace("{server}", url()), Seed.class);
        live = seed.live;
        seed.accounts.forEach(a -> accounts.put(a.mobile, a));
        server.createContext("/", this);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[backend] stand-in listening on " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The OTP last sent to this mobile and not yet used, or null (tests read it here). */
    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (this) {
                route(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Server error");
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String data = form(body).get(FIELD);
            if (data == null || !path.endsWith("/" + ENDPOINT)) {
                send(ex, 404, "text/plain", "Not found");
                return;
            }
            if (!signed(ex.getRequestHeaders(), body)) {
                send(ex, 401, "application/json", GSON.toJson(reply("failed", "401", "Invalid signature", null)));
                return;
            }
            DecodedJWT jwt;
            try {
                jwt = JWT.require(Algorithm.HMAC256(JWT_SECRET)).build().verify(decrypt(data));
            } catch (RuntimeException | GeneralSecurityException e) {
                send(ex, 401, "application/json", GSON.toJson(reply("failed", "401", "Invalid request data", null)));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api(jwt)));
            return;
        }
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        boolean pay = path.endsWith("/PayFive.php");
        // PayWebView and ResultChart sign the full URL they load.
        if ((pay || path.equals("/chart"))
                && !signed(ex.getRequestHeaders(), "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI())) {
            send(ex, 401, "text/plain", "Invalid signature");
        } else if (pay) {
            Account a = accounts.get(sessions.get(q.get("token")));
            long amount = number(q.get("amount"));
            boolean ok = paid && a != null && amount > 0;
            if (ok) {
                a.balance += amount;
                entry(a, "Points added", amount, "credit", "successful");
            }
            String dir = path.substring(0, path.lastIndexOf('/') + 1);
            ex.getResponseHeaders().add("Location", dir + (ok ? "success.php?amount=" + amount : "failed.php"));
            send(ex, 302, "text/html", "");
        } else if (path.endsWith("/success.php") || path.endsWith("/failed.php")) {
            String word = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
            send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>Payment " + word + "</h3></body></html>");
        } else if (path.equals("/chart")) {
            StringBuilder sb = new StringBuilder("<html><body><h3>Results</h3><table border=\"1\"><tr><th>Game</th><th>Result</th></tr>");
            String game = q.getOrDefault("game", "");
            seed.games.forEach((kind, list) -> list.stream().filter(g -> kind.equals(game) || g.id.equals(game)).forEach(g ->
                    sb.append("<tr><td>").append(g.name).append("</td><td>").append(g.result).append("</td></tr>")));
            send(ex, 200, "text/html; charset=utf-8", sb.append("</table></body></html>").toString());
        } else if (path.matches("/banner/\\d+\\.png")) {
            BufferedImage image = new BufferedImage(64, 24, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 24];
            Arrays.fill(pixels, new int[]{0x1565C0, 0x2E7D32, 0xC62828}[path.charAt(8) % 3]);
            image.setRGB(0, 0, 64, 24, pixels, 0, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else {
            send(ex, 404, "text/plain", "Not found");
        }
    }

    private Map<String, Object> api(DecodedJWT jwt) {
        String method = String.valueOf(jwt.getHeaderClaim("method").asString())
                .replaceFirst("^iamprekey_", "").replaceFirst("_methodnames001$", "");
        String token = jwt.getHeaderClaim("token").asString();
        Function<String, String> p = k -> {
            String v = jwt.getClaim(k).asString();
            return v == null ? "" : v.trim();
        };
        Account a = accounts.get(sessions.get(token));
        if (!NO_TOKEN.contains(method) && a == null) {
            return reply("failed", "505", "Your session has ended, please sign in again", null);
        }
        settle();
        String mobile = p.apply("mobile");
        Account m = accounts.get(mobile);
        switch (method) {
            case "login":
                return m == null || !m.password.equals(p.apply("password")) ? fail("Invalid mobile number or password")
                        : user(m, session(m), "Login successful");
            case "signup": {
                if (m != null) return fail("This mobile number is already registered");
                Account n = new Account();
                n.mobile = mobile;
                n.name = p.apply("full_name");
                n.password = p.apply("password");
                n.pin = p.apply("pin");
                pending.put(mobile, n);
                sendOtp(mobile);
                return ok("OTP sent to " + mobile, null);
            }
            case "verify_otp": {
                if (!p.apply("otp").equals(otps.get(mobile))) return fail("Invalid OTP");
                otps.remove(mobile);
                Account n = pending.remove(mobile);
                if (n != null) accounts.put(mobile, n);
                else n = m;
                return user(n, session(n), "OTP verified");
            }
            case "resend_otp":
                if (!otps.containsKey(mobile)) return fail("No OTP was requested for this number");
                sendOtp(mobile);
                return ok("OTP sent again to " + mobile, null);
            case "forgot_password":
                if (m == null) return fail("This mobile number is not registered");
                sendOtp(mobile);
                return ok("OTP sent to " + mobile, null);
            case "forgot_pin":
                if (m == null) return fail("This mobile number is not registered");
                System.out.println("[backend] SMS to " + mobile + ": your security PIN is " + m.pin);
                return ok("Your PIN has been sent to your registered mobile number", null);
            case "app_details":
                return ok("", map("banner_marquee", seed.marquee, "contact_details", seed.contact, "banner_image",
                        map("banner_img_1", seed.banners.get(0), "banner_img_2", seed.banners.get(1), "banner_img_3", seed.banners.get(2))));
            case "app_live_status":
                return live ? reply("success", "100", "App is live", "")
                        : reply("success", "200", "Developer mode", session(accounts.get(seed.demo)));
            case "login_pin":
                return a.pin.equals(p.apply("pin")) ? user(a, token, "Welcome " + a.name) : fail("Invalid PIN");
            case "create_pin":
                if (p.apply("pin").length() < 4) return fail("Please enter a 4 digit PIN");
                a.pin = p.apply("pin");
                return user(a, token, "Security PIN created");
            case "reset_password":
            case "change_password":
                if (p.apply("password").length() < 4) return fail("Please enter a password of at least 4 characters");
                a.password = p.apply("password");
                if (!p.apply("pin").isEmpty()) a.pin = p.apply("pin");
                sessions.values().removeIf(a.mobile::equals);
                return user(a, session(a), method.equals("change_password") ? "Password changed" : "Password reset");
            case "get_user_details":
                return user(a, token, "");
            case "user_status": {
                Map<String, Object> d = map("availablePoints", String.valueOf(a.balance), "transferPoint", "1");
                d.putAll(seed.upi);
                d.putAll(seed.limits);
                return ok("", d);
            }
            case "main_game": {
                List<Object> list = new ArrayList<>();
                for (Game g : seed.games.get("main")) {
                    list.add(map("id", g.id, "name", g.name, "open_time", g.open_time, "close_time", g.close_time, "result", g.result,
                            "play", g.play, "open", g.open, "market_open", g.market_open, "chart_url", g.chart_url));
                }
                return ok("", list);
            }
            case "starline_game":
                return ok("", map("starlineChart", seed.starlineChart, "starlineRates", rates("starline"), "starlineGame", games("starline")));
            case "gali_disawar_game":
                return ok("", map("gali_disawar_chart", seed.galiDisawarChart, "galidesawarRates", rates("gali_disawar"),
                        "galiDesawarGame", games("gali_disawar")));
            case "game_rate_list":
                return ok("", rates("main"));
            case "how_to_play":
                return ok("", seed.howToPlay);
            case "wallet_statement":
                return ok("", map("availablePoints", String.valueOf(a.balance), "withdrawOpenTime", seed.withdrawOpenTime,
                        "withdrawCloseTime", seed.withdrawCloseTime, "statement", statements.getOrDefault(a.mobile, List.of())));
            case "transfer_verify":
            case "transfer_points": {
                Account to = accounts.get(p.apply("user_number"));
                if (to == null) return fail("No user with this number");
                if (to == a) return fail("You cannot transfer points to yourself");
                if (method.equals("transfer_verify")) return ok("User verified", map("name", to.name));
                long points = number(p.apply("points"));
                String err = outside(points, "minimumTransfer", "maximumTransfer", "Transfer");
                if (err != null) return fail(err);
                if (points > a.balance) return fail("Insufficient points");
                a.balance -= points;
                to.balance += points;
                entry(a, "Transferred to " + to.mobile, points, "debit", "successful");
                entry(to, "Received from " + a.mobile, points, "credit", "successful");
                return ok(points + " points transferred to " + to.name, null);
            }
            case "update_paytm":
            case "update_phonepe":
            case "update_gpay": {
                String kind = method.substring(7), number = p.apply(kind);
                if (number.length() < 10) return fail("Enter Valid Number");
                if (kind.equals("paytm")) a.paytm = number;
                else if (kind.equals("phonepe")) a.phonepe = number;
                else a.gpay = number;
                return ok("Number updated", null);
            }
            case "update_profile":
                if (p.apply("name").isEmpty()) return fail("Please Enter Your Name");
                a.name = p.apply("name");
                a.email = p.apply("email");
                return ok("Profile updated", null);
            case "add_bank":
                if (p.apply("account_holder_name").isEmpty() || p.apply("bank_account_no").isEmpty() || p.apply("ifsc_code").isEmpty()) {
                    return fail("Please fill in the bank details");
                }
                a.account_holder_name = p.apply("account_holder_name");
                a.bank_account_no = p.apply("bank_account_no");
                a.ifsc_code = p.apply("ifsc_code");
                a.bank_name = p.apply("bank_name");
                a.branch_address = p.apply("branch_address");
                return ok("Bank details saved", null);
            case "withdraw": {
                String via = p.apply("method");
                String to = switch (via) {
                    case "paytm" -> a.paytm;
                    case "phonepe" -> a.phonepe;
                    case "gpay" -> a.gpay;
                    case "bank" -> a.bank_account_no;
                    default -> null;
                };
                if (to == null) return fail("Please choose a withdraw method");
                if (to.isEmpty()) return fail("Please add your " + via + " details first");
                long points = number(p.apply("points"));
                String err = outside(points, "minimumWithdraw", "maximumWithdraw", "Withdrawal");
                if (err != null) return fail(err);
                if (points > a.balance) return fail("Insufficient points");
                a.balance -= points;
                entry(a, "Withdraw request to " + via + " " + to, points, "debit", "pending");
                return ok("Withdraw request submitted", null);
            }
            default:
                if (method.endsWith("place_bid")) {
                    return placeBids(a, method.equals("place_bid") ? "main" : method.replace("_place_bid", ""), p.apply("game_bids"));
                }
                if (method.endsWith("_bid_history") || method.endsWith("_win_history")) {
                    return history(a, method.substring(0, method.length() - 12), method.endsWith("_win_history"),
                            p.apply("from_date"), p.apply("to_date"));
                }
                return fail("Unknown request");
        }
    }

    private Map<String, Object> placeBids(Account a, String kind, String json) {
        JsonArray items;
        try {
            items = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("Invalid bids");
        }
        if (items.isEmpty() || !TYPES.containsKey(kind)) return fail("No bids to place");
        List<Bid> placed = new ArrayList<>();
        long total = 0;
        for (JsonElement item : items) {
            Bid b = new Bid();
            b.acc = a;
            b.kind = kind;
            b.f = item.getAsJsonObject();
            b.game = seed.games.get(kind).stream().filter(g -> g.id.equals(field(b, "game_id"))).findFirst().orElse(null);
            if (b.game == null || !TYPES.get(kind).contains(field(b, "game_type"))) return fail("Unknown game or bet type");
            if (!b.game.play) return fail(b.game.name + " is closed for bidding");
            if (kind.equals("main") && !b.game.open && ("open".equalsIgnoreCase(field(b, "session"))
                    || field(b, "game_type").equals("jodi_digit") || field(b, "game_type").equals("full_sangam"))) {
                return fail("The open session of " + b.game.name + " is closed");
            }
            b.points = number(field(b, "bid_points"));
            String err = outside(b.points, "minimumBidAmount", "maximumBidAmount", "Bid");
            if (err != null) return fail(err);
            total += b.points;
            placed.add(b);
        }
        if (total > a.balance) return fail("Insufficient points");
        a.balance -= total;
        LocalDateTime now = LocalDateTime.now();
        placed.forEach(b -> b.at = now);
        bids.addAll(placed);
        entry(a, "Bid placed on " + placed.get(0).game.name, total, "debit", "successful");
        settle();
        return ok("Bid placed successfully", null);
    }

    /** Decides every open bid whose game result is declared; wins are credited at points × earning / cost. */
    private void settle() {
        for (Bid b : bids) {
            String[] outcome = b.won == null ? outcome(b) : null;
            if (outcome == null) continue;
            b.won = outcome[0].equals(outcome[1]);
            b.wonAt = LocalDateTime.now();
            if (b.won) {
                int[] rate = seed.rates.get(b.kind)[TYPES.get(b.kind).indexOf(field(b, "game_type"))];
                b.win = b.points * rate[1] / rate[0];
                b.acc.balance += b.win;
                entry(b.acc, "Won on " + b.game.name, b.win, "credit", "successful");
            }
        }
    }

    /** {declared result part, bet} for the bid, or null while the part it needs is not declared. */
    private static String[] outcome(Bid b) {
        String result = b.game.result == null ? "" : b.game.result, type = field(b, "game_type");
        String actual, bet;
        if (b.kind.equals("main")) {
            // open panna - jodi - close panna, e.g. 123-68-459
            String[] r = result.split("-");
            if (r.length != 3 || r[1].length() != 2) return null;
            String od = r[1].substring(0, 1), cd = r[1].substring(1);
            String bod = field(b, "open_digit"), bcd = field(b, "close_digit"), bop = field(b, "open_panna"), bcp = field(b, "close_panna");
            boolean open = "open".equalsIgnoreCase(field(b, "session"));
            switch (type) {
                case "single_digit" -> { actual = open ? od : cd; bet = open ? bod : bcd; }
                case "jodi_digit" -> { actual = od + cd; bet = bod + bcd; }
                case "half_sangam" -> { actual = open ? od + "-" + r[2] : r[0] + "-" + cd; bet = open ? bod + "-" + bcp : bop + "-" + bcd; }
                case "full_sangam" -> { actual = r[0] + "-" + r[2]; bet = bop + "-" + bcp; }
                default -> { actual = open ? r[0] : r[2]; bet = open ? bop : bcp; }
            }
        } else if (b.kind.equals("starline")) {
            // panna - digit, e.g. 128-1
            String[] r = result.split("-");
            if (r.length != 2) return null;
            boolean digit = type.equals("single_digit");
            actual = digit ? r[1] : r[0];
            bet = field(b, digit ? "digit" : "panna");
        } else {
            // two digits, e.g. 45
            if (result.length() != 2) return null;
            actual = type.equals("left_digit") ? result.substring(0, 1) : type.equals("right_digit") ? result.substring(1) : result;
            bet = galiDigit(b);
        }
        return actual.contains("*") ? null : new String[]{actual, bet};
    }

    private Map<String, Object> history(Account a, String kind, boolean winsOnly, String from, String to) {
        LocalDate start, end;
        try {
            start = LocalDate.parse(from);
            end = LocalDate.parse(to);
        } catch (RuntimeException e) {
            return fail("Please choose valid dates");
        }
        if (!TYPES.containsKey(kind)) return fail("Unknown request");
        List<Object> list = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid b = bids.get(i);
            LocalDate day = b.at.toLocalDate();
            boolean won = Boolean.TRUE.equals(b.won);
            if (b.acc != a || !b.kind.equals(kind) || day.isBefore(start) || day.isAfter(end) || winsOnly && !won) continue;
            Map<String, Object> item = map("gameName", b.game.name, "gameType", field(b, "game_type"), "bidPoints", String.valueOf(b.points),
                    "biddedAt", b.at.format(TIME), "winPoints", won ? String.valueOf(b.win) : "", "wonAt", won ? b.wonAt.format(TIME) : "");
            if (kind.equals("gali_disawar")) {
                item.put("digit", galiDigit(b));
            } else if (kind.equals("starline")) {
                item.put("digit", field(b, "digit"));
                item.put("panna", field(b, "panna"));
            } else {
                item.putAll(map("session", field(b, "session"), "digit", field(b, "open_digit"), "panna", field(b, "open_panna"),
                        "closeDigit", field(b, "close_digit"), "closePanna", field(b, "close_panna")));
            }
            list.add(item);
        }
        return ok(list.isEmpty() ? "No records found" : list.size() + " records found", list);
    }

    private List<Object> rates(String kind) {
        List<Object> list = new ArrayList<>();
        for (int[] r : seed.rates.get(kind)) {
            list.add(map("cost_amount", String.valueOf(r[0]), "earning_amount", String.valueOf(r[1])));
        }
        return list;
    }

    private List<Object> games(String kind) {
        List<Object> list = new ArrayList<>();
        for (Game g : seed.games.get(kind)) {
            list.add(map("id", g.id, "name", g.name, "time", g.time, "result", g.result, "play", g.play));
        }
        return list;
    }

    private String outside(long value, String min, String max, String what) {
        long lo = Long.parseLong(seed.limits.get(min)), hi = Long.parseLong(seed.limits.get(max));
        return value < lo || value > hi ? what + " points must be between " + lo + " and " + hi : null;
    }

    private Map<String, Object> user(Account x, String token, String message) {
        return ok(message, map("token", token, "username", x.name, "mobile", x.mobile, "email", x.email,
                "account_holder_name", x.account_holder_name, "bank_account_no", x.bank_account_no, "ifsc_code", x.ifsc_code,
                "bank_name", x.bank_name, "branch_address", x.branch_address,
                "paytm_mobile_no", x.paytm, "phonepe_mobile_no", x.phonepe, "gpay_mobile_no", x.gpay));
    }

    private String session(Account x) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, x.mobile);
        return token;
    }

    private void sendOtp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        System.out.println("[backend] SMS to " + mobile + ": your OTP is " + otp);
    }

    private void entry(Account a, String message, long points, String type, String status) {
        statements.computeIfAbsent(a.mobile, k -> new ArrayList<>()).add(0, map("transMsg", message, "transStatus", status,
                "transType", type, "points", String.valueOf(points), "createdAt", LocalDateTime.now().format(TIME)));
    }

    private static String field(Bid b, String key) {
        JsonElement e = b.f.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static String galiDigit(Bid b) {
        String type = field(b, "game_type");
        return type.equals("left_digit") ? field(b, "left_digit")
                : type.equals("right_digit") ? field(b, "right_digit") : field(b, "left_digit") + field(b, "right_digit");
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, Object> ok(String message, Object data) {
        return reply("success", "200", message, data);
    }

    private static Map<String, Object> fail(String message) {
        return reply("failed", "400", message, null);
    }

    private static Map<String, Object> reply(String status, String code, String message, Object data) {
        return map("status", status, "code", code, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null) return m;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return m;
    }

    /** TIMESTAMP, SIGNATURE = hex HMAC-SHA256(TIMESTAMP + s), INTEGRITY = hex SHA-256(s). */
    private static boolean signed(Headers h, String s) throws GeneralSecurityException {
        String timestamp = h.getFirst("TIMESTAMP");
        if (timestamp == null) return false;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SIGNATURE_KEY.getBytes(UTF_8), "HmacSHA256"));
        HexFormat hex = HexFormat.of();
        return hex.formatHex(mac.doFinal((timestamp + s).getBytes(UTF_8))).equals(h.getFirst("SIGNATURE"))
                && hex.formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8))).equals(h.getFirst("INTEGRITY"));
    }

    /** Base64 of IV (16 bytes) || AES/CBC/PKCS5Padding ciphertext. */
    private static String decrypt(String data) throws GeneralSecurityException {
        byte[] all = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
