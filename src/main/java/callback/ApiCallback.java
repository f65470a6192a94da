/*
 * Sorts each Retrofit reply into one of two hooks: onSuccess for a 2xx reply and onError for
 * anything else. Before an error reaches onError, the HTTP status is mapped to a string resource
 * and the server's message is pulled out of the error body. A transport failure gets the network
 * or generic text instead. The three-argument onFailure is an overload, separate from Retrofit's
 * two-argument one, and only logs.
 */
package callback;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrato.IEHPApplication;
import com.welrato.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base of every request callback. A 2xx reply goes to onSuccess; any other reply or a failed
 * request goes to onError with the server's message and the string resource the app shows for that
 * status (R.string.api_error_text_400 and so on), which getErrorMessage turns into the text for the
 * user. onError hands over to onFailure unless a subclass overrides it, so a subclass overrides one
 * of the two. A call cancelled by its presenter reports nothing. Retrofit runs these on the main
 * thread.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private static final String TAG = "ApiCallback";

    /** Set by subclasses whose screen shows a loading indicator while the request runs. */
    protected boolean showLoading;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            // The third argument is a string resource id from errorTextFor, not the HTTP status.
            // For example, a 404 arrives as R.string.api_error_text_404.
            onError(new HttpException(response), readMessage(response), errorTextFor(response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call ends here, so no onError or log follows for it.
        if (call.isCanceled()) {
            return;
        }
        // IOException covers lost connections and socket timeouts, which get the network text; any
        // other throwable gets the generic text.
        int text = t instanceof IOException ? R.string.api_error_text_network : R.string.api_error_text;
        onError(t, t.getMessage() == null ? "" : t.getMessage(), text);
    }

    protected abstract void onSuccess(Response<T> response);

    /**
     * @param message the server's message, or the exception's when no reply came
     * @param code    the string resource for the status, e.g. R.string.api_error_text_401
     */
    protected void onError(Throwable throwable, String message, int code) {
        onFailure(throwable, message, code);
    }

    protected void onFailure(Throwable throwable, String message, int code) {
        Log.w(TAG, getErrorMessage(code, message), throwable);
    }

    /** The text shown to the user: the status text followed by the server's message. */
    public String getErrorMessage(int code, String message) {
        // A code of 0 or less gives no status text, so getErrorMessage(0, "x") returns just "x".
        String text = code > 0 ? IEHPApplication.getStringFrom(code) : "";
        // No separator is added; the message follows the status text directly.
        return message == null ? text : text + message;
    }

    static int errorTextFor(int status) {
        switch (status) {
            case 400:
                return R.string.api_error_text_400;
            case 401:
                return R.string.api_error_text_401;
            case 403:
                return R.string.api_error_text_403;
            case 404:
                return R.string.api_error_text_404;
            default:
                // Any other 4xx, such as 409, and any 1xx or 3xx get the generic text. A 503
                // shares the 500 text.
                return status >= 500 ? R.string.api_error_text_500 : R.string.api_error_text;
        }
    }

    /**
     * The member API answers errors with a JSON object carrying "Message" (or an OAuth
     * "error_description"); other bodies are passed on as text.
     */
    private static String readMessage(Response<?> response) {
        String body;
        try {
            // string() consumes the one-shot OkHttp body, so nothing after readMessage can read it
            // again.
            body = response.errorBody() == null ? "" : response.errorBody().string();
        } catch (IOException e) {
            return response.message();
        }
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                // Keys are tried in this order and the first primitive wins:
                // {"Message":"A","message":"B"} yields "A". A nested object under a key is
                // skipped.
                for (String key : new String[]{"Message", "message", "error_description", "Description"}) {
                    if (object.has(key) && object.get(key).isJsonPrimitive()) {
                        return object.get(key).getAsString();
                    }
                }
            }
        } catch (RuntimeException notJson) {
            // plain text, used as it is
        }
        // An empty body falls back to the HTTP reason phrase.
        return body.isEmpty() ? response.message() : body;
    }
}
