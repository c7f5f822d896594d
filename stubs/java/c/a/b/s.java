// Stand-in for the networking library's response callbacks: b_2 gets the answer, a_2 the error.
package c.a.b;

public class s {
    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(w error);
    }
}
