package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The readPoints of Lottie's package-private JsonUtils, on Lottie's public PointFParser. */
final class JsonUtils {
    private JsonUtils() {
    }

    // Reads a JSON array of points, each scaled by scale.
    static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            points.add(PointFParser.INSTANCE.parse(reader, scale));
        }
        reader.endArray();
        return points;
    }
}
