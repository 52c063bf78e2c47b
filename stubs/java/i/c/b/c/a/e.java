// Ad stand-in: the real SDK's native ad loader; no network, no real ads.
package i.c.b.c.a;

import android.content.Context;

import i.c.b.c.f.a.at2;
import i.c.b.c.f.a.m_2;

public class e {
    public final at2 a;
    public final Context b;
    public final m_2 c;

    public e(Context context, m_2 service, at2 requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = service;
    }
}
