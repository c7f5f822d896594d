// Stand-in for the networking library's request: method (1 is POST), url, retry policy m and the
// error listener; a subclass gives the body and parses and delivers the answer.
package c.a.b;

public abstract class q {
    final int method;
    final String url;
    final s.a_2 errorListener;
    public f_2 m;

    protected q(int method, String url, s.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    protected abstract byte[] body();

    protected abstract Object parse(String answer) throws Exception;

    protected abstract void deliver(Object response);
}
