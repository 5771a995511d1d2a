/*
 * Parses one shape path object from JSON into a ShapeData made of cubic curve segments. The object
 * holds a closed flag c, vertices v, and in and out tangents i and o. Tangents are stored relative
 * to their vertex, so each control point is the vertex plus its tangent.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;
import geometry.PointUtils;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class ShapeDataParser implements ValueParser {
	public static final ShapeDataParser INSTANCE = new ShapeDataParser();
  public static final Options NAMES = Options.of("c", "v", "i", "o");

	@Override
	public final Object parse(JsonReader reader, float scale)
      	throws IOException {
		// The shape object may be wrapped in an array.
		if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
			reader.beginArray();
		}

		List<PointF> pointsArray = null;
		List<PointF> inTangents = null;
		List<PointF> outTangents = null;
		boolean closed = false;
		reader.beginObject();
		while (reader.hasNext()) {
			// Unknown names are skipped along with their values, and a repeated name keeps the
			// last value.
			switch (reader.selectName(NAMES)) {
				case 0:
					closed = reader.nextBoolean();
					break;
				case 1:
					pointsArray =  JsonUtils.readPoints(reader, scale);
					break;
				case 2:
					inTangents =  JsonUtils.readPoints(reader, scale);
					break;
				case 3:
					outTangents =  JsonUtils.readPoints(reader, scale);
					break;
				default:
					reader.skipName();
					reader.skipValue();
			}
		}
		reader.endObject();

		if (reader.peek() == JsonReader.Token.END_ARRAY) {
			reader.endArray();
		}

		// All three lists are required, even for an empty shape.
		if (pointsArray == null || inTangents == null || outTangents == null) {
			throw new IllegalArgumentException("Shape data was missing information.");
		}

		ShapeData shape;
		if (pointsArray.isEmpty()) {
			// No vertices gives an open shape at the origin with no segments, whatever c said.
			shape = new ShapeData(new PointF(), false, Collections.emptyList());
		} else {
			int length = pointsArray.size();
			PointF vertex = pointsArray.get(0);
			List<CubicCurveData> pointList = new ArrayList<>(length);
			// Segment i runs from vertex i-1 to vertex i. With vertices (0,0) and (10,0), an out
			// tangent (2,0) on the first and an in tangent (-3,0) on the second, the curve gets
			// control points (2,0) and (7,0) and ends at (10,0). The tangent lists must be at
			// least as long as the vertex list.
			for (int i = 1; i < length; i++) {
				PointF point = pointsArray.get(i);
				PointF previousPoint = pointsArray.get(i - 1);

				PointF cp1 = outTangents.get(i - 1);
				PointF cp2 = inTangents.get(i);

				PointF shapeCp1 = PointUtils.add(previousPoint, cp1);
				PointF shapeCp2 = PointUtils.add(point, cp2);

				pointList.add(new CubicCurveData(shapeCp1, shapeCp2, point));
			}
			// A closed shape adds a segment from the last vertex back to the first.
			if (closed) {
				PointF point = pointsArray.get(0);
				PointF previousPoint = pointsArray.get(pointsArray.size() - 1);

				PointF cp1 = outTangents.get(pointsArray.size() - 1);
				PointF cp2 = inTangents.get(0);

				PointF shapeCp1 = PointUtils.add(previousPoint, cp1);
				PointF shapeCp2 = PointUtils.add(point, cp2);

				pointList.add(new CubicCurveData(shapeCp1, shapeCp2, point));
			}
			shape = new ShapeData(vertex, closed, pointList);
		}

		return shape;
	}
}
