/*
 * Groups the Retrofit calls a repository sends under a string tag, so that every call sent under
 * one tag can be cancelled together. addCall files a call under its tag, cancelRequests takes the
 * tag's whole list and cancels each call, and resetForUser runs cancelRequests for every tag it
 * holds. The map is guarded by the instance lock, while the cancels themselves run outside it.
 */
package repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Keeps the calls a repository has sent under the tag of the presenter that asked for them, so
 * that the presenter's stop can cancel them all at once.
 */
public abstract class BaseRepository {

    private final Map<String, List<Call<?>>> calls = new HashMap<>();

    protected synchronized void addCall(String key, Call<?> call) {
        List<Call<?>> tagged = calls.get(key);
        if (tagged == null) {
            tagged = new ArrayList<>();
            calls.put(key, tagged);
        }
        tagged.add(call);
    }

    /** Cancels every call kept under the tag; their callbacks then report nothing. */
    public void cancelRequests(String key) {
        List<Call<?>> tagged;
        synchronized (this) {
            // The list is removed under the lock, so a call added later under the same tag starts
            // a new list and this pass does not cancel it.
            tagged = calls.remove(key);
        }
        if (tagged == null) return;
        for (Call<?> call : tagged) {
            call.cancel();
        }
    }

    /** The member's session ended: nothing sent for it may report back. */
    public void resetForUser(String memberId) {
        List<String> keys;
        synchronized (this) {
            keys = new ArrayList<>(calls.keySet());
        }
        for (String key : keys) {
            cancelRequests(key);
        }
    }
}
