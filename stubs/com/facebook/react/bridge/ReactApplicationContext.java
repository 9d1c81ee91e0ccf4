// React Native stand-in; JS gets events in jsEvents.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.concurrent.LinkedBlockingQueue;

public class ReactApplicationContext extends ContextWrapper {
    public final LinkedBlockingQueue<String> jsEvents = new LinkedBlockingQueue<>();

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public <T> T getJSModule(Class<T> module) {
        // Unlike React Native, queues eventName plus data in jsEvents instead of calling
        // JavaScript.
        return module.cast((RCTDeviceEventEmitter) (eventName, data) -> jsEvents.add(eventName + data));
    }
}
