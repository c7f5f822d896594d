// Stand-in for the networking library's request error.
package c.a.b;

public class w extends Exception {
    public w(String message, Throwable cause) {
        super(message, cause);
    }
}
