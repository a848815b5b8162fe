/*
 * Fragment that only inflates the chat list layout and returns it, with no data or listeners.
 */
package com.selretra.starteng.BuilderCommunityPackage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.R;

/**
 * Community page of the user's chats. It shows its layout.
 */
public class ChatFragmentList extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.chat_fragment_list, container, false);
    }
}
