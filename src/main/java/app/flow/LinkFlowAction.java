package app.flow;

import viewmodel.NodeLinkCallback;

/** The connected-time tick (kind 3): the countdown's value turned into seconds since connecting. */
public final class LinkFlowAction implements ic.l_2 {
    public final int kind;
    public final NodeLinkCallback viewModel;

    public LinkFlowAction(int kind, NodeLinkCallback viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object d(Object tick) {
        viewModel.linkTimeLiveData.postValue(Long.MAX_VALUE - (Long) tick);
        return yb.k_2.a;
    }
}
