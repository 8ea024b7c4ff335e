// Stand-in for BasePopup v2's BasePopupWindow (razerdp.basepopup), which no registry serves in
// its v2 form: an android.widget.PopupWindow whose content comes from onCreateContentView(),
// called while the popup is built.
package razerdp.basepopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    public abstract View onCreateContentView();

    /** Inflates a layout, keeping its root's layout parameters. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }
}
