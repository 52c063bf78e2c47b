package app.ui.listeners;

import com.github.clans.fab.FloatingActionMenu;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Share button of the floating menu: FabShareListener in mode 4 (share chooser, no toast).
 */
public final class FabShareAltListener extends FabShareListener {

    public FabShareAltListener(VideoViewActivity videoViewActivity, FloatingActionMenu floatingMenu) {
        super(videoViewActivity, floatingMenu, 4);
    }
}
