/*
 * Runs one heartbeat job for a HeartBeatService. Both paths hold the service's monitor, so a fetch
 * and a record never interleave on the same storage. Action 0 takes every stored heartbeat, clears
 * storage, and returns the records as a gzip-compressed, Base64-encoded string of a versioned JSON
 * document. Any other action stores the current time against the current user agent.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import useragent.UserAgent;

public final class HeartBeatTask implements Callable {
    /**
     * HeartBeatService passes 0 to fetch and 1 to record; any nonzero value records.
     */
    public final int action;
    public final HeartBeatService service;

    public HeartBeatTask(HeartBeatService heartBeatService, int i) {
        this.action = i;
        this.service = heartBeatService;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int i = this.action;
        HeartBeatService heartBeatService = this.service;
        switch (i) {
            case 0:
                synchronized (heartBeatService) {
                    PrefsHolder prefsHolder = (PrefsHolder) heartBeatService.heartBeatStorage.get();
                    ArrayList storedHeartBeats = prefsHolder.getStoredHeartBeats();
                    // Clearing happens right after reading and before encoding. Records read here
                    // are therefore not returned by a later fetch, even if encoding below throws.
                    prefsHolder.clearHeartBeats();
                    JSONArray jSONArray = new JSONArray();
                    for (int i2 = 0; i2 < storedHeartBeats.size(); i2++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) storedHeartBeats.get(i2);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult.userAgent);
                        // Wraps the dates list as a JSON array nested in this agent's entry.
                        jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // The version is written as the string "2", not as a number.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Bytes flow from JSON through gzip into Base64 and then the buffer.
                    // Try-with-resources closes gzip first, so its trailer is written before the
                    // Base64 stream finishes.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // Base64 output is plain ASCII, so reading the buffer as UTF-8 returns it
                    // unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                // The millisecond wall-clock time and the agent string from the provider are
                // stored together. The provider's result must be a UserAgent or the cast throws.
                synchronized (heartBeatService) {
                    ((PrefsHolder) heartBeatService.heartBeatStorage.get()).recordHeartBeat(System.currentTimeMillis(), ((UserAgent) heartBeatService.userAgentProvider.get()).userAgent());
                }
                return null;
        }
    }
}
