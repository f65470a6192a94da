// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;

/**
 * The forms service: confidential communications requests (token, submissions and the form page)
 * and the course registration form that the course screen opens in a web view.
 */
final class FormsHandlers {

    private static final String CCR_FORM = "confidentialcommunicationsrequest";
    private final Store store;
    private final HealthEdHandlers healthEd;

    FormsHandlers(Store store, HealthEdHandlers healthEd) {
        this.store = store;
        this.healthEd = healthEd;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/gateway/melsato/token", req -> Json.text(store.formsToken(req.member())));
        r.add("GET", "/forms/" + CCR_FORM + "/submission", this::submissions);
        r.add("GET", "/iformio", this::formPage);
        r.add("POST", "/iformio", this::submitForm);
        r.add("GET", "/iformio/main", this::formPage);
        r.add("POST", "/iformio/main", this::submitForm);
    }

    private Object submissions(Req req) {
        JsonObject member = store.memberForFormsToken(req.header("x-jwt-token"));
        if (member == null) throw new ApiError(401, "The forms token is missing or has expired.");
        store.requireSame(member, req.query("data.member.iehpId"));
        String sort = Json.blank(req.query("sort")) ? "-modified" : req.query("sort");
        String field = sort.replaceFirst("^-", "");
        Comparator<JsonObject> order = Comparator.comparing(o -> Json.str(o, field, ""));
        List<JsonObject> list = Json.objects(Json.arr(member, "CcrSubmissions"));
        if (sort.startsWith("-")) {
            Collections.reverse(list);
            order = order.reversed();
        }
        list.sort(order);
        int limit = Json.parseInt(req.query("limit"), list.size());
        return Json.array(list.subList(0, Math.min(Math.max(limit, 0), list.size())));
    }

    /** The page of a form; the member is named by memberNumber and proven by soaToken or e-mail. */
    private Object formPage(Req req) {
        String form = req.query("form");
        JsonObject member = formMember(req.query("memberNumber"), req.query("soaToken"), req.query("email"), form);
        StringBuilder page = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>");
        page.append("<form method=\"post\">").append(hidden("form", form)).append(hidden("memberNumber", Store.id(member)))
                .append(hidden("soaToken", req.query("soaToken"))).append(hidden("email", req.query("email")));
        if (CCR_FORM.equals(form)) {
            boolean revoke = "true".equalsIgnoreCase(req.query("showRevocation"));
            page.append("<h1>Confidential communications request</h1><p>").append(escape(Store.fullName(member))).append("</p>");
            if (revoke) {
                page.append(hidden("action", "revoke")).append("<p>End your active request.</p><button type=\"submit\">Revoke request</button>");
            } else if (!Json.blank(req.query("submissionId"))) {
                JsonObject s = Json.find(Json.arr(member, "CcrSubmissions"), o -> Objects.equals(Json.str(o, "_id"), req.query("submissionId")));
                page.append("<p>Request ").append(escape(req.query("submissionId"))).append(": ")
                        .append(escape(s == null ? "not found" : Json.str(Json.obj(s, "data"), "status"))).append("</p>");
            } else {
                page.append(hidden("action", "submit")).append("<label>Send my mail to <input name=\"address\"></label>")
                        .append("<label>Phone <input name=\"phone\"></label><button type=\"submit\">Submit request</button>");
            }
        } else {
            JsonObject course = healthEd.courseDetails(healthEd.course(req.query("courseId")));
            page.append("<h1>").append(escape(Json.str(course, "CourseName"))).append("</h1><p>")
                    .append(escape(Json.str(course, "Facility"))).append(", ").append(escape(Json.usDate(Json.str(course, "StartDate"))))
                    .append(" ").append(escape(Json.str(course, "StartTime"))).append("</p>").append(hidden("courseId", req.query("courseId")))
                    .append("<button type=\"submit\">Register</button>");
        }
        return Reply.html(page.append("</form></body></html>").toString());
    }

    private Object submitForm(Req req) {
        String form = req.form("form");
        JsonObject member = formMember(req.form("memberNumber"), req.form("soaToken"), req.form("email"), form);
        String message;
        if (CCR_FORM.equals(form)) {
            List<JsonObject> submissions = Json.objects(Json.arr(member, "CcrSubmissions"));
            JsonObject active = submissions.stream().filter(s -> "Active".equals(Json.str(Json.obj(s, "data"), "status"))).findFirst().orElse(null);
            if ("revoke".equals(req.form("action"))) {
                if (active == null) throw ApiError.badRequest("There is no active request to revoke.");
                Json.obj(active, "data").addProperty("status", "Inactive");
                active.addProperty("modified", Json.now());
                message = "Your confidential communications request has been revoked.";
            } else {
                if (active != null) throw ApiError.badRequest("You already have an active request.");
                if (Json.blank(req.form("address")) && Json.digits(req.form("phone")).length() != 10) {
                    throw ApiError.badRequest("Please give the address or the phone number to use.");
                }
                String id = Integer.toHexString(store.nextId());
                Json.arr(member, "CcrSubmissions").add(Json.of("_id", id, "created", Json.now(), "modified", Json.now(),
                        "data", Json.of("status", "Active", "member", Json.of("iehpId", Store.id(member)),
                                "address", req.form("address"), "phone", Json.digits(req.form("phone")))));
                message = "Your confidential communications request " + id + " is active.";
            }
        } else {
            message = healthEd.register(member, healthEd.course(req.form("courseId")));
        }
        StubServer.log("Form " + form + " for member " + Store.id(member) + ": " + message);
        return Reply.html("<html><body><p>" + escape(message) + "</p></body></html>");
    }

    private JsonObject formMember(String number, String accessToken, String email, String form) {
        JsonObject member = store.member(number);
        boolean proven = member != null && (CCR_FORM.equals(form)
                ? store.memberForAccessToken(accessToken) == member
                : email != null && email.trim().equalsIgnoreCase(Json.str(Store.demographics(member), "Email")));
        if (!proven) throw new ApiError(401, "The form link does not identify a signed-in member.");
        return member;
    }

    private static String hidden(String name, String value) {
        return value == null ? "" : "<input type=\"hidden\" name=\"" + name + "\" value=\"" + escape(value) + "\">";
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
