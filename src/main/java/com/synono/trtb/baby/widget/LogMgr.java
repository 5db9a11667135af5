/*
 * Wraps android.util.Log so that each message is prefixed with the caller's line number, as "[
 * lineNumber =N ] ". Each public method takes stack frame 3 of the current thread and passes it to
 * getLogInfo for the prefix, and to getDefaultTag when it needs a tag built from "panda-" plus the
 * source file name, then forwards the message to the matching Log level. The two-argument forms
 * prepend "panda-" to the given tag, except e, which passes its tag unchanged. Only d and e
 * without a tag cut the tag to 20 characters.
 */
package com.synono.trtb.baby.widget;

import android.text.TextUtils;
import android.util.Log;

public class LogMgr {
    public static final String SEPARATOR = ",";
    private static final int DEBUG = 4;
    private static final int ERROR = 1;
    private static final int INFO = 3;
    private static final int VERBOSE = 5;
    private static final int WARN = 2;
    private static final int LEVEL = 0;

    public LogMgr() {
    }
    public static void v(String msg) {
        // Frame 3 is taken as the caller of v, since the frames before it are the stack-trace
        // calls and v itself. Calling v through another helper would therefore report that
        // helper's file and line instead.
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.v(tag, logInfo + msg);
    }

    public static void v(String tag, String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tempTag = "panda-" + tag;
        if (TextUtils.isEmpty(tempTag))
            tempTag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.v(tempTag, logInfo + msg);

    }

    public static void d(String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tag = getDefaultTag(traceElement);
        // A tag of 20 or more characters keeps only its first 20; for example, "panda-" plus a
        // 16-letter file name is 22 characters and loses its last two letters.
        if (tag.length() >= 20) {
            tag = tag.substring(0, 20);
        }
        String logInfo = getLogInfo(traceElement);
        Log.d(tag, logInfo + msg);
    }

    public static void d(String tag, String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tempTag = "panda-" + tag;
        if (TextUtils.isEmpty(tempTag))
            tempTag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.d(tempTag, logInfo + msg);

    }

    public static void i(String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.i(tag, logInfo + msg);
    }

    public static void i(String tag, String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tempTag = "panda-" + tag;
        if (TextUtils.isEmpty(tempTag))
            tempTag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.i(tempTag, logInfo + msg);
    }

    public static void w(String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.w(tag, logInfo + msg);
    }

    public static void w(String tag, String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tempTag = "panda-" + tag;
        if (TextUtils.isEmpty(tempTag))
            tempTag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.w(tempTag, logInfo + msg);
    }

    public static void e(String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        String tag = getDefaultTag(traceElement);
        if (tag.length() >= 20) {
            tag = tag.substring(0, 20);
        }
        String logInfo = getLogInfo(traceElement);
        Log.e(tag, logInfo + msg);
    }

    /**
     * The given tag is used without the "panda-" prefix. TextUtils.isEmpty is true for null as
     * well as "", so either one falls back to the file-based tag.
     */
    public static void e(String tag, String msg) {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        if (TextUtils.isEmpty(tag))
            tag = getDefaultTag(traceElement);
        String logInfo = getLogInfo(traceElement);
        Log.e(tag, logInfo + msg);
    }


    public static String getDefaultTag(StackTraceElement traceElement) {

        // split takes a regular expression, so the dot is escaped. "MainActivity.java" splits into
        // "MainActivity" and "java", and index 0 yields "panda-MainActivity". The frame must carry
        // a file name for this to work.
        String[] classFileName = traceElement.getFileName().split("\\.");
        String tag = classFileName[0];
        tag = "panda-" + tag;
        return tag;
    }

    public static String getLogInfo(StackTraceElement traceElement) {
        //获取线程相关信息
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        long threadId = thread.getId();
        //获取信息
        String fileName = traceElement.getFileName();//文件名
        String className = traceElement.getClassName();//所在类名全称
        String methodName = traceElement.getMethodName();//方法名
        // This value is negative when the frame carries no line information.
        int lineNumber = traceElement.getLineNumber();//行号
        String line = "lineNumber =" + lineNumber;//行号
        StringBuilder builder = new StringBuilder();

        builder.append("[ ").append(line).append(" ] ");
        return builder.toString();
    }

}
