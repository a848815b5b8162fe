/*
 * Shows a shared in-memory playlist as a list the user can reorder by drag. The static list and
 * adapter outlive the page. onCreateView swaps in an adapter that has the activity and this page
 * as its drag starter, and it attaches an ItemTouchHelper. onDestroyView puts back an adapter
 * without context over the same list, so outside code can keep notifying it.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModeFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage.OnStartDragListener;
import com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage.SimpleItemTouchHelperCallback;
import com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage.SongListAdapter;
import com.selretra.starteng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory playlist that the player bar adds the current song to or removes it from
 * (MediaPlayerView). The list and its adapter are static so the player bar reaches them without
 * this page; the page shows the list and lets the user reorder it by drag.
 */
public class MusicPlayListFragment extends Fragment implements OnStartDragListener {

    /**
     * Shared by every adapter built here, so changes made while the page is gone show when the
     * next adapter binds.
     */
    public static List<MusicPlayListModel> musicPlayListModelList = new ArrayList<>();
    /**
     * Built with a null context and listener so the static field holds an adapter before any page
     * exists.
     */
    public static SongListAdapter songListAdapter = new SongListAdapter(null, null, musicPlayListModelList);
    View view;
    RecyclerView playListRecyclerView;
    ItemTouchHelper itemTouchHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.music_playlist_fragment, container, false);
        playListRecyclerView = view.findViewById(R.id.playListRecyclerView);
        // Reassigning the static field sends later outside notifications to the adapter that is on
        // screen.
        songListAdapter = new SongListAdapter(getActivity(), this, musicPlayListModelList);
        playListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        playListRecyclerView.setAdapter(songListAdapter);
        itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(songListAdapter));
        itemTouchHelper.attachToRecyclerView(playListRecyclerView);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the discarded RecyclerView from keeping the adapter.
        playListRecyclerView.setAdapter(null);
        // Replaced so the static field no longer holds the destroyed page or its activity.
        songListAdapter = new SongListAdapter(null, null, musicPlayListModelList);
        super.onDestroyView();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Rows call this through OnStartDragListener; itemTouchHelper exists only after
        // onCreateView has run.
        itemTouchHelper.startDrag(viewHolder);
    }
}
