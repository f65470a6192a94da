/*
 * Runs the login screen's flow between a LoginView, the ApiService data manager and a
 * FingerprintCallback helper. start() fetches remote config and, when its listener fires, shows
 * either a maintenance message or the login-failed state. login() sends the typed credentials and
 * hands the reply to the inner LoginCallback. On success the response is prepared, stored as the
 * session, and the user either goes home or is offered fingerprint sign-up; a 400 error mentioning
 * a temporary password opens a second-factor dialog instead. attachView must run before start(),
 * login() or onLoginTapped(), which all read the view field.
 */
package app.login;

import android.content.Context;

import callback.ApiCallback;
import app.api.facade.ApiService;
import contract.FingerprintCallback;
import app.presenter.FingerprintAuthenticator;
import app.presenter.RemoteConfigManager;
import java.util.Objects;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Session;
import com.welrato.utils.Utils;

import javax.crypto.Cipher;

import retrofit2.Response;

public class LoginPresenter<V extends LoginView> extends BasePresenterImpl<V> implements LoginContract<V> {

    /**
     * Substring searched for in the error text of a 400 login failure; a match routes to the
     * second-factor dialog instead of the generic failure message.
     */
    private String temporaryPassword = "temporary password";
    private final FingerprintCallback fingerprintHelper;
    private FirebaseAnalytics analytics;
    private FirebaseCrashlytics crashlyticsLogger;

    public LoginPresenter(ApiService dataManager, FingerprintCallback fingerprintHelper) {
        super();
        this.dataManager = dataManager;
        this.fingerprintHelper = fingerprintHelper;
    }

    /**
     * The listener is registered before fetchConfig is called, so the fetch's completion is routed
     * to handleLoginResult.
     */
    private void fetchLoginResponse() {
        final var remoteConfigManager = RemoteConfigManager.getInstance();

        remoteConfigManager.setListener(() -> LoginPresenter.this.handleLoginResult(remoteConfigManager));

        remoteConfigManager.fetchConfig();
    }

    private void handleLoginResult(RemoteConfigManager remoteConfigManager) {
        // Maintenance wins: its message from remote config is shown; otherwise the view shows its
        // plain login-failed state.
        if (remoteConfigManager.isMaintenanceActive()) {
            view.showErrorMessage(remoteConfigManager.getLoginMaintenanceMessage());
        } else {
            view.showLoginFailed();
        }
    }

    /**
     * Runs after a successful token response. The reveal calls run on the response before
     * storeLoginSession stores it, so whatever they set is part of the stored user.
     */
    private void finishLogin(ResponseLogin union) {
        union.revealEmailFromAccessToken();
        union.revealJTIFromAccessToken();
        union.revealLobFromAccessToken();
        union.revealisMediCalFromAccessToken();
        union.revealAgeGroupFromAccessToken();
        // The member id stored is the raw username field, not the Utils.substring result that
        // requestLogin sent.
        storeLoginSession(union, view.getUsernameInput());

        // The analytics user property is set only when a jti is present; a null jti leaves it
        // untouched.
        if (union.getJti() != null) {

            analytics = FirebaseAnalytics.getInstance(IEHPApplication.getInstance());
            analytics.setUserProperty("UserId", union.getJti());
        }

        Context context = view.getContext();
        // Goes home directly if a login IV is already stored or the device lacks fingerprint
        // support; otherwise the fingerprint dialog opens in SIGN_UP mode. For example, no stored
        // IV and supported hardware gives the sign-up dialog.
        if (Utils.isNonEmptyString(dataManager.getLoginIv()) || !fingerprintHelper.isFingerprintSupported()) {
            view.navigateToHome();
        } else {
            fingerprintHelper.showFingerprintDialog(FingerprintAuthenticator.AuthMode.SIGN_UP);
        }
        // The refresh alarm and the session count run on both branches. The session count grows
        // only while the user has not rated.
        Session.setRefreshAlarm(context, union);
        if (!dataManager.hasUserRated())
            dataManager.incrementNumOfSessions();
    }

    private void requestLogin() {
        // The username passes through Utils.substring with 14; that value and the raw password go
        // both to the request and into LoginCallback for a possible second-factor dialog.
        String username = Utils.substring(view.getUsernameInput(), 14);
        String password = view.getPasswordInput();
        dataManager.login(tag, username, password, new LoginCallback(username, password));
    }

    public void storeLoginSession(ResponseLogin loginResponse, String memberNumber) {
        dataManager.setUser(loginResponse);
        dataManager.clearUsername();
        dataManager.setLoginMemberId(memberNumber);
        // An e-mail changed in My Information belongs to the member who changed it, not to this one.
        Utils.setPEmail("");
    }

    /**
     * Tags later Crashlytics reports with the response's session id, both as the user id and as a
     * logged line.
     */
    private void logCrashlyticsSessionId(ResponseLogin response) {
        crashlyticsLogger = FirebaseCrashlytics.getInstance();
        crashlyticsLogger.setUserId(response.sessionid);

        //send custom identifier for session
        final var customIdentifier = "E/CustomIdentifier Session ID: " + response.sessionid;
        crashlyticsLogger.log(customIdentifier);
    }

    @Override
    public String getSavedUsername() {
        return dataManager.getLoginMemberId();
    }

    @Override
    public String encryptPasswordWithCipher(Cipher cipher) {
        // Returns whatever the helper's decryptStoredValue yields for this cipher.
        return fingerprintHelper.decryptStoredValue(cipher);
    }

    @Override
    public void onLoginTapped() {
        view.hideKeyboard();
        view.showFingerprintError();
    }

    @Override
    public void storeFingerprintPassword(Cipher cipher, String password) {
        fingerprintHelper.encryptValue(cipher, password);
    }

    @Override
    public boolean isFingerprintAvailable() {
        return fingerprintHelper.isFingerprintEnabled();
    }

    @Override
    public void onFingerprintCancelled() {
        view.showFingerprintDialog();
    }

    @Override
    public void startFingerprintLogin() {
        fingerprintHelper.showFingerprintDialog(FingerprintAuthenticator.AuthMode.LOG_IN);
    }

    @Override
    public boolean isFingerprintEnrolled() {
        return fingerprintHelper.isFingerprintSupported();
    }

    @Override
    public void start() {
        fetchLoginResponse();
    }

    @Override
    public void attachView(V view) {
        // A null view throws NullPointerException here. The view becomes the fingerprint result
        // listener only when the helper is the concrete FingerprintAuthenticator; other
        // FingerprintCallback implementations get no listener.
        this.view = Objects.requireNonNull(view);
        if (fingerprintHelper instanceof FingerprintAuthenticator)
            ((FingerprintAuthenticator) fingerprintHelper).setListener(view);
    }

    @Override
    public void login() {
        view.hideKeyboard();
        // Loading is shown before the request; each LoginCallback outcome hides it, unless the
        // view is no longer active.
        view.showLoading();
        requestLogin();
    }

    private class LoginCallback extends ApiCallback<ResponseLogin> {
        private String username;
        private String password;

        private LoginCallback(String username, String password) {
            // showLoading is a flag inherited from ApiCallback, set before any response arrives.
            showLoading = true;
            this.username = username;
            this.password = password;
        }

        @Override
        protected void onFailure(Throwable t, String errorMessage, int errorCode) {
            // A view that went inactive while the request was in flight gets no UI updates, not
            // even hideLoading.
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            // errorCode is compared with the string resource id for the 400 error text. Only a 400
            // whose message contains temporaryPassword opens the second-factor dialog with the
            // credentials just sent; any other failure, including other 400s, shows the generic
            // login-failed message.
            if (errorCode == R.string.api_error_text_400) {
                if (errorMessage.contains(temporaryPassword)) {
                    view.showSecondFactorDialog(username, password);
                    return;
                }
            }

            view.showMessage(R.string.error_msg_login_failed);
        }

        @Override
        protected void onSuccess(Response<ResponseLogin> loginResponse) {
            // The body is read before the active check; Crashlytics is tagged with the session id
            // before finishLogin stores the session and navigates.
            final var login = loginResponse.body();

            if (!view.isActive()) {
                return;
            }
            view.hideLoading();

            logCrashlyticsSessionId(login);

            finishLogin(login);
        }
    }
}
