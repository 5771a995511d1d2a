package binding;

/** The dialogs' name for a view binding (k2.a_2). */
public interface Binding extends k2.a_2 {
}
