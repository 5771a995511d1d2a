/*
 * Presents List<element> as a ParameterizedType that hands every query to the type Gson builds;
 * for example, new ListType(String.class) reports raw type List and the single argument String.
 */
package types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** The type List<element>, as Gson's TypeToken.getParameterized builds it. */
public final class ListType implements ParameterizedType {
    private final ParameterizedType type;

    public ListType(Type element) {
        this.type = (ParameterizedType) TypeToken.getParameterized(List.class, element).getType();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }
}
