/*
 * Measures round-trip time to one host by running the system ping binary once and parsing its
 * output into a millisecond string. invokeSuspend does all the work synchronously and blocks on
 * the child process; ping() calls it directly, and invoke runs it on a new instance bound to the
 * given completion. Each failure, from starting the process to parsing, returns the default "1000"
 * instead of throwing.
 */
package app.node;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Unit;
import continuation.SuspendContinuation;
import coroutineimpl.SuspendBlock;
import coroutines.Scope;
import functions.TwoArgFunction;
import logging.Logger;
import parsing.PingParser;
import support.RuntimeHelpers;
import kotlin.text.Charsets;
import util.CoroutineUtils;

public final class PingTask extends SuspendBlock implements TwoArgFunction {
    /**
     * Appended to the command; exec(String) splits on whitespace, so the double space before it
     * adds no empty argument.
     */
    public final String host;

    public PingTask(String str, SuspendContinuation continuation) {
        super(2, continuation);
        this.host = str;
    }

    public PingTask(String str) {
        this(str, null);
    }

    /** Pings host on the calling thread; the time in ms as text, "1000" on any failure. */
    public String ping() {
        return (String) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new PingTask(this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns the ping text itself rather than Unit.
        return ((PingTask) create((Scope) scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String str = "1000";
        BufferedReader reader;
        try {
            // -c 1 sends a single echo request and -w 1 sets a one-second deadline, which roughly
            // bounds how long waitFor blocks.
            Process exec = Runtime.getRuntime().exec("/system/bin/ping -c 1 -w 1  " + this.host);
            // A non-zero exit status (no reply or an error) returns the default without reading
            // the output.
            if (exec.waitFor() != 0) {
                Logger.log(NetworkTags.tag + " ping fail");
                exec.destroy();
                return str;
            }
            InputStream inputStream = exec.getInputStream();
            RuntimeHelpers.checkNotNullValue(inputStream, "getInputStream(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            if ((Object) inputStreamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) inputStreamReader;
            } else {
                reader = new BufferedReader(inputStreamReader, 8192);
            }
        } catch (Exception e9) {
            e9.printStackTrace();
            return str;
        }
        try {
            String output;
            try {
                // closeFinally closes the reader whether or not readText throws, adding a close
                // failure to the read error as suppressed.
                output = CoroutineUtils.readText(reader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            CloseableKt.closeFinally(reader, null);
            // A parse that throws goes to the catch below and yields the default.
            str = PingParser.parseTime(output);
            Logger.log(NetworkTags.tag + " ping: " + str + " ms");
            return str;
        } catch (Exception e2) {
            e2.printStackTrace();
            return str;
        }
    }
}
