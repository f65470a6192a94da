// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Health assessments: the survey list, a member's history, starting and continuing a response,
 * saving answers and the summary computed from them.
 */
final class SurveyHandlers {

    private final Store store;

    SurveyHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/ClientSurvey/List", this::list);
        r.add("GET", "/ClientSurvey/History", this::history);
        r.add("GET", "/ClientSurvey/Create", this::create);
        r.add("GET", "/ClientSurvey/Get", req -> surveyFor(response(req), null));
        r.add("GET", "/ClientSurvey/Section", req -> surveyFor(response(req), req.query("sectionId")));
        r.add("POST", "/ClientSurvey/Answers", this::answers);
        r.add("GET", "/ClientSurvey/Summary", this::summary);
    }

    private JsonObject survey(String surveyId) {
        JsonObject s = Json.find(store.surveys.getAsJsonArray("Surveys"), o -> Json.str(o, "SurveyId").equals(surveyId));
        if (s == null) throw ApiError.notFound("There is no survey " + surveyId + ".");
        return s;
    }

    private List<JsonObject> responsesOf(JsonObject member, String surveyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : Json.objects(store.surveys.getAsJsonArray("Responses"))) {
            if (store.member(Json.str(r, "RespondentValue")) == member && (surveyId == null || surveyId.equals(Json.str(r, "SurveyId")))) list.add(r);
        }
        return list;
    }

    private boolean expired(JsonObject response) {
        LocalDate created = Json.date(Json.str(response, "CreatedOn"));
        int days = Json.num(survey(Json.str(response, "SurveyId")), "DaysExpired", 30);
        return Json.str(response, "CompletedOn") == null && created != null && created.plusDays(days).isBefore(LocalDate.now());
    }

    /** The response the query names by respondentTransId, or the member's open one for surveyId. */
    private JsonObject response(Req req) {
        JsonObject member = req.member();
        if (!Json.blank(req.query("respondentValue"))) store.requireSame(member, req.query("respondentValue"));
        String trans = req.query("respondentTransId");
        for (JsonObject r : responsesOf(member, null)) {
            if (!Json.blank(trans) && !"0".equals(trans) && trans.equals(Json.str(r, "RespondentTransId"))) return r;
        }
        for (JsonObject r : responsesOf(member, req.query("surveyId"))) {
            if ((Json.blank(trans) || "0".equals(trans)) && Json.str(r, "CompletedOn") == null && !expired(r)) return r;
        }
        throw ApiError.notFound("There is no survey response " + trans + " for this member.");
    }

    // ---- list, history, start

    private Object list(Req req) {
        JsonObject member = req.member();
        JsonArray out = new JsonArray();
        for (JsonObject s : Json.objects(store.surveys.getAsJsonArray("Surveys"))) {
            if (!Json.blank(req.query("surveyId")) && !req.query("surveyId").equals(Json.str(s, "SurveyId"))) continue;
            boolean completed = responsesOf(member, Json.str(s, "SurveyId")).stream().anyMatch(r -> Json.str(r, "CompletedOn") != null);
            out.add(Json.of("SurveyId", Json.num(s, "SurveyId", 0), "Name", Json.str(s, "Name"), "Description", Json.str(s, "Description"),
                    "Version", Json.str(s, "Version"), "IsCompleted", completed, "IsHidden", false));
        }
        return out;
    }

    private Object history(Req req) {
        JsonObject member = store.requireSame(req.member(), req.query("respondentValue"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : responsesOf(member, req.query("surveyId"))) {
            boolean expired = expired(r);
            items.add(Json.of("SurveyId", Json.num(r, "SurveyId", 0), "SurveyName", Json.str(survey(Json.str(r, "SurveyId")), "Name"),
                    "ResponseCreatedOn", Json.str(r, "CreatedOn"), "RespondentTransId", Json.num(r, "RespondentTransId", 0),
                    "ResponseCompletedOn", Json.str(r, "CompletedOn"), "RespondentValue", Store.id(member),
                    "RespondentSurveyExpired", expired, "RespondentCanContinue", !expired && Json.str(r, "CompletedOn") == null));
        }
        items.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "ResponseCreatedOn", "")).reversed());
        return Json.of("HistoryItems", Json.array(items));
    }

    /** Starts a response, or returns the member's open one so that no second one is left behind. */
    private Object create(Req req) {
        JsonObject member = store.requireSame(req.member(), req.query("respondentValue"));
        String surveyId = req.query("surveyId");
        survey(surveyId);
        for (JsonObject r : responsesOf(member, surveyId)) {
            if (Json.str(r, "CompletedOn") == null && !expired(r)) return surveyFor(r, null);
        }
        JsonObject response = Json.of("RespondentTransId", store.nextId(), "SurveyId", Integer.parseInt(surveyId),
                "RespondentValue", Store.id(member), "RespondentCode", req.query("respondentCode"),
                "RespondentTypeId", Json.parseInt(req.query("respondentTypeId"), 1), "CreatedOn", Json.now(),
                "CompletedOn", null, "Answers", new JsonObject());
        store.surveys.getAsJsonArray("Responses").add(response);
        return surveyFor(response, null);
    }

    // ---- the survey with the member's answers

    private JsonObject surveyFor(JsonObject response, String sectionId) {
        JsonObject s = survey(Json.str(response, "SurveyId"));
        JsonObject saved = Json.obj(response, "Answers");
        int trans = Json.num(response, "RespondentTransId", 0);
        JsonArray sections = new JsonArray();
        JsonArray simple = new JsonArray();
        for (JsonObject section : Json.objects(s.getAsJsonArray("Sections"))) {
            String id = Json.str(section, "SectionId");
            simple.add(Json.of("SectionId", Json.num(section, "SectionId", 0), "SectionName", Json.str(section, "Title")));
            if (sectionId != null && !sectionId.equals(id)) continue;
            JsonObject sec = Json.copy(section);
            sec.addProperty("SurveyId", Json.num(s, "SurveyId", 0));
            sec.addProperty("RespondingUser", Json.str(response, "RespondentValue"));
            sec.addProperty("Visible", true);
            sec.addProperty("VersionId", Json.num(s, "VersionId", 0));
            for (JsonObject q : Json.objects(sec.getAsJsonArray("Questions"))) {
                q.addProperty("SectionId", Json.num(section, "SectionId", 0));
                q.addProperty("AnswerCount", q.getAsJsonArray("Answers").size());
                q.addProperty("VersionId", Json.num(s, "VersionId", 0));
                q.add("Children", new JsonArray());
                q.addProperty("ParentQuestionId", Json.num(q, "ParentQuestionId", 0));
                JsonObject chosen = Json.obj(saved, Json.str(q, "QuestionId"));
                for (JsonObject a : Json.objects(q.getAsJsonArray("Answers"))) {
                    a.addProperty("QuestionId", Json.num(q, "QuestionId", 0));
                    a.addProperty("SectionId", Json.num(section, "SectionId", 0));
                    a.addProperty("SurveyId", Json.num(s, "SurveyId", 0));
                    String value = Json.str(chosen, Json.str(a, "AnswerId"));
                    a.add("RespondentTransId", value == null ? null : Json.tree(trans));
                    a.addProperty("Value", value);
                    a.addProperty("ValueId", value);
                    a.addProperty("isChecked", value != null);
                }
            }
            sections.add(sec);
        }
        if (sectionId != null && sections.size() == 0) throw ApiError.notFound("Survey " + Json.str(s, "SurveyId") + " has no section " + sectionId + ".");
        JsonObject out = Json.of("SurveyId", Json.num(s, "SurveyId", 0), "Name", Json.str(s, "Name"), "Description", Json.str(s, "Description"),
                "Version", Json.str(s, "Version"), "VersionId", Json.num(s, "VersionId", 0), "DaysExpired", Json.num(s, "DaysExpired", 30),
                "Departments", Json.str(s, "Departments"), "IsAllowUpdates", Json.bool(s, "IsAllowUpdates"),
                "IsCompleted", Json.str(response, "CompletedOn") != null, "IsHidden", false, "LanguageCode", "en", "LanguageId", 1);
        out.add("Sections", sections);
        out.add("SurveySimpleList", simple);
        out.add("RespondingUser", Json.of("RespondentCode", Json.str(response, "RespondentCode"), "RespondentDescription", "Member",
                "RespondentTransId", trans, "RespondentTypeId", Json.num(response, "RespondentTypeId", 1),
                "RespondentValue", Json.str(response, "RespondentValue"), "CompletedDate", Json.str(response, "CompletedOn"), "IsHidden", false));
        return out;
    }

    /**
     * Saves the chosen answers of every question sent (an answer the app marked with the
     * transaction id or as checked); the response is complete once every required question is answered.
     */
    private Object answers(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        String trans = Json.str(Json.obj(body, "RespondingUser"), "RespondentTransId");
        JsonObject response = responsesOf(member, null).stream().filter(r -> Json.str(r, "RespondentTransId").equals(trans)).findFirst()
                .orElseThrow(() -> ApiError.notFound("There is no survey response " + trans + " for this member."));
        JsonObject s = survey(Json.str(response, "SurveyId"));
        if (expired(response)) throw ApiError.badRequest("This survey has expired. Please start a new one.");
        if (Json.str(response, "CompletedOn") != null && !Json.bool(s, "IsAllowUpdates")) return false;
        if (!Json.blank(Json.str(body, "RespondentCode"))) response.addProperty("RespondentCode", Json.str(body, "RespondentCode"));
        JsonObject saved = Json.obj(response, "Answers");
        for (JsonObject section : Json.objects(Json.arr(body, "Sections"))) {
            for (JsonObject q : Json.objects(Json.arr(section, "Questions"))) {
                JsonObject chosen = new JsonObject();
                for (JsonObject a : Json.objects(Json.arr(q, "Answers"))) {
                    if (a.has("RespondentTransId") && !a.get("RespondentTransId").isJsonNull() || Json.bool(a, "isChecked")) {
                        String value = Json.str(a, "Value", Json.str(a, "ItemSelectionId", ""));
                        if (!value.isEmpty()) chosen.addProperty(Json.str(a, "AnswerId"), value);
                    }
                }
                saved.add(Json.str(q, "QuestionId"), chosen);
            }
        }
        boolean complete = true;
        for (JsonObject section : Json.objects(s.getAsJsonArray("Sections"))) {
            for (JsonObject q : Json.objects(section.getAsJsonArray("Questions"))) {
                JsonObject chosen = Json.obj(saved, Json.str(q, "QuestionId"));
                if (Json.bool(q, "IsRequired") && Json.num(q, "ParentQuestionId", 0) == 0 && (chosen == null || chosen.size() == 0)) complete = false;
            }
        }
        JsonObject consent = Json.obj(saved, Json.str(s, "ConsentQuestionId"));
        if (consent != null && consent.has(Json.str(s, "DeclineAnswerId"))) complete = false;
        if (complete && Json.str(response, "CompletedOn") == null) response.addProperty("CompletedOn", Json.now());
        return true;
    }

    /** Summary lines from the chosen answers that carry one, plus the BMI from height and weight. */
    private Object summary(Req req) {
        JsonObject response = response(req);
        JsonObject s = survey(Json.str(response, "SurveyId"));
        JsonObject saved = Json.obj(response, "Answers");
        JsonArray items = new JsonArray();
        for (JsonObject section : Json.objects(s.getAsJsonArray("Sections"))) {
            for (JsonObject q : Json.objects(section.getAsJsonArray("Questions"))) {
                JsonObject chosen = Json.obj(saved, Json.str(q, "QuestionId"));
                if (chosen == null) continue;
                if (Json.bool(q, "ComputesBmi")) {
                    List<JsonObject> parts = Json.objects(q.getAsJsonArray("Answers"));
                    double inches = number(Json.str(chosen, Json.str(parts.get(0), "AnswerId")));
                    double pounds = number(Json.str(chosen, Json.str(parts.get(1), "AnswerId")));
                    if (inches > 0 && pounds > 0) items.add(bmi(703 * pounds / (inches * inches)));
                    continue;
                }
                for (JsonObject a : Json.objects(q.getAsJsonArray("Answers"))) {
                    if (chosen.has(Json.str(a, "AnswerId")) && !Json.blank(Json.str(a, "ItemSummaryName"))) {
                        items.add(Json.of("ItemSummaryName", Json.str(a, "ItemSummaryName"), "SummaryDescrition", Json.str(a, "ItemSummaryDescription"),
                                "TotalScoreBMI", Json.str(a, "TotalScore"), "ReferenceLinks", Json.str(a, "ItemSummaryReferenceLink")));
                    }
                }
            }
        }
        return Json.of("SurveyTitle", Json.str(s, "Name"), "Summaries", items);
    }

    private static JsonObject bmi(double value) {
        String band = value < 18.5 ? "underweight" : value < 25 ? "a healthy weight" : value < 30 ? "overweight" : "obese";
        return Json.of("ItemSummaryName", "Body mass index", "SummaryDescrition",
                "Your BMI of " + String.format(Locale.US, "%.1f", value) + " is in the range called " + band
                        + ". Talk with your doctor at (800) 555-0100 about a healthy weight for you.",
                "TotalScoreBMI", String.format(Locale.US, "%.1f", value), "ReferenceLinks", null);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
