// Replaces part of the B4A runtime: a button, with the text members of a label.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends LabelWrapper {
    @Override
    public void Initialize(BA ba, String eventName) {
        // The event name is dropped, so a click raises no Click event, unlike a B4A Button.
        ConvertToWrapper(this, new Button(ba.context));
    }
}
