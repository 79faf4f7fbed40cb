// Stand-in for the Baidu map SDK's BitmapDescriptor: an image for a marker or line texture, from
// a bitmap, an asset or a resource. Asset and resource images are loaded when first drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final String assetName;
    private final int resourceId;
    private boolean loaded;

    BitmapDescriptor(Bitmap bitmap, String assetName, int resourceId) {
        this.bitmap = bitmap;
        this.assetName = assetName;
        this.resourceId = resourceId;
        this.loaded = bitmap != null;
    }

    /** Asset file name this image comes from, or null. */
    public String getAssetName() {
        return assetName;
    }

    /** Resource id this image comes from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The image, loaded with context on first use; null when it can't be read. */
    public Bitmap getBitmap(Context context) {
        if (!loaded && context != null) {
            loaded = true;
            if (assetName != null) {
                InputStream in = null;
                try {
                    in = context.getAssets().open(assetName);
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    bitmap = null;
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else if (resourceId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                if (bitmap == null) {
                    bitmap = fromDrawable(context, resourceId);
                }
            }
        }
        return bitmap;
    }

    private static Bitmap fromDrawable(Context context, int id) {
        try {
            Drawable d = context.getResources().getDrawable(id, context.getTheme());
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(b));
            return b;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
