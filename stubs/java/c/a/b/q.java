// Stand-in for the networking library's request: method (1 is POST), url, retry policy m and the
// error listener; a subclass gives the body and parses and delivers the answer.
package c.a.b;

public abstract class q {
    public final int method;
    public final String url;
    public final s.a_2 errorListener;
    public f_2 m;

    public q(int method, String url, s.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract byte[] body();

    public abstract Object parse(String answer) throws Exception;

    public abstract void deliver(Object response);
}
