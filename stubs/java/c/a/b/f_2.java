// Stand-in for the networking library's retry policy: the first timeout, how many retries after a
// timeout, and the factor by which each retry lengthens the timeout.
package c.a.b;

public class f_2 {
    final int timeoutMs;
    final int maxRetries;
    final float backoffMultiplier;

    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
