package app.ui.fragment;

/**
 * Interstitial load callback of DownloadFragment: keeps the loaded ad, which reloads once dismissed.
 */
public class DownloadCloseHandler extends i.c.b.c.a.z.b {

    public final DownloadFragment fragment;

    public DownloadCloseHandler(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i.c.b.c.a.l_2 adError) {
        fragment.interstitialAd = null;
    }

    @Override
    public void b(i.c.b.c.a.z.a interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        interstitialAd.b(new DownloadInterstitialCloseListener(this));
    }
}
