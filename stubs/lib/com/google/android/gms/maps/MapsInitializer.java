// Stand-in for the Google Maps client's MapsInitializer. The stand-in map classes need no set-up:
// their views load their images through their own context.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        // Always SUCCESS and the context is unused; the real call can report errors.
        return ConnectionResult.SUCCESS;
    }
}
