// Ad stand-in: the real SDK's native loader builder (listeners, options, build); no network, no real ads.
package i.c.b.c.f.a;

import android.os.RemoteException;

public class p_2 {

    public void W2(hg nativeListener) throws RemoteException {
    }

    public void G1(ts2 adListener) throws RemoteException {
    }

    public void A3(i5 options) throws RemoteException {
    }

    public m_2 b() throws RemoteException {
        return new m_2();
    }
}
