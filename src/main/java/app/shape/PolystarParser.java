package app.shape;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

/**
 * Holds only a constant; being abstract, it cannot be instantiated directly.
 */
public abstract class PolystarParser {
  // Field names matched while reading the JSON object.
  public static final Options NAMES = Options.of(
      "nm", "p", "s", "r", "hd");
}
