package app.filter;

import android.graphics.Bitmap;

public abstract interface BitmapFilter
{
	/**
	 * Returns the bitmap that FilterChain hands to the next filter.
	 */
	public abstract Bitmap process(Bitmap photo);
}
