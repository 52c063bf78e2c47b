// Ad stand-in: the real SDK's native ad request builder (d = test device ids); no network, no real ads.
package i.c.b.c.f.a;

import java.util.ArrayList;
import java.util.List;

public class i1 {
    public final List<String> d = new ArrayList<>();
}
