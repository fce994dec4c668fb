/*
 * Sends app log output to Android's Log, gated by one static switch that every method checks
 * before writing. The two-String overloads call the matching Log method directly. The varargs and
 * Throwable overloads go through log, which either joins the arguments or formats a throwable's
 * message and stack trace, then prints at the given priority.
 */
package com.ixnerix.yxt.utils;

import android.util.Log;

/**
 * 日志工具类
 */

public class LogUtil {
    /**
     * Shared by all callers at run time; setDebug flips it, and while it is false no overload
     * writes anything.
     */
    public static boolean DE_BUG = true;

    /**
     * The first argument is the throwable's message and the second its stack trace, separated by a
     * newline.
     */
    private static final String LOG_FORMAT = "%1$s\n%2$s";

    public static void e(String tag,String s){
        if(DE_BUG){
            Log.e(tag,s);
        }
    }
    public static void i(String tag,String s){
        if(DE_BUG){
            Log.i(tag,s);
        }
    }
    public static void d(String tag,String s){
    }
    public static void w(String tag,String s){
        if (DE_BUG){
            Log.w(tag,s);
        }
    }
    public static void v(String tag,String s){
        if (DE_BUG){
            Log.v(tag,s);
        }
    }
    public static void d(String tag, Object... args){
        log(Log.DEBUG,null, tag, args);
    }

    public static void i(String tag, Object... args) {
        log(Log.INFO, null, tag, args);
    }

    public static void w(String tag, Object... args) {
        log(Log.WARN, null, tag, args);
    }

    public static void e(Throwable throwable) {
        log(Log.ERROR, throwable, null);
    }

    public static void e(String tag, Object... args) {
        log(Log.ERROR, null, tag, args);
    }

    public static void e(Throwable throwable, String tag, Object... args) {
        log(Log.ERROR, throwable, tag, args);
    }

    /**
     * When a throwable is given, its message and stack trace form the output and args are ignored.
     * Otherwise each arg is appended by string conversion, so ("code=", 200, null) yields
     * "code=200null".
     */
    private static void log(int priority, Throwable throwable, String tag, Object... args) {
        if (!DE_BUG) return;
        String msg;
        if (throwable == null) {
            msg = "";
            if (args != null && args.length > 0) {
                for (Object s : args) {
                    msg += s;
                }
            }
        } else {
            msg = String.format(LOG_FORMAT, throwable.getMessage(), Log.getStackTraceString(throwable));
        }
        // The level comes from priority, e.g. Log.WARN when called from w.
        Log.println(priority, tag, msg);
    }

    public static boolean isDebug() {
        return DE_BUG;
    }

    public static void setDebug(boolean debug) {
        DE_BUG = debug;
    }
}
