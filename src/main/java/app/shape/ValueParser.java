package app.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Lottie's ValueParser, which Lottie keeps package-private: reads one value scaled by scale. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
