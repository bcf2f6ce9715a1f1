// Replaces part of the B4A runtime: the members that all view wrappers share.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The width that the view was added with. */
    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void RemoveView() {
        if (getObject().getParent() != null)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
