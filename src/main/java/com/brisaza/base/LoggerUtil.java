/*
 * Provides a singleton logging facade with debug, info, warn and error levels, each in a plain
 * form and in a form that takes a Throwable. Every method rejects a null argument array, copies
 * it, and forwards the copy to the matching static Logger method. The Throwable overloads call the
 * Throwable-specific Logger methods.
 */
package com.brisaza.base;

import app.ledger.ui.LedgerScreens;

import logging.Logger;

import java.util.Arrays;

import logs.LoggerHolder;

public final class LoggerUtil {
    /**
     * Created once in the static initializer; the private constructor prevents any other instance
     * from being made.
     */
    public static final LoggerUtil INSTANCE;

    static {
        LoggerUtil loggerUtil = new LoggerUtil();
        INSTANCE = loggerUtil;
    }

    private LoggerUtil() {
    }

    /**
     * init does nothing, so calling it or skipping it has no effect on logging.
     */
    public final void init() {
    }

    public final void debug(String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        // Copying means that later changes the caller makes to its own array cannot affect what is
        // logged.
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        // getClass() throws a NullPointerException if the holder's logger field is still null,
        // before anything is logged.
        LoggerHolder.logger.getClass();
        Logger.debug(objArr);
    }

    public final void debug(Throwable th, String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.debugThrowable(objArr);
    }

    public final void info(String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.info(objArr);
    }

    public final void info(Throwable th, String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.infoThrowable(objArr);
    }

    public final void w(String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.warn(objArr);
    }

    public final void w(Throwable th, String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.warnThrowable(objArr);
    }

    public final void error(String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.error(objArr);
    }

    public final void error(Throwable th, String str, Object... objects) {
        LedgerScreens.requireNotNullParam(objects, "objects");
        Object[] objArr = Arrays.copyOf(objects, objects.length);
        LoggerHolder.logger.getClass();
        Logger.errorThrowable(objArr);
    }
}
