// Drawer stand-in: a small replacement for the navigation drawer library.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Vertical menu: keeps the children it was inflated with and shows one row per adapter item after
 * them, rebuilt when the adapter's data changes. A tap on row i reports i and the adapter's item.
 */
public class DuoMenuView extends LinearLayout {

    /** Called with the tapped row's position and its adapter item. */
    public interface e {
        void onOptionClicked(int position, Object objectClicked);
    }

    public BaseAdapter adapter;
    public e listener;
    public int rowCount;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showRows();
        }
    };

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMenuClickListener(e listener) {
        this.listener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        showRows();
    }

    void showRows() {
        removeViews(getChildCount() - rowCount, rowCount);
        rowCount = adapter.getCount();
        for (int i = 0; i < rowCount; i++) {
            int position = i;
            View row = adapter.getView(i, null, this);
            row.setOnClickListener(v -> listener.onOptionClicked(position, adapter.getItem(position)));
            addView(row);
        }
    }
}
