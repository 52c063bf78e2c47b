// Drawer stand-in: a small replacement for the navigation drawer library's toggle.
package l.a.a.b;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/**
 * Drawer toggle: an indicator drawable that follows the drawer's slide, shown as the navigation
 * icon of the toolbar, or of the activity's support action bar when no toolbar is given.
 */
public class b {

    public Delegate a;
    public DuoDrawerLayout b;
    public Indicator c_3 = new Indicator();
    public int d;
    public int e;
    public boolean f;

    public b(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar, int openDesc, int closeDesc) {
        a = new Delegate(activity, toolbar);
        b = drawerLayout;
        d = openDesc;
        e = closeDesc;
    }

    public void onDrawerSlide(View menu, float offset) {
        c_3.a(offset);
    }

    public void onDrawerOpened(View menu) {
        c_3.a(1);
        a.a(c_3, e);
    }

    public void onDrawerClosed(View menu) {
        c_3.a(0);
        a.a(c_3, d);
    }

    /** Sets and reads the navigation icon on the toolbar, or else on the support action bar. */
    public static class Delegate {

        public Activity activity;
        public Toolbar toolbar;

        public Delegate(Activity activity, Toolbar toolbar) {
            this.activity = activity;
            this.toolbar = toolbar;
        }

        /** Whether a navigation icon is shown. */
        public boolean b() {
            if (toolbar != null) {
                return toolbar.getNavigationIcon() != null;
            }
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        /** Sets the navigation icon and its content description. */
        public void a(Drawable icon, int description) {
            if (toolbar != null) {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationContentDescription(description);
                return;
            }
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(icon);
                bar.setHomeActionContentDescription(description);
            }
        }
    }

    /** Three bars that turn half a circle as the progress goes from 0 (closed) to 1 (open). */
    public static class Indicator extends Drawable {

        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float progress;

        public Indicator() {
            paint.setColor(Color.WHITE);
        }

        public void a(float progress) {
            this.progress = Math.max(0, Math.min(1, progress));
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float half = r.height() / 20f;
            canvas.save();
            canvas.rotate(180 * progress, r.exactCenterX(), r.exactCenterY());
            for (int i = -1; i <= 1; i++) {
                float y = r.exactCenterY() + i * r.height() / 4f;
                canvas.drawRect(r.left + r.width() / 6f, y - half, r.right - r.width() / 6f, y + half, paint);
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
