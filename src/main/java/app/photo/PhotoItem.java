/*
 * Mutable data for one photo slot in a collage: position, image and mask paths, outline points,
 * bounding rectangle and two scale ratios. The constructor starts the item at the origin, with an
 * empty point list, an empty RectF and both ratios at 1.0. imagePath and maskPath stay null until
 * assigned. DragListener swaps imagePath between two items when one is dropped on another.
 */
package app.photo;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class PhotoItem {
    /**
     * Null until set; DragListener reads a null path as "".
     */
    public String imagePath;

    public PhotoItem() {
        this.x = 0.0f;
        this.y = 0.0f;

        this.pointList = new ArrayList<>();
        this.bound = new RectF();
        this.pathScaleRatio = 1.0f;
        this.clearPathScaleRatio = 1.0f;
    }

    @Override
    public String toString() {
        // Only x, y, the paths, pointList, bound and the two ratios come from fields. Every other
        // key prints a fixed literal such as 0, false or null.
        return "PhotoItem{" +
            "x=" + x +
            ", y=" + y +
            ", index=" + 0 +
            ", imagePath='" + imagePath + '\'' +
            ", maskPath='" + maskPath + '\'' +


            ", pointList=" + pointList +
            ", bound=" + bound +
            ", path=" + null +
            ", pathRatioBound=" + null +
            ", pathInCenterHorizontal=" + false +
            ", pathInCenterVertical=" + false +
            ", pathAlignParentRight=" + false +
            ", pathScaleRatio=" + pathScaleRatio +
            ", fitBound=" + false +
            ", hasBackground=" + false +
            ", shrinkMethod=" + 0 +
            ", cornerMethod=" + 0 +
            ", disableShrink=" + false +
            ", shrinkMap=" + null +
            ", clearAreaPoints=" + null +
            ", clearPath=" + null +
            ", clearPathRatioBound=" + null +
            ", clearPathInCenterHorizontal=" + false +
            ", clearPathInCenterVertical=" + false +
            ", clearPathAlignParentRight=" + false +
            ", clearPathScaleRatio=" + clearPathScaleRatio +
            ", centerInClearBound=" + false +
            '}';
    }

    public float x;
    public float y;
    public String maskPath;
    /**
     * Mutable point list, created empty, which callers fill in place.
     */
    public ArrayList<PointF> pointList;
    public RectF bound;

    /**
     * Starts at 1.0, which leaves the path unscaled.
     */
    public float pathScaleRatio;

    public float clearPathScaleRatio;
}
