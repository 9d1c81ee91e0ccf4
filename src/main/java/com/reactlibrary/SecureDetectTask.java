/*
 * Polls every 30 seconds on its own thread whether Android's ADB setting is on, and while it is,
 * emits a "lstScreenCaptured" event with captureType "usbDebugEnabled" to JavaScript. Construct it
 * with a thread name and React context, then call start.
 */
package com.reactlibrary;

import android.provider.Settings;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class SecureDetectTask implements  Runnable{

    private String threadName;
    private Thread thread;
    private ReactApplicationContext reactContext;

    public SecureDetectTask(String name, ReactApplicationContext reactApplicationContext){
        threadName = name;
        reactContext = reactApplicationContext;
    }

    private void sendEvent(String eventName, WritableMap params) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    private boolean isUsbDebugEnabled() {
        // A missing setting defaults to 0, and only exactly 1 counts as enabled.
        return Settings.Secure.getInt(reactContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public void run() {

        while(true){
            try {

                if (isUsbDebugEnabled()) {
                    // sending events
                    WritableMap params = Arguments.createMap();
                    params.putString("captureType", "usbDebugEnabled");
                    sendEvent("lstScreenCaptured", params);
                }

                // The event repeats every cycle for as long as debugging stays on.
                Thread.sleep(30000);

            } catch (InterruptedException e) {
                System.out.println("Error!!!!....Thread " +  threadName + " interrupted.");
            }
        }
    }

    public void start () {
        // Repeated start calls reuse the first thread rather than launching another poller.
        if (thread == null) {
           thread = new Thread (this, threadName);
           thread.start();
        }
    }
}
