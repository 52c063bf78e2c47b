/*
 * Subclass of c. Its constructor ignores the home activity, and its c(l_2) override is empty.
 */
package app.ui.listeners;

import com.i.love.india.hindivideostatus.activity.HomeActivity;

public class HomeAdListener extends i.c.b.c.a.c {
    public HomeAdListener(HomeActivity homeActivity) {
    }

    @Override
    public void c(i.c.b.c.a.l_2 err) {
    }
}
