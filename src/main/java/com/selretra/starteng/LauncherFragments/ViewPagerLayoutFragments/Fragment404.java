/*
 * Shows an error screen by inflating the fragmet_404 layout and putting the string given to the
 * constructor into its errorCode text view.
 */
package com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selretra.starteng.R;

public class Fragment404 extends Fragment {
    /**
     * Holds the constructor's string until onCreateView copies it into the text view.
     */
    String errorCodeStr;

    public Fragment404(String errorCode) {
        this.errorCodeStr = errorCode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmet_404,container,false);

        // The lookup runs on the freshly inflated layout, so errorCode stays unset until
        // onCreateView has run.
        errorCode = view.findViewById(R.id.errorCode);
        errorCode.setText(errorCodeStr);
        return view;
    }

    TextView errorCode;
}
