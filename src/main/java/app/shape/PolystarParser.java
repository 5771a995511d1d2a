package app.shape;

import com.google.android.gms.internal.measurement.w4_2;

/**
 * Holds only a constant; being abstract, it cannot be instantiated directly.
 */
public abstract class PolystarParser {
  // Field names matched while reading the JSON object.
  public static final w4_2 NAMES = w4_2.h(
      "nm", "p", "s", "r", "hd");
}
