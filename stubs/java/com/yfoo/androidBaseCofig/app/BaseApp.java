// Stand-in for the maker's base Application: it gives the application context.
package com.yfoo.androidBaseCofig.app;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {

    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
