// Stand-in for the Kotlin runtime's base class of the text helpers; it holds nothing.
package d.b;

public class d_2 {
}
