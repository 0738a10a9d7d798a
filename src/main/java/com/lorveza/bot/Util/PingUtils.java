/*
 * Measures how quickly a server answers, in one of two ways. The first sends an HTTP HEAD request
 * to the URL's protocol, host and port, with the headers from the theme settings. The second runs
 * a single ping through the system ping binary. ping starts a new thread that runs pingAfterDelay,
 * which reports elapsed milliseconds, or -1 on failure, through PingCallback. pingServer blocks
 * its caller and returns the time directly.
 */
package com.lorveza.bot.Util;

import com.lorveza.bot.Theme.Theme;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public class PingUtils {

    /**
     * Receives elapsed milliseconds, or -1 when the URL does not parse, an IOException occurs, or
     * the status falls outside 200–399.
     */
    public interface PingCallback {
        void onFinish(long timeMs);
    }

    /**
     * Blocks the running thread for delayMs and then for the request, which is bounded by 3000 ms
     * connect and read timeouts. An interrupted sleep is only logged, so the ping proceeds early.
     */
    public static void pingAfterDelay(long delayMs, String baseUrl, PingCallback callback) {

        // ⏳ Delay
        if (delayMs > 0) {
            try { Thread.sleep(delayMs); }
            catch (InterruptedException e) { e.printStackTrace(); }
        }

        // An unparsable URL reports -1 without opening any connection.
        if (getBaseUrl(baseUrl) == null) {
            callback.onFinish(-1);
            return;
        }

        HttpURLConnection conn = null;
        try {
            URL url = new URL((getBaseUrl(baseUrl)));

            // The start time is taken before the connection opens, so the result covers connecting
            // and waiting for the status. For example, start 1000 and status at 1085 gives 85.
            long start = System.currentTimeMillis();
            conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("HEAD");
            Map<String, String> messageHeader;
            messageHeader = Theme.getInstance().getSettingsModel().getHeadersMap();

            // A null or empty header map sends the request with no extra properties.
            if (messageHeader != null && !messageHeader.isEmpty()) {
                for (Map.Entry<String, String> entry : messageHeader.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            conn.connect();

            int responseCode = conn.getResponseCode();
            long end = System.currentTimeMillis();

            // Both 2xx and 3xx count as reachable, so a 301 reports the time and a 404 reports -1.
            if (responseCode >= 200 && responseCode < 400) {
                callback.onFinish(end - start);
            } else {
                System.out.println("❌ Server returned HTTP " + responseCode);
                callback.onFinish(-1);
            }

        } catch (IOException e) {
            e.printStackTrace();
            callback.onFinish(-1);
        } finally {
            // Runs on every path once a connection object exists, including after an IOException.
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Keeps protocol, host and port, so a path or query in the input is dropped. Returns null
     * when the string does not parse as a URL.
     */
    public static String getBaseUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            return url.getProtocol() + "://" + url.getHost() + (url.getPort() == -1 ? "" : ":" + url.getPort());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void ping(String targetUrl, long delayMillis, PingCallback callback) {
        // Returns at once, and the callback runs on the new thread rather than the caller's.
        new Thread(() -> pingAfterDelay(delayMillis, targetUrl, callback)).start();
    }


    // Ping server
    public static long pingServer(String link) {
        Process process = null;
        try {
            // Extract hostname from link
            URI uri = new URI(link);
            String host = uri.getHost();

            // If host is null, try raw parsing
            if (host == null) {
                // A link with no scheme, such as "example.com/path", parses with a null host, and
                // this yields "example.com".
                host = link.replaceFirst("https?://", "").split("/")[0];
            }

            // Force system ping path; host is passed as a single argument
            String[] command = {"/system/bin/ping", "-c", "1", "-W", "3", host};
            long start = System.currentTimeMillis();
            process = Runtime.getRuntime().exec(command);
            int exitValue = process.waitFor();
            long end = System.currentTimeMillis();

            if (exitValue == 0) {
                return end - start; // ping time in ms
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // The child process is destroyed on every path, including after a failure.
                process.destroy();
            }
        }

        return -1; // ping failed
    }


}
