package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import retrofit2.Converter;
import retrofit2.Retrofit;


// The kind selects which set of converters this factory provides
public final class ResponseConverterFactory extends Converter.Factory {
    public final int kind;

    public ResponseConverterFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Request-body side: kind 0 supplies the scalars request converter only for String. A null
     * result lets Retrofit try the next factory.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Converter<?, RequestBody> converter = null;
        switch (kind) {
            case 0:
                support.RuntimeHelpers.checkNotNullParam(type, "type");
                support.RuntimeHelpers.checkNotNullParam(methodAnnotations, "methodAnnotations");
                support.RuntimeHelpers.checkNotNullParam(retrofit, "retrofit");
                if (support.RuntimeHelpers.areEqual(type, String.class)) converter = ScalarsConverterFactory.create().requestBodyConverter(type, annotations, methodAnnotations, retrofit); {
                    return converter;
                }
            default:
                return null;
        }
    }

    /**
     * Response side: kind 0 gives the scalars String converter for String. Null passes to the next
     * factory.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        switch (kind) {
            case 0:
                support.RuntimeHelpers.checkNotNullParam(type, "type");
                support.RuntimeHelpers.checkNotNullParam(annotations, "annotations");
                support.RuntimeHelpers.checkNotNullParam(retrofit, "retrofit");
                if (support.RuntimeHelpers.areEqual(type, String.class)) return ScalarsConverterFactory.create().responseBodyConverter(type, annotations, retrofit); {
                    return null;
                }
            default:
                return null;
        }
    }
}
