/*
 * Supplies the drawer's list rows from two parallel lists, names and icons, matched by index. It
 * tracks one highlighted position, which setViewSelected changes and getView paints.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i.love.india.hindivideostatus.R;

import java.util.ArrayList;

/**
 * The drawer's rows: a name and an icon each; the selected row is drawn highlighted.
 */
public class MenuAdapter extends BaseAdapter {
    public final ArrayList<String> names;
    public final ArrayList<Drawable> icons;
    /**
     * -1 means no row is highlighted, since no position can equal it.
     */
    public int selected = -1;

    public MenuAdapter(ArrayList<String> names, ArrayList<Drawable> icons) {
        this.names = names;
        this.icons = icons;
    }

    public void setViewSelected(int position, boolean isSelected) {
        // Deselecting any position clears the highlight altogether, not just that row. The refresh
        // then redraws every row with the new state.
        selected = isSelected ? position : -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and reads icons at the same index as names, so icons must
        // be at least as long as names.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu, parent, false);
        ((ImageView) row.findViewById(R.id.img_menu_icon)).setImageDrawable(icons.get(position));
        ((TextView) row.findViewById(R.id.txt_menu_title)).setText(names.get(position));
        row.setSelected(position == selected);
        row.setBackgroundColor(position == selected ? Color.DKGRAY : Color.TRANSPARENT);
        return row;
    }
}
