/*
 * Render target: getView gives the View to display, and registered callbacks hear of the Surface's
 * creation, size changes and destruction.
 */
package com.cymelor.antshort.weight;

import android.view.Surface;
import android.view.View;

public interface IRenderView {

    View getView();

    void addRenderCallback(IRenderCallback callback);

    interface IRenderCallback {

        void onSurfaceCreate(Surface surface);
        void onSurfaceChanged(int width, int height);
        void onSurfaceDestroyed();
    }
}
