/*
 * Sets up a BA context and a root panel, then has an mwnative load one native ad into that panel.
 * The outcome comes back to the three nativead2 subs, which only log it. onDestroy releases the ad
 * first, which also takes its view out of the panel.
 */
package com.tt.whitenoise;

import anywheresoftware.b4a.BA;

/**
 * The app's activity: its panel holds the native ad that the mwnative class module loads, and it
 * receives the ad's events that mwnative forwards with CallSubDelayed.
 */
public class main extends android.app.Activity {
 public BA activityBA = null;
 public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
 public com.tt.whitenoise.mwnative _nativead2 = null;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Made first because the panel's Initialize and DipToCurrent both read the context this BA
    // records.
    activityBA = new BA(this);
    _activity = new anywheresoftware.b4a.objects.PanelWrapper();
    _activity.Initialize(activityBA, "activity");
    setContentView(_activity.getObject());
    try {
        _activity_create(true);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

@Override
protected void onDestroy() {
    try {
        _nativead2._releasead();
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    super.onDestroy();
}
public String  _activity_create(boolean _firsttime) throws Exception{
_nativead2 = new com.tt.whitenoise.mwnative();
_nativead2._initialize(activityBA,_activity,main.this);
// Bounds are dips turned into pixels, so at density 2.0 DipToCurrent(300) gives 600. Black is the
// headline text colour and White the ad's background, as MainTest checks.
_nativead2._loadnativead("NativeAd2","ca-app-pub-3940256099942544/2247696110",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * These subs are found by name: CallSubDelayed calls "_" plus the lowercased sub name, so renaming
 * them stops their events from arriving.
 */
public String  _nativead2_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2196609","NativeAd2_AdOpened",0);
return "";
}
public String  _nativead2_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2262145","NativeAd2_FailedToReceiveAd: "+_error,0);
return "";
}
public String  _nativead2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2327681","NativeAd2_ReceiveAd",0);
return "";
}
}
