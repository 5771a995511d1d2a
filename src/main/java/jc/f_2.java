package jc;

/** R8 name of Kotlin's FunctionAdapter, kept by FunctionObserver as a marker for its equals(). */
public interface f_2 {
}
