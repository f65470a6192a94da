// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * HTTP plumbing of the member API stand-in: a router on method and path, the parsed request,
 * the reply and the error a handler throws to answer with a status.
 */
final class Http {

    private Http() {
    }

    interface Handler {
        /** Returns a Reply, or any other value, which is sent as JSON with status 200. */
        Object handle(Req req) throws Exception;
    }

    /** Routes on method and path; a "{name}" segment matches any one segment. */
    static final class Router implements HttpHandler {
        private final List<Object[]> routes = new ArrayList<>();
        private final Store store;

        Router(Store store) {
            this.store = store;
        }

        void add(String method, String pattern, Handler handler) {
            routes.add(new Object[]{method, segments(pattern), handler});
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getRawPath();
            Reply reply;
            try {
                reply = dispatch(exchange, method, path);
            } catch (ApiError e) {
                reply = Reply.json(e.status, e.body);
            } catch (Exception e) {
                StubServer.log("ERROR " + method + " " + path + ": " + e);
                reply = Reply.json(500, ApiError.body("An error has occurred: " + e.getMessage()));
            }
            StubServer.log(method + " " + exchange.getRequestURI() + " -> " + reply.status);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }

        private Reply dispatch(HttpExchange exchange, String method, String path) throws Exception {
            String[] actual = segments(path);
            boolean pathKnown = false;
            for (Object[] route : routes) {
                Map<String, String> params = match((String[]) route[1], actual);
                if (params == null) continue;
                pathKnown = true;
                if (!route[0].equals(method)) continue;
                byte[] body;
                try (var in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
                Req req = new Req(store, exchange, method, params, body);
                Object result = ((Handler) route[2]).handle(req);
                return result instanceof Reply ? (Reply) result : Reply.json(200, Json.tree(result));
            }
            if (pathKnown) throw new ApiError(405, "The requested resource does not support http method '" + method + "'.");
            throw new ApiError(404, "No HTTP resource was found that matches the request URI '" + path + "'.");
        }

        private static String[] segments(String path) {
            String trimmed = path.replaceAll("^/+|/+$", "");
            return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
        }

        private static Map<String, String> match(String[] pattern, String[] actual) {
            if (pattern.length != actual.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                String a = decode(actual[i]);
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), a);
                } else if (!p.equalsIgnoreCase(a)) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request: path parameters, query, form fields, JSON body and the caller's member. */
    static final class Req {
        final String method;
        final Map<String, String> path;
        final Map<String, String> query;
        private final Store store;
        private final HttpExchange exchange;
        private final byte[] body;
        private Map<String, String> form;

        Req(Store store, HttpExchange exchange, String method, Map<String, String> path, byte[] body) {
            this.store = store;
            this.exchange = exchange;
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Language of the X-Language header: "es" for Spanish, otherwise "en". */
        String language() {
            String value = header("X-Language");
            return value != null && value.toLowerCase(Locale.ROOT).startsWith("es") ? "es" : "en";
        }

        String form(String name) {
            if (form == null) form = parsePairs(text());
            return form.get(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = text().trim();
            if (text.isEmpty()) throw ApiError.badRequest("The request body is empty.");
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw ApiError.badRequest("The request body is not valid JSON.");
            }
        }

        JsonObject jsonObject() {
            JsonElement json = json();
            if (!json.isJsonObject()) throw ApiError.badRequest("A JSON object was expected.");
            return json.getAsJsonObject();
        }

        /** The member whose bearer token came with the request; 401 without a valid one. */
        JsonObject member() {
            String auth = header("Authorization");
            JsonObject member = null;
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                member = store.memberForAccessToken(auth.substring(7).trim());
            }
            if (member == null) throw new ApiError(401, "Authorization has been denied for this request.");
            return member;
        }

        private static Map<String, String> parsePairs(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq)).replace("+", " ");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.put(key, value);
            }
            return map;
        }
    }

    static String decode(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply pdf(String fileName, byte[] pdf) {
            Reply reply = new Reply(200, "application/pdf", pdf);
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
            return reply;
        }
    }

    /** Thrown by handlers; answered with its status and an ASP.NET-style message body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, String message) {
            this(status, body(message));
        }

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        static JsonObject body(String message) {
            JsonObject body = new JsonObject();
            body.addProperty("Message", message);
            body.addProperty("Status", "Failed");
            body.addProperty("Description", message);
            return body;
        }

        static ApiError badRequest(String message) {
            return new ApiError(400, message);
        }

        static ApiError notFound(String message) {
            return new ApiError(404, message);
        }

        static ApiError forbidden() {
            return new ApiError(403, "The request concerns another member.");
        }
    }
}
