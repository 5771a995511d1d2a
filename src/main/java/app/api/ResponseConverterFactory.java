package app.api;

import bd.g0_2;
import bd.l0_2;

import com.google.android.gms.internal.ads.uh;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import rd.b0_2;
import rd.j_2;
import rd.k_2;
import rd.t0_2;

import td.w_2;

// The kind selects which set of converters this factory provides
public final class ResponseConverterFactory extends j_2 {
    public final int kind;

    public ResponseConverterFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Request-body side: kind 0 supplies uh(0) only for String, and kind 1 supplies y4.g_2.G when
     * the raw type is a g0_2 subtype. A null result lets Retrofit try the next factory.
     */
    @Override
    public k_2 a(Type type, Annotation[] annotations, Annotation[] methodAnnotations, t0_2 retrofit) {
        k_2 converter = null;
        switch (kind) {
            case 0:
                k8.e_2.q(type, "type");
                k8.e_2.q(methodAnnotations, "methodAnnotations");
                k8.e_2.q(retrofit, "retrofit");
                if (k8.e_2.d(type, String.class)) converter = new uh(0); {
                    return converter;
                }
            case 1:
                Class f = p4.g_2.e(type);
                if (g0_2.class.isAssignableFrom(f)) converter = y4.g_2.G; {
                    return converter;
                }
            default:
                return null;
        }
    }

    /**
     * Response side: kind 0 gives uh(1) for String. Kind 1 covers l0_2, choosing by the w_2
     * annotation, as well as Void, and yb.k_2 when p4.g_2.q is set. Null passes to the next
     * factory.
     */
    @Override
    public k_2 b(Type type, Annotation[] annotations, t0_2 retrofit) {
        switch (kind) {
            case 0:
                k8.e_2.q(type, "type");
                k8.e_2.q(annotations, "annotations");
                k8.e_2.q(retrofit, "retrofit");
                if (k8.e_2.d(type, String.class)) return new uh(1); {
                    return null;
                }
            case 1:
                k_2 converter = null;
                if (type == l0_2.class) {
                    converter = !p4.g_2.h(annotations, w_2.class) ? x4.o_2.G : z4.c_2.d;
                } else if (type == Void.class) {
                    converter = b5.a_2.K;
                } else if (p4.g_2.q && type == yb.k_2.class) {
                    converter = z4.g_2.d;
                }

                return converter;
            default:
                // Unwraps Optional, e.g. Optional<PlaceInfo> asks retrofit for the PlaceInfo
                // converter and wraps it in b0_2.
                if (p4.g_2.e(type) == Optional.class) {
                    Type innerType = p4.g_2.d(0, (ParameterizedType) type);
                    k_2 delegate = retrofit.d(innerType, annotations);
                    return new b0_2(delegate);
                }
                return null;
        }
    }
}
