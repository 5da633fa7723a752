/*
 * Adapter feeding MainActivity's theme gallery, with one item for each entry of themeImages. Each
 * item is inflated from galleryitemfirst, uses its theme image as the thumbnail background and has
 * a pulsing apply button. Items and ids are simply their positions, and each apply button gets a
 * ThemeSelectListener bound to that position.
 */
package com.midevex.voicelocktsgo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ThemeGalleryAdapter extends BaseAdapter {
	
	final  MainActivity activity;
	
	private LayoutInflater inflater;
	
	public ThemeGalleryAdapter(MainActivity activity) {
		this.activity = activity;
		inflater =  (LayoutInflater)  activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
	}
	
	public final int getCount() { 
		return this.activity.themeImages.length;
	}

	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(final int position,View rowView, ViewGroup parent) {

		GalleryItemHolder holder;
		try{

			// A view is inflated only when the gallery has none to recycle. The holder stored as
			// its tag saves repeating findViewById when the view is reused.
			if (rowView == null) {
				holder = new GalleryItemHolder(this.activity);
				rowView = inflater.inflate(R.layout.galleryitemfirst, null);
				
				holder.thumbLayout = (RelativeLayout)   rowView.findViewById(R.id.thumbImage);
				holder.applyView = (ImageView)  rowView.findViewById(R.id.apply);
				
				rowView.setTag(holder);	
			} else {
				holder = (GalleryItemHolder) rowView.getTag();
			}

			// An exception while binding is caught, and the row is returned as it stands.
			try{
				holder.applyView.startAnimation(this.activity.pulseAnimation);
				holder.thumbLayout.setBackgroundResource(this.activity.themeImages[position]);
				holder.applyView.setOnClickListener(new ThemeSelectListener(this, position));
			} catch(Exception e){}
			
			return rowView;

		} catch(Exception e){
			return rowView;
		}
	}
}
