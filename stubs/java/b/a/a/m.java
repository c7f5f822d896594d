// Stand-in for the support library's compat activity base class: a plain android.app.Activity.
package b.a.a;

import android.app.Activity;

public class m extends Activity {
}
