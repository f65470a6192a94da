// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;

/**
 * Health education under the app's {healthUrl} prefix "healthconnect": categories, activities,
 * courses, facilities, a member's registrations, waitlists and course mail, and dropping a course.
 * The app sends its language in odd places here, so both English and Spanish fields are always sent.
 */
final class HealthEdHandlers {

    private static final String PREFIX = "/" + "healthconnect";
    private final Store store;

    HealthEdHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("GET", PREFIX + "/lookups/types", req -> store.healthEd.get("Types"));
        r.add("GET", PREFIX + "/activities", this::activities);
        r.add("GET", PREFIX + "/activities/waitlists", this::waitlists);
        r.add("GET", PREFIX + "/courses", this::courses);
        r.add("GET", PREFIX + "/courses/{courseId}", req -> courseDetails(course(req.path.get("courseId"))));
        r.add("GET", PREFIX + "/courses/{courseId}/documents", req -> Json.arr(course(req.path.get("courseId")), "Resources"));
        r.add("GET", PREFIX + "/courses/{courseId}/files", this::courseFile);
        r.add("GET", PREFIX + "/facilities/{facilityId}", this::facility);
        r.add("GET", PREFIX + "/members/{memberId}/registrations", this::registrations);
        r.add("GET", PREFIX + "/members/{memberId}/correspondence", this::correspondence);
        r.add("PATCH", PREFIX + "/courses/registrations/drop/{registrationId}", this::drop);
    }

    // ---- lookups

    private JsonObject typeEntry(String type, String id) {
        JsonObject t = Json.find(store.healthEd.getAsJsonArray("Types"), o -> type.equals(Json.str(o, "Type")));
        return t == null ? null : Json.find(t.getAsJsonArray("TypeList"), o -> Objects.equals(Json.str(o, "Id"), id));
    }

    private JsonObject activity(int activityId) {
        return Json.find(store.healthEd.getAsJsonArray("Activities"), a -> Json.num(a, "ActivityId", -1) == activityId);
    }

    JsonObject course(String courseId) {
        JsonObject c = Json.find(store.healthEd.getAsJsonArray("Courses"), o -> Objects.equals(Json.str(o, "CourseId"), courseId));
        if (c == null) throw ApiError.notFound("There is no course " + courseId + ".");
        return c;
    }

    private List<JsonObject> registrationsOf(int courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : Json.objects(store.healthEd.getAsJsonArray("Registrations"))) {
            if (Json.num(r, "CourseId", -1) == courseId && !"Dropped".equals(Json.str(r, "RegistrationStatus"))) list.add(r);
        }
        return list;
    }

    private static boolean isPast(JsonObject course) {
        LocalDate end = Json.date(Json.str(course, "EndDate"));
        return end != null && end.isBefore(LocalDate.now());
    }

    // ---- activities and courses

    private JsonObject activityView(JsonObject a) {
        JsonObject out = Json.copy(a);
        JsonObject category = typeEntry("Category", Json.str(a, "CategoryId"));
        out.addProperty("Category", Json.str(category, "Name"));
        out.addProperty("SpanishCategory", Json.str(category, "SpanishName"));
        int count = 0;
        for (JsonObject c : Json.objects(store.healthEd.getAsJsonArray("Courses"))) {
            if (Json.num(c, "ActivityId", -1) == Json.num(a, "ActivityId", -2) && Json.bool(c, "IsActive") && Json.bool(c, "IsPublished") && !isPast(c)) count++;
        }
        out.addProperty("NumberOfCourses", count);
        return out;
    }

    private Object activities(Req req) {
        String category = req.query("categoryId");
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.objects(store.healthEd.getAsJsonArray("Activities"))) {
            if (!Json.bool(a, "IsActive") || (!Json.blank(category) && !category.equals(Json.str(a, "CategoryId")))) continue;
            out.add(activityView(a));
        }
        return out;
    }

    JsonObject courseDetails(JsonObject c) {
        JsonObject out = Json.copy(c);
        out.remove("Resources");
        JsonObject a = activity(Json.num(c, "ActivityId", -1));
        out.addProperty("ActivityName", Json.str(a, "Name"));
        out.addProperty("SpanishActivityName", Json.str(a, "SpanishName"));
        out.addProperty("ActivityType", Json.str(a, "ActivityType"));
        out.addProperty("SpanishActivityType", Json.str(a, "SpanishActivityType"));
        out.addProperty("ActivityTypeId", Json.num(a, "ActivityTypeId", 0));
        out.addProperty("IsActiveActivity", Json.bool(a, "IsActive"));
        JsonObject facility = Json.find(store.healthEd.getAsJsonArray("Facilities"), f -> Json.num(f, "FacilityId", -1) == Json.num(c, "FacilityId", -2));
        out.addProperty("Facility", Json.str(facility, "Name"));
        out.addProperty("RegisteredMembersCount", registrationsOf(Json.num(c, "CourseId", -1)).size());
        return out;
    }

    /** Courses grouped by activity, filtered by the query flags and cut to RowsPerPage courses. */
    private Object courses(Req req) {
        String category = req.query("categoryId");
        boolean excludePast = "true".equalsIgnoreCase(req.query("excludePastCourses"));
        boolean onlyActive = "true".equalsIgnoreCase(req.query("isActive"));
        boolean onlyPublished = "true".equalsIgnoreCase(req.query("isPublished"));
        int rows = Json.parseInt(req.query("RowsPerPage"), 0);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject c : Json.objects(store.healthEd.getAsJsonArray("Courses"))) {
            JsonObject a = activity(Json.num(c, "ActivityId", -1));
            if (!Json.blank(category) && !category.equals(Json.str(a, "CategoryId"))) continue;
            if ((excludePast && isPast(c)) || (onlyActive && !Json.bool(c, "IsActive")) || (onlyPublished && !Json.bool(c, "IsPublished"))) continue;
            matching.add(c);
        }
        matching.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "StartDate", "")));
        int perPage = rows > 0 ? rows : Math.max(1, matching.size());
        Map<Integer, JsonArray> byActivity = new LinkedHashMap<>();
        for (JsonObject c : matching.subList(0, Math.min(perPage, matching.size()))) {
            byActivity.computeIfAbsent(Json.num(c, "ActivityId", -1), k -> new JsonArray()).add(courseDetails(c));
        }
        JsonArray list = new JsonArray();
        byActivity.forEach((activityId, courses) -> list.add(Json.of("ActivityId", activityId, "Course", courses)));
        JsonObject meta = Json.of("TotalListCount", matching.size(), "TotalPageCount", (matching.size() + perPage - 1) / perPage,
                "TotalPerPage", perPage, "LastUpdatedOn", Json.now());
        return Json.of("ListMetaData", meta, "List", list);
    }

    private Object courseFile(Req req) {
        JsonObject c = course(req.path.get("courseId"));
        String name = req.query("fileName");
        JsonObject resource = Json.find(Json.arr(c, "Resources"), r -> Json.num(r, "TypeId", 0) == 120 && Objects.equals(Json.str(r, "Path"), name));
        if (resource == null) throw ApiError.notFound("Course " + req.path.get("courseId") + " has no file " + name + ".");
        List<String> lines = List.of(Json.str(resource, "Description", ""), " ", "Course: " + Json.str(c, "CourseName"),
                "Classification: " + Json.str(resource, "Classification", ""));
        return Reply.pdf(name, Documents.pdf(Json.str(resource, "Name"), lines));
    }

    private Object facility(Req req) {
        String id = req.path.get("facilityId");
        JsonObject f = Json.find(store.healthEd.getAsJsonArray("Facilities"), o -> Objects.equals(Json.str(o, "FacilityId"), id));
        if (f == null) throw ApiError.notFound("There is no facility " + id + ".");
        return f;
    }

    // ---- a member's courses

    private Object registrations(Req req) {
        JsonObject member = store.requireSame(req.member(), req.path.get("memberId"));
        boolean excludeDropped = "true".equalsIgnoreCase(req.query("excludeDroppedMembers"));
        JsonArray out = new JsonArray();
        for (JsonObject r : Json.objects(store.healthEd.getAsJsonArray("Registrations"))) {
            if (store.member(Json.str(r, "MemberNumber")) != member) continue;
            if (excludeDropped && "Dropped".equals(Json.str(r, "RegistrationStatus"))) continue;
            out.add(registrationView(member, r));
        }
        return out;
    }

    private JsonObject registrationView(JsonObject member, JsonObject r) {
        JsonObject c = courseDetails(course(Json.str(r, "CourseId")));
        JsonObject d = Store.demographics(member);
        JsonObject out = Json.copy(r);
        for (String key : new String[]{"ActivityId", "ActivityName", "SpanishActivityName", "CourseName", "SpanishCourseName", "Notes", "URL",
                "IsActive", "IsPublished", "IsActiveActivity"}) {
            out.add(key, c.get(key));
        }
        out.addProperty("CourseLanguage", Json.str(c, "Language"));
        out.addProperty("CourseLanguageId", Json.num(c, "LanguageId", 0));
        for (String key : new String[]{"FirstName", "LastName", "Address", "Address2", "City", "State", "Zip", "Email", "DateOfBirth"}) {
            out.add(key, d.get(key));
        }
        out.addProperty("Phone", Json.str(d, "Phone1"));
        out.addProperty("Language", Json.str(d, "PrefSpokenLanguage"));
        return out;
    }

    private Object waitlists(Req req) {
        JsonObject member = store.requireSame(req.member(), req.query("memberNumber"));
        JsonArray out = new JsonArray();
        for (JsonObject w : Json.objects(store.healthEd.getAsJsonArray("Waitlists"))) {
            if (store.member(Json.str(w, "MemberNumber")) != member) continue;
            JsonObject a = activityView(activity(Json.num(w, "ActivityId", -1)));
            boolean registered = false;
            for (JsonObject r : Json.objects(store.healthEd.getAsJsonArray("Registrations"))) {
                registered |= store.member(Json.str(r, "MemberNumber")) == member && Json.str(r, "RegistrationStatus") == null
                        && Json.num(course(Json.str(r, "CourseId")), "ActivityId", -1) == Json.num(w, "ActivityId", -2);
            }
            out.add(Json.of("WaitListId", Json.num(w, "WaitListId", 0), "ActivityCategory", Json.str(a, "Category"),
                    "ActivityId", Json.num(a, "ActivityId", 0), "ActivityName", Json.str(a, "Name"), "SpanishActivityName", Json.str(a, "SpanishName"),
                    "ActivityDescription", Json.str(a, "Description"), "ActivityType", Json.str(a, "ActivityType"),
                    "ActivityTypeId", Json.num(a, "ActivityTypeId", 0), "CategoryId", Json.num(a, "CategoryId", 0),
                    "CreateDate", Json.str(w, "CreateDate"), "MemberAlreadyRegistered", registered,
                    "MemberDetails", Store.fullName(member), "SourceOfReferral", Json.str(w, "SourceOfReferral")));
        }
        return out;
    }

    /** Course mail: a confirmation for each registration, a reminder two days before and the label batch. */
    private Object correspondence(Req req) {
        JsonObject member = store.requireSame(req.member(), req.path.get("memberId"));
        JsonArray list = new JsonArray();
        for (JsonObject r : Json.objects(store.healthEd.getAsJsonArray("Registrations"))) {
            if (store.member(Json.str(r, "MemberNumber")) != member) continue;
            JsonObject c = courseDetails(course(Json.str(r, "CourseId")));
            LocalDate start = Json.date(Json.str(c, "StartDate"));
            JsonObject details = Json.of("CourseName", Json.str(c, "CourseName"), "SpanishCourseName", Json.str(c, "SpanishCourseName"),
                    "CourseLanguage", Json.str(c, "Language"), "SpanishCourseLanguage", Json.str(c, "SpanishLanguage"),
                    "ActivityName", Json.str(c, "ActivityName"), "SpanishActivityName", Json.str(c, "SpanishActivityName"),
                    "CourseId", Json.num(c, "CourseId", 0), "ActivityId", Json.num(c, "ActivityId", 0),
                    "RegistrationId", Json.num(r, "RegistrationId", 0), "RegistrationStatus", Json.str(r, "RegistrationStatus", "Registered"),
                    "SpanishRegistrationStatus", Json.str(r, "RegistrationStatusSpanish", "Registrado"), "headerName", Json.str(c, "CourseName"));
            JsonObject mail = Json.of("MemberNumber", Store.id(member), "RegistrationList", Json.array(List.of(details)),
                    "Confirmations", Json.array(List.of(Json.of("ConfirmationDate", Json.str(r, "RegistrationDate")))),
                    "Reminders", start == null ? new JsonArray() : Json.array(List.of(Json.of("ReminderDate", Json.iso(start.minusDays(2))))),
                    "Labels", Json.str(c, "MailingLabelBatchDate") == null ? new JsonArray()
                            : Json.array(List.of(Json.of("LabelDate", Json.str(c, "MailingLabelBatchDate"), "MarketingId", Json.str(c, "MarketingId")))));
            list.add(mail);
        }
        return Json.of("MemberCorrespondence", list);
    }

    private Object drop(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        String id = req.path.get("registrationId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : Json.objects(store.healthEd.getAsJsonArray("Registrations"))) {
            if (store.member(Json.str(r, "MemberNumber")) == member) mine.add(r);
        }
        JsonObject registration = mine.stream().filter(r -> id.equals(Json.str(r, "RegistrationId"))).findFirst()
                .orElse(mine.stream().filter(r -> id.equals(Json.str(r, "CourseId")) && Json.str(r, "RegistrationStatus") == null).findFirst().orElse(null));
        if (registration == null) throw ApiError.notFound("There is no registration " + id + " for this member.");
        JsonObject reason = typeEntry("DropReasonEnglish", Json.str(body, "DropReasonId"));
        String error = reason == null ? "Please choose a reason for dropping the course."
                : Json.str(registration, "RegistrationStatus") != null ? "This registration is already " + Json.str(registration, "RegistrationStatus").toLowerCase() + "." : null;
        if (error != null) {
            return Json.of("RegistrationStatus", "failed", "ErrorList", Json.array(List.of(Json.of("Code", 1, "Message", error))),
                    "AllowOverride", false, "IsMovedToWaitList", false, "RegisterToWebex", false);
        }
        registration.addProperty("RegistrationStatus", "Dropped");
        registration.addProperty("RegistrationStatusSpanish", "Cancelado");
        registration.addProperty("RegistrationStatusId", Json.num(body, "RegistrationStatusId", 0));
        registration.addProperty("DropReasonId", Json.num(body, "DropReasonId", 0));
        registration.addProperty("DropReason", Json.str(reason, "Name"));
        registration.addProperty("UpdateByUserId", Json.str(body, "UpdateByUserId", "Self"));
        registration.addProperty("UpdateDate", Json.now());
        return Json.of("RegistrationStatus", "success", "ErrorList", new JsonArray(), "AllowOverride", false,
                "IsMovedToWaitList", false, "RegisterToWebex", false);
    }

    /** Registers the member for a course, or puts them on the activity's waitlist when it is full. */
    String register(JsonObject member, JsonObject course) {
        int courseId = Json.num(course, "CourseId", -1);
        for (JsonObject r : registrationsOf(courseId)) {
            if (store.member(Json.str(r, "MemberNumber")) == member) return "You are already registered for this course.";
        }
        if (isPast(course) || !Json.bool(course, "IsActive")) return "This course is no longer open for registration.";
        if (registrationsOf(courseId).size() >= Json.num(course, "MaxCapacity", Integer.MAX_VALUE)) {
            for (JsonObject w : Json.objects(store.healthEd.getAsJsonArray("Waitlists"))) {
                if (store.member(Json.str(w, "MemberNumber")) == member
                        && Json.num(w, "ActivityId", -1) == Json.num(course, "ActivityId", 0)) return "You are already on the waitlist for this course.";
            }
            int id = store.nextId();
            store.healthEd.getAsJsonArray("Waitlists").add(Json.of("WaitListId", id, "MemberNumber", Store.id(member),
                    "ActivityId", Json.num(course, "ActivityId", 0), "CreateDate", Json.now(), "SourceOfReferral", "Member portal"));
            return "The course is full. You were added to the waitlist.";
        }
        int id = store.nextId();
        store.healthEd.getAsJsonArray("Registrations").add(Json.of("RegistrationId", id, "CourseId", courseId,
                "MemberNumber", Store.id(member), "RegistrationDate", Json.now(), "RegistrationStatusId", 1, "RegistrationStatus", null,
                "SourceOfReferralId", 1, "SourseOfReferral", "Member portal", "RegisteredByUserId", "Self"));
        return "You are registered for " + Json.str(course, "CourseName") + ".";
    }
}
