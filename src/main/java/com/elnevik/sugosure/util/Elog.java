/*
 * Writes Android log lines under one shared tag, each prefixed with where the call came from. Each
 * public method checks useLog, builds a prefix from the current stack trace, and passes the prefix
 * and message to the matching Log level. The variants ending in p also prepend the caller's own
 * caller, and the error method taking a Context also shows a popup.
 */
package com.elnevik.sugosure.util;

import android.content.Context;
import android.util.Log;

public class Elog {

    /**
     * Tag for every line; the per-instance name goes into the message prefix instead.
     */
    public static final String TAG = "chaos.ba300s";

    private String mName = "";
    /**
     * Fixed at construction: false only when the class name passed in is "none".
     */
    private boolean useLog;

    /**
     * Always true, so e(Context, String) shows a popup whenever logging is on.
     */
    private final boolean errorPopup = true;

    public Elog(String className) {
        mName = className;
        useLog = enableCheck();
    }

    // enable check
    private boolean enableCheck() {
        if (mName.equals("none"))
            return false;
        return true;
    }

    /**
     * Frame 0 is this method and frame 1 is the public Elog method, so frame 2 is the code that
     * called Elog; with mName "Foo" this gives for example "[Foo.bar() 42] >> ". If the stack is
     * too short, the index error is caught and "[Trace Error] >> " is kept.
     */
    private String getTraceString() {
        String traceInfo = "[Trace Error] >> ";
        try {
            StackTraceElement[] elements = new Throwable().fillInStackTrace()
                    .getStackTrace();
            traceInfo = "[" + mName + "." + elements[2].getMethodName() + "() "
                    + elements[2].getLineNumber() + "] >> ";
        } catch (Exception e) {
            // keep the default trace text
        }
        return traceInfo;
    }

    /**
     * Looks one frame further out, at the caller's caller, and uses its file name in place of
     * mName, for example "[Foo.java.bar() 42] >> ".
     */
    private String getTraceStringPrev() {
        String traceInfo = "[Trace Error] >> ";
        try {
            StackTraceElement[] elements = new Throwable().fillInStackTrace()
                    .getStackTrace();
            traceInfo = "[" + "" + elements[3].getFileName() + "." + elements[3].getMethodName() + "() "
                    + elements[3].getLineNumber() + "] >> ";
        } catch (Exception e) {
            // keep the default trace text
        }
        return traceInfo;
    }

    private String getTraceString(String header) {
        String traceInfo = "[Trace Error] >> ";
        try {
            // elements[0] is this method, [1] is the public Elog method and [2] is its caller.
            StackTraceElement[] elements = new Throwable().fillInStackTrace()
                    .getStackTrace();
            traceInfo = "[" + mName + "." + elements[2].getMethodName() + "() "
                    + elements[2].getLineNumber() + "] >> ";
        } catch (Exception e) {
            // keep the default trace text
        }
        // The header goes in front in brackets, for example "[net] [Foo.bar() 7] >> ".
        return "[" + header + "] " + traceInfo;
    }

    public void np() {
        if (useLog) {
            // Logs the call path from the caller's caller to the caller, with no message.
            Log.d(Elog.TAG, getTraceStringPrev() + " -> " + getTraceString());
        }
    }

    public void dp(String log) {
        if (useLog) {
            Log.d(Elog.TAG, getTraceStringPrev() + " -> " + getTraceString() + log);
        }
    }

    public void ip(String log) {
        if (useLog) {
            Log.i(Elog.TAG, getTraceStringPrev() + " -> " + getTraceString() + log);
        }
    }

    public void wp(String log) {
        if (useLog) {
            Log.w(Elog.TAG, getTraceStringPrev() + " -> " + getTraceString() + log);
        }
    }

    public void ep(String log) {
        if (useLog) {
            Log.e(Elog.TAG, getTraceStringPrev() + " -> " + getTraceString() + log);
        }
    }

    /**
     * Logs the error line between two debug-level separator lines so it stands out.
     */
    public void et(String str) {
        if (useLog) {
            Log.d(Elog.TAG, "*****************************************************");
            Log.e(Elog.TAG, getTraceString() + str);
            Log.d(Elog.TAG, "=====================================================");
        }
    }

    public void e(String str) {
        if (useLog) {
            Log.e(Elog.TAG, getTraceString() + str);
        }
    }

    public void e(Context context,String str) {
        if (useLog) {
            Log.e(Elog.TAG, getTraceString() + str);
            // Shows the message in a popup titled "Error" through UIUtil.
            if(errorPopup)
                UIUtil.popupMsg(context,"Error",str);
        }
    }

    public void w(String str) {
        if (useLog) {
            Log.w(Elog.TAG, getTraceString() + str);
        }
    }

    public void i(String str) {
        if (useLog) {
            Log.i(Elog.TAG, getTraceString() + str);
        }
    }

    public void d(String str) {
        if (useLog) {
            Log.d(Elog.TAG, getTraceString() + str);
        }
    }

    public void v(String str) {
        if (useLog) {
            Log.v(Elog.TAG, getTraceString() + str);
        }
    }


    /**
     * The tag argument becomes a bracketed header in the message; the Android log tag stays TAG.
     */
    public void e(String tag, String str) {
        if (useLog) {
            Log.e(Elog.TAG, getTraceString(tag) + str);
        }
    }

    public void w(String tag, String str) {
        if (useLog) {
            Log.w(Elog.TAG, getTraceString(tag) + str);
        }
    }

    public void i(String tag, String str) {
        if (useLog) {
            Log.i(Elog.TAG, getTraceString(tag) + str);
        }
    }

    public void d(String tag, String str) {
        if (useLog) {
            Log.d(Elog.TAG, getTraceString(tag) + str);
        }
    }

    public void v(String tag, String str) {
        if (useLog) {
            Log.v(Elog.TAG, getTraceString(tag) + str);
        }
    }

    /**
     * Produces the same output as logTrace.
     */
    public void n() {
        if (useLog) {
            Log.d(Elog.TAG, getTraceString());
        }
    }

    /**
     * Logs only where it is called from (method and line), to trace lifecycle calls.
     */
    public void logTrace() {
        if (useLog) {
            Log.d(Elog.TAG, getTraceString());
        }
    }
}
