// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's data: loaded fresh from the member-api-*.json files on the classpath at start
 * and changed in memory by the writes of one server run. Also holds login sessions, the codes
 * sent by e-mail and the server secret that signs tokens.
 */
final class Store {

    /** "{today-30}" in the data is a date relative to the day of the run; "|d" gives yyyy-MM-dd. */
    private static final Pattern RELATIVE_DATE = Pattern.compile("\\{today([+-]\\d+)?(\\|d)?\\}");
    static final int TOKEN_SECONDS = Integer.getInteger("stubserver.tokenSeconds", 1800);

    final JsonObject content;
    final JsonObject providers;
    final JsonObject healthEd;
    final JsonObject surveys;
    final Jwt jwt;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(70000);
    private final SecureRandom random = new SecureRandom();

    private Store() {
        byte[] secret = new byte[32];
        random.nextBytes(secret);
        jwt = new Jwt(secret);
        content = read("member-api-content.json");
        providers = read("member-api-providers.json");
        healthEd = read("member-api-healthed.json");
        surveys = read("member-api-surveys.json");
        for (JsonObject m : Json.objects(read("member-api-members.json").getAsJsonArray("Members"))) {
            if (!m.has("ContactPreferences")) m.add("ContactPreferences", content.getAsJsonObject("ContactPreferenceTemplate").deepCopy());
            members.put(Json.str(m, "MemberId"), m);
        }
    }

    static Store load() {
        return new Store();
    }

    private static JsonObject read(String resource) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("Missing data file on the classpath: " + resource);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = RELATIVE_DATE.matcher(text);
            StringBuilder out = new StringBuilder();
            while (m.find()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
                m.appendReplacement(out, m.group(2) != null ? day.toString() : Json.iso(day));
            }
            m.appendTail(out);
            return JsonParser.parseString(out.toString()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- members

    Collection<JsonObject> members() {
        return members.values();
    }

    /**
     * The member for a member number as the app sends it: the id itself, the id followed by the
     * person number "00" (14 digits), or with a dash before it. Null when there is none.
     */
    JsonObject member(String number) {
        if (number == null) return null;
        String n = number.trim().replace("-", "");
        JsonObject m = members.get(n);
        if (m == null && n.length() == 14 && n.endsWith("00")) m = members.get(n.substring(0, 12));
        return m;
    }

    static String id(JsonObject member) {
        return Json.str(member, "MemberId");
    }

    static JsonObject account(JsonObject member) {
        return Json.obj(member, "Account");
    }

    static JsonObject demographics(JsonObject member) {
        return Json.obj(member, "Demographics");
    }

    /** The member's current eligibility segment (the first one in the data). */
    static JsonObject eligibility(JsonObject member) {
        JsonArray list = Json.arr(member, "Eligibility");
        return list.size() == 0 ? new JsonObject() : list.get(0).getAsJsonObject();
    }

    /** The login line of business the app knows: MCL (Medi-Cal), MCR (Medicare) or CCA. */
    static String lobCode(JsonObject member) {
        String lob = Json.str(eligibility(member), "Lob", "");
        switch (lob) {
            case "MCR":
            case "CMC":
                return "MCR";
            case "CCA":
                return "CCA";
            default:
                return "MCL";
        }
    }

    static boolean isMediCal(JsonObject member) {
        JsonObject e = eligibility(member);
        String lob = Json.str(e, "Lob", "");
        return lob.equals("MED") || lob.equals("CCI") || Json.bool(e, "MediCalDual");
    }

    static int age(JsonObject member) {
        LocalDate dob = Json.date(Json.str(demographics(member), "DateOfBirth"));
        return dob == null ? -1 : Period.between(dob, LocalDate.now()).getYears();
    }

    static String ageGroup(JsonObject member) {
        int age = age(member);
        return age < 13 ? "0-12" : age < 18 ? "13-17" : age < 65 ? "18-64" : "65+";
    }

    static boolean isPrimarySubscriber(JsonObject member) {
        return "00".equals(Json.str(eligibility(member), "PersonNumber", "00"));
    }

    static String fullName(JsonObject member) {
        JsonObject d = demographics(member);
        return Json.str(d, "FirstName", "") + " " + Json.str(d, "LastName", "");
    }

    /** The member a request names must be the caller; 403 otherwise. */
    JsonObject requireSame(JsonObject caller, String number) {
        JsonObject named = member(number);
        if (named != caller) throw Http.ApiError.forbidden();
        return caller;
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    // ---- sessions and tokens

    /** A login response (ResponseLogin) for a new session or, with an existing one, a refreshed token. */
    synchronized JsonObject login(JsonObject member, String client, JsonObject session) {
        if (session == null) {
            session = Json.of("SessionId", UUID.randomUUID().toString(), "MemberId", id(member),
                    "RefreshToken", UUID.randomUUID().toString().replace("-", ""), "Client", Json.blank(client) ? "MobileApp" : client);
            sessions.put(Json.str(session, "SessionId"), session);
        }
        String jti = UUID.randomUUID().toString();
        session.addProperty("Jti", jti);
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = Json.of("unique_name", id(member), "sub", id(member), "sid", Json.str(session, "SessionId"),
                "email", Json.str(account(member), "Email"), "lob", lobCode(member), "agegroup", ageGroup(member),
                "isMediCal", isMediCal(member) ? "True" : "False",
                "isCCREnabled", Json.bool(account(member), "CcrEnabled") ? "True" : "False",
                "isPrimarySubscriber", String.valueOf(isPrimarySubscriber(member)),
                "jti", jti, "iss", "member-api-stub", "aud", Json.str(session, "Client"),
                "nbf", now, "iat", now, "exp", now + TOKEN_SECONDS);
        DateTimeFormatter rfc = DateTimeFormatter.RFC_1123_DATE_TIME;
        ZonedDateTime issued = ZonedDateTime.now(ZoneOffset.UTC);
        return Json.of("access_token", jwt.sign(claims), "token_type", "bearer", "expires_in", TOKEN_SECONDS,
                "refresh_token", Json.str(session, "RefreshToken"), "audience", Json.str(session, "Client"),
                "userName", id(member), "as:clientAllowedOrigin", "*", "sessionid", Json.str(session, "SessionId"),
                ".issued", issued.format(rfc), ".expires", issued.plusSeconds(TOKEN_SECONDS).format(rfc));
    }

    /** The session a refresh names, if the token given is its refresh token or its current jti. */
    synchronized JsonObject session(String sessionId, String refreshToken) {
        JsonObject s = sessionId == null ? null : sessions.get(sessionId);
        if (s == null || refreshToken == null) return null;
        return refreshToken.equals(Json.str(s, "RefreshToken")) || refreshToken.equals(Json.str(s, "Jti")) ? s : null;
    }

    synchronized JsonObject memberForAccessToken(String token) {
        JsonObject claims = jwt.verify(token);
        if (claims == null || !sessions.containsKey(Json.str(claims, "sid"))) return null;
        return members.get(Json.str(claims, "sub"));
    }

    /** A short-lived token for the forms service, carrying the member id. */
    String formsToken(JsonObject member) {
        long now = System.currentTimeMillis() / 1000;
        return jwt.sign(Json.of("sub", id(member), "aud", "forms", "iat", now, "exp", now + TOKEN_SECONDS));
    }

    JsonObject memberForFormsToken(String token) {
        JsonObject claims = jwt.verify(token);
        return claims == null || !"forms".equals(Json.str(claims, "aud")) ? null : members.get(Json.str(claims, "sub"));
    }

    // ---- codes sent by e-mail

    /** Makes a six-digit code for purpose and "sends" it: the mail goes to the server log. */
    synchronized String sendCode(String purpose, JsonObject member, String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + id(member), code);
        StubServer.log("EMAIL-CODE purpose=" + purpose + " member=" + id(member) + " to=" + email + " code=" + code);
        return code;
    }

    synchronized boolean checkCode(String purpose, JsonObject member, String code) {
        return code != null && code.trim().equals(codes.get(purpose + ":" + id(member)));
    }

    /** An opaque one-time token for a later step of a flow (reset password). */
    synchronized String issueToken(String purpose, JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        codes.put(purpose + ":" + id(member), token);
        return token;
    }

    synchronized void dropCode(String purpose, JsonObject member) {
        codes.remove(purpose + ":" + id(member));
    }
}
