/*
 * Runs once per process before any activity: super.onCreate, then ACRA.init registers this
 * application with ACRA using the settings in the @ReportsCrashes annotation on the class.
 */
package com.sb.ussdcode;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * Starts ACRA before any screen, since SendEmailFragment hands its reports to ACRA's error
 * reporter.
 */
@ReportsCrashes(formKey = "")
public class UssdCodeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ACRA.init(this);
    }
}
