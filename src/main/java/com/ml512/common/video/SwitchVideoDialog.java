/*
 * Shows a list of video items in a dialog styled by R.style.dialog_style and reports the tapped
 * row's position to a listener supplied by the caller. showItems inflates the layout, binds the
 * list through an ArrayAdapter, stores the listener for ItemClickHandler and sizes the window to
 * 80% of the screen width. It does not show the dialog itself.
 */
package com.ml512.common.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ml512.common.ui.R;

import java.util.List;

import unnamed.VideoItem;

public class SwitchVideoDialog extends Dialog {

	public Context context = null;

	public interface VideoSwitchListener {
		public void onItemClick(int position);
	}

	public VideoSwitchListener listener = null;
	public List<VideoItem> items = null;
	public ListView listView = null;
	public ArrayAdapter<VideoItem> adapter = null;

	/**
	 * Closes the dialog before calling the listener. The listener is called without a null check,
	 * so showItems needs a non-null listener.
	 */
	public class ItemClickHandler implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			SwitchVideoDialog.this.dismiss();
			listener.onItemClick(position);
		}
	}

	public SwitchVideoDialog(Context context) {
		super(context, R.style.dialog_style);
		this.context = context;
	}

	public void showItems(List<VideoItem> items, VideoSwitchListener listener) {
		this.listener = listener;
		this.items = items;
		View layout = LayoutInflater.from(context).inflate(
				R.layout.switch_video_dialog, null);
		listView = (ListView) layout.findViewById(R.id.switch_dialog_list);
		this.setContentView(layout);

		// ArrayAdapter fills each row's text with the item's toString().
		adapter = new ArrayAdapter<>(context, R.layout.switch_video_dialog_item, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickHandler());

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		// For example, a screen 1080 px wide gives a window 864 px wide; the int cast truncates
		// any fraction.
		lp.width = (int) (screenWidth * 0.8);
		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
