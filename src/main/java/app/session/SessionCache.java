package app.session;

import app.common.BackgroundExecutor;
import app.common.CommonUtils;
import app.storage.FileStorage;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents an instance of persistent session backend.
 *
 */
public class SessionCache
{
    private final String cacheKey;
    private final SessionStore backend;

    /**
     * Plain and secure entry tiers; the secure tier allows larger values.
     */
    private final CacheTier plainCache;
    private final CacheTier secureCache;

    /**
     * The reference holds the latest pending value, and the mark means it has not been written to
     * storage yet. The object also serves as the lock for every read-check-set on the value.
     */
    private final AtomicMarkableReference<String> pendingKey;
    private final BackgroundExecutor executor;


    /**
     * Starts with empty tiers and no pending value. create() is what fills both from storage.
     */
    public SessionCache(String cacheKey, FileStorage secretSourceProvider, BackgroundExecutor executor)
    {
        this.plainCache = new CacheTier(false);
        this.secureCache = new CacheTier(true);
        this.pendingKey = new AtomicMarkableReference<>(null, false);
        this.cacheKey = cacheKey;
        this.backend = new SessionStore(secretSourceProvider);
        this.executor = executor;
    }

    /**
     * Loads a {@link SessionCache} instance for the group.
     *
     * @param cacheKey             The key the values are stored under.
     * @param secretSourceProvider The storage the values are read from.
     * @param executor             The executor instance.
     * @return A new cache instance.
     */
    public static SessionCache create(String cacheKey, FileStorage secretSourceProvider, BackgroundExecutor executor)
    {
        // stored values are loaded synchronously on the calling thread

        SessionStore backend = new SessionStore(secretSourceProvider);
        SessionCache newEntry = new SessionCache(cacheKey, secretSourceProvider, executor);
        // The boolean argument picks the tier, matching the secure flag each tier was built with.
        newEntry.plainCache.cache.getReference().setEntries(backend.loadEntries(cacheKey, false));
        newEntry.secureCache.cache.getReference().setEntries(backend.loadEntries(cacheKey, true));

        //always false
        newEntry.pendingKey.set(backend.loadPending(cacheKey), false);

        return newEntry;
    }

    /**
     * Reads the stored pending value for a group without building a cache.
     */
    public static String buildKey(String groupName, FileStorage secretSourceProvider){
        SessionStore backend = new SessionStore(secretSourceProvider);
        return backend.loadPending(groupName);
    }

    /**
     * Persists the pending value; run on the executor.
     */
    private Void runRefresh() throws Exception
    {
        persistPending();
        return null;
    }

    private void persistPending(){
        String pendingKey;
        boolean needsPersist;
        // The value is taken and the mark cleared under the lock, but the write happens outside
        // it, so slow storage never blocks scheduleUpdate. When several refreshes are queued, only
        // one sees the mark and writes. A value set after the snapshot marks again, so a later
        // queued refresh persists it.
        synchronized (this.pendingKey) {
            if(this.pendingKey.isMarked()){
                pendingKey = getPending();
                this.pendingKey.set(pendingKey, false);
                needsPersist = true;
            } else {
                pendingKey = null;
                needsPersist = false;
            }
        }
        if(needsPersist){
            backend.savePending(cacheKey, pendingKey);
        }
    }

    /**
     * @return Values of the plain tier.
     */
    public Map<String, String> getPlainEntries()
    {
        return plainCache.entries();
    }

    /**
     * @return Values of the secure tier.
     */
    public Map<String, String> getSecureEntries()
    {
        return secureCache.entries();
    }

    public String getPending()
    {
        return this.pendingKey.getReference();
    }

    /**
     * Stores a new pending value and schedules it to be persisted on the executor.
     *
     * @param newSessionKey The actual session data string
     */
    public void scheduleUpdate(String newSessionKey)
    {
        // The cap of 1024 is applied before comparing, so the duplicate check works on the stored
        // form.
        final String updatePendingValue = EntryMap.truncate(newSessionKey, 1024);

        synchronized (pendingKey)
        {
            // check if this value is already pending
            String pendingValue = pendingKey.getReference();
            // Repeating the current pending value neither marks it nor queues a task.
            if (CommonUtils.safeEquals(updatePendingValue, pendingValue))
            {
                // no update needed
                return;
            }
            pendingKey.set(updatePendingValue, true);
        }

        // This is submitted outside the lock, and each accepted change queues one refresh.
        executor.submit(this::runRefresh);
    }

    /**
     * Represents a tier of data stored in the cache.
     */
    private class CacheTier
    {
        /**
         * The entries of this tier.
         */
        final AtomicMarkableReference<EntryMap> cache;

        private final AtomicReference<Callable<Void>> loader;

        /**
         * The tag used to distinguish from plain and secure storage.
         */
        private final boolean secure;

        public CacheTier(boolean secure)
        {
            this.loader = new AtomicReference<>(null);
            this.secure = secure;
            // Only the second argument differs between tiers: 8192 for the secure tier, 1024 for
            // the plain one.
            EntryMap b = new EntryMap(
                    64,
                    secure ?
                            8192 :
                            1024
            );
            this.cache = new AtomicMarkableReference<>(
                    b,
                    false
            );
        }

        /**
         * @return entries set added to the cache
         */
        public Map<String, String> entries()
        {
                return cache.getReference().getEntries();
        }
    }
}
