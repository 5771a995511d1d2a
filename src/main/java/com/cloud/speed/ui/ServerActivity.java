package com.cloud.speed.ui;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import app.lambda.NoArgLambdas;


import app.adapter.ServerAdapter;
import app.databinding.ActivityServerBinding;
import app.dialogs.NetworkDialog;
import app.model.HomeViewModel;
import app.node.ServerState;
import app.task.DispatchRunnable;

import app.ui.ContentViewBinder;
import app.ui.FunctionObserver;
import app.ui.ServerActivityAction;
import app.ui.ServerBindingInflater;
import app.ui.ServerClickHandler;
import app.ui.ServerClickListener;
import app.ui.ServerStartCoroutine;
import app.ui.ViewModelSource;

import base.BaseActivity;
import base.BaseDialog;

import com.cloud.common.entity.ServerEntity;
import com.cloud.common.entity.ServerNode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import logging.Logger;

import androidx.lifecycle.LifecycleOwnerKt;

import util.AppHelper;

import viewmodel.NodeLinkCallback;

import vpn.VpnState;

import base.LazyValue;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Server list. A tap on a server connects to it: the server becomes the node to connect to and
 * Main starts LinkActivity (link_flag); while connected, the connection is dropped first
 * (switchPending).
 */
public final class ServerActivity extends BaseActivity {
    public final LazyValue binding = new LazyValue(new ContentViewBinder(ServerBindingInflater.INSTANCE, 8, this));
    public final LazyValue serverViewModel;
    public final LazyValue homeViewModel;
    public final List serverList = new ArrayList();
    public final LazyValue adapterLazy = new LazyValue(new ServerActivityAction(this, 4));
    public final LazyValue networkDialog = new LazyValue(NoArgLambdas.NETWORK_DIALOG);
    public VpnState connectState = VpnState.TOCONNECt;
    public ServerNode selectedNode;
    public boolean switchPending;
    public boolean nodeChanged;
    public boolean needConnect;

    public ServerActivity() {
        ViewModelLazy serverLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NodeLinkCallback.class), new ViewModelSource(this, 9), new ViewModelSource(this, 8));
        this.serverViewModel = new LazyValue(serverLazy::getValue);
        ViewModelLazy homeLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelSource(this, 11), new ViewModelSource(this, 10));
        this.homeViewModel = new LazyValue(homeLazy::getValue);
    }

    public final ActivityServerBinding getBinding() {
        return (ActivityServerBinding) this.binding.getValue();
    }

    @Override
    public final void setupViews() {
        ConstraintLayout clBar = this.getBinding().clBar;
        AppHelper.applyStatusBarMargin(clBar, this);
        ServerAdapter adapter = (ServerAdapter) this.adapterLazy.getValue();
        adapter.onItemClick = node -> {
            this.selectServer((ServerNode) node);
            return kotlin.Unit.INSTANCE;
        };
        this.getBinding().rvServer.setAdapter(adapter);
        BaseDialog dialog = (NetworkDialog) this.networkDialog.getValue();
        dialog.positiveListener = new ServerActivityAction(this, 1);
        ((HomeViewModel) this.homeViewModel.getValue()).onConnect = this::connectNode;
        this.getBinding().llOption.post(new DispatchRunnable(13, this));
    }

    @Override
    public final void observeViewModel() {
        NodeLinkCallback viewModel = (NodeLinkCallback) this.serverViewModel.getValue();
        viewModel.connectionLiveData.observe(this, new FunctionObserver(3, new ServerClickHandler(this, 2)));
    }

    @Override
    public final void setupListeners() {
        this.getBinding().ivBack.setOnClickListener(new ServerClickListener(this, 0));
        this.getBinding().ivMenu.setOnClickListener(new ServerClickListener(this, 1));
    }

    @Override
    public final void setupOptions() {
        LinearLayout llOption = this.getBinding().llOption;
        AppHelper.afterLayout(llOption, new ServerActivityAction(this, 2));
    }

    /** Posted once the views are laid out (DispatchRunnable 13): the servers are pinged and listed. */
    public final void refreshState() {
        this.refreshServers();
    }

    /** Shows the loading dialog and pings the known servers; ServerLabelTask ends it. */
    public final void refreshServers() {
        this.prepareUi();
        new ServerClickHandler(this, 0).apply(new ServerEntity(new ArrayList(ServerState.latencyNodes)));
    }

    /** After the ping: the best server is chosen again when needed and the list is shown. */
    public final void updateViews() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerStartCoroutine(this, null));
    }

    /** The fastest node Main shows as "The Best Location-fast", picked among the filtered nodes like Main does. */
    public static final void chooseBestServer(ServerActivity activity) {
        if (!((Collection) ServerState.pendingNodes).isEmpty()) {
            ServerState.fastestNode = (ServerNode) CollectionsKt.random((Collection) ServerState.pendingNodes, Random.Default);
            Logger.log(activity.tag + "  chooseBestServer " + ServerState.fastestNode.getAlissRemote());
        }
    }

    public final void refreshServerList() {
        this.serverList.clear();
        this.serverList.addAll(ServerState.latencyNodes);
        ((ServerAdapter) this.adapterLazy.getValue()).notifyDataSetChanged();
    }

    /** A tap on a server: without a network the retry dialog, else connect to it. */
    public final void selectServer(ServerNode node) {
        this.selectedNode = node;
        if (AppHelper.isNetworkConnected(this)) {
            this.toggleConnection();
        } else {
            this.showError();
        }
    }

    public final void toggleConnection() {
        new ServerClickListener(this, 1).onClick(this.getBinding().rvServer);
    }

    public final void showError() {
        ext.DialogExt.show((NetworkDialog) this.networkDialog.getValue(), this.getSupportFragmentManager());
    }

    /** While connected, a switch first drops the connection: ServerActivityAction 0 disconnects and connects again. */
    public final void disconnect() {
        new ServerActivityAction(this, 0).invoke();
    }

    /** HomeViewModel.connect(): the switch (if any) is done, the tapped node is chosen and Main connects to it. */
    public final void connectNode() {
        this.switchPending = false;
        new ServerActivityAction(this, 0).invoke();
    }

    @Override
    public final void goBack() {
        // nodeChanged: the chosen node becomes the node to connect to; needConnect: Main starts
        // LinkActivity for it (link_flag, read in its onNewIntent).
        if (this.nodeChanged && this.selectedNode != null) {
            ((NodeLinkCallback) this.serverViewModel.getValue()).nodeData.setValue(this.selectedNode);
        }
        if (this.needConnect) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("link_flag", true);
            this.startActivity(intent);
        }
        super.goBack();
    }

    /** The "PenguinHome" nav or banner ad in llOption, as on Main. */
    public final void loadOptionAd() {
        showPlacementAd("PenguinHome", this.getBinding().llOption, new callbacks.AdShowCallback(3));
    }
}
