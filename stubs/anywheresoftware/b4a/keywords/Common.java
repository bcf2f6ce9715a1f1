// Replaces part of the B4A runtime: the keywords, all static, as generated code calls them.
package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final Application Application = new Application();

    public static void LogImpl(String line, String message, int color) {
        BA.Log(message);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFors.add(new Object[] {event.toLowerCase(BA.cul), sender, rs});
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        CallSubDelayed2(ba, component, sub, null);
    }

    /** Runs the component's sub of that name later, on the main thread, with the argument when it takes one. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        // Posts whatever the component's state, while B4A's CallSubDelayed waits for a paused
        // activity to resume before calling.
        new Handler(Looper.getMainLooper()).post(() -> {
            String name = "_" + sub.toLowerCase(BA.cul);
            try {
                for (Method m : component.getClass().getMethods())
                    if (m.getName().equals(name)) {
                        if (m.getParameterCount() == 0)
                            m.invoke(component);
                        else
                            m.invoke(component, arg);
                        return;
                    }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * The format is ignored, so every value prints as String.valueOf, unlike B4A, which applies
     * the number formats the string names.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return String.valueOf(value);
    }

    public static class Colors {
        public final int Black = 0xFF000000, White = 0xFFFFFFFF, Green = 0xFF00FF00;

        public int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }

    public static class Gravity {
        public final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Application {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }
}
