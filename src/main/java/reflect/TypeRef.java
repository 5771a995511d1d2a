package reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Gson's TypeToken for a type built at run time (R8 name lb.a_2). */
public final class TypeRef<T> {
    public final TypeToken<T> token;

    @SuppressWarnings("unchecked")
    public TypeRef(Type type) {
        this.token = (TypeToken<T>) TypeToken.get(type);
    }
}
