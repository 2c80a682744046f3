// Stand-in for the payroll API server that can't be had here: a small working replacement on the
// loopback interface, serving the API of the app's ApiClient under /api/ and its web pages under
// /web/, from the data file stubs/data/payroll.json.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubs.server.PayrollData.Company;
import stubs.server.PayrollData.Employee;
import stubs.server.PayrollData.Notification;
import stubs.server.PayrollData.Slip;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * {@code new PayrollApiServer(18080, "stubs/data/payroll.json").start()} ... {@code stop()}.
 * Every /api/ call must be signed (see {@link Signature}), else 401; every call but auth and
 * app_version/latest needs a token from auth or token in X-P3-Auth, else 401. Errors have the shape
 * ErrorMapper reads: {"requestId", "errors": [{"code", "comment"}]}. All state lives in memory.
 */
public final class PayrollApiServer {
    private static final int MAX_FAILED_LOGINS = 5; // the 5th wrong password in a row locks
    private static final Duration TOKEN_LIFETIME = Duration.ofDays(30);
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
    private static final ZoneId PAYROLL_ZONE = ZoneId.of("Asia/Tokyo"); // for passwordExpires
    private static final String[] AUTH_ERRORS = {"", "incorrect request format", "incorrect credentials",
        "restricted platform", "temporary employee number", "password expired", "account locked",
        "not authorized"};

    private record Session(Company company, Employee employee, Instant expires) {
    }

    private final int port;
    private final PayrollData data;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final Map<String, Session> sessions = new HashMap<>(); // token -> session
    private final SecureRandom random = new SecureRandom();
    private volatile boolean maintenance;
    private volatile Duration delay = Duration.ZERO;
    private HttpServer server;

    public PayrollApiServer(int port, Path dataFile) {
        this.port = port;
        try {
            this.data = PayrollData.load(dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A relative dataFile is looked up from the working directory and then its parents. */
    public PayrollApiServer(int port, String dataFile) {
        this(port, resolve(dataFile));
    }

    public synchronized PayrollApiServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        log("listening on http://127.0.0.1:" + port + "/api/ and /web/");
        return this;
    }

    /** Not synchronized: stopping waits for the request in hand, which needs this server's lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
            log("stopped");
        }
    }

    /** On: every /api/ call answers 503 (ErrorMapper: SystemMaintenance). /web/ pages stay up. */
    public void setMaintenance(boolean on) {
        maintenance = on;
        log("maintenance " + (on ? "on" : "off"));
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    /** Every /api/ call answers this much later, as over a slow network. */
    public void setDelay(Duration delay) {
        this.delay = delay;
    }

    /** Publishes new terms of use: my_account answers agreed only to those who agree to them. */
    public synchronized void setTermsVersion(String version) {
        data.terms.version = version;
        log("terms of use " + version + " published");
    }

    /** Sets the last day of that employee's password (uuuuMMdd), as the payroll office would. */
    public synchronized void setPasswordExpires(String companyCode, String employeeNumber, String lastDay) {
        company(companyCode).employee(employeeNumber).passwordExpires = lastDay;
    }

    /** Publishes a new Android app version, the one GET app_version/latest answers. */
    public synchronized void setLatestAndroidVersion(String version) {
        data.appVersion.android = version;
    }

    /** The last code POST auth_code issued to that employee, or null if none. */
    public synchronized String lastAuthCode(String companyCode, String employeeNumber) {
        Company c = company(companyCode);
        Employee e = c == null ? null : c.employee(employeeNumber);
        return e == null ? null : e.authCode;
    }

    /** The FCM device tokens registered for that employee (PUT fcm_device), or none. */
    public synchronized Set<String> fcmDevices(String companyCode, String employeeNumber) {
        Company c = company(companyCode);
        Employee e = c == null ? null : c.employee(employeeNumber);
        return e == null ? Set.of() : Set.copyOf(e.fcmDevices);
    }

    /** Args: a settings file (default stubs/server.properties) and/or key=value overrides. */
    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "18080");
        settings.setProperty("data", "stubs/data/payroll.json");
        settings.setProperty("maintenance", "false");
        String file = "stubs/server.properties";
        for (String arg : args) {
            if (!arg.contains("=")) {
                file = arg;
            }
        }
        Path settingsFile = resolve(file);
        if (Files.exists(settingsFile)) {
            try (Reader reader = Files.newBufferedReader(settingsFile)) {
                settings.load(reader);
            }
        }
        for (String arg : args) {
            if (arg.contains("=")) {
                settings.setProperty(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            }
        }
        PayrollApiServer server = new PayrollApiServer(
                Integer.parseInt(settings.getProperty("port").trim()), settings.getProperty("data").trim());
        server.setMaintenance(Boolean.parseBoolean(settings.getProperty("maintenance").trim()));
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join(); // until killed
    }

    // ---- dispatch ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                api(ex, path.substring("/api/".length()));
            } else if (path.startsWith("/web/")) {
                web(ex, path.substring("/web/".length()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                error(ex, 500, 0, String.valueOf(e));
            } catch (IOException ignored) {
                // the response was already under way
            }
        } finally {
            ex.close();
        }
    }

    private synchronized void api(HttpExchange ex, String route) throws IOException {
        try {
            Thread.sleep(delay.toMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (maintenance) {
            error(ex, 503, 0, "under maintenance");
            return;
        }
        String bad = Signature.checkHeaders(ex.getRequestHeaders());
        if (bad != null) {
            error(ex, 401, 0, "bad signature: " + bad);
            return;
        }
        String call = ex.getRequestMethod() + " " + route;
        if (call.equals("POST auth")) {
            auth(ex);
            return;
        }
        if (call.equals("GET app_version/latest")) {
            ok(ex, obj("version", data.appVersion));
            return;
        }
        String token = ex.getRequestHeaders().getFirst("X-P3-Auth");
        Session session = session(token);
        if (session == null) {
            error(ex, 401, 0, "unknown or expired token");
            return;
        }
        Company c = session.company();
        Employee e = session.employee();
        switch (call) {
            case "POST auth_code" -> {
                e.authCode = String.format("%06d", random.nextInt(1_000_000));
                e.authCodeIssued = Instant.now();
                log("MAIL to " + e.emailAddress + " (" + c.code + "/" + e.number + "): your authentication code is "
                        + e.authCode + ", valid for 10 minutes");
                ok(ex, obj("code", e.authCode)); // the app compares the typed code with this one
            }
            case "POST agreement" -> {
                e.agreedTerms = data.terms.version;
                log(c.code + "/" + e.number + " agreed to the terms " + data.terms.version);
                noContent(ex); // the app counts only 204 as agreed
            }
            case "POST token" -> {
                // the old token stays valid until it expires: the app refreshes while its other
                // calls (the lock screen's my_account on resume) still carry the old one
                String newToken = issueToken(c, e);
                ok(ex, obj("token", newToken, "tokenExpiration", format(sessions.get(newToken).expires())));
            }
            case "GET platform" -> ok(ex, obj("platform", c.platform));
            case "GET my_account" -> ok(ex, obj("payNumber", e.payNumber, "surname", e.surname,
                    "firstName", e.firstName, "middleName", e.middleName, "phoneNumber", e.phoneNumber,
                    "emailAddress", e.emailAddress, "agreement", e.agreedTerms,
                    "agreed", data.terms.version.equals(e.agreedTerms),
                    "passwordExpires", e.passwordExpires, "passwordExpired", passwordExpired(e)));
            case "GET informations" -> ok(ex, obj("info", c.informations));
            case "GET payslips" -> slips(ex, e.payslips);
            case "GET bonus_payslips" -> slips(ex, e.bonuses);
            case "GET notifications" -> ok(ex, obj("messages", c.notifications.stream()
                    .sorted(Comparator.comparing((Notification n) -> instant(n.sent)).reversed())
                    .map(n -> message(n, e)).toList()));
            case "GET notifications/state" -> {
                long unread = c.notifications.stream().filter(n -> !e.readNotifications.containsKey(n.id)).count();
                ok(ex, obj("state", obj("totalNumber", c.notifications.size(), "unread", unread)));
            }
            case "PUT fcm_device", "DELETE fcm_device" -> fcmDevice(ex, c, e);
            default -> notification(ex, route, c, e);
        }
    }

    // ---- API calls -----------------------------------------------------------------------------

    private void auth(HttpExchange ex) throws IOException {
        Map<?, ?> body = readBody(ex);
        String petname = string(body, "petname");
        String number = string(body, "id");
        String password = string(body, "password");
        if (petname == null || number == null || password == null) {
            authError(ex, 1);
            return;
        }
        Company c = company(petname);
        Employee e = c == null ? null : c.employee(number);
        if (e == null) {
            authError(ex, 2);
            return;
        }
        if (e.locked) {
            authError(ex, 6);
            return;
        }
        if (!e.password.equals(password)) {
            e.failedLogins++;
            if (e.failedLogins >= MAX_FAILED_LOGINS) {
                e.locked = true;
                log(c.code + "/" + e.number + " locked after " + e.failedLogins + " wrong passwords");
            }
            authError(ex, e.locked ? 6 : 2);
            return;
        }
        e.failedLogins = 0;
        int refusal = c.restricted ? 3 : e.temporaryNumber ? 4 : !e.authorized ? 7 : passwordExpired(e) ? 5 : 0;
        if (refusal != 0) {
            authError(ex, refusal);
            return;
        }
        String previous = e.lastAuth; // null on the first login: the app then asks for a new password
        e.lastAuth = format(Instant.now());
        ok(ex, obj("token", issueToken(c, e), "lastAuth", previous));
    }

    private void authError(HttpExchange ex, int code) throws IOException {
        error(ex, 400, code, AUTH_ERRORS[code]);
    }

    /** payslips / bonus_payslips: those paid from sd to ed (uuuuMMdd, both inclusive). */
    private void slips(HttpExchange ex, List<Slip> all) throws IOException {
        Map<String, String> query = query(ex);
        LocalDate from = date(query.get("sd"));
        LocalDate to = date(query.get("ed"));
        if (from == null || to == null || from.isAfter(to)) {
            error(ex, 400, 1, "sd and ed must be uuuuMMdd dates, sd not after ed");
            return;
        }
        ok(ex, obj("payslips", all.stream().filter(s -> {
            LocalDate paid = date(s.paymentDate);
            return paid != null && !paid.isBefore(from) && !paid.isAfter(to);
        }).toList()));
    }

    private void notification(HttpExchange ex, String route, Company c, Employee e) throws IOException {
        String method = ex.getRequestMethod();
        if (!route.startsWith("notifications/") || !(method.equals("GET") || method.equals("PUT"))) {
            error(ex, 404, 0, "no such endpoint: " + method + " " + route);
            return;
        }
        String id = route.substring("notifications/".length());
        Notification n = c.notifications.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (n == null) {
            error(ex, 404, 0, "no notification " + id);
        } else if (method.equals("GET")) {
            ok(ex, obj("message", message(n, e)));
        } else {
            e.readNotifications.putIfAbsent(id, format(Instant.now()));
            noContent(ex);
        }
    }

    private Map<String, Object> message(Notification n, Employee e) {
        return obj("id", n.id, "sent", n.sent, "read", e.readNotifications.get(n.id), "title", n.title,
                "contents", n.contents);
    }

    private void fcmDevice(HttpExchange ex, Company c, Employee e) throws IOException {
        String device = string(readBody(ex), "token");
        if (device == null) {
            error(ex, 400, 1, "body must be {\"token\": \"<device token>\"}");
        } else if (ex.getRequestMethod().equals("PUT")) {
            e.fcmDevices.add(device);
            log("FCM device of " + c.code + "/" + e.number + " registered: " + device);
            ok(ex, obj("token", device));
        } else {
            e.fcmDevices.remove(device);
            log("FCM device of " + c.code + "/" + e.number + " removed: " + device);
            noContent(ex);
        }
    }

    // ---- web pages -----------------------------------------------------------------------------

    /**
     * /web/<name>.html is a generic page. The payslip and bonus detail pages (/web/payslip and
     * /web/bonus: payslip_detail_url and bonus_detail_url in the app's strings.xml) need the signed
     * query string of RequestHeaderProvider.urlWithQueryString and show the employee's slips: the
     * one named by ?id=, those paid on ?date= (uuuuMM or uuuuMMdd), or else all. Any other page
     * with a signed query string is checked the same way.
     */
    private synchronized void web(HttpExchange ex, String page) throws IOException {
        String name = page.endsWith(".html") ? page.substring(0, page.length() - ".html".length()) : page;
        boolean bonus = name.equals("bonus");
        boolean payslip = name.equals("payslip");
        Map<String, String> query = query(ex);
        Session session = null;
        if (bonus || payslip || query.containsKey("_s")) {
            String bad = Signature.checkQuery(query);
            session = bad == null ? session(query.get("_t")) : null;
            if (session == null) {
                String why = bad != null ? "bad signature: " + bad : "unknown or expired token";
                send(ex, 401, "text/html; charset=utf-8", WebPages.error(401, why));
                return;
            }
        }
        String html;
        if (bonus || payslip) {
            List<Slip> slips = (bonus ? session.employee().bonuses : session.employee().payslips).stream()
                    .filter(s -> !query.containsKey("id") || s.id.equals(query.get("id")))
                    .filter(s -> !query.containsKey("date") || s.paymentDate.startsWith(query.get("date")))
                    .toList();
            html = WebPages.slips(name, session.company(), session.employee(), slips);
        } else {
            html = WebPages.generic(name, session == null ? null : session.company(),
                    session == null ? null : session.employee());
        }
        send(ex, 200, "text/html; charset=utf-8", html);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private String issueToken(Company c, Employee e) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, new Session(c, e, Instant.now().plus(TOKEN_LIFETIME)));
        return token;
    }

    private Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && Instant.now().isAfter(s.expires())) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    private Company company(String code) {
        return data.companies.stream().filter(c -> c.code.equals(code)).findFirst().orElse(null);
    }

    private static boolean passwordExpired(Employee e) {
        return LocalDate.now(PAYROLL_ZONE).isAfter(LocalDate.parse(e.passwordExpires, DATE));
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text, DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String format(Instant instant) {
        return Signature.DATE_TIME.format(instant.atZone(ZoneOffset.UTC));
    }

    private static Instant instant(String dateTime) {
        return ZonedDateTime.parse(dateTime, Signature.DATE_TIME).toInstant();
    }

    /** Query parameters, decoded. */
    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private Map<?, ?> readBody(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return json.fromJson(body) instanceof Map<?, ?> map ? map : Map.of();
        } catch (IOException | RuntimeException e) {
            return Map.of();
        }
    }

    private static String string(Map<?, ?> body, String key) {
        return body.get(key) instanceof String s && !s.isBlank() ? s : null;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private void ok(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.toJson(body));
    }

    private void noContent(HttpExchange ex) throws IOException {
        send(ex, 204, null, null);
    }

    private void error(HttpExchange ex, int status, int code, String comment) throws IOException {
        Map<String, Object> body = obj("requestId", UUID.randomUUID().toString(),
                "errors", List.of(obj("code", code, "comment", comment)));
        send(ex, status, "application/json; charset=utf-8", json.toJson(body));
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        log(status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        ex.getResponseHeaders().set("Cache-Control", "no-store"); // always fresh data for the app
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void log(String message) {
        System.out.println("[payroll-stub] " + message);
    }

    private static Path resolve(String name) {
        Path path = Path.of(name);
        if (path.isAbsolute() || Files.exists(path)) {
            return path;
        }
        for (Path dir = Path.of("").toAbsolutePath().getParent(); dir != null; dir = dir.getParent()) {
            if (Files.exists(dir.resolve(name))) {
                return dir.resolve(name);
            }
        }
        return path;
    }
}
