package base;

import binding.Binding;

/** DialogBase with the type of its binding. */
public abstract class BaseDialog<B extends Binding> extends DialogBase {
}
