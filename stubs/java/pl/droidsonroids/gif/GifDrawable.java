// Stand-in for gif-drawable's GifDrawable (pl.droidsonroids.gif), whose served AAR loads native
// code that the JVM can't: the GIF resource's first frame, decoded by BitmapFactory. start() and
// stop() only mark it running, as a single frame has nothing to play.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
