// Ad stand-in: the real SDK's banner view, which loads and shows a banner; no network, no real ads.
package i.c.b.c.a;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class j_2 extends FrameLayout {

    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: shows a plain "Ad" placeholder. */
    public void a(f request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.DKGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The placeholder never fails, so the listener is never called. */
    public void setAdListener(c listener) {
    }
}
