// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Sign-in, token refresh, registration, forgot and temporary password, password and e-mail
 * change and security questions.
 */
final class AccountHandlers {

    private static final String TEMPORARY = "You signed in with a temporary password. Please choose a new password to continue.";
    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/token", this::token);
        r.add("POST", "/api/InternalUser/InternalUserLoginRequest", this::refresh);
        r.add("POST", "/api/Registration/EligibilityCheck", this::eligibilityCheck);
        r.add("POST", "/WebApi/api/Registration/Register", this::register);
        r.add("POST", "/api/language/verify-email-code", this::verifyRegistrationCode);
        r.add("POST", "/api/Registration/SubmitSecurityQuestions", this::submitSecurityQuestions);
        r.add("POST", "/api/Account/ForgotPassword", this::forgotPassword);
        r.add("POST", "/api/language/reset-password-confirm-email", this::verifyResetCode);
        r.add("POST", "/api/Account/ConfirmMembersQuestion", this::confirmQuestion);
        r.add("POST", "/api/Account/ResetPassword", this::resetPassword);
        r.add("POST", "/api/Account/ChangePassword", this::changePassword);
        r.add("POST", "/api/Account/ChangeEmail", this::changeEmail);
        r.add("GET", "/api/language/get-all-questions", this::allQuestions);
        r.add("POST", "/WebApi/api/Account/ProcessQuestions", this::processQuestions);
    }

    // ---- sign-in

    private Object token(Req req) {
        if ("refresh_token".equals(req.form("grant_type"))) return refresh(req);
        JsonObject member = store.member(req.form("username"));
        JsonObject account = member == null ? null : Store.account(member);
        if (account == null || !"Active".equals(Json.str(account, "Status"))
                || !Objects.equals(req.form("password"), Json.str(account, "Password"))) {
            throw grantError("The user name or password is incorrect.");
        }
        if (Json.bool(account, "TemporaryPassword")) throw grantError(TEMPORARY);
        return store.login(member, req.form("name"), null);
    }

    private Object refresh(Req req) {
        JsonObject session = store.session(req.form("session_id"), req.form("refresh_token"));
        if (session == null) throw grantError("The refresh token is invalid or the session has ended.");
        return store.login(store.member(Json.str(session, "MemberId")), null, session);
    }

    private static ApiError grantError(String message) {
        return new ApiError(400, Json.of("error", "invalid_grant", "error_description", message, "Message", message));
    }

    // ---- registration: eligibility check, register, e-mail code, security questions

    private JsonObject memberByIdAndBirthDate(String number, String dateOfBirth) {
        JsonObject member = store.member(number);
        LocalDate dob = Json.date(dateOfBirth == null ? null : dateOfBirth.replace(" ", ""));
        if (member == null || dob == null || !dob.equals(Json.date(Json.str(Store.demographics(member), "DateOfBirth")))) {
            throw ApiError.badRequest("We could not find a member with this member ID and date of birth.");
        }
        return member;
    }

    private Object eligibilityCheck(Req req) {
        JsonObject member = memberByIdAndBirthDate(req.form("SubscriberNumber"), req.form("DateOfBirth"));
        JsonObject account = Store.account(member);
        if (account != null && "Active".equals(Json.str(account, "Status"))) {
            throw ApiError.badRequest("This member already has an account. Please sign in.");
        }
        JsonObject e = Store.eligibility(member);
        String lob = Json.str(e, "Lob", "");
        boolean mcr = lob.equals("MCR");
        JsonObject detail = Json.of("IsMediMedi", mcr && Json.bool(e, "MediCalDual"), "IsCmc", lob.equals("CMC"),
                "IsMcr", mcr, "IsOpenAccess", lob.equals("OA"), "Failed", false, "SsnOrPhone", mcr ? "ssn" : "phone");
        return Json.webResponse(true, "Member found.", detail);
    }

    private Object register(Req req) {
        JsonObject member = memberByIdAndBirthDate(req.form("SubscriberNumber"), req.form("DateOfBirth"));
        JsonObject account = Store.account(member);
        if (account != null && "Active".equals(Json.str(account, "Status"))) {
            throw ApiError.badRequest("This member already has an account. Please sign in.");
        }
        String email = req.form("Email");
        if (!validEmail(email)) throw ApiError.badRequest("Please enter a valid e-mail address.");
        String confirmation = req.form("EmailMemberConformation");
        if (!Json.blank(confirmation) && !confirmation.equalsIgnoreCase(email)) {
            throw ApiError.badRequest("The e-mail addresses do not match.");
        }
        checkNewPassword(req.form("Password"), req.form("ConfirmPassword"));
        if (!"true".equalsIgnoreCase(req.form("AcceptedTerms"))) throw ApiError.badRequest("Please accept the terms of use.");
        JsonObject e = Store.eligibility(member);
        String pin = req.form("PcpPinCode");
        if (!Json.blank(pin) && !pin.equalsIgnoreCase(Json.str(e, "PcpId", ""))) {
            throw ApiError.badRequest("The doctor ID does not match your assigned doctor.");
        }
        String ssn = Json.digits(req.form("SocialSecurityNumber"));
        if (!ssn.isEmpty() && !Json.digits(Json.str(e, "Ssn")).endsWith(ssn)) {
            throw ApiError.badRequest("The social security number does not match our records.");
        }
        String phone = Json.digits(req.form("PhoneNumber"));
        if (!phone.isEmpty() && !memberPhones(member).contains(phone)) {
            throw ApiError.badRequest("The phone number does not match our records.");
        }
        account = Json.of("UserName", Store.id(member), "Password", req.form("Password"), "Email", email.trim(),
                "Status", "PendingEmail", "TemporaryPassword", false, "CcrEnabled", Store.isMediCal(member),
                "SecurityAnswers", new JsonArray());
        member.add("Account", account);
        store.sendCode("registration", member, email.trim());
        return Json.webResponse(true, "A verification code has been sent to " + email.trim() + ".", null);
    }

    private Object verifyRegistrationCode(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.member(Json.str(body, "SubscriberNumber"));
        JsonObject account = member == null ? null : Store.account(member);
        if (account == null || !store.checkCode("registration", member, Json.str(body, "Code"))) {
            throw ApiError.badRequest("The verification code is not valid.");
        }
        store.dropCode("registration", member);
        if ("PendingEmail".equals(Json.str(account, "Status"))) account.addProperty("Status", "PendingQuestions");
        JsonArray questions = new JsonArray();
        for (JsonObject q : Json.objects(store.content.getAsJsonArray("SecurityQuestions"))) {
            questions.add(questionWrapper(member, q, null));
        }
        return Json.webResponse(true, "The e-mail address is verified.", questions);
    }

    private Object submitSecurityQuestions(Req req) {
        JsonElement body = req.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() < 3) {
            throw ApiError.badRequest("Please answer three security questions.");
        }
        List<JsonObject> answers = Json.objects(body.getAsJsonArray());
        JsonObject member = store.member(Json.str(answers.get(0), "SubscriberNumber"));
        JsonObject account = member == null ? null : Store.account(member);
        if (account == null || !"PendingQuestions".equals(Json.str(account, "Status"))) {
            throw ApiError.badRequest("The registration for this member is not waiting for security questions.");
        }
        account.add("SecurityAnswers", securityAnswers(answers));
        account.addProperty("Status", "Active");
        StubServer.log("Registration complete for member " + Store.id(member));
        return Json.webResponse(true, "Your account is ready. You can now sign in.", null);
    }

    // ---- forgot password: member check, e-mail code, security question, new password

    private Object forgotPassword(Req req) {
        JsonObject member = memberByIdAndBirthDate(req.form("SubscriberNumber"), req.form("DateOfBirth"));
        JsonObject account = Store.account(member);
        String email = req.form("Email");
        if (account == null || !"Active".equals(Json.str(account, "Status"))
                || email == null || !email.trim().equalsIgnoreCase(Json.str(account, "Email"))) {
            throw ApiError.badRequest("The e-mail address does not match the account of this member.");
        }
        store.sendCode("reset-password", member, Json.str(account, "Email"));
        return Json.webResponse(true, "We sent a verification code to your e-mail address.", null);
    }

    private Object verifyResetCode(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.member(Json.str(body, "SubscriberNumber"));
        if (member == null || !store.checkCode("reset-password", member, Json.str(body, "Code"))) {
            throw ApiError.badRequest("The verification code is not valid.");
        }
        String token = store.issueToken("reset-question", member);
        JsonArray questions = new JsonArray();
        for (JsonObject answer : Json.objects(Json.arr(Store.account(member), "SecurityAnswers"))) {
            JsonObject q = Json.find(store.content.getAsJsonArray("SecurityQuestions"),
                    o -> Json.num(o, "QuestionId", -1) == Json.num(answer, "QuestionId", -2));
            if (q != null) questions.add(questionWrapper(member, q, token));
        }
        return Json.webResponse(true, "Please answer one of your security questions.", questions);
    }

    private Object confirmQuestion(Req req) {
        JsonObject member = store.member(req.form("SubscriberNumber"));
        if (member == null || !store.checkCode("reset-question", member, req.form("Code"))) {
            throw ApiError.badRequest("The reset request has expired. Please start again.");
        }
        int questionId = Json.parseInt(req.form("QuestionId"), -1);
        JsonObject saved = Json.find(Json.arr(Store.account(member), "SecurityAnswers"),
                o -> Json.num(o, "QuestionId", -1) == questionId);
        if (saved == null || !sameAnswer(Json.str(saved, "Answer"), req.form("Answer"))) {
            throw ApiError.badRequest("The answer does not match our records.");
        }
        store.dropCode("reset-question", member);
        return Json.webResponse(true, "The answer is correct.", store.issueToken("reset-final", member));
    }

    /**
     * Last step of both forgot password (Code from ConfirmMembersQuestion) and temporary password
     * (Code is the temporary password).
     */
    private Object resetPassword(Req req) {
        JsonObject member = store.member(req.form("SubscriberNumber"));
        JsonObject account = member == null ? null : Store.account(member);
        String code = req.form("Code");
        boolean temporary = account != null && Json.bool(account, "TemporaryPassword")
                && Objects.equals(code, Json.str(account, "Password"));
        if (account == null || !(temporary || store.checkCode("reset-final", member, code))) {
            throw ApiError.badRequest("The reset code is not valid.");
        }
        checkNewPassword(req.form("NewPassword"), req.form("ConfirmPassword"));
        if (Objects.equals(req.form("NewPassword"), Json.str(account, "Password"))) {
            throw ApiError.badRequest("The new password must differ from the current one.");
        }
        store.dropCode("reset-final", member);
        account.addProperty("Password", req.form("NewPassword"));
        account.addProperty("TemporaryPassword", false);
        return Json.webResponse(true, "Your password has been reset.", null);
    }

    // ---- signed-in account changes

    private Object changePassword(Req req) {
        JsonObject member = store.requireSame(req.member(), req.form("UserName"));
        JsonObject account = Store.account(member);
        if (!Objects.equals(req.form("OldPassword"), Json.str(account, "Password"))) {
            throw ApiError.badRequest("The current password is incorrect.");
        }
        checkNewPassword(req.form("NewPassword"), req.form("ConfirmPassword"));
        account.addProperty("Password", req.form("NewPassword"));
        return Json.webResponse(true, "Your password has been changed.", null);
    }

    private Object changeEmail(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.requireSame(req.member(), Json.str(body, "UserName"));
        JsonObject account = Store.account(member);
        String email = Json.str(body, "NewEmail");
        if (!Objects.equals(Json.str(body, "Password"), Json.str(account, "Password"))) {
            throw ApiError.badRequest("The password is incorrect.");
        }
        if (!validEmail(email) || !email.equalsIgnoreCase(Json.str(body, "ConfirmEmail", ""))) {
            throw ApiError.badRequest("Please enter the same valid e-mail address twice.");
        }
        account.addProperty("Email", email.trim());
        Store.demographics(member).addProperty("Email", email.trim());
        JsonObject detail = Json.obj(Json.obj(member, "ContactPreferences"), "contactDetail");
        if (detail != null) detail.addProperty("email", email.trim());
        return Json.of("Status", "Success", "Description", "Your e-mail address has been changed.", "Value", email.trim());
    }

    private Object allQuestions(Req req) {
        req.member();
        JsonArray list = new JsonArray();
        for (JsonObject q : Json.objects(store.content.getAsJsonArray("SecurityQuestions"))) {
            list.add(Json.of("QuestionId", Json.num(q, "QuestionId", 0), "Question", Json.str(q, "Question"),
                    "Answer", null, "Code", null, "SubscriberNumber", null, "UsersName", null));
        }
        return list;
    }

    private Object processQuestions(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject member = store.requireSame(req.member(), Json.str(body, "UserName"));
        JsonObject account = Store.account(member);
        if (!Objects.equals(Json.str(body, "Password"), Json.str(account, "Password"))) {
            throw ApiError.badRequest("The password is incorrect.");
        }
        List<JsonObject> answers = Json.objects(Json.arr(body, "questions"));
        if (answers.size() != 3) throw ApiError.badRequest("Please answer three security questions.");
        account.add("SecurityAnswers", securityAnswers(answers));
        body.remove("Password");
        return body;
    }

    // ---- helpers

    /** Three different known questions, each answered with 4 to 20 characters. */
    private JsonArray securityAnswers(List<JsonObject> answers) {
        JsonArray saved = new JsonArray();
        for (JsonObject a : answers) {
            int id = Json.num(a, "QuestionId", -1);
            String answer = Json.str(a, "Answer", "").trim();
            boolean known = Json.find(store.content.getAsJsonArray("SecurityQuestions"), q -> Json.num(q, "QuestionId", 0) == id) != null;
            boolean repeated = Json.find(saved, s -> Json.num(s, "QuestionId", 0) == id) != null;
            if (!known || repeated || answer.length() < 4 || answer.length() > 20) {
                throw ApiError.badRequest("Please choose three different questions and answer each with 4 to 20 characters.");
            }
            saved.add(Json.of("QuestionId", id, "Answer", answer));
        }
        return saved;
    }

    private static JsonObject questionWrapper(JsonObject member, JsonObject question, String code) {
        return Json.of("QuestionId", Json.num(question, "QuestionId", 0), "Question", Json.str(question, "Question"),
                "Code", code, "Answer", null, "SubscriberNumber", Long.parseLong(Store.id(member)), "UsersName", Store.id(member));
    }

    private static boolean sameAnswer(String saved, String given) {
        return saved != null && given != null && saved.trim().equalsIgnoreCase(given.trim());
    }

    /** The app's password rules: 6 or more characters with upper and lower case, a digit and one of #?!@$%^&*-. */
    static void checkNewPassword(String password, String confirm) {
        if (password == null || password.length() < 6 || !password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*")
                || !password.matches(".*[0-9].*") || !password.matches(".*[#?!@$%^&*\\-].*")) {
            throw ApiError.badRequest("The password does not meet the password rules.");
        }
        if (!password.equals(confirm)) throw ApiError.badRequest("The passwords do not match.");
    }

    static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }

    private static List<String> memberPhones(JsonObject member) {
        JsonObject d = Store.demographics(member);
        return List.of(Json.digits(Json.str(d, "Phone1")), Json.digits(Json.str(d, "Phone2")), Json.digits(Json.str(d, "Phone3")));
    }
}
