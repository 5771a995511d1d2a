/*
 * Adapts a list of server nodes to rows of rv_server. onCreateViewHolder inflates item_server, and
 * Holder looks up the row's three views once. onBindViewHolder fills those views from the node at
 * that position and sends the row's tap to onItemClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.common.entity.ServerNode;
import com.penguinswift.proxyapp.R;

import java.util.List;

import flag.CountryFlags;

import kotlin.jvm.functions.Function1;

/**
 * The server list (rv_server): each row shows a server's flag, name and delay. A tap hands the
 * server to onItemClick.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    /**
     * Every element must be a ServerNode, because each bind casts it. The adapter reads this one
     * list for both the row count and the binding.
     */
    public final List list;
    /**
     * This is read when a row is tapped, not when the row is bound, so it must be set before any
     * tap.
     */
    public Function1 onItemClick;

    public ServerAdapter(List list) {
        this.list = list;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ServerNode node = (ServerNode) this.list.get(position);
        // A null icon is looked up under the empty key. A flag that is not in the map becomes
        // resource 0, which leaves the image empty.
        Integer flag = CountryFlags.flagMap.get(node.getIcon() != null ? node.getIcon() : "");
        holder.ivFlag.setImageResource(flag != null ? flag : 0);
        holder.tvName.setText(node.getAlissRemote());
        // For example, a delay of 120 is shown as "120ms".
        holder.tvDelay.setText(node.getDelay() + "ms");
        holder.itemView.setOnClickListener(v -> this.onItemClick.invoke(node));
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView ivFlag;
        public final TextView tvName;
        public final TextView tvDelay;

        public Holder(View view) {
            super(view);
            this.ivFlag = view.findViewById(R.id.iv_flag);
            this.tvName = view.findViewById(R.id.tv_name);
            this.tvDelay = view.findViewById(R.id.tv_delay);
        }
    }
}
