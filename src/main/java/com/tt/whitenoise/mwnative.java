/*
 * Builds a native ad inside a host panel given by the caller, and sends ad events back to a target
 * module. _initialize stores the host panel and event target. _loadnativead then runs a resumable
 * state machine that configures an AdLoader.Builder, starts the request and suspends until the
 * loaded-ad event arrives. On resume it assembles a NativeAdView with badge, headline, body, icon,
 * media and call-to-action views, and adds it to the host panel. MyAdListener raises events named
 * after the ad name, and the NATIVEAD2_* subs forward such events through CallSubDelayed;
 * _releasead detaches the view and resets the shared ad fields.
 */
package com.tt.whitenoise;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mwnative extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled once from the class by loadHtSubs and
     * reused by later instances.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, so later calls keep it, and then resets
     * every class global; when BA reports shell mode _class_globals is invoked by reflection,
     * otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.tt.whitenoise.mwnative");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", mwnative.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 public anywheresoftware.b4a.objects.PanelWrapper _hostpanel = null;
 public Object _eventtarget = null;
 public anywheresoftware.b4j.object.JavaObject _adcontext = null;
 public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
 public anywheresoftware.b4j.object.JavaObject _nativeadview = null;
 public com.tt.whitenoise.main _main = null;
 public com.tt.whitenoise.starter _starter = null;
/**
 * Gives each global a fresh, uninitialized wrapper; it runs on every _initialize, so earlier
 * panel, ad and target references are dropped.
 */
public String  _class_globals() throws Exception{
_hostpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_eventtarget = new Object();
_adcontext = new anywheresoftware.b4j.object.JavaObject();
_adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * innerInitialize must run first, because it resets the globals and would wipe out the host panel
 * and target if they had been assigned before it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_hostpanel = _panel1;
_eventtarget = _targetmodule;
return "";
}
/**
 * Starts the resumable sub, which returns here as soon as it suspends at the Wait For; the ad
 * views are built later on resume. Left, top, width and height reach AddView unconverted, so they
 * are pixels, not dips.
 */
public void  _loadnativead(String _adname,final String _idad,final int _adleft,final int _adtop,final int _adwidth,final int _adheight,final int _adtextcolor,final int _adbackgroundcolor) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this,_adname,_idad,_adleft,_adtop,_adwidth,_adheight,_adtextcolor,_adbackgroundcolor);
rsub.resume(ba, null);
}
/**
 * State machine for LoadNativeAd: each case does one step and sets the next state, break reruns
 * the loop, return suspends, and state -1 ends the sub. Locals are fields so they survive the
 * suspension.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(com.tt.whitenoise.mwnative parent,String _adname,String _idad,int _adleft,int _adtop,int _adwidth,int _adheight,int _adtextcolor,int _adbackgroundcolor) {
this.parent = parent;
this._adname = _adname;
this._idad = _idad;
this._adleft = _adleft;
this._adtop = _adtop;
this._adwidth = _adwidth;
this._adheight = _adheight;
this._adtextcolor = _adtextcolor;
this._adbackgroundcolor = _adbackgroundcolor;
}
com.tt.whitenoise.mwnative parent;
String _adname;
String _idad;
int _adleft;
int _adtop;
int _adwidth;
int _adheight;
int _adtextcolor;
int _adbackgroundcolor;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativead = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4j.object.JavaObject _mediacontent = null;
anywheresoftware.b4j.object.JavaObject _vid = null;
anywheresoftware.b4j.object.JavaObject _mediaview = null;
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("21572865","LoadNativeAd: "+_adname,parent.__c.Colors.Green);
parent._adcontext = new anywheresoftware.b4j.object.JavaObject();
parent._adcontext.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
// The builder gets the context and the ad unit id; this same builder object is later the sender
// the Wait For filters on.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{parent._adcontext.getObject(),(Object)(_idad)});
// Proxy for NativeAd.OnNativeAdLoadedListener that raises UnifiedAdLoaded_Event on the UI thread
// with the called method's name and arguments.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",parent.__c.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// Creates the nested MyAdListener by reflection, passing the ad name and this mwnative instance as
// its event target; the class name is built from the package name at runtime.
_listener.InitializeNewInstance(parent.__c.Application.getPackageName()+".mwnative$MyAdListener",new Object[]{(Object)(_adname),parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new anywheresoftware.b4j.object.JavaObject();
// build() returns the AdLoader; wrapping it lets loadAd be called through RunMethod.
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_builder.RunMethod("build",(Object[])(parent.__c.Null))));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(parent.__c.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.__c.Null))});
// Resumes in state 25 once the native ad has been delivered.
parent.__c.WaitFor("unifiedadloaded_event", ba, this, (Object)(_builder.getObject()));
// Returning with state 25 leaves the loop, so the sub stays suspended until the awaited event
// resumes it with its result.
this.state = 25;
return;
case 1:
this.state = 6;
// The code treats the literal text "null", which a missing body becomes after conversion, as no
// body and blanks it.
if (_lbl2.getText().equals("null")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_lbl2.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 6:
this.state = 7;
// Body sits below the headline at 40dip, 50dip tall, and leaves 90dip on the right for the icon;
// with a 360px-wide content panel at scale 1 it is 270px wide.
_content.AddView((android.view.View)(_lbl2.getObject()),parent.__c.DipToCurrent(0),parent.__c.DipToCurrent((int) (40)),(int) (_content.getWidth()-parent.__c.DipToCurrent(90)),parent.__c.DipToCurrent(50));
parent._nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_logo = new anywheresoftware.b4j.object.JavaObject();
// When getIcon gives no object the wrapper stays uninitialized, and the check in state 7 skips the
// icon.
_logo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_nativead.RunMethod("getIcon",(Object[])(parent.__c.Null))));
if (true) break;

case 7:
this.state = 10;
if (_logo.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(parent.__c.Null))));
// Icon is an 80dip square in the top-right corner; with a 360px panel at scale 1 its left edge is
// at 280px.
_content.AddView((android.view.View)(_logoview.getObject()),(int) (_content.getWidth()-parent.__c.DipToCurrent(80)),parent.__c.DipToCurrent(0),parent.__c.DipToCurrent(80),parent.__c.DipToCurrent(80));
parent._nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
if (true) break;

case 10:
this.state = 11;
_mediacontent = new anywheresoftware.b4j.object.JavaObject();
_vid = new anywheresoftware.b4j.object.JavaObject();
_mediacontent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_nativead.RunMethod("getMediaContent",(Object[])(parent.__c.Null))));
if (true) break;

case 11:
this.state = 14;
if (_mediacontent.IsInitialized()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_vid = new anywheresoftware.b4j.object.JavaObject();
// Reached only when media content exists; otherwise _vid stays the empty wrapper from state 10 and
// state 15 takes the image branch.
_vid = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_mediacontent.RunMethod("getVideoController",(Object[])(parent.__c.Null))));
if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("21572962","vid.IsInitialized: "+BA.ObjectToString(_vid.IsInitialized()),0);
if (true) break;

case 15:
this.state = 24;
// A video controller makes the MediaView the ad's media view; without one, the image list decides
// whether a MediaView is added as image view.
if (_vid.IsInitialized()) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 24;
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{parent._adcontext.getObject()});
// Media fills the panel below the 90dip header band; with a 300px-tall panel at scale 1 it is
// 210px high.
_content.AddView((android.view.View)(_mediaview.getObject()),parent.__c.DipToCurrent(0),parent.__c.DipToCurrent(90),_content.getWidth(),(int) (_content.getHeight()-parent.__c.DipToCurrent(90)));
parent._nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
if (true) break;

case 19:
this.state = 20;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(parent.__c.Null))));
if (true) break;

case 20:
this.state = 23;
// A missing or empty image list adds no media view and goes on to the button.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{parent._adcontext.getObject()});
_content.AddView((android.view.View)(_mediaview.getObject()),parent.__c.DipToCurrent(0),parent.__c.DipToCurrent(90),_content.getWidth(),(int) (_content.getHeight()-parent.__c.DipToCurrent(90)));
parent._nativeadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
if (true) break;

case 23:
this.state = 24;
;
if (true) break;

case 24:
this.state = -1;
;
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_btaction.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Solid button background with corners rounded by 3dip.
_cd.Initialize(parent.__c.Colors.RGB((int) (65),(int) (105),(int) (225)),parent.__c.DipToCurrent(3));
_btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(parent.__c.Null))));
// Button is 120 by 50dip in the bottom-right corner, so it overlaps the media area's lower right.
_content.AddView((android.view.View)(_btaction.getObject()),(int) (_content.getWidth()-parent.__c.DipToCurrent(120)),(int) (_content.getHeight()-parent.__c.DipToCurrent(50)),parent.__c.DipToCurrent(120),parent.__c.DipToCurrent(50));
parent._nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// setNativeAd is called only after all asset views above are registered on the NativeAdView.
parent._nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// The finished ad view enters the host panel only here, at the caller's pixel bounds.
parent._hostpanel.AddView((android.view.View)(parent._adpanel.getObject()),_adleft,_adtop,_adwidth,_adheight);
if (true) break;

case 25:
this.state = 1;
// Wait For result: the listener method name first, then its arguments, whose first element is the
// loaded NativeAd.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new anywheresoftware.b4j.object.JavaObject();
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
// The NativeAdView is wrapped as _adpanel so panel calls can set its color and add children to it.
parent._nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{parent._adcontext.getObject()});
parent._adpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._nativeadview.getObject()));
parent._adpanel.setColor(_adbackgroundcolor);
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// Content panel covers the ad view at adwidth by adheight pixels; the later layout math reads its
// width and height.
parent._adpanel.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_adwidth,_adheight);
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize((float) (14));
_lblad.setTextColor(parent.__c.Colors.White);
_lblad.setColor(parent.__c.Colors.RGB((int) (255),(int) (140),(int) (0)));
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(parent.__c.Gravity.CENTER);
// Small "AD" badge, 25 by 16dip, in the top-left corner.
_content.AddView((android.view.View)(_lblad.getObject()),parent.__c.DipToCurrent((int) (0)),parent.__c.DipToCurrent((int) (0)),parent.__c.DipToCurrent(25),parent.__c.DipToCurrent((int) (16)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize((float) (20));
_lbl.setSingleLine(parent.__c.True);
_lbl.setTextColor(_adtextcolor);
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(parent.__c.Null))));
// Headline runs on a single line at 15dip, just under the badge, with the same 90dip right margin
// as the body.
_content.AddView((android.view.View)(_lbl.getObject()),parent.__c.DipToCurrent((int) (0)),parent.__c.DipToCurrent((int) (15)),(int) (_content.getWidth()-parent.__c.DipToCurrent(90)),parent.__c.DipToCurrent((int) (50)));
parent._nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(ba,"");
_lbl2.setTextColor(_adtextcolor);
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(parent.__c.Null))));
// State 1 is already set, so the loop goes on with the body check.
if (true) break;

            }
        }
    }
}
/**
 * Logs the value it is given and returns an empty string.
 */
public String  _myevent_fire(int _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21441793","Fire: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_value)),0);
return "";
}
public void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
// Nothing to do here: the event is consumed by the Wait For in LoadNativeAd.
}
/**
 * CallSubDelayed queues NativeAd2_AdOpened on the event target, so it runs later instead of inside
 * this call.
 */
public String  _nativead2_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventtarget,"NativeAd2_AdOpened");
return "";
}
/**
 * Forwards the error text as the single argument of the target's NativeAd2_FailedToReceiveAd.
 */
public String  _nativead2_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_eventtarget,"NativeAd2_FailedToReceiveAd",_error);
return "";
}
public String  _nativead2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventtarget,"NativeAd2_ReceiveAd");
return "";
}
/**
 * Detaches the ad view from its parent and resets both wrappers to null, so IsInitialized is false
 * afterward and a repeated call does nothing.
 */
public String  _releasead() throws Exception{
if (_adpanel.IsInitialized()) { 
_adpanel.RemoveView();
_adpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
}
if (_nativeadview.IsInitialized()) { 
_nativeadview = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null);
}
return "";
}
/**
 * AdListener that turns ad callbacks into events on the target's BA through
 * raiseEventFromDifferentThread, each named from the ad name plus a fixed suffix.
 */
public static class MyAdListener extends com.google.android.gms.ads.AdListener{
    String eventName;
    B4AClass target;
    public MyAdListener(String name, B4AClass target) {
        // Lowercased with BA.cul, so an ad name of "NativeAd2" yields events such as
        // nativead2_receivead.
        eventName = name.toLowerCase(BA.cul);
        BA.Log("setting ad listener " + eventName);

        this.target = target;
    }
    //only the listeners below are supported.

    @Override
    public void onAdClosed() {
        target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        //When a Native Ad fails to load
        BA.Log("Native ad failed to load");

        // The error becomes text through String.valueOf, so a null error arrives as "null".
        target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {
                String.valueOf(error)
        });
    }

    public void onAdLeftApplication() {
        target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }

    @Override
    public void onAdLoaded() {
        //When a Native Ad is loaded
        target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }

    @Override
    public void onAdClicked() {
        // A click is reported as the _adopened event.
        target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }
}
/**
 * Lets CallSub reach these subs by uppercase name; the sender is stored first so the sub can read
 * it, and unknown names return SubNotFound.
 */
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "NATIVEAD2_ADOPENED"))
	return _nativead2_adopened();
if (BA.fastSubCompare(sub, "NATIVEAD2_FAILEDTORECEIVEAD"))
	return _nativead2_failedtoreceivead((String) args[0]);
if (BA.fastSubCompare(sub, "NATIVEAD2_RECEIVEAD"))
	return _nativead2_receivead();
return BA.SubDelegator.SubNotFound;
}
}
