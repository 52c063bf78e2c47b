/*
 * Callback that reloads a DownloadFragment's interstitial: when a() runs, it calls
 * loadInterstitialAd on the host handler's fragment. The b, c and d overrides are empty, so those
 * events do nothing.
 */
package app.ui.fragment;

public class DownloadInterstitialCloseListener extends i.c.b.c.a.k_2 {

    public final DownloadCloseHandler host;

    public DownloadInterstitialCloseListener(DownloadCloseHandler downloadCloseHandler) {
        this.host = downloadCloseHandler;
    }

    @Override
    public void a() {
        // The fragment is read from the host on every call rather than cached here.
        DownloadFragment downloadFragment = this.host.fragment;
        downloadFragment.loadInterstitialAd();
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
