/*
 * A filter panel with four groups of tappable tag chips: breakfast, hot dressing, room type and
 * stay. Each group's chips are built from maps holding "id" and "name". Tapping a chip adds or
 * removes its id→name pair in that group's TreeMap. Construction inflates the layout and binds the
 * four FlexboxLayouts. setTagLists must then run to build the chips, and setTagContainer must
 * supply a container before refreshTags or clearSelection, because both call into it. The see
 * button rebuilds a row of already-selected summary chips in that container and passes the four
 * maps to the listener. The reset button only notifies the listener.
 */
package com.weldedex.drive.service.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.ml512.common.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.Nullable;

public class HotelTagsFilterView extends LinearLayout {

    public FlexboxLayout breakfastLayout;
    public FlexboxLayout hotDressingLayout;
    public FlexboxLayout roomTypeLayout;
    public FlexboxLayout stayLayout;
    public TextView resetView;
    public TextView seeView;
    public int selectedIndex = -1;
    public OnTagSelectListener listener;

    /**
     * Selected ids mapped to display names, one TreeMap per group. refreshTags iterates them in
     * ascending id-string order. The getters and onSee hand out these same map objects, so a
     * holder sees every later toggle.
     */
    public TreeMap<String, String> breakfastSelectMap = new TreeMap<>();
    public TreeMap<String, String> hotDressingSelectMap = new TreeMap<>();
    public TreeMap<String, String> roomTypeSelectMap = new TreeMap<>();
    public TreeMap<String, String> staySelectMap = new TreeMap<>();

    public TreeMap<String, String> getBreakFastSelectMap() {
        return breakfastSelectMap;
    }

    public TreeMap<String, String> getHotDressingSelectMap() {
        return hotDressingSelectMap;
    }

    public TreeMap<String, String> getRoomTypeSelectMap() {
        return roomTypeSelectMap;
    }

    public TreeMap<String, String> getStaySelectMap() {
        return staySelectMap;
    }

    /**
     * Stored as given and only iterated in setTagLists to build the group chips.
     */
    public ArrayList<Map<String, String>> roomTypeList;
    public ArrayList<Map<String, String>> breakfastList;
    public ArrayList<Map<String, String>> hotDressingList;
    public ArrayList<Map<String, String>> stayList;

    public LinearLayout tagContainer;

    public HotelTagsFilterView(Context context) {
        this(context, null);
    }

    public HotelTagsFilterView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelTagsFilterView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Inflates into this view, so the findViewById calls below find their children inside this
        // panel.
        inflate(context, com.weldedex.drive.R.layout.layout_hotel_tags_filter_view, this);

        breakfastLayout = (FlexboxLayout) findViewById(com.weldedex.drive.R.id.flexbox);
        hotDressingLayout = (FlexboxLayout) findViewById(com.weldedex.drive.R.id.flexbox2);
        roomTypeLayout = (FlexboxLayout) findViewById(com.weldedex.drive.R.id.flexbox3);
        stayLayout = (FlexboxLayout) findViewById(com.weldedex.drive.R.id.flexbox4);
        resetView = (TextView) findViewById(com.weldedex.drive.R.id.tv_reset);
        seeView = (TextView) findViewById(com.weldedex.drive.R.id.tv_see);

        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReset();
                }
            }
        });

        seeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary row is rebuilt before notifying, so it matches the maps the listener
                // receives.
                refreshTags();
                if (listener != null) {
                    listener.onSee(
                            breakfastSelectMap,
                            hotDressingSelectMap,
                            roomTypeSelectMap,
                            staySelectMap
                    );
                }
            }
        });

        // Consumes clicks on the panel itself
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
    }

    /**
     * Empties all four maps and deselects every group chip without notifying the listener.
     * Requires tagContainer to be set.
     */
    public void clearSelection(){
        this.breakfastSelectMap.clear();
        this.hotDressingSelectMap.clear();
        this.roomTypeSelectMap.clear();
        this.staySelectMap.clear();
        tagContainer.removeAllViews();
        tagContainer.setVisibility(View.GONE);
        // The chips stay in place. Only their selected state is reset so their look matches the
        // now-empty maps.
        for(int i=0; i<breakfastLayout.getChildCount(); i++){
            breakfastLayout.getChildAt(i).setSelected(false);
        }

        for(int i=0; i<hotDressingLayout.getChildCount(); i++){
            hotDressingLayout.getChildAt(i).setSelected(false);
        }

        for(int i=0; i<roomTypeLayout.getChildCount(); i++){
            roomTypeLayout.getChildAt(i).setSelected(false);
        }

        for(int i=0; i<stayLayout.getChildCount(); i++){
            stayLayout.getChildAt(i).setSelected(false);
        }
    }

    public void refreshTags(){
        // Old summary chips are dropped first. Otherwise each tap on see would append duplicates.
        tagContainer.removeAllViews();
        if(this.breakfastSelectMap != null && !this.breakfastSelectMap.isEmpty()){
            Iterator<Map.Entry<String, String>> iterator = this.breakfastSelectMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, String> entry = iterator.next();
                // Repackages the entry into the same "id"/"name" shape that createTagView reads
                // from the group lists.
                Map<String, String> newMap = new HashMap<>();
                newMap.put("id", entry.getKey());
                newMap.put("name", entry.getValue());
                // Passing the group's own map means tapping this summary chip edits that group's
                // selection directly.
                tagContainer.addView(createTagView(getContext(), newMap, breakfastSelectMap, true));
            }
        }

        if(this.hotDressingSelectMap != null && !this.hotDressingSelectMap.isEmpty()){
            Iterator<Map.Entry<String, String>> iterator = this.hotDressingSelectMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, String> entry = iterator.next();
                Map<String, String> newMap = new HashMap<>();
                newMap.put("id", entry.getKey());
                newMap.put("name", entry.getValue());
                tagContainer.addView(createTagView(getContext(), newMap, hotDressingSelectMap, true));
            }
        }

        if(this.roomTypeSelectMap != null && !this.roomTypeSelectMap.isEmpty()){
            Iterator<Map.Entry<String, String>> iterator = this.roomTypeSelectMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, String> entry = iterator.next();
                Map<String, String> newMap = new HashMap<>();
                newMap.put("id", entry.getKey());
                newMap.put("name", entry.getValue());
                tagContainer.addView(createTagView(getContext(), newMap, roomTypeSelectMap, true));
            }
        }

        if(this.staySelectMap != null && !this.staySelectMap.isEmpty()){
            Iterator<Map.Entry<String, String>> iterator = this.staySelectMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, String> entry = iterator.next();
                Map<String, String> newMap = new HashMap<>();
                newMap.put("id", entry.getKey());
                newMap.put("name", entry.getValue());
                tagContainer.addView(createTagView(getContext(), newMap, staySelectMap, true));
            }
        }
        // The container is hidden when no group has a selection, for example after every summary
        // chip has been toggled off and see is tapped again.
        if(tagContainer.getChildCount() > 0){
            tagContainer.setVisibility(View.VISIBLE);
        }else{
            tagContainer.setVisibility(View.GONE);
        }
    }


    public void setTagContainer(@Nullable LinearLayout container){
        this.tagContainer = container;
    }

    public void setTagLists(
            ArrayList<Map<String, String>> roomTypes,
            ArrayList<Map<String, String>> breakfasts,
            ArrayList<Map<String, String>> hotDressingList,
            ArrayList<Map<String, String>> stays){
        this.roomTypeList = roomTypes;
        this.breakfastList = breakfasts;
        this.hotDressingList = hotDressingList;
        this.stayList = stays;

        // Previous chips are removed, but the selection maps are not cleared. New chips always
        // start unselected, even for ids still held in the maps.
        breakfastLayout.removeAllViews();
        hotDressingLayout.removeAllViews();
        roomTypeLayout.removeAllViews();
        stayLayout.removeAllViews();
        for(Map<String, String> map : breakfastList){
            TextView textView = createTagView(getContext(), map, breakfastSelectMap, false);
            breakfastLayout.addView(textView);
        }

        for(Map<String, String> map : hotDressingList){
            TextView textView = createTagView(getContext(), map, hotDressingSelectMap, false);
            hotDressingLayout.addView(textView);
        }

        for(Map<String, String> map : roomTypeList){
            TextView textView = createTagView(getContext(), map, roomTypeSelectMap, false);
            roomTypeLayout.addView(textView);
        }

        for(int i=0; i<stayList.size(); i++){
            TextView textView = createTagView(getContext(), stayList.get(i), staySelectMap, false);
            stayLayout.addView(textView);
        }

    }

    /**
     * Builds one chip from dicAttr's "id" and "name". When tapped, the chip toggles that pair in
     * targetMap. selected=true marks a summary chip: it starts selected, has no top margin, and
     * reports the maps to the listener on every tap.
     */
    public TextView createTagView(
            Context context,
            Map<String, String> dicAttr,
            Map<String, String> targetMap,
            boolean selected){
        String key = dicAttr.get("id");
        String value = dicAttr.get("name");
        TextView tagView = new TextView(context);
        tagView.setGravity(Gravity.CENTER);
        tagView.setText(value);
        if(selected){
            tagView.setSelected(true);
        }
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        tagView.setTextColor(context.getResources().getColor(R.color.color_333333));
        tagView.setBackgroundResource(R.drawable.selector_search_hotel_tag_bg);
        int tagPaddingTopBottom = context.getResources()
                .getDimensionPixelOffset(R.dimen.px_6);
        int tagPaddingHorizontal = context.getResources()
                .getDimensionPixelOffset(R.dimen.px_10);
        ViewCompat.setPaddingRelative(tagView,
                tagPaddingHorizontal,
                tagPaddingTopBottom,
                tagPaddingHorizontal,
                tagPaddingTopBottom);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.px_10);
        if(selected){
            params.setMargins(0, 0, margin, 0);
        }else{
            // Group chips get a top margin equal to the right one, which spaces wrapped rows in
            // the flexbox.
            params.setMargins(0, margin, margin, 0);
        }
        tagView.setLayoutParams(params);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the current one. Tapping an unselected chip with
                // id "3" and name "Twin" puts "3"→"Twin", and tapping it again removes "3". Two
                // chips sharing an id share one map entry.
                boolean status = !tagView.isSelected();
                if(status){
                    targetMap.put(key, value);
                }else{
                    targetMap.remove(key);
                }
                tagView.setSelected(status);
                // Only summary chips report immediately. Group chip taps wait until see is
                // pressed.
                if(selected && HotelTagsFilterView.this.listener != null){
                    listener.onSee(
                            breakfastSelectMap,
                            hotDressingSelectMap,
                            roomTypeSelectMap,
                            staySelectMap
                    );
                }
            }
        });
        return tagView;
    }

    public static interface OnTagSelectListener{
        public void onSee(
                TreeMap<String, String> breakfastsMap,
                TreeMap<String, String> hotDressingMap,
                TreeMap<String, String> roomsMap,
                TreeMap<String, String> staysMap);
        public void onReset();
    }

    public void setOnItemClickListener(OnTagSelectListener listener){
        this.listener = listener;
    }

    /**
     * Returns null, not an empty list, for a null or empty map. Otherwise it returns the keys in
     * the TreeMap's ascending order.
     */
    public List<String> keysToList(TreeMap<String, String> map){
        List<String> keyList = null;
        if(map != null && !map.isEmpty()){
            keyList = new ArrayList<>();
            keyList.addAll(map.keySet());
        }
        return keyList;

    }
}
