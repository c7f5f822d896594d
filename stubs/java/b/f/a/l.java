// Stand-in for the support library's share intent builder: b is the send intent, c the chooser
// title, a(String) adds an email recipient and a() starts the chooser.
package b.f.a;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class l {
    private final Context context;
    public final Intent b = new Intent(Intent.ACTION_SEND);
    public CharSequence c;
    private final ArrayList<String> emailTo = new ArrayList<>();

    public l(Context context) {
        this.context = context;
    }

    public l a(String address) {
        emailTo.add(address);
        return this;
    }

    public void a() {
        b.putExtra(Intent.EXTRA_EMAIL, emailTo.toArray(new String[0]));
        context.startActivity(Intent.createChooser(b, c));
    }
}
