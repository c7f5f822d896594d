// Stand-in for the networking library's JSON object request: sends a JSON body, answers a JSONObject.
package c.a.b.a;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import c.a.b.q;
import c.a.b.s;

public class i extends q {
    private final JSONObject jsonBody;
    private final s.b_2<JSONObject> listener;

    public i(int method, String url, JSONObject jsonBody, s.b_2<JSONObject> listener, s.a_2 errorListener) {
        super(method, url, errorListener);
        this.jsonBody = jsonBody;
        this.listener = listener;
    }

    @Override
    protected byte[] body() {
        return jsonBody == null ? null : jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Object parse(String answer) throws JSONException {
        return new JSONObject(answer);
    }

    @Override
    protected void deliver(Object response) {
        listener.a((JSONObject) response);
    }
}
