// Stand-in for the Baidu map SDK's BitmapDescriptorFactory.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** An image from the app's assets, read when first drawn. */
    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(null, assetName, 0);
    }

    /** An image from a drawable resource, read when first drawn. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, null, resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, null, 0);
    }
}
