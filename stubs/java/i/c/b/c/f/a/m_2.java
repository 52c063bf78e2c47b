// Ad stand-in: the real SDK's native loader service; no network, no real ads.
package i.c.b.c.f.a;

import android.os.RemoteException;

public class m_2 {

    /** Loads ads: delivers none. */
    public void f1(j1 request, int count) throws RemoteException {
    }
}
