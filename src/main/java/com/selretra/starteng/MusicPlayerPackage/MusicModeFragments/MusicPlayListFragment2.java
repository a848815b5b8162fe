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

import com.selretra.starteng.MusicPlayerPackage.Adapters.FUI_Music;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer;
import com.selretra.starteng.MusicPlayerPackage.MusicSearchFragment;
import com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage.ItemTouchHelperAdapter;
import com.selretra.starteng.MusicPlayerPackage.TouchHelperPackage.SimpleItemTouchHelperCallback;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's playlist page: the favourite songs collection in musicPlayIndex order. A tap plays the
 * song with MusicPlayer, the handle reorders and the remove icon deletes the song. options is
 * static because MusicPlayer and CreateNotification read the tracks from its snapshots.
 */
public class MusicPlayListFragment2 extends Fragment {

    public static FirestoreRecyclerOptions<MusicPlayListModel> options;
    View view;
    RecyclerView playListRecyclerView;
    FUI_Music fui_music;
    ItemTouchHelper itemTouchHelper;
    MusicPlayer musicPlayer;
    MusicSearchFragment musicSearchFragment;

    public MusicPlayListFragment2(MusicPlayer musicPlayer, MusicSearchFragment musicSearchFragment) {
        this.musicPlayer = musicPlayer;
        this.musicSearchFragment = musicSearchFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.music_playlist_fragment, container, false);
        playListRecyclerView = view.findViewById(R.id.playListRecyclerView);
        // The favourite songs belong to the signed-in user; without one the page stays empty.
        if (AppCommands.CheckUserLoginStatus()) {
            initRecyclerView();
        }
        return view;
    }

    private void initRecyclerView() {
        Query query = FirestoreCollectionCommands.getUserFavoriteSongCollection()
                .orderBy("musicPlayIndex", Query.Direction.ASCENDING);
        options = new FirestoreRecyclerOptions.Builder<MusicPlayListModel>()
                .setQuery(query, MusicPlayListModel.class)
                .build();
        if (fui_music != null) {
            fui_music.stopListening();
        }
        fui_music = new FUI_Music(options);
        playListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        playListRecyclerView.setAdapter(fui_music);

        itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(new ItemTouchHelperAdapter() {
            @Override
            public boolean onItemMove(int fromPosition, int toPosition) {
                reorder(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(int position) {
                fui_music.getSnapshots().getSnapshot(position).getReference().delete();
            }
        }));
        itemTouchHelper.attachToRecyclerView(playListRecyclerView);

        fui_music.setonDrag(new FUI_Music.OnStartDragListener() {
            @Override
            public void onDrag(FUI_Music.MusicHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
        fui_music.setOnMusicInitializeListener(new FUI_Music.OnSongListClickListener() {
            @Override
            public void onItemClick(MusicPlayListModel musicPlayListModel, int position) {
                // Only one player sounds at a time: the search page's player stops first.
                musicSearchFragment.killSearchPlayer();
                musicPlayer.playMusic(position);
            }
        });
        fui_music.setDeleteItem(new FUI_Music.OnDeleteListener() {
            @Override
            public void onDelete(DocumentReference reference) {
                reference.delete();
            }
        });
        // Listens for as long as the page lives, so the tracks stay readable while the music plays
        // in the background.
        fui_music.startListening();
    }

    /**
     * Stores the new order: every song gets its place in the list as musicPlayIndex.
     */
    private void reorder(int fromPosition, int toPosition) {
        List<DocumentReference> references = new ArrayList<>();
        for (int i = 0; i < fui_music.getSnapshots().size(); i++) {
            references.add(fui_music.getSnapshots().getSnapshot(i).getReference());
        }
        references.add(toPosition, references.remove(fromPosition));
        for (int i = 0; i < references.size(); i++) {
            references.get(i).update("musicPlayIndex", i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fui_music != null) {
            fui_music.stopListening();
        }
    }
}
