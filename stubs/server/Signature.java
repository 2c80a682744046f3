// Stand-in for the payroll API server that can't be had here: checks the request signature the
// app sends (AuthorizationInterceptor / RequestHeaderProvider / AuthenticationCalculator).
package stubs.server;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * digest = URL-safe Base64 (with padding) of SHA-256(secret + X-P3-Date + host + token), the token
 * left out when the request carries none. Headers: Authorization "P3 id:digest", X-P3-Date, Date,
 * Host, X-P3-Auth. Web pages: the same fields as query parameters _a, _s, _d, _h, _t.
 */
final class Signature {
    static final String ACCESS_ID = "YOUR_ACCESS_ID";
    static final String ACCESS_SECRET = "YOUR_ACCESS_SECRET";
    /** Pattern of X-P3-Date, of the signed date and of every date-time the API serves. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("uuuuMMdd'T'HHmmssX");

    private static final Pattern AUTHORIZATION = Pattern.compile("P3 ([^:]+):(\\S+)");

    private Signature() {
    }

    static String digest(String xP3Date, String host, String token) {
        String source = ACCESS_SECRET + xP3Date + host + (token == null ? "" : token);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns null when the request headers carry a valid signature, else why not. */
    static String checkHeaders(Headers headers) {
        String authorization = headers.getFirst("Authorization");
        String xP3Date = headers.getFirst("X-P3-Date");
        String host = headers.getFirst("Host");
        if (headers.getFirst("Date") == null || xP3Date == null || authorization == null || host == null) {
            return "Date, X-P3-Date, Authorization and Host are required";
        }
        Matcher m = AUTHORIZATION.matcher(authorization);
        if (!m.matches()) {
            return "Authorization is not \"P3 <access id>:<digest>\"";
        }
        return check(m.group(1), m.group(2), xP3Date, host, headers.getFirst("X-P3-Auth"));
    }

    /** Same check for a URL built by RequestHeaderProvider.urlWithQueryString (decoded values). */
    static String checkQuery(Map<String, String> query) {
        if (query.get("_a") == null || query.get("_s") == null || query.get("_d") == null
                || query.get("_h") == null || query.get("_t") == null) {
            return "_a, _s, _d, _h and _t are required";
        }
        return check(query.get("_a"), query.get("_s"), query.get("_d"), query.get("_h"), query.get("_t"));
    }

    private static String check(String accessId, String digest, String xP3Date, String host, String token) {
        if (!ACCESS_ID.equals(accessId)) {
            return "unknown access id";
        }
        try {
            DATE_TIME.parse(xP3Date);
        } catch (DateTimeParseException e) {
            return "X-P3-Date is not uuuuMMdd'T'HHmmssX";
        }
        byte[] expected = digest(xP3Date, host, token).getBytes(StandardCharsets.UTF_8);
        return MessageDigest.isEqual(expected, digest.getBytes(StandardCharsets.UTF_8)) ? null : "wrong digest";
    }
}
