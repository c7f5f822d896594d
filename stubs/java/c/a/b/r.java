// Stand-in for the networking library's request queue: a(q) sends the request over HTTP on a
// worker thread, retrying timeouts as its policy m (read when the request is sent) allows, and
// delivers the parsed answer, or the error, on the main looper.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class r {
    private static final f_2 DEFAULT_POLICY = new f_2(2500, 1, 1f);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void a(q request) {
        new Thread(() -> {
            Runnable delivery;
            try {
                Object response = request.parse(send(request));
                delivery = () -> request.deliver(response);
            } catch (Exception e) {
                w error = e instanceof w ? (w) e : new w(e.toString(), e);
                delivery = () -> request.errorListener.a(error);
            }
            mainHandler.post(delivery);
        }, "request-queue").start();
    }

    private static String send(q request) throws Exception {
        f_2 policy = request.m != null ? request.m : DEFAULT_POLICY;
        int timeout = policy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
            try {
                byte[] body = request.body();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                if (status >= 300) {
                    throw new w("HTTP " + status + " from " + request.url, null);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream answer = new ByteArrayOutputStream();
                    in.transferTo(answer);
                    return answer.toString(StandardCharsets.UTF_8);
                }
            } catch (SocketTimeoutException e) {
                if (attempt >= policy.maxRetries) {
                    throw new w("timed out: " + request.url, e);
                }
                timeout += (int) (timeout * policy.backoffMultiplier);
            } finally {
                connection.disconnect();
            }
        }
    }
}
