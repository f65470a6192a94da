// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * The member's own records: eligibility and plan, demographics and address check, NCQA answers,
 * contact preferences, ID cards and wallet pass, announcements and alerts, and the contact form.
 */
final class MemberHandlers {

    private static final Map<String, String> STREET_WORDS = Map.ofEntries(
            Map.entry("STREET", "ST"), Map.entry("AVENUE", "AVE"), Map.entry("BOULEVARD", "BLVD"), Map.entry("DRIVE", "DR"),
            Map.entry("ROAD", "RD"), Map.entry("LANE", "LN"), Map.entry("COURT", "CT"), Map.entry("PLACE", "PL"),
            Map.entry("PARKWAY", "PKWY"), Map.entry("HIGHWAY", "HWY"), Map.entry("CIRCLE", "CIR"), Map.entry("NORTH", "N"),
            Map.entry("SOUTH", "S"), Map.entry("EAST", "E"), Map.entry("WEST", "W"), Map.entry("APARTMENT", "APT"),
            Map.entry("SUITE", "STE"), Map.entry("#", "APT"));
    private final Store store;

    MemberHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/language/eligibility-status-current", req -> eligibility(req.member(), true));
        r.add("GET", "/api/language/eligibility-status-all", req -> eligibilityHistory(req.member()));
        r.add("GET", "/api/language/eligibility-plan-detail", req -> planDetail(req.member()));
        r.add("GET", "/Member/Demographics/Get", req -> Store.demographics(req.member()));
        r.add("POST", "/Member/Demographics/Update", this::updateDemographics);
        r.add("POST", "/Usps/Verify", this::verifyAddress);
        r.add("GET", "/Member/Demographics/LanguageOptions", req -> {
            req.member();
            return store.content.getAsJsonArray("LanguageOptions");
        });
        r.add("GET", "/api/language/get-ncqa-questions", this::ncqaQuestions);
        r.add("GET", "/api/language/get-ncqa-answers", this::ncqaAnswers);
        r.add("POST", "/WebApiServices/Questions/SaveMemberAnswers", this::saveNcqaAnswers);
        r.add("GET", "/api/gateway/contact-preference/{userName}", req -> commPref(store.requireSame(req.member(), req.path.get("userName"))));
        r.add("POST", "/api/gateway/contact-preference/email", this::updatePreferenceEmail);
        r.add("POST", "/api/gateway/contact-preference/mobile-number", this::updatePreferencePhone);
        r.add("POST", "/api/gateway/contact-preference/Preferences", this::updatePreferences);
        r.add("GET", "/IdCard/Get", this::idCardRequests);
        r.add("POST", "/IdCard/Update", this::updateIdCardRequest);
        r.add("PUT", "/IdCard/Member/Add", this::addIdCardRequest);
        r.add("GET", "/IdCard/Download", this::idCardImages);
        r.add("GET", "/api/gateway/passbook/android", this::walletPass);
        r.add("GET", "/api/gateway/passbook/phones", req -> store.content.get("Phones"));
        r.add("GET", "/api/announcement/announcements", this::announcements);
        r.add("GET", "/api/language/external-alerts", this::externalAlerts);
        r.add("PUT", "/AskMemberServices/INSQuestion", this::contactForm);
    }

    // ---- eligibility and plan

    /** Eligibility segments as the app reads them, with member, doctor and hospital filled in. */
    JsonArray eligibility(JsonObject member, boolean currentOnly) {
        LocalDate today = LocalDate.now();
        List<JsonObject> segments = Json.objects(Json.arr(member, "Eligibility"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject e : segments) {
            LocalDate from = Json.date(Json.str(e, "EffectiveDate"));
            LocalDate to = Json.date(Json.str(e, "TerminationDate"));
            if (!currentOnly || ((from == null || !from.isAfter(today)) && (to == null || !to.isBefore(today)))) chosen.add(e);
        }
        if (chosen.isEmpty() && !segments.isEmpty()) chosen.add(segments.get(0));
        JsonArray out = new JsonArray();
        for (JsonObject e : chosen) out.add(describe(member, e));
        return out;
    }

    private JsonObject describe(JsonObject member, JsonObject segment) {
        JsonObject d = Store.demographics(member);
        JsonObject e = Json.copy(segment);
        e.remove("MediCalDual");
        e.addProperty("SubscriberId", Store.id(member));
        e.addProperty("IehpId", Store.id(member));
        e.addProperty("FirstName", Json.str(d, "FirstName"));
        e.addProperty("LastName", Json.str(d, "LastName"));
        e.addProperty("DateOfBirth", Json.str(d, "DateOfBirth"));
        e.addProperty("Gender", Json.str(d, "Gender"));
        e.addProperty("Address1", Json.str(d, "Address"));
        e.addProperty("Address2", Json.str(d, "Address2"));
        e.addProperty("City", Json.str(d, "City"));
        e.addProperty("State", Json.str(d, "State"));
        e.addProperty("Zip", Json.str(d, "Zip"));
        e.addProperty("Phone", Json.str(d, "Phone1"));
        e.addProperty("DateOfService", Json.iso(LocalDate.now()));
        JsonObject doctor = CareHandlers.doctor(store, Json.str(segment, "PcpId"));
        if (doctor != null) {
            JsonObject loc = Json.objects(doctor.getAsJsonArray("Locations")).get(0);
            JsonObject service = CareHandlers.serviceFor(loc, Json.str(segment, "Lob"));
            e.addProperty("PcpName", Json.str(doctor, "FullName"));
            e.addProperty("PcpNpi", Json.str(doctor, "Npi"));
            e.addProperty("PcpGender", Json.str(doctor, "Gender"));
            e.addProperty("PcpSpecialty1", Json.str(doctor, "Specialty1"));
            e.addProperty("PcpSpecialty2", Json.str(doctor, "Specialty2"));
            e.addProperty("PcpSpecialty3", Json.str(doctor, "Specialty3"));
            e.addProperty("PcpPhone", Json.str(loc, "Phone"));
            e.addProperty("PcpPhoneAfterHours", Json.str(loc, "AfterHoursPhone"));
            e.addProperty("PcpFax", Json.str(loc, "Fax"));
            e.addProperty("PcpAddress1", Json.str(loc, "StreetAddr"));
            e.addProperty("PcpAddress2", Json.str(loc, "Suite"));
            e.addProperty("PcpCity", Json.str(loc, "City"));
            e.addProperty("PcpState", Json.str(loc, "State"));
            e.addProperty("PcpZip", Json.str(loc, "Zip"));
            if (service != null) {
                e.addProperty("PcpPanel", Json.str(service, "Panel"));
                e.addProperty("PcpIpa", Json.str(service, "IpaCode"));
                e.addProperty("Ipa", Json.str(service, "IpaCode"));
                e.addProperty("IpaDescription", CareHandlers.ipaName(store, Json.str(service, "IpaCode")));
            }
        }
        JsonObject hospital = Json.find(store.providers.getAsJsonArray("Hospitals"),
                h -> Objects.equals(Json.str(h, "HospitalId"), Json.str(segment, "HospitalId")));
        if (hospital != null) {
            e.addProperty("HospitalName", Json.str(hospital, "Name"));
            e.addProperty("HospitalAddress1", Json.str(hospital, "Address1"));
            e.addProperty("HospitalAddress2", Json.str(hospital, "Address2"));
            e.addProperty("HospitalCity", Json.str(hospital, "City"));
            e.addProperty("HospitalZip", Json.str(hospital, "Zip"));
        }
        return e;
    }

    private JsonArray eligibilityHistory(JsonObject member) {
        JsonArray out = new JsonArray();
        List<JsonObject> segments = Json.objects(Json.arr(member, "EligibilityHistory"));
        segments.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "EffectiveDate", "")).reversed());
        int sequence = 1;
        for (JsonObject s : segments) {
            JsonObject h = Json.copy(s);
            h.addProperty("MemberName", Store.fullName(member));
            h.addProperty("SubscriberId", Store.id(member));
            h.addProperty("MemberId", Store.id(member));
            h.addProperty("IehpId", Store.id(member));
            h.addProperty("PersonNumber", Json.str(Store.eligibility(member), "PersonNumber", "00"));
            h.addProperty("Sequence", String.valueOf(sequence++));
            JsonObject doctor = CareHandlers.doctor(store, Json.str(s, "PcpId"));
            if (doctor != null) h.addProperty("PcpName", Json.str(doctor, "FullName"));
            out.add(h);
        }
        return out;
    }

    /** Plan detail with accumulators summed from the claims of this plan year. */
    private JsonObject planDetail(JsonObject member) {
        JsonObject plan = Json.obj(member, "Plan");
        if (plan == null) throw ApiError.notFound("There is no plan detail for this member's line of business.");
        JsonObject out = Json.of("SubscriberNumber", Store.id(member), "SubscriberName", Store.fullName(member),
                "BillingStatus", Json.str(plan, "BillingStatus"), "PaidThroughDate", paidThrough(member),
                "PlanName", Json.str(plan, "PlanName"), "PlanNumber", Json.str(plan, "PlanNumber"),
                "ProductType", Json.str(plan, "ProductType"), "Premium", Json.dbl(plan, "Premium", 0));
        out.add("Covered", plan.get("Covered"));
        JsonObject limits = Json.obj(plan, "Limits");
        List<JsonObject> family = new ArrayList<>();
        for (JsonObject c : Json.objects(plan.getAsJsonArray("Covered"))) {
            JsonObject m = store.member(Json.str(c, "SubscriberNumber"));
            if (m != null) family.add(m);
        }
        out.add("IndividualAccumulator", accumulator(limits, "Individual", List.of(member)));
        out.add("FamilyAccumulator", accumulator(limits, "Family", family));
        return out;
    }

    private static JsonObject accumulator(JsonObject limits, String who, List<JsonObject> members) {
        JsonObject acc = new JsonObject();
        for (String network : new String[]{"InNetwork", "OutOfNetwork"}) {
            JsonObject l = Json.obj(limits, network);
            int deductible = Json.num(Json.obj(l, "Deductible"), who, 0);
            int moop = Json.num(Json.obj(l, "Moop"), who, 0);
            double deductSpent = 0;
            double moopSpent = 0;
            for (JsonObject m : members) {
                double[] spent = CareHandlers.memberShare(m, network.equals("InNetwork"));
                deductSpent += spent[0];
                moopSpent += spent[1];
            }
            int deductSpentWhole = (int) Math.round(Math.min(deductSpent, deductible));
            double moopSpentCapped = Math.min(moopSpent, moop);
            acc.add(network, Json.of("MedicalDeductibleDefined", deductible, "MedicalDeductibleSpent", deductSpentWhole,
                    "MedicalDeductibleRemaining", deductible - deductSpentWhole, "MoopDefined", moop,
                    "MoopSpent", moopSpentCapped, "MoopRemaining", Math.round((moop - moopSpentCapped) * 100) / 100.0));
        }
        return acc;
    }

    private static String paidThrough(JsonObject member) {
        String latest = null;
        for (JsonObject i : Json.objects(Json.arr(member, "Invoices"))) {
            String date = Json.str(i, "PaidThroughDate");
            if ("Paid".equalsIgnoreCase(Json.str(i, "InvoiceStatus")) && date != null && (latest == null || date.compareTo(latest) > 0)) {
                latest = date;
            }
        }
        return latest;
    }

    // ---- demographics, address check, languages

    private Object updateDemographics(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        if (!Json.blank(Json.str(body, "SubscriberId"))) store.requireSame(member, Json.str(body, "SubscriberId"));
        JsonObject d = Store.demographics(member);
        JsonObject next = Json.copy(d);
        String email = Json.str(body, "EmailAddress");
        if (email != null) {
            if (!email.isBlank() && !AccountHandlers.validEmail(email)) throw ApiError.badRequest("Please enter a valid e-mail address.");
            next.addProperty("Email", email.trim());
        }
        for (String key : new String[]{"Phone1", "Phone2", "Phone3"}) {
            String phone = Json.str(body, key);
            if (phone == null) continue;
            if (!phone.isBlank() && Json.digits(phone).length() != 10) throw ApiError.badRequest("A phone number must have 10 digits.");
            next.addProperty(key, Json.digits(phone));
        }
        for (String key : new String[]{"PrefWrittenLanguage", "PrefSpokenLanguage"}) {
            String language = Json.str(body, key);
            if (language == null) continue;
            if (Json.find(store.content.getAsJsonArray("LanguageOptions"), o -> language.equalsIgnoreCase(Json.str(o, "Language"))) == null) {
                throw ApiError.badRequest("Unknown language: " + language);
            }
            next.addProperty(key, language);
        }
        String address = Json.str(body, "Address");
        if (address != null) {
            String state = Json.str(body, "State", "");
            String zip = Json.digits(Json.str(body, "Zip"));
            if (address.isBlank() || Json.blank(Json.str(body, "City")) || !state.matches("[A-Za-z]{2}") || (zip.length() != 5 && zip.length() != 9)) {
                throw ApiError.badRequest("The address needs a street, a city, a two-letter state and a ZIP code.");
            }
            next.addProperty("Address", address.trim());
            next.addProperty("Address2", Json.str(body, "Address2", "").trim());
            next.addProperty("City", Json.str(body, "City").trim());
            next.addProperty("State", state.toUpperCase(Locale.ROOT));
            next.addProperty("Zip", zip.length() == 9 ? zip.substring(0, 5) + "-" + zip.substring(5) : zip);
            next.addProperty("IsAddressChangePending", false);
        }
        String share = Json.str(body, "ShareDataWithState");
        if (share != null) next.addProperty("ShareDataWithState", Boolean.parseBoolean(share));
        next.entrySet().forEach(entry -> d.add(entry.getKey(), entry.getValue()));
        return d;
    }

    /** Standardises the address and checks it against the ZIP table of the data, like the USPS service. */
    private Object verifyAddress(Req req) {
        req.member();
        JsonObject raw = req.jsonObject();
        String street = standard(Json.str(raw, "Address1"));
        String unit = standard(Json.str(raw, "Address2"));
        String city = standard(Json.str(raw, "City"));
        String state = standard(Json.str(raw, "State"));
        String zip = Json.digits(Json.str(raw, "Zip5"));
        // Addresses are checked only against the UspsZips table in this stub's content data, so a
        // ZIP, city or street missing from that table gives Validity -1 or 0. The USPS address
        // service checks against its national address data.
        JsonArray zips = store.content.getAsJsonArray("UspsZips");
        JsonObject entry = Json.find(zips, z -> Json.str(z, "Zip5").equals(zip));
        if (entry == null) entry = Json.find(zips, z -> Json.str(z, "City").equals(city) && Json.str(z, "State").equals(state));
        int validity;
        JsonObject official = null;
        if (entry == null || street.isEmpty()) {
            validity = -1;
        } else {
            String streetName = street.replaceFirst("^\\d+[A-Z]?\\s+", "");
            String zip4 = Json.str(Json.obj(entry, "Streets"), streetName);
            validity = zip4 != null && street.matches("^\\d+.*") ? 1 : 0;
            official = Json.of("Address1", street, "Address2", unit, "City", Json.str(entry, "City"),
                    "State", Json.str(entry, "State"), "Zip5", Json.str(entry, "Zip5"), "Zip4", zip4 == null ? "" : zip4);
        }
        boolean match = validity == 1 && Json.str(raw, "Address1", "").trim().equalsIgnoreCase(street)
                && Json.str(raw, "Address2", "").trim().equalsIgnoreCase(unit) && Json.str(raw, "City", "").trim().equalsIgnoreCase(city)
                && state.equals(Json.str(official, "State")) && zip.equals(Json.str(official, "Zip5"));
        return Json.of("Validity", validity, "IsMatch", match, "OfficialAddressHash", official == null ? null : hash(official),
                "RawAddressHash", hash(raw), "OfficialAddress", official, "RawAddress", raw);
    }

    private static String standard(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        for (String word : text.toUpperCase(Locale.ROOT).replace("#", " # ").replaceAll("[.,]", " ").trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(STREET_WORDS.getOrDefault(word, word));
        }
        return out.toString();
    }

    private static String hash(JsonObject address) {
        return Integer.toHexString(Objects.hash(Json.str(address, "Address1"), Json.str(address, "Address2"),
                Json.str(address, "City"), Json.str(address, "State"), Json.str(address, "Zip5")));
    }

    // ---- NCQA race, ethnicity, language and SOGI questions

    private Object ncqaQuestions(Req req) {
        req.member();
        JsonArray out = new JsonArray();
        for (JsonObject category : Json.objects(store.content.getAsJsonArray("NcqaCategories"))) {
            JsonObject c = Json.of("CategoryId", Json.str(category, "CategoryId"), "CategoryLabel", Json.str(category, "CategoryLabel"),
                    "OrderNo", Json.str(category, "CategoryId"));
            JsonArray questions = new JsonArray();
            for (JsonObject q : Json.objects(category.getAsJsonArray("Questions"))) {
                JsonObject question = Json.of("QuestionId", Json.str(q, "QuestionId"), "QuestionLabel", Json.str(q, "QuestionLabel"),
                        "QuestionDiscretion", Json.str(q, "QuestionDiscretion"), "OrderNo", String.valueOf(questions.size() + 1));
                question.add("Options", ncqaOptions(q));
                questions.add(question);
            }
            c.add("Questions", questions);
            out.add(c);
        }
        return out;
    }

    /** A question's options; language questions share one list of names with their own ids. */
    private JsonArray ncqaOptions(JsonObject question) {
        JsonArray out = new JsonArray();
        String qid = Json.str(question, "QuestionId");
        if (question.has("LanguageOptionIds")) {
            JsonArray names = store.content.getAsJsonArray("NcqaLanguages");
            JsonArray ids = question.getAsJsonArray("LanguageOptionIds");
            for (int i = 0; i < ids.size(); i++) out.add(option(qid, ids.get(i).getAsString(), names.get(i).getAsString(), null, i));
        } else {
            JsonArray options = Json.arr(question, "Options");
            for (int i = 0; i < options.size(); i++) {
                JsonArray o = options.get(i).getAsJsonArray();
                out.add(option(qid, o.get(0).getAsString(), o.get(1).getAsString(), o.size() > 2 ? o.get(2).getAsString() : null, i));
            }
        }
        return out;
    }

    private static JsonObject option(String questionId, String id, String label, String description, int index) {
        return Json.of("OptionId", id, "OptionLabel", label, "OptionDescription", description, "OrderNo", String.valueOf(index + 1),
                "IsOther", String.valueOf(label.startsWith("Other")), "QuestionId", questionId);
    }

    private JsonObject ncqaQuestion(String questionId) {
        for (JsonObject category : Json.objects(store.content.getAsJsonArray("NcqaCategories"))) {
            JsonObject q = Json.find(category.getAsJsonArray("Questions"), o -> Json.str(o, "QuestionId").equals(questionId));
            if (q != null) return q;
        }
        return null;
    }

    private Object ncqaAnswers(Req req) {
        JsonObject member = store.requireSame(req.member(), req.query("memberNumber"));
        String memberNumber = req.query("memberNumber");
        List<JsonObject> saved = Json.objects(Json.arr(member, "NcqaAnswers"));
        JsonArray out = new JsonArray();
        for (JsonObject category : Json.objects(store.content.getAsJsonArray("NcqaCategories"))) {
            JsonArray answers = new JsonArray();
            for (JsonObject q : Json.objects(category.getAsJsonArray("Questions"))) {
                String qid = Json.str(q, "QuestionId");
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject a : saved) if (qid.equals(Json.str(a, "QuestionId"))) mine.add(a);
                // A question never answered still has its entry, with no answer id, option or text.
                if (mine.isEmpty()) mine.add(Json.of("QuestionId", qid));
                for (JsonObject a : mine) {
                    String optionLabel = null;
                    for (JsonObject o : Json.objects(ncqaOptions(q))) {
                        if (Objects.equals(Json.str(o, "OptionId"), Json.str(a, "AnswerId"))) optionLabel = Json.str(o, "OptionLabel");
                    }
                    answers.add(Json.of("MemberNumber", memberNumber, "AnswerId", Json.str(a, "AnswerId"),
                            "DateCollected", Json.str(a, "DateCollected"), "QuestionDiscretion", Json.str(q, "QuestionDiscretion"),
                            "AnswerSource", Json.str(a, "AnswerSource"), "AnswerOther", Json.str(a, "AnswerOther", ""),
                            "UpdatedBy", Json.str(a, "UpdatedBy"), "QuestionId", qid, "OptionLabel", optionLabel,
                            "QuestionLabel", Json.str(q, "QuestionLabel")));
                }
            }
            out.add(Json.of("CategoryLabel", Json.str(category, "CategoryLabel"), "Answers", answers));
        }
        return out;
    }

    /** Replaces the member's answers to every question the body answers. */
    private Object saveNcqaAnswers(Req req) {
        JsonObject member = req.member();
        JsonElement body = req.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw ApiError.badRequest("No answers were sent.");
        List<JsonObject> answers = Json.objects(body.getAsJsonArray());
        JsonArray accepted = new JsonArray();
        for (JsonObject a : answers) {
            store.requireSame(member, Json.str(a, "MemberNumber"));
            String qid = Json.str(a, "QuestionId");
            JsonObject q = qid == null ? null : ncqaQuestion(qid);
            if (q == null) throw ApiError.badRequest("Unknown question " + qid + ".");
            String answerId = Json.str(a, "AnswerId");
            JsonArray options = ncqaOptions(q);
            if (answerId == null ? options.size() > 0 : Json.find(options, o -> answerId.equals(Json.str(o, "OptionId"))) == null) {
                throw ApiError.badRequest("Answer " + answerId + " is not an option of question " + qid + ".");
            }
            accepted.add(Json.of("QuestionId", qid, "AnswerId", answerId, "AnswerOther", Json.str(a, "AnswerOther", ""),
                    "AnswerSource", Json.str(a, "AnswerSource", "Android"), "DateCollected", Json.now(),
                    "UpdatedBy", Json.str(a, "UpdatedBy", Store.id(member))));
        }
        JsonArray saved = Json.arr(member, "NcqaAnswers");
        JsonArray kept = new JsonArray();
        for (JsonObject old : Json.objects(saved)) {
            if (Json.find(accepted, n -> Json.str(n, "QuestionId").equals(Json.str(old, "QuestionId"))) == null) kept.add(old);
        }
        kept.addAll(accepted);
        member.add("NcqaAnswers", kept);
        JsonObject echo = Json.copy(answers.get(answers.size() - 1));
        echo.addProperty("DateCollected", Json.now());
        return Json.of("QuestionId", echo);
    }

    // ---- contact preferences (e-mail and text from the demographics)

    private JsonObject commPref(JsonObject member) {
        JsonObject prefs = Json.obj(member, "ContactPreferences");
        JsonObject d = Store.demographics(member);
        JsonObject out = new JsonObject();
        out.add("availableChannels", prefs.get("availableChannels"));
        out.add("contactDetail", Json.of("email", Json.str(d, "Email", ""),
                "phone", Json.of("phoneNumber", Json.str(d, "Phone3", ""), "isEnabled", Json.bool(prefs, "smsEnabled"))));
        out.add("contactPreference", prefs.get("contactPreference"));
        return out;
    }

    private Object updatePreferenceEmail(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.requireSame(req.member(), Json.str(body, "username"));
        String email = Json.str(body, "email");
        if (!AccountHandlers.validEmail(email)) throw ApiError.badRequest("Please enter a valid e-mail address.");
        Store.demographics(member).addProperty("Email", email.trim());
        return commPref(member);
    }

    private Object updatePreferencePhone(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.requireSame(req.member(), Json.str(body, "username"));
        String phone = Json.digits(Json.str(Json.obj(body, "phone"), "phoneNumber"));
        if (phone.length() == 11 && phone.startsWith("1")) phone = phone.substring(1);
        if (phone.length() != 10) throw ApiError.badRequest("A mobile number must have 10 digits.");
        Store.demographics(member).addProperty("Phone3", phone);
        return commPref(member);
    }

    /** Sets the channels the body names; read-only and not applicable channels keep their value. */
    private Object updatePreferences(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.requireSame(req.member(), Json.str(body, "username"));
        JsonArray stored = Json.obj(member, "ContactPreferences").getAsJsonArray("contactPreference");
        for (JsonObject change : Json.objects(Json.arr(body, "contactPreference"))) {
            JsonObject pref = Json.find(stored, p -> Objects.equals(Json.str(p, "code"), Json.str(change, "code")));
            if (pref == null) throw ApiError.badRequest("Unknown preference " + Json.str(change, "code") + ".");
            for (JsonObject channel : Json.objects(Json.arr(change, "channels"))) {
                JsonObject target = Json.find(pref.getAsJsonArray("channels"), c -> Objects.equals(Json.str(c, "code"), Json.str(channel, "code")));
                if (target != null && Json.bool(target, "isApplicable") && !Json.bool(target, "isReadOnly")) {
                    target.addProperty("isSet", Json.bool(channel, "isSet"));
                }
            }
        }
        return commPref(member);
    }

    // ---- ID cards

    private Object idCardRequests(Req req) {
        JsonObject member = store.requireSame(req.member(), req.query("memberNumber"));
        List<JsonObject> list = Json.objects(Json.arr(member, "IdCardRequests"));
        list.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "DateRequested", "")).reversed());
        return Json.array(list);
    }

    private Object updateIdCardRequest(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        int key = Json.num(body, "MemberIdCardRequestKey", -1);
        JsonObject request = Json.find(Json.arr(member, "IdCardRequests"), o -> Json.num(o, "MemberIdCardRequestKey", -2) == key);
        if (request == null) throw ApiError.notFound("There is no ID card request " + key + ".");
        if (Json.bool(body, "IsCancelled")) {
            if (Json.str(request, "DateShipped") != null) throw ApiError.badRequest("This card has already been mailed.");
            request.addProperty("IsCancelled", true);
            request.addProperty("CancelledAt", Json.now());
        }
        return request;
    }

    private Object addIdCardRequest(Req req) {
        JsonObject member = req.member();
        JsonArray requests = Json.arr(member, "IdCardRequests");
        if (Json.find(requests, o -> Json.str(o, "DateShipped") == null && !Json.bool(o, "IsCancelled")) != null) {
            throw ApiError.badRequest("A new ID card has already been requested.");
        }
        int id = store.nextId();
        JsonObject request = Json.of("ID", id, "MemberIdCardRequestKey", id, "MemberNumber", Store.id(member), "DateRequested", Json.now(),
                "DateShipped", null, "IsCancelled", false, "CancelledAt", null, "CreatedBy", "Member");
        requests.add(request);
        return request;
    }

    private Object idCardImages(Req req) {
        JsonObject member = req.member();
        JsonArray current = eligibility(member, true);
        JsonObject e = current.size() == 0 ? null : current.get(0).getAsJsonObject();
        LocalDate end = e == null ? null : Json.date(Json.str(e, "TerminationDate"));
        if (e == null || (end != null && end.isBefore(LocalDate.now()))) {
            return Json.of("FrontSide", null, "BackSide", null, "ResponseStatus", "Not Found");
        }
        byte[][] sides = Documents.idCard(member, e, store.content.get("Phones").getAsJsonObject());
        Base64.Encoder b64 = Base64.getEncoder();
        return Json.of("FrontSide", b64.encodeToString(sides[0]), "BackSide", b64.encodeToString(sides[1]), "ResponseStatus", "Found");
    }

    private Object walletPass(Req req) {
        JsonObject member = store.requireSame(req.member(), req.query("memberId"));
        LocalDate dob = Json.date(req.query("dob"));
        if (dob == null || !dob.equals(Json.date(Json.str(Store.demographics(member), "DateOfBirth")))) {
            throw ApiError.badRequest("The date of birth does not match.");
        }
        JsonObject e = eligibility(member, true).get(0).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        JsonObject card = Json.of("id", "member-card." + Store.id(member), "cardTitle", Json.str(e, "PlanDisplayName"),
                "header", Store.fullName(member), "barcode", Json.of("type", "QR_CODE", "value", Store.id(member)));
        // The issuer here is the fixed string "member-api-stub", and store.jwt signs the claims.
        // Google Wallet accepts a save link only when the JWT is signed with a Google service
        // account's key and the issuer is that account's e-mail address. So Google will not open
        // this link as a pass.
        JsonObject claims = Json.of("iss", "member-api-stub", "aud", "google", "typ", "savetowallet", "iat", now, "exp", now + 3600,
                "payload", Json.of("genericObjects", Json.array(List.of(card))));
        return Json.of("response", "https://pay.google.com/gp/v/save/" + store.jwt.sign(claims));
    }

    // ---- announcements, alerts and the contact form

    private Object announcements(Req req) {
        String language = req.language();
        String lob = req.query("lob");
        String type = req.query("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.objects(store.content.getAsJsonArray("Announcements"))) {
            JsonArray lobs = a.getAsJsonArray("lobs");
            boolean lobOk = Json.blank(lob) || lobs.contains(Json.text("ALL")) || lobs.contains(Json.text(lob.toUpperCase(Locale.ROOT)));
            boolean typeOk = Json.blank(type) || type.equalsIgnoreCase(Json.str(a, "type"));
            if (lobOk && typeOk && language.equals(Json.str(a, "language"))) {
                JsonObject out = Json.copy(a);
                out.remove("lobs");
                out.remove("type");
                list.add(out);
            }
        }
        list.sort(Comparator.comparingInt(o -> Json.num(o, "displayOrder", 0)));
        return Json.array(list);
    }

    private Object externalAlerts(Req req) {
        JsonObject member = req.member();
        String lob = Store.lobCode(member);
        LocalDate today = LocalDate.now();
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.objects(store.content.getAsJsonArray("ExternalAlerts"))) {
            LocalDate from = Json.date(Json.str(a, "EffectiveDate"));
            LocalDate to = Json.date(Json.str(a, "TerminationDate"));
            JsonArray lobs = a.getAsJsonArray("Lobs");
            if ((from != null && from.isAfter(today)) || (to != null && to.isBefore(today))) continue;
            if (!lobs.contains(Json.text("ALL")) && !lobs.contains(Json.text(lob))) continue;
            JsonObject n = Json.copy(a);
            n.remove("Lobs");
            n.addProperty("AlertDescription", Json.str(a, req.language().equals("es") ? "AlertDescriptionSpanish" : "AlertDescriptionEnglish"));
            out.add(n);
        }
        return out;
    }

    /** Accepts the question when its content is complete; the app reads Status and QuestionID. */
    private Object contactForm(Req req) {
        JsonObject member = req.member();
        JsonObject form = req.jsonObject();
        String refusal = null;
        String method = Json.str(form, "PreferredContactMethod", "").toLowerCase(Locale.ROOT);
        String requestor = Json.str(form, "RequestorType", "");
        if (store.member(Json.str(form, "MemberID")) != member) {
            refusal = "The member ID does not match the signed-in member.";
        } else if (Json.blank(Json.str(form, "QuestionDescription"))) {
            refusal = "Please describe your question.";
        } else if (Json.str(form, "QuestionDescription").length() > 2000) {
            refusal = "The question is longer than 2000 characters.";
        } else if (Json.blank(Json.str(form, "TopicCode"))) {
            refusal = "Please choose a topic.";
        } else if (method.contains("phone") && Json.digits(Json.str(form, "Phone")).length() != 10) {
            refusal = "Please give a 10-digit phone number to be called back.";
        } else if (method.contains("email") && !AccountHandlers.validEmail(Json.str(form, "RequestorEmail"))
                && !AccountHandlers.validEmail(Json.str(form, "MemberEmail"))) {
            refusal = "Please give a valid e-mail address for the answer.";
        } else if (!requestor.isBlank() && !requestor.equalsIgnoreCase("Member") && !requestor.equalsIgnoreCase("Self")
                && (Json.blank(Json.str(form, "RequestorFirstName")) || Json.blank(Json.str(form, "RequestorLastName")))) {
            refusal = "Please give the name of the person asking for the member.";
        }
        if (refusal != null) {
            StubServer.log("Contact form refused for member " + Store.id(member) + ": " + refusal);
            return Json.array(List.of(Json.of("Status", "failed", "QuestionID", null, "Message", refusal)));
        }
        String questionId = "INS-" + store.nextId();
        JsonObject saved = Json.copy(form);
        saved.addProperty("QuestionID", questionId);
        saved.addProperty("Received", Json.now());
        Json.arr(member, "ContactQuestions").add(saved);
        StubServer.log("Contact form accepted for member " + Store.id(member) + " as " + questionId);
        return Json.array(List.of(Json.of("Status", "succeeded", "QuestionID", questionId)));
    }
}
