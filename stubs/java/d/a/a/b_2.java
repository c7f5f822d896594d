// Stand-in for the Kotlin runtime's intrinsics: a(String) is the null-parameter failure, handed on
// to kotlin-stdlib's Intrinsics.
package d.a.a;

import kotlin.jvm.internal.Intrinsics;

public class b_2 {
    public static void a(String paramName) {
        Intrinsics.checkParameterIsNotNull(null, paramName);
    }
}
