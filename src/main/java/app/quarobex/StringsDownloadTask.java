/*
 * Background task that checks a remote endpoint for a strings update and applies it.
 * doInBackground sends a conditional GET with If-None-Match taken from loadCachedEtag. It handles
 * 200 directly, follows a 3xx once by hand, treats 304 as up to date, and turns other codes into
 * QuarobexException. A downloaded body is imported into preferences and its ETag stored, so the
 * next request can be conditional. Every outcome sets the next update interval: the long one after
 * success or 304, the short one after any failure.
 */
package app.quarobex;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.components.UploadComponents;
import app.config.Settings;
import app.transform.TransformerRegistry;
import app.metrics.DataLoader;
import app.util2.MediaHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public final class StringsDownloadTask extends AsyncTask {

    /**
     * Returns the ETag stored in preferences first, falling back to the quarobex.etag asset
     * bundled with the app. Null means neither was available, and the request then goes out
     * without If-None-Match.
     */
    public static String loadCachedEtag(Context context, UploadComponents preferences, MediaHelper logger) {
        String etag = preferences.getString("etag");
        if (etag != null) {
            logger.getClass();
            MediaHelper.logInfo("Obtained etag from properties: " + etag);
            return etag;
        }

        try {
            InputStream inputStream = context.getAssets().open("quarobex.etag");
            int i = IoUtils.DEFAULT_FLAG;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // closeOut is true, so copyStream closes both the asset stream and the byte buffer.
            IoUtils.copyStream(inputStream, byteArrayOutputStream, true);
            // Trimming drops surrounding whitespace, such as a trailing newline in the asset file,
            // which would otherwise end up in the header value.
            String etag2 = new String(byteArrayOutputStream.toByteArray(), "UTF-8").trim();
            logger.getClass();
            MediaHelper.logInfo("Obtained etag from assets: " + etag2);
            return etag2;
        } catch (IOException e) {
            logger.getClass();
            MediaHelper.logWarning("Cannot open quarobex.etag from assets.", null);
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        AppComponents[] appComponentsArr = (AppComponents[]) objArr;
        Boolean bool = Boolean.TRUE;
        if (appComponentsArr.length == 1) {
            AppComponents appComponents = appComponentsArr[0];
            Context context = appComponents.context;
            UploadComponents preferences = appComponents.preferences;
            Settings apiCredentials = appComponents.config;
            DataLoader dataLoader = appComponents.network;
            QuarobexCore quarobexCore = appComponents.session;
            TransformerRegistry appDetails = appComponents.analytics;
            MediaHelper logger = appComponents.logger;

            Context context2 = Quarobex.appContext;

            logger.getClass();
            MediaHelper.logInfo("Downloading data [latest]...");
            try {
                URL url = new URL("https://connect.quarobex.com/android");
                MediaHelper.logInfo("Connecting (1) to https://connect.quarobex.com/android");
                // The connection is wrapped by Firebase Performance so the request is measured,
                // then configured with 30 second timeouts.
                HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setConnectTimeout(30000);
                httpURLConnection.setReadTimeout(30000);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(false);
                // Redirects are turned off so that 3xx codes reach the switch below. There the
                // Location is fetched with a fresh connection that carries none of the custom
                // headers set here.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.addRequestProperty("Authorization", "bearer " + (String) apiCredentials.key);
                httpURLConnection.addRequestProperty("X-Quarobex-Package", appDetails.getPackageName());
                httpURLConnection.addRequestProperty("X-Quarobex-Certificate", appDetails.getCertificate());
                // A random user ID is created on first use and persisted in the cache, so later
                // requests reuse the same value.
                String userId = ((UploadComponents) appDetails.cache).getString("userId");
                if (userId == null) {
                    String userId2 = UUID.randomUUID().toString();
                    ((UploadComponents) appDetails.cache).putString("userId", userId2);
                    userId = userId2;
                }
                httpURLConnection.addRequestProperty("X-Quarobex-User", userId);
                httpURLConnection.addRequestProperty("X-Quarobex-Version", String.valueOf(102000));
                String loadCachedEtag = loadCachedEtag(context, preferences, logger);
                // With a known ETag the server can answer 304 instead of resending unchanged data.
                if (loadCachedEtag != null) {
                    httpURLConnection.addRequestProperty("If-None-Match", loadCachedEtag);
                }
                // getResponseCode sends the request and waits for the status; an IOException here
                // falls to the outer catch.
                int responseCode = httpURLConnection.getResponseCode();

                HttpURLConnection redirectConnection = null;
                boolean downloaded;
                // Each branch either throws a QuarobexException with a fixed message or sets
                // downloaded: true when a body must be read, false for 304.
                switch (responseCode) {
                    case 200:
                        MediaHelper.logInfo("Strings update (1) successfully downloaded. Processing data...");
                        quarobexCore.notifyDeveloper(bool);
                        downloaded = true;
                        break;
                    case 409:
                        throw new QuarobexException("[ERROR 409] Cannot download strings update. The app has already used free downloads and the payment is needed to keep the service operational.");
                    case 426:
                        throw new QuarobexException("[ERROR 426] Cannot download strings update. Quarobex library used in this app is too old, please update to newer version.");
                    case 429:
                        throw new QuarobexException("[ERROR 429] Cannot download strings update. Too many requests to Quarobex servers.");
                    case 400:
                        throw new QuarobexException("[ERROR 400] Cannot download strings update. The request is malformed. Please contact us for help with this issue.");
                    case 401:
                        throw new QuarobexException("[ERROR 401] Cannot download strings update. Invalid read key. Please check your read key in Gradle script.");
                    case 403:
                        throw new QuarobexException("[ERROR 403] Cannot download strings update. This app is not allowed to download update - invalid package name or certificate fingerprint.");
                    case 404:
                        throw new QuarobexException("[ERROR 404] Cannot download strings update. Update file not found, have you already uploaded and published you translations?");
                    case 301:
                    case 302:
                    case 303:
                    case 307:
                        // Redirects are followed manually to the storage location.
                        String location = httpURLConnection.getHeaderField("Location");
                        MediaHelper.logInfo("Connecting (2) to " + location);
                        redirectConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(location).openConnection());
                        redirectConnection.setRequestMethod("GET");
                        redirectConnection.setConnectTimeout(30000);
                        redirectConnection.setReadTimeout(30000);
                        redirectConnection.setDoInput(true);
                        redirectConnection.setDoOutput(false);
                        redirectConnection.setInstanceFollowRedirects(false);
                        int redirectResponseCode = redirectConnection.getResponseCode();
                        // Only the storage response is checked here; a non-200 becomes a
                        // QuarobexException carrying that code.
                        if (redirectResponseCode != 200) {
                            throw new QuarobexException("[ERROR " + redirectResponseCode
                                    + "] Cannot download strings update. Problem occurred while accesing storage engine.");
                        }
                        MediaHelper.logInfo("Strings update (2) successfully downloaded. Processing data...");
                        quarobexCore.notifyDeveloper(bool);
                        downloaded = true;
                        break;
                    case 304:
                        MediaHelper.logInfo("Strings are up to date.");
                        // Even without new data the strings count as loaded, and the next check
                        // uses the long interval. A value of -1 means unset and becomes 86400000
                        // ms (24 hours); any other value, such as 3600000, is used as given.
                        Quarobex.dataLoaded = true;
                        dataLoader.getClass();
                        int interval = Quarobex.updateIntervalLong;
                        preferences.setUpdateInterval(interval == -1 ? 86400000L : interval);
                        // notifyDeveloper receives FALSE here and TRUE on both download paths.
                        quarobexCore.notifyDeveloper(Boolean.FALSE);
                        downloaded = false;
                        break;
                    default:
                        throw new QuarobexException("[ERROR " + responseCode
                                + "] Cannot download strings update. Unknown error occurred while processing the download request. Please contact us for help with this issue.");
                }

                String etag;
                InputStream inputStream;
                if (downloaded) {
                    // The ETag is always read from the first response, even when the body came
                    // from the redirect target.
                    etag = httpURLConnection.getHeaderField("ETag");
                    if (redirectConnection != null) {
                        inputStream = redirectConnection.getInputStream();
                    } else {
                        inputStream = httpURLConnection.getInputStream();
                    }
                } else {
                    etag = null;
                    inputStream = null;
                }
                if (downloaded) {
                    // dataLoaded is set before importing, so it stays true even when importStrings
                    // fails.
                    Quarobex.dataLoaded = true;
                    try {
                        preferences.importStrings(inputStream);
                        // The ETag is stored only after a successful import, so a failed import
                        // leaves the previous ETag in place.
                        if (etag != null) {
                            preferences.putString("etag", etag);
                        }
                        dataLoader.getClass();
                        // Same interval rule as the 304 branch: -1 becomes 24 hours.
                        // fetchData(true) then runs with the new strings already saved.
                        int updateInterval = Quarobex.updateIntervalLong;
                        preferences.setUpdateInterval(updateInterval == -1 ? 86400000L : updateInterval);
                        dataLoader.fetchData(true);
                        MediaHelper.logInfo("Strings update successfully processed.");
                    } catch (IOException e) {
                        throw new QuarobexException("[ERROR 903] Cannot process downloaded strings update - unable to process received data or invalid checksum.",
                                e);
                    }
                }
                // This cleanup is reached only when no exception escaped the steps above; close
                // and disconnect errors are ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                }
                try {
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                }
                if (redirectConnection != null) {
                    try {
                        redirectConnection.disconnect();
                    } catch (Exception e) {
                    }
                }
                return null;
            } catch (Throwable th) {
                String message = th instanceof QuarobexException
                        ? ((QuarobexException) th).getMessage()
                        : "Cannot download strings update.";
                dataLoader.getClass();
                // After a failure the next attempt uses the short interval: -1 becomes 14400000 ms
                // (4 hours).
                int i = Quarobex.updateIntervalShort;
                preferences.setUpdateInterval(i == -1 ? 14400000L : i);
                MediaHelper.logWarning(message, th);
            }
        }
        return null;
    }
}
