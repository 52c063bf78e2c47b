// Ad stand-in: the real SDK's wrapper around a native ad listener; no network, no real ads.
package i.c.b.c.f.a;

import android.view.View;

public class hg {

    public hg(hg.a listener) {
    }

    public interface a {
        void a(View adView);
    }
}
