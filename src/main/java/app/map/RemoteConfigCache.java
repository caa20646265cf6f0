/*
 * Returns a string kept in shared preferences and, in the background, renews it through a remote
 * request when it is empty or older than SdkConfig.refreshIntervalMs. fetchCachedValue does no
 * fetching itself: it hands an InitialFetchTask or a RefreshFetchTask to an executor and returns
 * the current value, which may be empty. Each task sends a request, decrypts and parses a JSON
 * reply and, on success, writes the request's parameters, a fetch time and any non-empty reply
 * fields into the "open_common" preferences that later calls read. Two static flags stop a second
 * task of the same kind from fetching while one is still running.
 */
package app.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class RemoteConfigCache {
    /**
     * Static, so shared across instances; each task kind checks only its own flag, so an initial
     * fetch and a refresh fetch do not hold each other back.
     */
    public static boolean fetchingPrimary = false;
    public static boolean fetchingSecondary = false;
    public static RemoteConfigCache instance;
    public final Context context;

    public final class InitialFetchTask extends FetchTask {
        public final RemoteConfigCache cache;

        public InitialFetchTask(RemoteConfigCache remoteConfigCache) {
            this.cache = remoteConfigCache;
        }

        @Override
        public final void send() {
            Context context = this.cache.context;
            boolean started = false;
            try {
                if (!RemoteConfigCache.fetchingPrimary) {
                    // started becomes true only in the task that turned the flag on, so only that
                    // task clears it afterwards.
                    RemoteConfigCache.fetchingPrimary = started = true;
                    PrimaryConfigRequest primaryConfigRequest = new PrimaryConfigRequest(context);
                    com.amap.api.col._3sl.h_2.x();
                    // The reply bytes come from field a of the sent request's result, are
                    // decrypted with the bytes of the decoded key string and turned into text; a
                    // failure here or in JSON parsing is swallowed below, before anything is
                    // stored.
                    String reply = StringCodec.toText(CipherHelper.decrypt(com.amap.api.col._3sl.l_2.b(primaryConfigRequest).a, StringCodec.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes()));
                    JSONObject json = new JSONObject(reply);
                    // optBoolean gives false for a missing or non-boolean "suc", and then nothing
                    // at all is written.
                    if (json.optBoolean("suc")) {
                        // These writes store the values the request itself carried, not values
                        // taken from the reply.
                        PrefsHelper.writeString(context, "open_common", "IS0VZVDE=", primaryConfigRequest.requestParam1);
                        PrefsHelper.writeString(context, "open_common", "IS0VZVDI=", primaryConfigRequest.requestParam2);
                        PrefsHelper.writeString(context, "open_common", "IS0VZVDM=", primaryConfigRequest.requestParam3);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzE=", primaryConfigRequest.requestParam4);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzI=", primaryConfigRequest.requestParam5);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzM=", primaryConfigRequest.requestParam6);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzQ=", primaryConfigRequest.requestParam7);
                        PrefsHelper.writeString(context, "open_common", "IT0FJRA==", primaryConfigRequest.requestParam9);
                        PrefsHelper.writeString(context, "open_common", "IR0FJRA==", primaryConfigRequest.requestParam8);
                        long fetchTime = SystemClock.elapsedRealtime();
                        SharedPreferences.Editor editor = PrefsHelper.edit(context, "open_common");
                        // Stored under the same key fetchCachedValue reads as its last fetch time;
                        // both sides use elapsedRealtime, so they measure on one clock.
                        editor.putLong("IYWR1dA==", fetchTime);
                        PrefsHelper.commit(editor);
                        // optString falls back to an empty string when a field is missing.
                        String aaid = json.optString("aaid", "");
                        String resetToken = json.optString("resetToken", "");
                        String uabc = json.optString("uabc", "");
                        // Empty fields are not written, so earlier values survive; a successful
                        // reply without aaid updates the fetch time yet leaves the cached value
                        // empty, and the next call starts another InitialFetchTask.
                        if (!TextUtils.isEmpty(aaid)) {
                            PrefsHelper.writeString(context, "open_common", "IQUFJRA==", aaid);
                        }
                        if (!TextUtils.isEmpty(resetToken)) {
                            PrefsHelper.writeString(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                        }
                        if (!TextUtils.isEmpty(uabc)) {
                            PrefsHelper.writeString(context, "open_common", "IVUFCQw==", uabc);
                        }
                    }
                }
            } catch (Throwable unused) {
            }
            // Runs after the try, so the flag is cleared even when the fetch throws; a task that
            // found another fetch running leaves the flag to it.
            if (started) {
                RemoteConfigCache.fetchingPrimary = false;
            }
        }
    }

    /**
     * Same steps and stored keys as InitialFetchTask, but it builds a SecondaryConfigRequest and
     * is guarded by fetchingSecondary.
     */
    public final class RefreshFetchTask extends FetchTask {
        public final RemoteConfigCache cache;

        public RefreshFetchTask(RemoteConfigCache remoteConfigCache) {
            this.cache = remoteConfigCache;
        }

        @Override
        public final void send() {
            Context context = this.cache.context;
            boolean started = false;
            try {
                if (!RemoteConfigCache.fetchingSecondary) {
                    RemoteConfigCache.fetchingSecondary = started = true;
                    SecondaryConfigRequest secondaryConfigRequest = new SecondaryConfigRequest(context);
                    com.amap.api.col._3sl.h_2.x();
                    String reply = StringCodec.toText(CipherHelper.decrypt(com.amap.api.col._3sl.l_2.b(secondaryConfigRequest).a, StringCodec.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes()));
                    JSONObject json = new JSONObject(reply);
                    if (json.optBoolean("suc")) {
                        PrefsHelper.writeString(context, "open_common", "IS0VZVDE=", secondaryConfigRequest.requestParam1);
                        PrefsHelper.writeString(context, "open_common", "IS0VZVDI=", secondaryConfigRequest.requestParam2);
                        PrefsHelper.writeString(context, "open_common", "IS0VZVDM=", secondaryConfigRequest.requestParam3);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzE=", secondaryConfigRequest.requestParam4);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzI=", secondaryConfigRequest.requestParam5);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzM=", secondaryConfigRequest.requestParam6);
                        PrefsHelper.writeString(context, "open_common", "IS0VZUzQ=", secondaryConfigRequest.requestParam7);
                        PrefsHelper.writeString(context, "open_common", "IT0FJRA==", secondaryConfigRequest.requestParam9);
                        PrefsHelper.writeString(context, "open_common", "IR0FJRA==", secondaryConfigRequest.requestParam8);
                        long fetchTime = SystemClock.elapsedRealtime();
                        SharedPreferences.Editor editor = PrefsHelper.edit(context, "open_common");
                        editor.putLong("IYWR1dA==", fetchTime);
                        PrefsHelper.commit(editor);
                        String aaid = json.optString("aaid", "");
                        String resetToken = json.optString("resetToken", "");
                        String uabc = json.optString("uabc", "");
                        if (!TextUtils.isEmpty(aaid)) {
                            PrefsHelper.writeString(context, "open_common", "IQUFJRA==", aaid);
                        }
                        if (!TextUtils.isEmpty(resetToken)) {
                            PrefsHelper.writeString(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                        }
                        if (!TextUtils.isEmpty(uabc)) {
                            PrefsHelper.writeString(context, "open_common", "IVUFCQw==", uabc);
                        }
                    }
                }
            } catch (Throwable unused) {
            }
            // As in InitialFetchTask, the flag is cleared only by the task that set it, even after
            // a failure.
            if (started) {
                RemoteConfigCache.fetchingSecondary = false;
            }
        }
    }

    public RemoteConfigCache(Context context) {
        this.context = context;
    }

    /**
     * Returns at once with the stored value and, when needed, schedules a background fetch whose
     * result only later calls will see.
     */
    public final String fetchCachedValue() {
        String cached;
        try {
            // When disabled, returns an empty string without reading preferences or scheduling
            // anything.
            if (!SdkConfig.enabled) {
                return "";
            }
            cached = PrefsHelper.readString(context, "open_common", "IQUFJRA==");
        } catch (Throwable th) {
            // If the read itself fails, the result is empty and no fetch is scheduled.
            return "";
        }
        try {
            // A missing fetch time reads as 0.
            long lastFetch = PrefsHelper.readLong(context, "IYWR1dA==", 0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TaskExecutor executor;
            FetchTask task;
            // An empty value always triggers an InitialFetchTask, whatever the stored time.
            if (TextUtils.isEmpty(cached)) {
                executor = com.amap.api.col._3sl.u.d;
                task = new InitialFetchTask(this);
            } else {
                // cached value is still fresh, no refresh needed; a clock behind the stored time
                // (after a reboot) counts as stale
                if (elapsedRealtime >= lastFetch && elapsedRealtime - lastFetch <= SdkConfig.refreshIntervalMs) {
                    return cached;
                }
                executor = com.amap.api.col._3sl.u.d;
                task = new RefreshFetchTask(this);
            }
            // The old value is returned right after submitting, so the caller never waits for the
            // fetch.
            executor.submit(task);
            return cached;
        } catch (Throwable th) {
            // If reading the time or submitting throws, the stored value is still returned.
            return cached;
        }
    }
}
