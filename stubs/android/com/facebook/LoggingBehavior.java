// Stand-in for the app-events SDK (its service is not here).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
