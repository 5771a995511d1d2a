package app.core;

import kotlin.Unit;

/** Kotlin's Unit under the name the server-list lambdas use. */
public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
