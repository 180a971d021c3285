/*
 * List adapter for a single-choice dropdown that keeps its own copy of the row strings and the
 * index of the highlighted row. setData replaces the rows and setSelectedIndex moves the
 * highlight, each calling notifyDataSetChanged. getView marks the matching row as selected and
 * colours it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldedex.drive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单的单选列表：选中的一行高亮显示
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Rows are copied in, so later changes to the caller's list do not show until setData is
     * called again.
     */
    private final List<String> list = new ArrayList<>();
    /**
     * -1 means no row is highlighted.
     */
    private int selectedIndex = -1;

    /**
     * list may be null; the rows can be given later through setData.
     */
    public SortAdapter(Context context, List<String> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void setData(List<String> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight and redraws the rows.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(list.get(position));
        // Both the selected state and the colour are set on every bind, because recycled views
        // would otherwise keep the previous row's highlight. An index outside the rows, such as -1
        // or one past the end, highlights nothing.
        boolean selected = position == selectedIndex;
        textView.setSelected(selected);
        textView.setTextColor(context.getResources().getColor(
                selected ? R.color.drop_down_selected : R.color.drop_down_unselected));
        return convertView;
    }
}
