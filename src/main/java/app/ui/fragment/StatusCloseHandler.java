package app.ui.fragment;

/**
 * Interstitial load callback of HomeFragment: keeps the loaded ad, which reloads once dismissed.
 */
public class StatusCloseHandler extends i.c.b.c.a.z.b {

    public final HomeFragment fragment;

    public StatusCloseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i.c.b.c.a.l_2 adError) {
        fragment.interstitialAd = null;
    }

    @Override
    public void b(i.c.b.c.a.z.a interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        interstitialAd.b(new InterstitialCloseListener(this));
    }
}
