/*
 * Fragment that inflates the cafe list page and puts the list type it was built with into the page
 * title.
 */
package com.selretra.starteng.BuilderCommunityPackage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.R;

/**
 * Community page listing cafes in one order ("Popular" or "Latest"). It shows which list it is.
 */
public class CafeListFragment extends Fragment {

    String listType;

    /**
     * The framework needs this constructor to recreate the fragment; a fragment made this way has
     * a null listType.
     */
    public CafeListFragment() {
    }

    public CafeListFragment(String listType) {
        this.listType = listType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cafe_list_fragment, container, false);
        TextView cafeListTitle = view.findViewById(R.id.cafeListTitle);
        // listType lives only in this field and not in the arguments.
        cafeListTitle.setText(listType);
        return view;
    }
}
