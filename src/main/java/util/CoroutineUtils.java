package util;

import com.google.gson.Gson;

import java.io.Reader;

import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;

/** The stdlib and Gson helpers the app's suspend lambdas call. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Kotlin's Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** Kotlin's Reader.readText. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** The object as Gson's JSON. */
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    public static String serialize(Object value) {
        return toJson(value);
    }

    public static String describe(Object value) {
        return toJson(value);
    }
}
