/*
 * Shows one static intro page: the fragment keeps no state and takes no arguments, and its view is
 * only the fragment_intro3 layout.
 */
package com.elnevik.sugosure.presentation.view.fragment.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elnevik.sugosure.R;

public class Intro3Fragment extends Fragment {

    /**
     * Takes no arguments, so it builds the same fragment as the no-argument constructor Android
     * uses when it recreates it.
     */
    public static Intro3Fragment newInstance() {
        return new Intro3Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro3, container, false);
    }
}
