// Stand-in for the networking library's factory that makes the request queue.
package b.p;

import android.content.Context;

import c.a.b.r;

public class P {
    public static r d(Context context) {
        return new r();
    }
}
