package app.flow;

import viewmodel.NodeLinkCallback;

import kotlin.jvm.functions.Function1;

/** The connected-time tick (kind 3): the countdown's value turned into seconds since connecting. */
public final class LinkFlowAction implements Function1 {
    public final int kind;
    public final NodeLinkCallback viewModel;

    public LinkFlowAction(int kind, NodeLinkCallback viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object tick) {
        viewModel.linkTimeLiveData.postValue(Long.MAX_VALUE - (Long) tick);
        return kotlin.Unit.INSTANCE;
    }
}
