// Stand-in for the Google Maps client's model.BitmapDescriptor: a marker image from a bitmap or a
// drawable resource, loaded when first drawn.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;
    private boolean loaded;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.loaded = bitmap != null;
    }

    /** Resource id this image comes from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The image, loaded with context on first use; null when it can't be read. */
    public Bitmap getBitmap(Context context) {
        if (!loaded && context != null && resourceId != 0) {
            loaded = true;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            if (bitmap == null) {
                try {
                    Drawable d = context.getResources().getDrawable(resourceId, context.getTheme());
                    int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
                    int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, w, h);
                    d.draw(new Canvas(bitmap));
                } catch (RuntimeException e) {
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }
}
