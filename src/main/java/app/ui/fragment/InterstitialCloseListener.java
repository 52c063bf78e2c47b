/*
 * Callback that reloads a HomeFragment's interstitial: when a() is invoked, it calls
 * loadInterstitialAd on the StatusCloseHandler host's fragment. The b, c and d overrides are left
 * empty.
 */
package app.ui.fragment;

public class InterstitialCloseListener extends i.c.b.c.a.k_2 {

    public final StatusCloseHandler host;

    public InterstitialCloseListener(StatusCloseHandler statusCloseHandler) {
        this.host = statusCloseHandler;
    }

    @Override
    public void a() {
        HomeFragment statusFragment = this.host.fragment;
        statusFragment.loadInterstitialAd();
    }

    @Override
    public void b(i.c.b.c.a.a error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
