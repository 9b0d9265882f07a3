/*
 * One bitmap processing step: takes a bitmap and returns the processed bitmap.
 */
package app.filter;

import android.graphics.Bitmap;

public interface BitmapFilter
{
	public Bitmap process(Bitmap photo);
}
